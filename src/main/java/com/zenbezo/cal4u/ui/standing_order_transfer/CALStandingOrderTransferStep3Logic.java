/*
 * Prepares the confirmation step's content and runs the transfer request. The constructor stores
 * its collaborators and immediately calls populateView. populateView reads the shared view model
 * and the session data, then pushes the card list, subtitle, chosen card, bank title and
 * legal-terms note to the Listener in that order. onNextButtonClicked later observes the transfer
 * result with the given lifecycle owner and reports success or failure through the same Listener.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.standing_order_transfer.CALTransferSatndingOrdersData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALStandingOrderTransferStep3Logic {

    /**
     * Used to observe the transfer result. The fragment passes itself, so observation is bound to
     * the fragment's lifecycle.
     */
    public LifecycleOwner lifecycleOwner;
    public Context context;
    public LayoutInflater layoutInflater;
    public ViewGroup viewGroup;

    public Listener listener;
    public CALStandingOrderTransferViewModel viewModel;

    public CALStandingOrderTransferStep3Logic(CALStandingOrderTransferViewModel viewModelRef, LayoutInflater layoutInflaterRef, ViewGroup viewGroupRef,
                                              LifecycleOwner lifecycleOwner, Listener listener, Context context) {

        this.viewModel = viewModelRef;
        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
        this.context = context;
        this.layoutInflater = layoutInflaterRef;
        this.viewGroup = viewGroupRef;
        // Runs inside the constructor, so the Listener must already be able to write to its views
        // when this object is created.
        populateView();

    }


    /**
     * The waiting-animation and full-screen-error methods used in onNextButtonClicked are
     * inherited from CallbackBase.
     */
    public interface Listener extends CallbackBase {
        void setCardItemsContainer(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList);
        void setSubTitle(String companyDescription, String lastDigits);
        void setCardToTransferData(CALInitUserData.CALInitUserDataResult.Card chosenCard);
        void setBankInformation(String bankInformation);
        void setLegalTermsNote(SpannableString spannableLegalTermsNote);
        void openStandingOrderTransferStep4Fragment();
    }

    public final void populateView() {

        // Each entry is a whole card number string; only its final four characters are used below.
        ArrayList<String> cardsList = viewModel.getCardsNumberToTransferStandingOrder();
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> itemsList = new ArrayList<>();
        ArrayList<String> cardStringsList = new ArrayList<>();

        for (String cardNumber : cardsList) {

            // Takes the last four characters, so "123456789" gives "6789". A string shorter than
            // four characters would make substring throw StringIndexOutOfBoundsException.
            String cardLast4 = cardNumber.substring(cardNumber.length() - 4);
            String companyDescription = viewModel.getCardCompanyNameByLast4Digit(cardLast4);
            String cardsString = companyDescription + " " + cardNumber;
            cardStringsList.add(cardsString);

            // Each Card built here carries only the last four digits and the company description.
            // That is all the card container receives.
            CALInitUserData.CALInitUserDataResult.Card c = new CALInitUserData.CALInitUserDataResult.Card();
            c.setLast4Digits(cardLast4);
            c.setCompanyDescription(companyDescription);

            itemsList.add(c);

        }


        // With no card numbers, the card container is not touched at all.
        if (itemsList.size() > 0) {
            listener.setCardItemsContainer(itemsList);
        }


        // Must not be null. Its description and last digits feed both the wizard subtitle and the
        // destination-card view.
        CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getChosenCard();
        listener.setSubTitle(chosenCard.getCompanyDescription(), chosenCard.getLast4Digits());
        listener.setCardToTransferData(chosenCard);

        // Bank information is sent only when the session's init user data holds at least one bank
        // account.
        if (CALApplication.sessionManager.getInitUserData().getBankAccounts().size() > 0) {
            String bankAccountTitle = CALUtils.getGeneralBankAccountTitleWithLineDropBetweenBankNameAndNumber();
            listener.setBankInformation(bankAccountTitle);
        }



        String legalTerms = context.getString(R.string.transfer_standing_order_legal_terms);
        String actionTaken = CALAnalyticParametersKey.actionTaken;

        // Analytics parameters that are passed along with the clickable part of the legal-terms
        // note.
        Bundle analyticBundle = new Bundle();
        analyticBundle.putString(CALAnalyticParametersKey.screenName, context.getString(R.string.standing_order_move_screen_confirmation));
        analyticBundle.putString(CALAnalyticParametersKey.subject, context.getString(R.string.service_value));
        analyticBundle.putString(CALAnalyticParametersKey.process, context.getString(R.string.standing_order_move_process));
        analyticBundle.putString(CALAnalyticParametersKey.actionName, context.getString(R.string.open_legal_terms_value));
        analyticBundle.putString(context.getString(R.string.outbound_link_key), context.getString(R.string.outbound_link_value));
        // Joins subject, process, screen and action with dashes. For example, values "S", "P", "C"
        // and "L" give "S-P-C-L".
        String fullActionName = context.getString(R.string.service_value)
                + "-" + context.getString(R.string.standing_order_move_process)
                + "-" + context.getString(R.string.standing_order_move_screen_confirmation)
                + "-" + context.getString(R.string.open_legal_terms_value);
        analyticBundle.putString(CALAnalyticParametersKey.fullActionName, fullActionName);

        // Passes the full terms text, the substring to make clickable, the standing-orders terms
        // module, the action key and the analytics bundle.
        SpannableString spannableLegalTermsNote = CALUtils.getLegalTermsNote(legalTerms,
                context.getString(R.string.standing_order_transfer_step3_legal_terms_clickable_substring), context,
                CALMetaDataModules.STANDING_ORDERS_TERMS, actionTaken, analyticBundle);


        listener.setLegalTermsNote(spannableLegalTermsNote);

    }


    public void onNextButtonClicked() {

		// The animation starts before the request is observed, and both result paths stop it.
		listener.playWaitingAnimation();
        // CALObserver sends the observed result to either onSuccess or onFail.
        viewModel.getTransferStandingOrdersData().observe(lifecycleOwner, new CALObserver<CALTransferSatndingOrdersData>(new CALObserver.ChangeListener<CALTransferSatndingOrdersData>() {
            @Override
            public void onSuccess(CALTransferSatndingOrdersData data) {
                // Navigation to step 4 is requested before the animation is stopped.
                listener.openStandingOrderTransferStep4Fragment();
                listener.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.displayFullScreenError(errorData);
                listener.stopWaitingAnimation();
            }
        }));

    }
}
