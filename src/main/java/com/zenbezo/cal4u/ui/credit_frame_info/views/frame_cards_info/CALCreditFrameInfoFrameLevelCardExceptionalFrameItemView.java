/*
 * Builds the row for a card that has its own exceptional frame by inflating a bound layout and
 * filling it from one frame model. The constructor stores the model and a details listener, then
 * runs setupViews. That method sets the titles, the frame limit and the card details, and adds a
 * blocked-card alert when the card has a status to show. It then starts the usage view in one of
 * two modes, chosen by the frame's fictive maximum amount. Taps on the alert are passed on to the
 * listener.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.credit_frame_info.logic.CALCreditFrameInfoFrameFragmentLogic;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCreditFrameInfoFrameLevelCardExceptionalFrameItemView extends LinearLayout {

    public ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBinding binding;

    public CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel frameModel;
    public StatusDetailsListener detailsListener;

    /**
     * The model and listener must be assigned before setupViews, which reads both.
     */
    public CALCreditFrameInfoFrameLevelCardExceptionalFrameItemView(Context context, CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel frameModel, StatusDetailsListener detailsListener) {
        super(context);
        this.frameModel = frameModel;
        this.detailsListener = detailsListener;
        setupViews();
    }

    /**
     * Finds the user's card by unique id; if none is found the status is empty and no alert is
     * added. The container is only made visible when an alert is added, and the alert's taps go to
     * notifyStatusDetails.
     */
    public final void addBlockedCardAlert(CALInitUserData.CALInitUserDataResult.Card card, ItemCreditFrameInfoFrameLevelCardExceptionalFrameCardBinding binding) {
        CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(card.getCardUniqueId());
        String status = relevantCard != null ? relevantCard.getStatusForDisplay() : "";
        if (status != null && !status.isEmpty()) {
            CALCardTransactionsDetailsBlockedCardAlertItemView blockCardAlertView = new CALCardTransactionsDetailsBlockedCardAlertItemView(getContext(),
                    relevantCard.getStatusForDisplay(), relevantCard.getActionButtonName(), relevantCard.getMoreDetailsTitle(), relevantCard.getMoreDetailsDesc());
            blockCardAlertView.setListener(this::notifyStatusDetails);
            binding.frameContainer.addView(blockCardAlertView);
            binding.frameContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Attaches the inflated layout to this view; every bind step needs this binding, so it runs
     * first.
     */
    public final void inflateLayout() {
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_credit_frame_info_frame_level_card_exceptional_frame_card,
                this,
                true);
    }

    public final void setupViews() {
        inflateLayout();
        bindTitles();
        bindFrameLimit();
        bindCardInfo();
        // The alert is added after the card details, so it sits below whatever the layout already
        // holds in frameContainer.
        addBlockedCardAlert(frameModel.getCard(), binding);


        double frameLimitForCardAmount = frameModel.getFrame().getFrameLimitForCardAmount();
        double frameTotalObl = frameModel.getFrame().getFrameTotalOblForCardAmount();
        boolean isExceptionalSumGreater = frameModel.getStatus() == CALCreditFrameInfoFrameFragmentLogic.CreditFramesStatus.EXCEPTIONAL_SUM_GREATER;

        // Null or zero-or-more fictive amounts use the usage bar, with the nullable value passed
        // through; only a negative one, for example −200, switches to the deviation state, which
        // takes no fictive amount.
        if(frameModel.getFrame().getFictiveMaxCardAmt() == null){
            bindUsageBar(frameTotalObl, frameLimitForCardAmount, frameModel.getFrame().getFictiveMaxCardAmt(), isExceptionalSumGreater);
        } else if(frameModel.getFrame().getFictiveMaxCardAmt() < 0){
            bindDeviationBar(frameTotalObl, frameLimitForCardAmount, isExceptionalSumGreater);
        } else{
            bindUsageBar(frameTotalObl, frameLimitForCardAmount, frameModel.getFrame().getFictiveMaxCardAmt(), isExceptionalSumGreater);
        }
    }

    /**
     * Forwards alert taps; does nothing if no listener was given.
     */
    public final void notifyStatusDetails(String title, String statusButtonTitle, String desc) {
        if (detailsListener != null) {
            detailsListener.openStatusMoreDetailsDialog(title, statusButtonTitle, desc);
        }
    }

    public final void bindFrameLimit() {
        binding.amountView.setDecimal(false);
        // The limit is shown with decimals off, from the text String.valueOf gives for a double,
        // such as "5000.0" for 5000.
        binding.amountView.setText(String.valueOf(frameModel.getFrame().getFrameLimitForCardAmount()));
    }


    public final void bindCardInfo() {
        // Company description and card type are joined with one space.
        String subtitle = frameModel.getCard().getCompanyDescription() + " " + frameModel.getCard().getCardType();
        binding.subtitle.setText(subtitle);
        binding.cardView.setCardDetails(frameModel.getCard());
    }

    public final void bindUsageBar(double frameTotalObl, double frameLimitForCardAmount, Double fictiveMaxCardAmt, boolean isExceptionalSumGreater) {
        binding.frameUsageView.initialize(frameTotalObl, fictiveMaxCardAmt, frameLimitForCardAmount, isExceptionalSumGreater);
    }

    public final void bindDeviationBar(double frameTotalObl, double frameLimitForCardAmount, boolean isExceptionalSumGreater) {
        binding.frameUsageView.initializeDeviationState( frameTotalObl, frameLimitForCardAmount, isExceptionalSumGreater);
    }

    public final void bindTitles() {
        binding.title.setText(getContext().getString(R.string.credit_frame_info_exceptional_card_section_title));
        binding.amountLabel.setText(getContext().getString(R.string.credit_frame_info_exceptional_card_section_sub_title));
    }


    /**
     * The first argument receives the alert's title.
     */
    public interface StatusDetailsListener {
        void openStatusMoreDetailsDialog(String cardNumber, String statusButtonTitle, String desc);
    }
}
