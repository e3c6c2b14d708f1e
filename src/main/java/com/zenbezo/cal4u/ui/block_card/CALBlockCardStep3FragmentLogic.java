/*
 * Holds the place options for the third block-card step and the user's current choice, copying
 * that choice into the shared view model. It also picks the step's explanation text from the
 * reason chosen in step 2.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;

import java.util.ArrayList;

public class CALBlockCardStep3FragmentLogic {

    public CALBlockCardViewModel viewModel;

    public int currentPosition = -1;
    public ArrayList<WhereEnum> wheres;

    public enum WhereEnum {
        /**
         * Evaluated when the enum class is first loaded, so the application instance must exist by
         * then. countryString is mutable and shared by every user of the constant; WORLD starts
         * empty.
         */
        ISRAEL(CALApplication.instance.getString(R.string.block_card_step3_where_israel_country)),
        WORLD("");

        String countryString = "";

        WhereEnum(String countryString) {
            this.countryString = countryString;
        }

        public String getCountryString() {
            return countryString;
        }

        public void setCountryString(String startingString) {
            this.countryString = startingString;
        }
    }

    public WhereEnum chosenWhere;

    public static Context appContext;


    public CALBlockCardStep3FragmentLogic(CALBlockCardViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        CALBlockCardStep3FragmentLogic.appContext = context;

        // Clears both this object and the view model, so an earlier choice does not carry over
        // into a new logic instance.
        clearChosenWhere();

        createWheresSelectionList();

    }

    public void clearChosenWhere() {
        chosenWhere = null;
        viewModel.setChosenWhere(null);
        currentPosition = -1;
    }

    public void createWheresSelectionList() {
        this.wheres = new ArrayList<>();

        // Added in declaration order so that each constant's ordinal equals its index.
        wheres.add(WhereEnum.ISRAEL);
        wheres.add(WhereEnum.WORLD);

    }

    /**
     * Returns a string resource id. STOLEN gets the stolen text and LOST and UNKNOWN share the
     * lost text; the virtual-card reasons, or no reason, give 0.
     */
    public int getTitle() {
        CALBlockCardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            if(viewModel.getChosenReason() != null){
                CALBlockCardStep2FragmentLogic.ReasonEnum reasonEnum = viewModel.getChosenReason();
                if (reasonEnum != null) {
                    switch (reasonEnum) {
                        case STOLEN:
                            return R.string.block_card_step3_stolen_title_bottom;

                        case LOST:
                        case UNKNOWN:
                            return R.string.block_card_step3_lost_title_bottom;

                        default:
                            break;
                    }
                }
            }
        }

        return 0;
    }

    public void setChosenWhere(int position) {
        // An index at or past the end leaves the previous choice unchanged; for example, 2 with
        // two entries.
        if(position >= wheres.size()){
            return;
        }

        currentPosition = position;
        this.chosenWhere = wheres.get(position);

        viewModel.setChosenWhere(chosenWhere);
    }

    public WhereEnum getChosenWhere() {

        return this.chosenWhere;
    }

    public int getCurrentPosition() {

        return this.currentPosition;
    }

}
