/*
 * Bridges the app to the SDK's digitized-card store and card lifecycle services. getAllCards
 * requests every card id, turns each id into a DigitalizedCard and caches the array in cards,
 * which is handed back if a later call throws before its callback. An error with code 1015
 * triggers CVM initialization with biometrics or the device keyguard, followed by another
 * getAllCards. Suspend, resume and delete go through the mobile gateway lifecycle manager, and
 * CardLifeCycleListener translates its callbacks into the caller's CardLifeCycleContract.
 */
package com.wallet.sdk.modules.implementations;

import android.os.Looper;

import com.welrotec.mfs.mwsdk.cdcvm.BiometricsSupport;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMEligibilityChecker;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceCVMEligibilityResult;
import com.welrotec.mfs.mwsdk.cdcvm.DeviceKeyguardSupport;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.dcm.PaymentType;
import com.welrotec.mfs.mwsdk.dcm.cdcvm.DeviceCVMManager;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.KeyValues;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;
import com.welrotec.mfs.mwsdk.payment.CHVerificationMethod;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.wallet.logic.contracts.CardLifeCycleContract;
import com.wallet.logic.contracts.GetWelrotecCardsContract;
import com.wallet.sdk.modules.contracts.IDigitizedCardManagerModule;

import java.util.List;

public class DigitizedCardModule implements IDigitizedCardManagerModule {

    private final String TAG = "General";

    /**
     * Last list built by handleGetAllCardsSuccess. It stays null until a listing succeeds.
     */
    private DigitalizedCard[] cards;

    @Override
    public DigitalizedCard getCard(String id) {
        return DigitalizedCardManager.getDigitalizedCard(id);
    }

    @Override
    public void getAllCards(GetWelrotecCardsContract contract) {
        CALLogger.LogDebug("AppUpgradeReceiver", "DigitalizedCardManager.getAllCards");
        try {
            DigitalizedCardManager.getAllCards(new AbstractAsyncHandler<String[]>(Looper.getMainLooper()) {
                @Override
                public void onComplete(final AsyncResult<String[]> aResult) {
                    // There are three outcomes: success, an SDK error with its own code and
                    // message, or a null result, which is reported with the fixed code -500.
                    if (aResult != null) {
                        if (aResult.isSuccessful()) {
                            CALLogger.LogDebug("AppUpgradeReceiver", "DigitalizedCardManager.onComplete.isSuccessful");
                            handleGetAllCardsSuccess(aResult.getResult(), contract);
                        } else {
                            CALLogger.LogDebug("AppUpgradeReceiver", "DigitalizedCardManager.onComplete.handleGetAllCardsFailure");
                            handleGetAllCardsFailure(aResult.getErrorCode(), aResult.getErrorMessage(), contract);
                        }
                    } else {
                        CALLogger.LogDebug("AppUpgradeReceiver", "DigitalizedCardManager.onFailure");
                        contract.onFailure("Unknown error", -500);
                    }
                }
            });
        } catch (Exception e) {
            CALLogger.LogDebug("AppUpgradeReceiver", "getAllCards Exception");
            CALLogger.LogException(TAG, e);
            // Only exceptions thrown while starting the request reach here. If an earlier listing
            // succeeded, the caller gets that cached list instead of an error; otherwise it gets
            // the message with code -1.
            if (cards != null) {
                contract.onRetrievedCards(cards);
            } else {
                contract.onFailure(e.getMessage(), -1);
            }
        }
    }

    @Override
    public void setDefaultCard(DigitalizedCard card, AbstractAsyncHandler<Void> handler) {
        // Only the contactless payment type is changed, and handler receives the SDK's completion.
        card.setDefault(PaymentType.CONTACTLESS, handler);
    }

    @Override
    public void unsetDefaultCard() {
        DigitalizedCardManager.unsetDefaultCard(PaymentType.CONTACTLESS, new AbstractAsyncHandler<Void>() {
            @Override
            public void onComplete(AsyncResult<Void> result) {
            }
        });
    }

    @Override
    public void getDefault(PaymentType paymentType) {
        DigitalizedCardManager.getDefault(PaymentType.CONTACTLESS, new AbstractAsyncHandler<String>() {
            @Override
            public void onComplete(AsyncResult<String> result) {
            }
        });
    }

