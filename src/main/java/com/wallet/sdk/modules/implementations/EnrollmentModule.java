/*
 * Exposes enrollment and card onboarding to the app. Wallet enrollment goes through the
 * provisioning service's enrolling business service, which is fetched anew on every call.
 * Eligibility checks, digitization, pending activations and the wallet id come from the mobile
 * gateway's card enrollment service. initialize and login do nothing here.
 */
package com.wallet.sdk.modules.implementations;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditionSession;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.WalletAccountData;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.provisioning.ProvisioningServiceManager;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;
import com.wallet.sdk.modules.contracts.IEnrollmentModule;

public class EnrollmentModule implements IEnrollmentModule {

    @Override
    public void initialize() {
        //do nothing
    }

    @Override
    public void login(String serverSessionId) {
        //do nothing
    }

    @Override
    public EnrollmentStatus isEnrolled() {
        // The enrolling service is looked up twice. If it is unavailable, the wallet is reported
        // as ENROLLMENT_NEEDED instead of failing.
        if (ProvisioningServiceManager.getEnrollingBusinessService() != null)
            return ProvisioningServiceManager.getEnrollingBusinessService().isEnrolled();
        return EnrollmentStatus.ENROLLMENT_NEEDED;
    }

    @Override
    public void enroll(String serverSessionId, String username, String password, EnrollingServiceListener listener, ProvisioningServicePinType pinType) {
        // When no enrolling service is available, the call returns without starting enrollment and
        // listener is never invoked, so callers waiting on it get no callback.
        if (ProvisioningServiceManager.getEnrollingBusinessService() != null)
            ProvisioningServiceManager.getEnrollingBusinessService().enroll(serverSessionId, username, password, listener, pinType);
    }

    @Override
    public void continueEnrollment(String serverSessionId, EnrollingServiceListener listener, ProvisioningServicePinType pinType) {
        ProvisioningServiceManager.getEnrollingBusinessService().continueEnrollment(serverSessionId, listener, pinType);
    }

    @Override
    public void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language, CardEligibilityListener listener, String deviceSerial) {
        // The two overloads differ only by walletAccountData. Both hand the caller's listener to
        // the gateway, which delivers the eligibility outcome there.
        MobileGatewayManager.INSTANCE.getCardEnrollmentService().checkCardEligibility(cardData, inputMethod, language, listener, deviceSerial);
    }

    @Override
    public void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language, WalletAccountData walletAccountData, CardEligibilityListener listener, String deviceSerial) {
        MobileGatewayManager.INSTANCE.getCardEnrollmentService().checkCardEligibility(cardData, inputMethod, language, walletAccountData, listener, deviceSerial);
    }

    @Override
    public void digitizeCard(TermsAndConditionSession session, byte[] data, MGDigitizationListener listener) {
        // The terms-and-conditions session and data pass through unchanged, and the digitization
        // results arrive on listener.
        MobileGatewayManager.INSTANCE.getCardEnrollmentService().digitizeCard(session, data, listener);
    }

    @Override
    public PendingCardActivation getPendingCardActivation(String serverSessionId) {
        // Returns synchronously whatever activation the gateway holds for this server session.
        return MobileGatewayManager.INSTANCE.getCardEnrollmentService().getPendingCardActivation(serverSessionId);
    }

    @Override
    public String getWalletId() {
        String walletId = null;
        // Any exception while reading the id becomes a null return, so callers must treat null as
        // "no wallet id available".
        try {
            walletId = MobileGatewayManager.INSTANCE.getCardEnrollmentService().getWalletId();
        } catch (Exception e) {
            walletId = null;
        }
        return walletId;
    }
}
