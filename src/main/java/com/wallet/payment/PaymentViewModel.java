/*
 * Holds payment-screen state shared across the activity: the last wallet card list, the
 * authentication re-entry flag, a recorded error code and the timer-done signal.
 * requestWalletCards relays the wallet handler's card results and keeps the latest non-null list.
 * onCVMResetTimeOut posts true, which PaymentFragment observes after it shows the timer.
 */
package com.wallet.payment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.zenbezo.cal4u.CALApplication;
import com.wallet.logic.models.MyDigitizedCard;
import com.wallet.logic.models.RequestCardsSDKResult;

public class PaymentViewModel extends ViewModel {
    /**
     * Starts as an empty array, so getDefaultCard returns null until cards are loaded.
     */
    private MyDigitizedCard[] digitalizedCards;
    private final MutableLiveData<Boolean> paymentTimerDone = new MutableLiveData<>();

    public int paymentState;
    public boolean isFragmentAuthenticating;
    /**
     * -1 means no error is recorded; any other value is compared against PaymentServiceErrorCode
     * ordinals.
     */
    public int paymentErrorCode;

    public PaymentViewModel() {
        digitalizedCards = new MyDigitizedCard[0];
        isFragmentAuthenticating = false;
        paymentErrorCode = -1;
    }

    /**
     * Each call creates a new LiveData and registers a new observer on the handler's result for
     * the given owner.
     */
    public MutableLiveData<RequestCardsSDKResult> requestWalletCards(LifecycleOwner lifecycleOwner, boolean forceReset) {

        MutableLiveData<RequestCardsSDKResult> cardsResult = new MutableLiveData<>();

        // A null result or null card list keeps the previous cards. Non-null results are still
        // forwarded through cardsResult via postValue, so observers get them on the main thread.
        MutableLiveData<RequestCardsSDKResult> result = CALApplication.walletHandler.getCards(lifecycleOwner, forceReset);
        result.observe(lifecycleOwner, resultCards -> {
            if (resultCards != null) {
                if (resultCards.getCards() != null) {
                    digitalizedCards = resultCards.getCards();
                }
                cardsResult.postValue(resultCards);
            }
        });

        return cardsResult;
    }

    public MutableLiveData<Boolean> getPaymentTimerDone() {
        return paymentTimerDone;
    }

    public MyDigitizedCard[] getDigitalizedCards() {
        return digitalizedCards;
    }

    /**
     * Returns the first non-null card flagged as default, in array order, or null when there is
     * none.
     */
    public MyDigitizedCard getDefaultCard() {
        if (digitalizedCards != null) {
            for (MyDigitizedCard card : digitalizedCards) {
                if (card != null) {
                    if (card.isDefaultCard()) {
                        return card;
                    }
                }
            }
        }
        return null;
    }

    public void onCVMResetTimeOut() {
        paymentTimerDone.postValue(true);
    }

    /**
     * Clears the re-entry flag and deactivates payment in the wallet handler; only a successful
     * end also marks the payment done on the listener.
     */
    public void deactivatePayment(boolean isSuccess) {
        isFragmentAuthenticating = false;
        CALApplication.walletHandler.deactivatePayment();
        if (isSuccess){
            CALApplication.walletHandler.paymentListener.setPaymentDone();
        }
    }

    /**
     * True for any recorded error other than a POS communication disconnect.
     */
    public boolean shouldStopProcessCauseError() {
        return paymentErrorCode != -1 && paymentErrorCode != PaymentServiceErrorCode.POS_COMM_DISCONNECTED.ordinal();
    }

}
