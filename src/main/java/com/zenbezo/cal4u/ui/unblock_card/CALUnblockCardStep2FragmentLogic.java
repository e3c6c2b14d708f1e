/*
 * Runs the two chained requests behind an unblock, a CVV check followed by a card-status update,
 * and observes each one's LiveData with the given lifecycle owner. The status update starts only
 * after the CVV check succeeds. A CVV failure shows a popup error and a status failure shows a
 * full-screen error; both stop the waiting animation. On success the listener is told first, and
 * then the cached transaction details for the card are refreshed.
 */
package com.zenbezo.cal4u.ui.unblock_card;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.replace_card.CALUpdateCardStatusData;
import com.zenbezo.cal4u.data.unblock_card.CALCheckCardCVVData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALUnblockCardStep2FragmentLogic {

    public LifecycleOwner lifecycleOwner;
    public CALUnblockCardViewModel viewModel;
    public CardStatusListener listener;

    /**
     * displayPopupError, displayFullScreenError and stopWaitingAnimation come from CallbackBase,
     * since this interface declares only onCardUpdateSuccess.
     */
    public interface CardStatusListener extends CallbackBase {
        void onCardUpdateSuccess();
    }

    public CALUnblockCardStep2FragmentLogic(LifecycleOwner lifecycleOwner, CALUnblockCardViewModel viewModel, CardStatusListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    public void postCheckCvvRequest(String cvvCode) {
        // Each call attaches a new observer, which lives as long as the lifecycle owner.
        viewModel.checkCardCvv(cvvCode).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALCheckCardCVVData.CALCheckCardCVVDataResult>() {
            @Override
            public void onFail(CALErrorData error) {
                listener.displayPopupError(error);
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALCheckCardCVVData.CALCheckCardCVVDataResult cvvResult) {
                updateCardStatus();
            }
        }));
    }

    public final void updateCardStatus() {
        // The card id is read from the view model when the CVV check succeeds, not when the
        // request is posted.
        String cardUniqueId = viewModel.getChosenCard().getCardUniqueId();
        viewModel.updateCardStatus(cardUniqueId).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateCardStatusData.CALUpdateCardStatusDataResult>() {
            @Override
            public void onFail(CALErrorData error) {
                listener.displayFullScreenError(error);
                listener.stopWaitingAnimation();
            }

            @Override
            public void onSuccess(CALUpdateCardStatusData.CALUpdateCardStatusDataResult result) {
                listener.onCardUpdateSuccess();
                // The transaction-details cache for the chosen card is refreshed after the
                // listener has already routed to the next screen.
                CALApplication.cacheManager.updateTransactionDetailsCache(viewModel.getChosenCard().getCardUniqueId());
            }
        }));
    }
}
