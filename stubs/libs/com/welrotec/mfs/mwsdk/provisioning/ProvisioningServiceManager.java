// Stand-in for the missing part of the welrotec wallet SDK: gives the provisioning services. The provisioning server (CPS) is the SDK maker's service and is not part of this build: the device is not enrolled, enrollment and every request fail with a clear error, and wallet secure enrollment is not required.
package com.welrotec.mfs.mwsdk.provisioning;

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
import com.welrotec.mfs.mwsdk.sdkconfig.SDKControllerListener;

public final class ProvisioningServiceManager {
    private static final String UNAVAILABLE = "The card provisioning service is not available";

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

    private static void fail(EnrollingServiceListener listener) {
        post(() -> listener.onError(error(ProvisioningServiceErrorCodes.COMMON_SERVER_ERROR, UNAVAILABLE)));
    }

    private static void fail(PushServiceListener listener, String digitalCardId) {
        post(() -> listener.onError(error(ProvisioningServiceErrorCodes.INVALID_DIGITALCARDID, "No digitized card " + digitalCardId)));
    }

    private static final EnrollingBusinessService ENROLLING = new EnrollingBusinessService() {
        public void initialize(SDKControllerListener listener) { }
        public void reset() { }
        public ProvisioningServiceCodeType getCodeType() { return ProvisioningServiceCodeType.ACTIVATION_CODE; }
        public EnrollmentStatus isEnrolled() { return EnrollmentStatus.ENROLLMENT_NEEDED; }
        public void enroll(String userId, String firstName, String activationCode, EnrollingServiceListener listener) { fail(listener); }
        public void enroll(String userId, String firstName, String activationCode, EnrollingServiceListener listener,
                           ProvisioningServicePinType pinType) { fail(listener); }
        public void continueEnrollment(String clientDeviceId, EnrollingServiceListener listener) { fail(listener); }
        public void continueEnrollment(String clientDeviceId, EnrollingServiceListener listener,
                                       ProvisioningServicePinType pinType) { fail(listener); }
    };

    private static final ProvisioningBusinessService PROVISIONING = new ProvisioningBusinessService() {
        public void processIncomingMessage(Bundle data, PushServiceListener listener) { post(() -> listener.onUnsupportedPushContent(data)); }
        public void sendRequestForReplenishment(String digitalCardId, PushServiceListener listener) { fail(listener, digitalCardId); }
        public void sendRequestForODACertificateRenewal(String digitalCardId, PushServiceListener listener) { fail(listener, digitalCardId); }
        public void sendActivationCode(EnrollingServiceListener listener) { fail(listener); }
        public void sendActivationCode(EnrollingServiceListener listener, ProvisioningServicePinType pinType) { fail(listener); }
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
