/*
 * Loads the data for the replace-card second step and pushes it to the screen through
 * ReplaceCardStep2Callback. Construction starts the customer-details request at once. On success
 * it fills the card note and display, the comments, the address section and the phone observer, in
 * that order. updateCardStatus submits the replacement and either advances to the next step or
 * reports an error. The view model supplies the selected card and the LiveData sources, and every
 * observer is bound to the given lifecycle owner.
 */
package com.zenbezo.cal4u.ui.replace_card;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetCustomerDetailsData;
import com.zenbezo.cal4u.data.replace_card.CALUpdateCardStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.replace_card.CALReplaceCardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class CALReplaceCardStep2Logic {

    public Context context;
    public CALReplaceCardViewModel viewModel;
    public ReplaceCardStep2Callback callback;
    /**
     * Every observe call uses this owner, so callbacks arrive only while it is at least started.
     */
    public LifecycleOwner lifecycleOwner;

    public interface ReplaceCardStep2Callback extends CallbackBase {
        void onErrorAccord(CALErrorData errorData);

        void setPhone(String phone);

        void setCardDetailsNoteText(String cardDetailsNote);

        void setAddress(String title, String addressContent, String linkContent, boolean showLink, boolean sendByCurrier);

        void setCardDisplayView(CALInitUserData.CALInitUserDataResult.Card card);

        void setCommentsContainer(ArrayList comments);

        void openEmailUpdateStep3();
    }


    /**
     * The constructor triggers the first load, so the callback, view model and owner must all be
     * ready before it is called.
     */
    public CALReplaceCardStep2Logic(Context context, CALReplaceCardViewModel viewModel, ReplaceCardStep2Callback callback, LifecycleOwner lifecycleOwner) {

        this.context = context;
        this.viewModel = viewModel;
        this.callback = callback;
        this.lifecycleOwner = lifecycleOwner;

        loadCustomerDetails();
    }


    public void refreshPage() {
        loadCustomerDetails();
    }

    /**
     * Each call registers a new observer on the LiveData returned by the view model. Failures go
     * to onErrorAccord.
     */
    public final void loadCustomerDetails() {
        if (callback != null) {
            viewModel.getCustomerDetailsData(true).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult>() {
                @Override
                public void onSuccess(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result) {
                    applyCustomerDetails(result);
                }

                @Override
                public void onFail(CALErrorData errorData) {
                    callback.onErrorAccord(errorData);
                }
            }));
        }
    }

    /**
     * The waiting animation stops first. The phone observer is registered last, after the other
     * views are filled.
     */
    public final void applyCustomerDetails(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result) {
        callback.stopWaitingAnimation();
        showCardDetails();
        showComments(result.getComments());
        showAddress(result);
        observePhoneNumber();
    }

    /**
     * The courier flag picks the title and routes the fragment to the radio group or the static
     * block. The address-change flag picks the link text and whether it is clickable.
     */
    public final void showAddress(CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult result) {
        String addressContent = result.getAddress();
        boolean sendByCurrier = result.isSendByCurrierAllowed();
        boolean showLink = result.isAddressChangeInd();

        String titleText;
        if(sendByCurrier) {
            titleText = context.getResources().getString(R.string.block_card_step6_address_send_by_currier_title_home);

        }else {
            titleText = context.getResources().getString(R.string.block_card_step6_address_title_home);
        }

        String linkContent;
        if (showLink) {
            linkContent = context.getResources().getString(R.string.block_card_step6_update_address_linked);
        } else {
            linkContent = context.getResources().getString(R.string.block_card_step6_bank_card_link);
        }

        callback.setAddress(titleText, addressContent, linkContent, showLink, sendByCurrier);
    }

    public final void showCardDetails() {
        // Builds description, space, card type, then a space and the club name if one is present.
        // For example "A", "B" and "C" give "A B C".
        String cardText = viewModel.getSelectedCard().getCompanyDescription() + " " + viewModel.getSelectedCard().getCardType();

        if (viewModel.getSelectedCard() != null
                && viewModel.getSelectedCard().getClubNameForDispaly() != null
                && !viewModel.getSelectedCard().getClubNameForDispaly().isEmpty()) {
            String clubNameText = " " + viewModel.getSelectedCard().getClubNameForDispaly();
            cardText += clubNameText;
        }

        // The card text and the last four digits are formatted into the note string resource.
        String cardDetailsNoteText = context.getResources().getString(R.string.replace_card_step2_card_details_note,
                cardText, viewModel.getSelectedCard().getLast4Digits());
        callback.setCardDetailsNoteText(cardDetailsNoteText);
        callback.setCardDisplayView(viewModel.getSelectedCard());
    }

    /**
     * Each element is cast to Comment and reduced to its text. Any other element type throws
     * ClassCastException.
     */
    public final void showComments(List comments) {
        ArrayList<String> lines = new ArrayList<String>();
        for (Object comment : comments) {
            lines.add(((CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult.Comment) comment).getComment());
        }
        callback.setCommentsContainer(lines);
    }

    /**
     * Fires now with the current value and again whenever the fragment stores a new number from
     * the phone popup.
     */
    public final void observePhoneNumber() {
        if (viewModel != null) {
            viewModel.getUserPhoneNumberLiveData().observe(lifecycleOwner, new Observer<String>() {
                @Override
                public void onChanged(String phoneNumber) {
                    // Fall back to a note when no phone number is known
                    if (phoneNumber == null || phoneNumber.isEmpty()) {
                        phoneNumber = context.getString(R.string.block_card_step6_phone_note);
                    }
                    callback.setPhone(phoneNumber);
                }
            });
        }
    }

    /**
     * Shows the waiting animation, then observes the update result. Success moves to the next
     * wizard step; failure goes to the fragment's full-screen error.
     */
    public void updateCardStatus() {
        callback.playWaitingAnimation();
        viewModel.getUpdateCardStatusData().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>() {
            @Override
            public void onSuccess(CALUpdateCardStatusData.CALUpdateCardStatusDataResult result) {
                if (callback != null) {
                    callback.openEmailUpdateStep3();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                if (callback != null) {
                    callback.onErrorAccord(errorData);
                }

            }
        }));
    }
}
