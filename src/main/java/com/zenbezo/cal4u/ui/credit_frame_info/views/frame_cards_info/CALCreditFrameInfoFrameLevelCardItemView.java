/*
 * Builds the row for one card under a credit frame, from either an account-level or a card-level
 * frame model. Each constructor stores its model and the details listener, then inflates the same
 * layout and fills it. The filled fields are the amount used, a card description, the card view,
 * an optional blocked-card alert and the owner's name for associate cards. Alert taps reach the
 * listener through notifyStatusDetails.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemCreditFrameInfoFrameLevelCardBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemAccountLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemCardLevelFrameModel;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCreditFrameInfoFrameLevelCardItemView extends LinearLayout {

    public ItemCreditFrameInfoFrameLevelCardBinding binding;

    public CALCreditFrameInfoCardItemAccountLevelFrameModel accountFrameModel;
    public CALCreditFrameInfoCardItemCardLevelFrameModel cardFrameModel;
    public StatusDetailsListener detailsListener;


    /**
     * Account-level constructor: cardFrameModel stays null, so only bindAccountFrame may run for
     * this instance.
     */
    public CALCreditFrameInfoFrameLevelCardItemView(Context context, CALCreditFrameInfoCardItemAccountLevelFrameModel accountFrameModel,
                                                    StatusDetailsListener detailsListener) {
        super(context);
        this.accountFrameModel = accountFrameModel;
        this.detailsListener = detailsListener;
        bindAccountFrame();
    }

    /**
     * Card-level constructor: accountFrameModel stays null, so only bindCardFrame may run for this
     * instance.
     */
    public CALCreditFrameInfoFrameLevelCardItemView(Context context, CALCreditFrameInfoCardItemCardLevelFrameModel cardFrameModel,
                                                    StatusDetailsListener detailsListener) {
        super(context);
        this.cardFrameModel = cardFrameModel;
        this.detailsListener = detailsListener;
        bindCardFrame();
    }

    /**
     * Looks the card up by unique id; a missing card or an empty status adds nothing, and the
     * alert container is shown only once an alert is added to it.
     */
    public final void addBlockedCardAlert(CALInitUserData.CALInitUserDataResult.Card card, ItemCreditFrameInfoFrameLevelCardBinding binding) {
        CALInitUserData.CALInitUserDataResult.Card relevantCard = CALUtils.getRelevantUserCard(card.getCardUniqueId());
        String status = relevantCard != null ? relevantCard.getStatusForDisplay() : "";
        if (status != null && !status.isEmpty()) {
            CALCardTransactionsDetailsBlockedCardAlertItemView blockCardAlertView = new CALCardTransactionsDetailsBlockedCardAlertItemView(getContext(),
                    relevantCard.getStatusForDisplay(), relevantCard.getActionButtonName(), relevantCard.getMoreDetailsTitle(), relevantCard.getMoreDetailsDesc());
            blockCardAlertView.setListener(this::notifyStatusDetails);
            binding.blockCardAlertContainer.addView(blockCardAlertView);
            binding.blockCardAlertContainer.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Inflates and attaches the layout, then binds it from the account-level model; the binding
     * must exist before any field is set.
     */
    public final void bindAccountFrame() {
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_credit_frame_info_frame_level_card,
                this,
                true);

        // The amount shown is the frame's total obligation for the card, with decimals on.
        binding.amountView.setDecimal(true);
        binding.amountView.setText(String.valueOf(accountFrameModel.getFrame().getFrameTotalOblForCardAmount()));

        StringBuilder cardDesc = new StringBuilder();

        cardDesc.append(accountFrameModel.getCard().getCompanyDescription());
        cardDesc.append(" ");
        cardDesc.append(accountFrameModel.getCard().getCardType());

        // The club name and its separator space are added only when the name is non-null, so the
        // text never ends with a trailing space.
        if (accountFrameModel.getCard().getClubNameForDispaly() != null) {
            cardDesc.append(" ");
            cardDesc.append(accountFrameModel.getCard().getClubNameForDispaly());
        }
        binding.cardDescriptionText.setText(cardDesc.toString());


        binding.cardView.setCardDetails(accountFrameModel.getCard());
        // The alert is added after the card view is bound.
        addBlockedCardAlert(accountFrameModel.getCard(), binding);

        // The owner line shows only for account associates and is hidden otherwise.
        if (accountFrameModel.getCard().isAccountAssociate()) {
            String cardOwnerFirstName = accountFrameModel.getCard().getCardOwnerFirstName();
            String cardOwnerLastName = accountFrameModel.getCard().getCardOwnerLastName();
            // A null last name leaves the first name alone; otherwise they are joined with one
            // space.
            if (cardOwnerLastName != null)
                cardOwnerFirstName += " " + cardOwnerLastName;


            binding.ownerName.setText(cardOwnerFirstName);
        } else {
            binding.ownerName.setVisibility(GONE);
        }
    }

    public final void bindCardFrame() {
        // Same layout as the account path, but bound from the card-level model.
        binding = DataBindingUtil.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.item_credit_frame_info_frame_level_card,
                this,
                true);

        binding.amountView.setDecimal(true);
        String frameAmount = String.valueOf(cardFrameModel.getFrame().getFrameTotalOblForCardAmount());
        binding.amountView.setText(frameAmount);
        // Null parts become empty strings before joining, so a missing club name still leaves a
        // trailing space, giving "company type ".
        String companyDescription = cardFrameModel.getCard().getCompanyDescription() == null ? "" : cardFrameModel.getCard().getCompanyDescription();
        String cardType = cardFrameModel.getCard().getCardType() == null ? "" : cardFrameModel.getCard().getCardType();
        String clubNameForDisplay = cardFrameModel.getCard().getClubNameForDispaly() == null ? "" : cardFrameModel.getCard().getClubNameForDispaly();

        binding.cardDescriptionText.setText(companyDescription + " " + cardType + " " + clubNameForDisplay);

        binding.cardView.setCardDetails(cardFrameModel.getCard());
        addBlockedCardAlert(cardFrameModel.getCard(), binding);

        // Same owner-name rule as the account path.
        if (cardFrameModel.getCard().isAccountAssociate()) {
            String cardOwnerFirstName = cardFrameModel.getCard().getCardOwnerFirstName();
            String cardOwnerLastName = cardFrameModel.getCard().getCardOwnerLastName();
            if (cardOwnerLastName != null)
                cardOwnerFirstName += " " + cardOwnerLastName;

            binding.ownerName.setText(cardOwnerFirstName);
        } else {
            binding.ownerName.setVisibility(GONE);
        }
    }


    /**
     * Forwards alert taps; does nothing if no listener was given.
     */
    public final void notifyStatusDetails(String title, String statusButtonTitle, String desc) {
        if (detailsListener != null)
            detailsListener.openStatusMoreDetailsDialog(title, statusButtonTitle, desc);
    }

    /**
     * The first argument receives the alert's title.
     */
    public interface StatusDetailsListener {
        void openStatusMoreDetailsDialog(String cardNumber, String statusButtonTitle, String desc);
    }
}
