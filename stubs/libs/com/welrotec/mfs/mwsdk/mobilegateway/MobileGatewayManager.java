// Stand-in for the missing part of the welrotec wallet SDK: the mobile gateway client. The gateway server is the SDK maker's service and is not part of this build: configuration is kept, no card is known, and every gateway request fails with a clear error.
package com.welrotec.mfs.mwsdk.mobilegateway;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArt;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.KeyValues;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditionSession;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.WalletAccountData;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGSDKException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.NoSuchCardException;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGCardLifecycleEventListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGConfigurationResetListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.TransactionHistoryListener;

import java.util.List;

public enum MobileGatewayManager {
    INSTANCE;

    static final String UNAVAILABLE = "The card digitization service (mobile gateway) is not available";

    private MGSDKConfigurationState state = MGSDKConfigurationState.NOT_CONFIGURED;

    public MGSDKConfigurationState getConfigurationState() {
        return state;
    }

    public void configure(Context context, MGConnectionConfiguration connectionConfiguration,
                          MGWalletConfiguration walletConfiguration,
                          MGTransactionHistoryConfiguration transactionHistoryConfiguration) {
        state = MGSDKConfigurationState.CONFIGURED;
    }

    public void resetSDKStorage(Context context, MGConfigurationResetListener listener) {
        state = MGSDKConfigurationState.NOT_CONFIGURED;
        post(listener::onSuccess);
    }

    public CardArt getCardArt(String digitalCardId) throws NoSuchCardException, MGSDKException {
        throw new NoSuchCardException("No digitized card " + digitalCardId);
    }

    public MGCardEnrollmentService getCardEnrollmentService() {
        return ENROLLMENT;
    }

    public MGCardLifeCycleManager getCardLifeCycleManager() {
        return LIFE_CYCLE;
    }

    public MGTransactionHistoryService getTransactionHistoryService() {
        return (digitalCardId, startDate, endDate, listener) ->
                post(() -> listener.onError(digitalCardId, error(MGErrorCode.NO_SUCH_CARD, "No digitized card " + digitalCardId)));
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static MobileGatewayError error(final MGErrorCode code, final String message) {
        return new MobileGatewayError() {
            public MGErrorCode getSDKErrorCode() { return code; }
            public String getMessage() { return message; }
            public Exception getCausingException() { return null; }
            public int getHTTPStatusCode() { return 0; }
            public int getServerErrorCode() { return 0; }
        };
    }

    private static final MGCardEnrollmentService ENROLLMENT = new MGCardEnrollmentService() {
        public void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language,
                                         CardEligibilityListener listener, String deviceSerial) {
            post(() -> listener.onError(error(MGErrorCode.SERVICE_NOT_AVAILABLE, UNAVAILABLE)));
        }

        public void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language,
                                         WalletAccountData walletAccountData, CardEligibilityListener listener, String deviceSerial) {
            checkCardEligibility(cardData, inputMethod, language, listener, deviceSerial);
        }

        public void digitizeCard(TermsAndConditionSession session, byte[] cardData, MGDigitizationListener listener) {
            post(() -> listener.onError(null, error(MGErrorCode.SERVICE_NOT_AVAILABLE, UNAVAILABLE)));
        }

        public PendingCardActivation getPendingCardActivation(String digitalCardId) {
            return null;
        }

        public String getWalletId() {
            return "";
        }
    };

    private static final MGCardLifeCycleManager LIFE_CYCLE = new MGCardLifeCycleManager() {
        private String fail(String id, MGCardLifecycleEventListener listener) {
            post(() -> listener.onError(id, error(MGErrorCode.NO_SUCH_CARD, "No digitized card " + id)));
            return null;
        }

        public void resumeCard(String id, MGCardLifecycleEventListener l) { fail(id, l); }
        public String resumeCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv) { return fail(id, l); }
        public String resumeCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv, String reason) { return fail(id, l); }
        public void deleteCard(String id, MGCardLifecycleEventListener l) { fail(id, l); }
        public String deleteCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv) { return fail(id, l); }
        public String deleteCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv, String reason) { return fail(id, l); }
        public void suspendCard(String id, MGCardLifecycleEventListener l) { fail(id, l); }
        public String suspendCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv) { return fail(id, l); }
        public String suspendCard(String id, MGCardLifecycleEventListener l, String data, List<KeyValues> kv, String reason) { return fail(id, l); }
        public String updateCard(String id, MGCardLifecycleEventListener l, String appInfo1, byte[] appInfo0, List<KeyValues> kv) { return fail(id, l); }
        public String updateCard(String id, MGCardLifecycleEventListener l, String appInfo1, byte[] appInfo0, List<KeyValues> kv, String reason) { return fail(id, l); }
    };
}
