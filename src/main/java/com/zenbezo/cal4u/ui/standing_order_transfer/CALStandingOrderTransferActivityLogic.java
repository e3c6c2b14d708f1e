/*
 * Decides what the transfer wizard shows first. If the current bank account has a partner name, it
 * shows the zero-frame error and requests no cards. Otherwise it loads the cards valid for
 * transfer through the view model and, through the activity callbacks, opens step one, a no-cards
 * screen or a full-screen error. The work starts from the constructor, so the callbacks, context
 * and lifecycle owner must be usable when the object is created.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.standing_order_transfer.CALGetCardValidForTransferingOrderData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALStandingOrderTransferActivityLogic {

    public final Context context;
    public CALStandingOrderTransferViewModel viewModel;
    public LifecycleOwner lifecycleOwner;
    public ActivityCallbacks callbacks;

    public CALStandingOrderTransferActivityLogic(CALStandingOrderTransferViewModel viewModel, LifecycleOwner lifecycleOwner
            , ActivityCallbacks callbacks, Context context) {
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.callbacks = callbacks;
        this.context = context;
        // Loading starts here, so every field must be assigned before this call.
        loadValidCards();
    }

    public final void loadValidCards() {
        CALInitUserData.CALInitUserDataResult.BankAccount currentBankAccountData = CALApplication.sessionManager.getCurrentBankAccount();
        // A non-null, non-empty partner name ends the flow here: the name is inserted into the
        // zero-frame description, and no waiting animation or card request follows.
        if (currentBankAccountData != null && currentBankAccountData.getAccountPartnerName() != null && !currentBankAccountData.getAccountPartnerName().isEmpty()) {
            showZeroFrameCardError(context.getString(R.string.standing_order_transfer_zero_frame_card_description, currentBankAccountData.getAccountPartnerName()));
            return;
        }

        // The animation starts only on the loading path, and both observer branches stop it.
        callbacks.playWaitingAnimation();

        // The observer delivers results tied to lifecycleOwner. The success payload itself is not
        // read, because the decision uses the view model's card list instead.
        viewModel.getCardValidForTransferingOrderData().observe(lifecycleOwner, new CALObserver<CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult>(new CALObserver.ChangeListener<CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult>() {
            @Override
            public void onSuccess(CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult data) {
                callbacks.stopWaitingAnimation();
                // A null list and an empty list both lead to the no-cards screen with the local
                // error text.
                if (viewModel.getCardsValidForTransfer() != null && !viewModel.getCardsValidForTransfer().isEmpty()) {
                    callbacks.openStandingOrderTransferStep1Fragment();
                } else {
                    showNoCardsError(context.getString(R.string.standing_order_transfer_no_card_error));
                }
                callbacks.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // Status codes 62 and 40 open the no-cards screen instead of a full-screen error
                if (errorData.getStatusCode() == 62 || errorData.getStatusCode() == 40) {
                    // The server's status description becomes the text on the no-cards screen.
                    showNoCardsError(errorData.getStatusDescription());
                } else {
                    callbacks.displayFullScreenError(errorData);
                }
                callbacks.stopWaitingAnimation();
            }
        }));
    }

    /**
     * Wraps the given description with a fixed title into an extended error for the no-cards
     * screen.
     */
    public final void showNoCardsError(String statusDescription) {
        CALErrorDataExtended error = new CALErrorDataExtended();
        String title = context.getString(R.string.standing_order_transfer_no_cards_title);
        error.setStatusTitle(title);
        error.setStatusDescription(statusDescription);

        callbacks.openNoCardsScreen(error);
    }

    /**
     * Same as showNoCardsError but uses the zero-frame title, so both errors end in
     * openNoCardsScreen.
     */
    public final void showZeroFrameCardError(String statusDescription){
        CALErrorDataExtended error = new CALErrorDataExtended();
        String title = context.getString(R.string.standing_order_transfer_zero_frame_card_title);
        error.setStatusTitle(title);
        error.setStatusDescription(statusDescription);

        callbacks.openNoCardsScreen(error);
    }

    /**
     * The waiting-animation and full-screen error methods used above come from CallbackBase, since
     * the activity overrides them alongside the two methods declared here.
     */
    public interface ActivityCallbacks extends CallbackBase{
        void openStandingOrderTransferStep1Fragment();
        void openNoCardsScreen(CALErrorDataExtended error);
    }
}