    @Override
    public void suspendCard(DigitalizedCard card, String pan, String reason, List<KeyValues> timeStamp, String locale, CardLifeCycleContract contract) {
        // The request is addressed by pan. The listener carries SUSPEND so that a contract shared
        // between operations can tell which one finished.
        MobileGatewayManager.INSTANCE.getCardLifeCycleManager().suspendCard(pan, new CardLifeCycleListener(CardLifeCycleType.SUSPEND, contract), reason, timeStamp, locale);
    }

    @Override
    public void resumeCard(DigitalizedCard card, String pan, String reason, List<KeyValues> timeStamp, String locale, CardLifeCycleContract contract) {
        MobileGatewayManager.INSTANCE.getCardLifeCycleManager().resumeCard(pan, new CardLifeCycleListener(CardLifeCycleType.RESUME, contract), reason, timeStamp, locale);
    }

    @Override
    public void deleteCard(DigitalizedCard card, String pan, CardLifeCycleContract contract) {
        // Unlike suspend and resume, delete takes no reason, timestamps or locale.
        MobileGatewayManager.INSTANCE.getCardLifeCycleManager().deleteCard(pan, new CardLifeCycleListener(CardLifeCycleType.DELETE, contract));
    }

    @Override
    public String getDigitalCardId(String SOPCardID) {
        return DigitalizedCardManager.getDigitalCardId(SOPCardID);
    }

    /**
     * Success passes back the lifecycle type given at construction. Errors call onFailure with no
     * arguments, so neither the pan nor the MobileGatewayError reaches the contract.
     */
    private class CardLifeCycleListener implements MGCardLifecycleEventListener {
        private final CardLifeCycleType lifeCycleType;
        private final CardLifeCycleContract contract;


        private CardLifeCycleListener(CardLifeCycleType lifeCycleType, CardLifeCycleContract contract) {
            this.lifeCycleType = lifeCycleType;
            this.contract = contract;
        }

        @Override
        public void onSuccess(String pan) {
            this.contract.onSuccess(lifeCycleType);
        }

        @Override
        public void onError(String pan, MobileGatewayError error) {
            this.contract.onFailure();
        }
    }

    private void handleGetAllCardsSuccess(String[] cardIds, GetWelrotecCardsContract contract) {

        // Each success replaces the cache with a new array whose entries follow the order of
        // cardIds. An empty id list gives an empty array rather than null, so the exception
        // fallback will also return an empty list.
        this.cards = new DigitalizedCard[cardIds.length];
        for (int i = 0; i < cardIds.length; i++) {
            this.cards[i] = DigitalizedCardManager.getDigitalizedCard(cardIds[i]);
        }
        contract.onRetrievedCards(this.cards);
    }


    /**
     * Only code 1015 gets a recovery attempt; any other code goes to the contract unchanged.
     */
    private void handleGetAllCardsFailure(int errorCode, String errorMessage, GetWelrotecCardsContract contract) {
        // Code 1015: CVM is not initialized

        if (errorCode == 1015) {

            // Re-initialize CVM with a supported method and retry
            try {
                // Biometrics win when both methods are SUPPORTED. Each branch calls getAllCards
                // again, which can come back here if the SDK reports 1015 once more.
                DeviceCVMEligibilityResult result = DeviceCVMEligibilityChecker.checkDeviceEligibility(CALApplication.app);

                if (result.getBiometricsSupport() == BiometricsSupport.SUPPORTED) {
                    DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.BIOMETRICS);
                    getAllCards(contract);
                } else if (result.getDeviceKeyguardSupport() == DeviceKeyguardSupport.SUPPORTED) {
                    DeviceCVMManager.INSTANCE.initialize(CHVerificationMethod.DEVICE_KEYGUARD);
                    getAllCards(contract);
                } else {
                    // When neither method is supported, the caller gets code -2 with no retry. An
                    // exception from the check or from initialize gives code -5.
                    contract.onFailure("Need cvm method", -2);
                }

            } catch (Exception e) {
                CALLogger.LogException(TAG, e);
                contract.onFailure(e.getMessage(), -5);
            }
        } else {
            contract.onFailure(errorMessage, errorCode);
        }
    }

    /**
     * Passed back through CardLifeCycleContract.onSuccess to identify which lifecycle operation
     * completed.
     */
    public enum CardLifeCycleType {
        DELETE,
        SUSPEND,
        RESUME
    }

}
