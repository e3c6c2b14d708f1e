/*
 * Decides what the card-selection screen shows for the chosen loan card and pushes it to a
 * ChooseCardView. On construction it shows the waiting animation, makes sure the view model holds
 * a chosen card from the current bank account, falling back to the first relevant loan card, and
 * renders it. The fragment calls setCardLoanInfo again on each carousel focus change. That method
 * caches the chosen card in chosenLoanCard, which showTextAboveAmount reads, so the helper only
 * works when called from inside it. Eligible cards get limits, a payments note and the campaign
 * layout; ineligible cards get the refusal message and a disabled button.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.credit_card_loan.LoanRanges.LoanRangesData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.request_loan.CALLoanCardItem;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanChooseCardLogic
{
    private Context context;
    CALRequestLoanViewModel viewModel;
    CALLoanCardItem chosenLoanCard;
    LifecycleOwner view;
    ChooseCardView callbacks;

    /**
     * The constructor already calls into callbacks, so the view behind them must be ready, e.g.
     * the fragment's binding inflated.
     */
    public CALRequestLoanChooseCardLogic(LifecycleOwner view, CALRequestLoanViewModel viewModel, ChooseCardView callbacks, Context context)
    {
        this.context = context;
        this.view = view;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        initChosenCard();
    }

    /**
     * Compares the bank account unique id of the chosen card's user card with the session's
     * current bank account; the caller checks the chosen card for null first.
     */
    private boolean isChosenCardInCurrentAccount()
    {
        return viewModel.getChosenLoanCardItem().getUserCard().getBankAccountUniqueId().equals(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId());
    }

    /**
     * Looks up the session's init-user card whose unique id matches the chosen loan card and picks
     * one of two strings by its isCardCalIssuer flag; if no card matches, the text above the
     * amount is left as it was.
     */
    private void showTextAboveAmount()
    {
        LoanRangesData.CardForLoan cardForLoanData = chosenLoanCard.getCardForLoan();

        List<CALInitUserData.CALInitUserDataResult.Card> cards = CALApplication.sessionManager.getInitUserData().getCards();

        String userCardUniqueId = cardForLoanData.getCardUniqueId();
        CALInitUserData.CALInitUserDataResult.Card card = null;

        // The loop does not break, so with duplicate ids the last match wins.
        for(CALInitUserData.CALInitUserDataResult.Card tempCard : cards)
        {
            if(userCardUniqueId.equals(tempCard.getCardUniqueId()))
            {
                card = tempCard;
            }
        }

        if(card != null)
        {
            boolean isCardCalIssuer = card.isCardCalIssuer();

            String text;

            if(!isCardCalIssuer)
            {
                text = context.getString(R.string.request_loan_choose_card_bank_loan);
            }
            else
            {
                text = context.getString(R.string.request_loan_choose_card_external_loan);
            }

            callbacks.setTextAboveAmount(text);
        }
    }

    private void initChosenCard()
    {
        // The animation is stopped at the end of setCardLoanInfo, with or without a chosen card.
        callbacks.playWaitingAnimation();
        // Keeps a previously chosen card only if it belongs to the current account; e.g. after
        // switching accounts the old choice is replaced by the first relevant loan card. If that
        // list is null or empty, the view model is not changed.
        if ((viewModel.getChosenLoanCardItem() == null) || (!isChosenCardInCurrentAccount()))
        {
            if (viewModel.getCurrentAccountRelevantLoanCards() != null
                    && !viewModel.getCurrentAccountRelevantLoanCards().isEmpty()) {
                viewModel.setChosenLoanCardItem(viewModel.getCurrentAccountRelevantLoanCards().get(0));
            }
        }
        setCardLoanInfo();
    }

    // set the text accordingly to the chosen card.
    public void setCardLoanInfo()
    {
        // A null chosen card leaves every view untouched except that the animation is stopped.
        chosenLoanCard = viewModel.getChosenLoanCardItem();

        if (chosenLoanCard != null)
        {
            LoanRangesData.CardForLoan cardForLoanData = chosenLoanCard.getCardForLoan();

            // Eligible branch: hides the error, enables the button, shows the details and formats
            // the amount and payment count with CALUtils thousand formatting.
            if (cardForLoanData.isLoanEligible())
            {
                String maxLoanAmount = CALUtils.getThousandFormatForNumber(cardForLoanData.getMaxLoanAmount());
                String maxLoanPayments = CALUtils.getThousandFormatForNumber(cardForLoanData.getMaxPaymentsNum());

                callbacks.setCardNotAllowForLoanTextVisibility(View.GONE);

                callbacks.setButtonClickedEnable(true);
                callbacks.setCardLoanDetailsVisibility(View.VISIBLE);

                callbacks.setMaxLoanAmountText(maxLoanAmount);
                showTextAboveAmount();

                // Calchoice cards get no payments note; the text is made invisible rather than
                // gone, so the layout keeps its space.
                if (!chosenLoanCard.getUserCard().isCalChoice())
                {
                    callbacks.setMaxPayments(context.getString(R.string.request_loan_choose_card_payments_note, maxLoanPayments));
                }
                else
                {
                    callbacks.setNoPaymentsNote();
                }

                // Special-offer cards show a campaign text built from the same maximum amount and
                // payments, with the amount views aligned right; other cards are centered.
                if (viewModel.isSpecialOfferCard()) {
                    String maxAmount = CALUtils.getThousandFormatForNumber(cardForLoanData.getMaxLoanAmount());
                    String maxPayments = CALUtils.getThousandFormatForNumber(cardForLoanData.getMaxPaymentsNum());

                    callbacks.setCampaignDescriptionText(context.getString(R.string.request_loan_choose_card_campaign_description, maxAmount, maxPayments));
                    callbacks.setCampaignDescriptionTextVisibility(View.VISIBLE);
                    callbacks.setAmountViewGravity(Gravity.RIGHT);
                } else {
                    callbacks.setCampaignDescriptionTextVisibility(View.GONE);
                    callbacks.setAmountViewGravity(Gravity.CENTER);
                }
            }
            else
            {
                // loan not allowed for this card.
                callbacks.setCardLoanDetailsVisibility(View.GONE);

                // The refusal message comes from the loan data as is and replaces the details; the
                // Next button is disabled so this card cannot be submitted.
                String refusalMessage = cardForLoanData.getRefusalMessage();
                callbacks.setCardNotAllowForLoanText(refusalMessage);

                callbacks.setCardNotAllowForLoanTextVisibility(View.VISIBLE);
                callbacks.setButtonClickedEnable(false);
            }
        }

        // Stopped with or without a chosen card, so an account with no loan card shows its screen.
        callbacks.stopWaitingAnimation();
    }

    /**
     * Implemented by the fragment's anonymous class; visibility arguments are View constants such
     * as VISIBLE and GONE.
     */
    public interface ChooseCardView extends CallbackBase
    {
        void setCardLoanDetailsVisibility(int visibility);

        void setTextAboveAmount(String text);

        void setMaxPayments(String maxPayments);

        void setNoPaymentsNote();

        void setMaxLoanAmountText(String text);

        void setCardNotAllowForLoanTextVisibility(int visibility);

        void setCardNotAllowForLoanText(String text);

        void setButtonClickedEnable(boolean enable);

        void setCampaignDescriptionText(String campaignDescriptionText);

        void setCampaignDescriptionTextVisibility(int visibility);

        void setAmountViewGravity(int gravity);
    }
}
