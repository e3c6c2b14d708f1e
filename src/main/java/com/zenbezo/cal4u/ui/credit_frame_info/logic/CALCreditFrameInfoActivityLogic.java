/*
 * Decides which frame panels the credit-frame screen shows. On construction it looks up the
 * current account's relevant card ids. With none it reports no cards at once; otherwise it
 * subscribes to the view model's total-frame-status data. A successful result is classified by
 * issuer into a screen state on the view model before the callback hears of success, and failures
 * go straight to the callback.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.logic;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameInfoActivityLogic {
    public CALCreditFrameInfoViewModel viewModel;
    public FrameStatusCallback callback;
    public ArrayList<String> relevantCardsIds;
    public LifecycleOwner owner;

    /**
     * Every field is set before loadRelevantCards runs, because during construction that call may
     * already invoke callback.setNoCards or observe with owner.
     */
    public CALCreditFrameInfoActivityLogic(LifecycleOwner owner, CALCreditFrameInfoViewModel viewModel,FrameStatusCallback callback ) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.callback = callback;
        loadRelevantCards();
    }

    /**
     * True when the issuer block has at least one non-empty list among card-level frames,
     * exceptional cards and account-level frames. A null block, or all three lists null or empty,
     * gives false.
     */
    public final boolean hasAnyCards(CALGetTotalFrameStatusData.IssuerCards issuerCardsData){
        if (issuerCardsData != null) {
            if (issuerCardsData.getCardLevelFrames() != null && issuerCardsData.getCardLevelFrames().size() > 0){
                return true;
            } else if (issuerCardsData.getAccountExceptionalCards() != null && issuerCardsData.getAccountExceptionalCards().size() > 0){
                return true;
            } else if (issuerCardsData.getAccountLevelFrames() != null && issuerCardsData.getAccountLevelFrames().size() > 0){
                return true;
            }
        }
        return false;
    }

    public final void updateScreenState(CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult data){
        boolean isCal = hasAnyCards(data.getCalIssuedCards());
        boolean isBank = hasAnyCards(data.getBankIssuedCards());
        // When neither issuer has cards, no state is set, so the view model keeps whatever state
        // it had before.
        if (isCal) {
            if (isBank) {
                viewModel.setScreenState(CALCreditFrameInfoViewModel.CreditFrameInfoScreenState.CAL_AND_BANK_FRAME);
            } else {
                viewModel.setScreenState(CALCreditFrameInfoViewModel.CreditFrameInfoScreenState.CAL_FRAME);
            }
        } else {
            // Get only not null One
            if (isBank) {
                viewModel.setScreenState(CALCreditFrameInfoViewModel.CreditFrameInfoScreenState.BANK_FRAME);
            }
        }
    }

    public final void observeTotalFrameStatus() {
        viewModel.getTotalFrameStatusLiveData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetTotalFrameStatusData>() {
            @Override
            public void onFail(CALErrorData error) {
                callback.onGetTotalFrameStatusFailure(error);
            }

            @Override
            public void onSuccess(CALGetTotalFrameStatusData data) {
                // status code 87 is treated as having no cards
                if (data.getStatusCode() == 87) {
                    callback.setNoCards();
                } else {
                    // The state is updated before the callback runs, so anything the callback
                    // reads from the view model already reflects this result.
                    updateScreenState(data.getResult());
                    callback.onGetTotalFrameStatusSuccess();
                }
            }
        }));
    }

    public final void loadRelevantCards() {
        relevantCardsIds = CALUtils.getRelevantCardsIdsForCurrentAccount();
        if (relevantCardsIds != null && relevantCardsIds.size() > 0) {
            observeTotalFrameStatus();

        } else {
            callback.setNoCards();
        }
    }

    /**
     * Repeats the card lookup for the new account; when it has cards, observe is called again on
     * the same LiveData with the same owner.
     */
    public void handleBankAccountChanged() {
        loadRelevantCards();
    }

    public interface FrameStatusCallback {
        void setNoCards();
        void onGetTotalFrameStatusSuccess();
        void onGetTotalFrameStatusFailure(CALErrorData error);
    }


}
