// Stand-in for the missing part of the welrotec wallet SDK: gives the provisioning services, on small state on the device. Enrollment asks for the activation
// code the mobile gateway handed on for a digitized card and, when it names a stored card, enrolls the device; the provisioning server's push (sender CPS) then
// brings the new cards' payment keys; replenishment gives a stored card its keys again. Wallet secure enrollment is not required.
package com.welrotec.mfs.mwsdk.provisioning;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.welrotec.mfs.mwsdk.provisioning.exception.NoSessionException;
import com.welrotec.mfs.mwsdk.provisioning.listener.AccessTokenListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.GetAccessTokenMode;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceCodeType;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceErrorCodes;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.EnrollingBusinessService;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ProvisioningBusinessService;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ReplenishmentPrepService;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.WalletSecureEnrollmentBusinessService;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKControllerListener;
import com.welrotec.mfs.mwsdk.utils.chcodeverifier.SecureCodeInputer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProvisioningServiceManager {
    private ProvisioningServiceManager() {
    }

    public static EnrollingBusinessService getEnrollingBusinessService() {
        return ENROLLING;
    }

    public static ProvisioningBusinessService getProvisioningBusinessService() {
        return PROVISIONING;
    }

    public static WalletSecureEnrollmentBusinessService getWalletSecureEnrollmentBusinessService() {
        return WALLET_SECURE_ENROLLMENT;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static ProvisioningServiceError error(final ProvisioningServiceErrorCodes code, final String message) {
        return new ProvisioningServiceError() {
            public ProvisioningServiceErrorCodes getSdkErrorCode() { return code; }
            public String getErrorMessage() { return message; }
        };
    }

    private static SharedPreferences state() {
        return ActivityThread.currentApplication().getSharedPreferences("welrotec_cps", Context.MODE_PRIVATE);
    }

    /** Asks for the activation code; a code naming a stored card enrolls the device and gives the card its payment keys. */
    private static void activate(EnrollingServiceListener listener) {
        final StringBuilder code = new StringBuilder();
        post(() -> {
            listener.onStarted();
            listener.onCodeRequired(() -> new SecureCodeInputer() {
                public void input(byte b) {
                    code.append((char) b);
                }

                public void finish() {
                    String digitalCardId = DigitalizedCardManager.getDigitalCardId(code.toString());
                    if (digitalCardId == null) {
                        post(() -> listener.onError(error(ProvisioningServiceErrorCodes.ENROLLMENT_WRONG_ACTIVATION_CODE, "Wrong activation code")));
                        return;
                    }
                    state().edit().putBoolean("enrolled", true).commit();
                    post(listener::onComplete);
                }
            });
        });
    }

    private static void replenish(String digitalCardId) {
        JSONObject card = DigitalizedCardManager.read(digitalCardId);
        try {
            card.put("paymentsLeft", DigitalizedCardManager.PAYMENT_KEYS);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        DigitalizedCardManager.write(card);
    }

    private static void fail(PushServiceListener listener, String digitalCardId) {
        post(() -> listener.onError(error(ProvisioningServiceErrorCodes.INVALID_DIGITALCARDID, "No digitized card " + digitalCardId)));
    }

    private static final EnrollingBusinessService ENROLLING = new EnrollingBusinessService() {
        public void initialize(SDKControllerListener listener) { }
        public void reset() { }
        public ProvisioningServiceCodeType getCodeType() { return ProvisioningServiceCodeType.ACTIVATION_CODE; }
        public EnrollmentStatus isEnrolled() {
            return state().getBoolean("enrolled", false) ? EnrollmentStatus.ENROLLMENT_COMPLETE : EnrollmentStatus.ENROLLMENT_NEEDED;
        }
        public void enroll(String userId, String firstName, String activationCode, EnrollingServiceListener listener) { activate(listener); }
        public void enroll(String userId, String firstName, String activationCode, EnrollingServiceListener listener,
                           ProvisioningServicePinType pinType) { activate(listener); }
        public void continueEnrollment(String clientDeviceId, EnrollingServiceListener listener) { activate(listener); }
        public void continueEnrollment(String clientDeviceId, EnrollingServiceListener listener,
                                       ProvisioningServicePinType pinType) { activate(listener); }
    };

    private static final ProvisioningBusinessService PROVISIONING = new ProvisioningBusinessService() {
        /** The provisioning server's message (sender CPS) brings the payment keys of the enrolled cards still without any. */
        public void processIncomingMessage(Bundle data, PushServiceListener listener) {
            if (!"CPS".equals(data.getString("sender")) || !state().getBoolean("enrolled", false)) {
                post(() -> listener.onUnsupportedPushContent(data));
                return;
            }
            for (JSONObject card : DigitalizedCardManager.all()) {
                if (card.optInt("paymentsLeft") == 0 && card.optJSONArray("history") == null) {
                    replenish(card.optString("digitalCardId"));
                }
            }
            post(listener::onComplete);
        }
        /** The card (named by its wallet token or id) gets its payment keys again. */
        public void sendRequestForReplenishment(String digitalCardId, PushServiceListener listener) {
            String id = DigitalizedCardManager.read(digitalCardId) != null ? digitalCardId : DigitalizedCardManager.getDigitalCardId(digitalCardId);
            if (id == null) {
                fail(listener, digitalCardId);
                return;
            }
            replenish(id);
            post(listener::onComplete);
        }
        public void sendRequestForODACertificateRenewal(String digitalCardId, PushServiceListener listener) { fail(listener, digitalCardId); }
        public void sendActivationCode(EnrollingServiceListener listener) { activate(listener); }
        public void sendActivationCode(EnrollingServiceListener listener, ProvisioningServicePinType pinType) { activate(listener); }
        public void retrySession(PushServiceListener listener) throws NoSessionException { throw new NoSessionException("No provisioning session to retry"); }
        public ProvisioningServiceCodeType getCodeType() { return ProvisioningServiceCodeType.ACTIVATION_CODE; }
        public void getAccessToken(String digitalCardId, GetAccessTokenMode mode, AccessTokenListener listener) {
            post(() -> listener.onError(digitalCardId, error(ProvisioningServiceErrorCodes.INVALID_DIGITALCARDID, "No digitized card " + digitalCardId)));
        }
        public ReplenishmentPrepService getReplenishmentPrepService() { return null; }
    };

    private static final WalletSecureEnrollmentBusinessService WALLET_SECURE_ENROLLMENT = new WalletSecureEnrollmentBusinessService() {
        public void initialize(SDKControllerListener listener) { }
        public void reset() { }
        public WalletSecureEnrollmentState getState() { return WalletSecureEnrollmentState.WSE_NOT_REQUIRED; }
        public boolean startWalletSecureEnrollment(WalletSecureEnrollmentListener listener) {
            post(listener::onComplete);
            return true;
        }
    };
}
