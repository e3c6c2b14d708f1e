/*
 * Supplies the wallet's digitized cards to a caller through a MutableLiveData. In offline mode
 * requestCardsFromSDK posts a single built-in mock card; otherwise it asks the SDK adapter for
 * cards. The SDK's answer reaches RequestCardsFromSDKListener, which passes the raw
 * DigitalizedCard array to CardListProcessorImpl on a background pool. CardProcessorListener then
 * caches the processed array in cards and posts it. Failures post an error result carrying the SDK
 * reason code, or null when processing fails; postValue delivers every result to observers on the
 * main thread.
 */
package com.wallet;

import android.os.AsyncTask;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardDetails;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardStatus;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.wallet.logic.contracts.GetWelrotecCardsContract;
import com.wallet.logic.implementations.CardListProcessorImpl;
import com.wallet.logic.models.MyDigitizedCard;
import com.wallet.logic.models.RequestCardsSDKResult;
import com.wallet.mocks.DigitalizedCardMock;
import com.wallet.mocks.PendingCardActivationMock;

import java.util.Arrays;

public class WalletCardsRepository {

    /**
     * Last processed card list, null until the first successful processing. WalletHandler reads it
     * through getCards to decide whether the SDK must be queried again.
     */
    private MyDigitizedCard[] cards;
    private final String TAG = "General";

    public WalletCardsRepository() {}

    public void requestCardsFromSDK(
            LifecycleOwner owner,
            MutableLiveData<RequestCardsSDKResult> result
    ) {

        // Offline mode makes no SDK call and does not cache the mock card in cards, so each
        // offline request rebuilds it.
        if (CALApplication.isOfflineMode()) {
            result.postValue(RequestCardsSDKResult.factorSuccess(new MyDigitizedCard[]{createDigitalizedCardMockCard()}));
            return;
        }

        CALApplication.walletHandler.welrotecAdapter.getCards(
                owner,
                new RequestCardsFromSDKListener(result)
        );
    }

    /**
     * Builds a MyDigitizedCard by waiting synchronously on the mock's details and state results.
     * Unsuccessful details, null details or an unsuccessful state each throw IllegalStateException
     * out through requestCardsFromSDK to its caller.
     */
    private MyDigitizedCard createDigitalizedCardMockCard() {
        DigitalizedCardMock digitalizedCardMock = new DigitalizedCardMock();

        AsyncResult<DigitalizedCardDetails> cardDetails = digitalizedCardMock.getCardDetails(null).waitToComplete();

        if (!cardDetails.isSuccessful()) {
            CALLogger.LogError(TAG, "Error getting card details!");
            throw new IllegalStateException("Error getting card details!");
        }

        DigitalizedCardDetails digitalizedCardDetails = cardDetails.getResult();
        if (digitalizedCardDetails == null) {
            CALLogger.LogError(TAG, "Card does not exist anymore!");
            throw new IllegalStateException("Card does not exist anymore!");
        }

        MyDigitizedCard mockCard = new MyDigitizedCard();

        String productId = digitalizedCardDetails.getProductID();
        String panExpiryMmYy = digitalizedCardDetails.getPanExpiry();
        digitalizedCardDetails.getTokenizedCardID();
        mockCard.setLastFourDigits(digitalizedCardDetails.getLastFourDigits());
        mockCard.setLastFourDigitsOfDPAN(digitalizedCardDetails.getLastFourDigitsOfDPAN());
        mockCard.setScheme(digitalizedCardDetails.getScheme());

        mockCard.setProductId(productId);
        mockCard.setDigitizedCardId("digitizedCardId");
        mockCard.setNickname("nickname");
        mockCard.setPanExpiryDate(panExpiryMmYy);
        mockCard.setTokenId("tokenId");

        // Each flag is true only when the supported payment types contain that type; for example,
        // [QR] gives QR supported true and HCE supported false.
        mockCard.setQRCodeSupported(Arrays.asList(digitalizedCardDetails.paymentTypeSupported()).contains(PaymentType.QR));
        mockCard.setHCESupported(Arrays.asList(digitalizedCardDetails.paymentTypeSupported()).contains(PaymentType.CONTACTLESS));
        mockCard.setPendingCardActivation(new PendingCardActivationMock());

        AsyncResult<DigitalizedCardStatus> cardState = digitalizedCardMock.getCardState(null).waitToComplete();
        if (!cardState.isSuccessful()) {
            CALLogger.LogError(TAG, "Error getting card state!");
            throw new IllegalStateException("Error getting card state!");
        }

        DigitalizedCardStatus digitalizedCardStatus = cardState.getResult();
        digitalizedCardStatus.getState();
        mockCard.setStatus(digitalizedCardStatus);
        return mockCard;
    }

    /**
     * Returns the cached array itself, which is null before the first successful SDK load and is
     * never set by offline mode.
     */
    public MyDigitizedCard[] getCards() {
        return cards;
    }

    /**
     * Carries the caller's LiveData from the adapter callback to the processing step, or posts the
     * error directly.
     */
    private class RequestCardsFromSDKListener implements GetWelrotecCardsContract {

        private MutableLiveData<RequestCardsSDKResult> result;

        public RequestCardsFromSDKListener(MutableLiveData<RequestCardsSDKResult> result) {
            this.result = result;
        }

        @Override
        public void onRetrievedCards(DigitalizedCard[] cards) {
            Log.d("AppUpgradeReceiver", "RequestCardsFromSDKListener.onRetrievedCards");

            CardListProcessorImpl cardListProcessorImpl = new CardListProcessorImpl(
                    cards,
                    new CardProcessorListener(result)
            );

            // Run cardListProcessorImpl on THREAD_POOL_EXECUTOR rather than the default (SERIAL_EXECUTOR)
            cardListProcessorImpl.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        @Override
        public void onFailure(String paymentReferenceId, int reasonCode) {
            CALLogger.LogDebug(TAG, "RequestCardsFromSDKListener - onFailure with code = " + reasonCode);
            // The SDK reason code is forwarded unchanged; paymentReferenceId is not used.
            result.postValue(RequestCardsSDKResult.factorError(reasonCode));
        }
    }

    private class CardProcessorListener implements CardListProcessorImpl.CardListProcessorImplContract {

        private MutableLiveData<RequestCardsSDKResult> result;

        public CardProcessorListener(MutableLiveData<RequestCardsSDKResult> result) {
            this.result = result;
        }

        @Override
        public void OnComplete(MyDigitizedCard[] myCards) {
            // Caching here lets later non-refresh WalletHandler.getCards calls answer without
            // going back to the SDK.
            cards = myCards;
            result.postValue(RequestCardsSDKResult.factorSuccess(myCards));
        }

        @Override
        public void onFailure() {
            // Processing failure posts null rather than an error result, so observers must accept
            // a null value.
            result.postValue(null);
        }
    }
}
