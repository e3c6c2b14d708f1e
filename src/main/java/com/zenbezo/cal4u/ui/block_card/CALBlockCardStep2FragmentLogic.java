/*
 * Builds the block reasons offered on the second step of the card-blocking flow and turns each one
 * into a Lottie option model for display. The reasons depend on whether the selected card is
 * virtual. The constructor first clears any earlier choice in the shared view model and then
 * builds both lists. Reason labels are resolved through a static context that the constructor
 * sets. setTitleIfNeeded asks the TitleView callback to swap in the virtual-card titles.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleLottieViewModel;

import java.util.ArrayList;

public class CALBlockCardStep2FragmentLogic {

    /**
     * Each constant pairs a Lottie file name, a string resource for its label and a numeric block
     * reason type. The step 3 logic maps STOLEN, LOST and UNKNOWN to explanation text, and the two
     * virtual-card reasons fall through to its default.
     */
    public enum ReasonEnum{
        LOST("block_card_lost_animation.json", R.string.block_card_step2_reason_lost, 2),
        STOLEN("block_card_stolen_animation.json", R.string.block_card_step2_reason_stolen, 1),
        UNKNOWN("block_card_other_reason_animation.json", R.string.block_card_step2_reason_unknown, 2),
        PHONE_STOLEN_OR_LOST("block_digital_card_phone_lost.json", R.string.block_card_step2_reason_phone_stolen_or_lost, 1),
        CARD_DETAILS_STOLEN_OR_LOST("block_digital_card_details_lost.json", R.string.block_card_step2_reason_card_details_stolen_or_lost, 1);

        String lottieFileName;
        int descriptionId;
        int blockReasonType;

        ReasonEnum(String lottieFileName, int descriptionId, int blockReasonType) {

            this.lottieFileName = lottieFileName;
            this.descriptionId = descriptionId;
            this.blockReasonType = blockReasonType;
        }

        /**
         * Resolves the label through the static context, so it only works once a logic instance
         * has been constructed.
         */
        public String getDescription() {
            return getAppContext().getString(descriptionId);
        }

        public int getBlockReasonType() {
            return blockReasonType;
        }

        public String getLottieFileName() {
            return lottieFileName;
        }
    }

    public interface TitleView {
        void setTitleTop(int resourceId);
        void setTitleBottom(int resourceId);
    }

    /**
     * Static, so every instance shares it and the most recent constructor call overwrites it;
     * getDescription reads it.
     */
    public static Context appContext;

    public CALBlockCardViewModel viewModel;
    public ArrayList<ReasonEnum> reasons;
    public ArrayList<CALSelectionCircleLottieViewModel> optionModels;

    public ReasonEnum chosenReason;

    public final TitleView listener;

    /**
     * -1 means no option is selected.
     */
    public int currentPosition = -1;

    public CALBlockCardStep2FragmentLogic(CALBlockCardViewModel viewModel, Context context, TitleView listener) {
        this.viewModel = viewModel;
        // Stored before createReasonsList runs, because building the option models calls
        // getDescription, which reads this context.
        CALBlockCardStep2FragmentLogic.appContext = context;
        this.listener = listener;

        resetSelection();
        createReasonsList();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public final void resetSelection(){

        // Clearing the view model as well means later steps see no reason until a new one is set.
        chosenReason = null;
        viewModel.setChosenReason(null);
        currentPosition = -1;
    }

    public final void buildOptionModels(ArrayList<ReasonEnum> reasonsArray){

        this.optionModels = new ArrayList<>();
        for (int i = 0; i < reasonsArray.size(); i++) {
            ReasonEnum reason = reasonsArray.get(i);
            // Option models are added in the same order as the reasons, so option i corresponds to
            // reasons.get(i).
            CALSelectionCircleLottieViewModel viewModel = new CALSelectionCircleLottieViewModel(reason.getLottieFileName(), reason.getDescription());
            this.optionModels.add(viewModel);
        }
    }

    public void createReasonsList(){

        this.reasons = new ArrayList<>();

        // A virtual card gets the phone and card-details reasons. A physical card, or no chosen
        // card at all, gets the lost, stolen and unknown reasons.
        if (viewModel.getChosenCard() != null && viewModel.getChosenCard().isVirtualCard()) {
            reasons.add(ReasonEnum.PHONE_STOLEN_OR_LOST);
            reasons.add(ReasonEnum.CARD_DETAILS_STOLEN_OR_LOST);
        } else {
            reasons.add(ReasonEnum.LOST);
            reasons.add(ReasonEnum.STOLEN);
            reasons.add(ReasonEnum.UNKNOWN);
        }

        buildOptionModels(reasons);
    }

    public void setChosenReason(ReasonEnum reason){

        viewModel.setChosenReason(reason);
    }

    /**
     * Only virtual cards change the titles; for other cards the TitleView is not called.
     */
    public void setTitleIfNeeded(){
        if (viewModel.getChosenCard().isVirtualCard()) {
            listener.setTitleTop(R.string.block_card_step2_title_top_virtual);
            listener.setTitleBottom(R.string.block_card_step2_title_bottom_virtual);
        }
    }

    public ReasonEnum getChosenReason(){

        return this.chosenReason;
    }

    public int getCurrentPosition(){

        return this.currentPosition;
    }

}
