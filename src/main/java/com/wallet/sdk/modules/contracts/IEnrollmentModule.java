/*
 * Contract for card enrollment against a wallet: eligibility checks on encrypted card data,
 * digitization under a terms-and-conditions session, enrollment by card number with a pin type,
 * and resumption of an enrollment by card view name. Outcomes of the long-running calls come back
 * through the listener arguments, while the wallet id, pending card activation and enrollment
 * status are returned directly. The two checkCardEligibility overloads differ only by the optional
 * WalletAccountData argument.
 */
package com.wallet.sdk.modules.contracts;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditionSession;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.WalletAccountData;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;

/**
 * The final modifiers on parameters in these declarations do not bind implementations, because
 * final on an interface method parameter has no effect on overriding methods.
 */
public interface IEnrollmentModule {

    /**
     * Declares no exception and takes no callback, so its success or failure cannot be reported to
     * the caller through this signature.
     */
    void initialize();

    /**
     * @param userId
     */
    void login(String userId);


    /**
     * @param encData
     * @param inputMethod
     * @param expiryDate
     * @param walletAccountData
     * @param cardEligibilityListener
     * @param cardViewName
     */
    void checkCardEligibility(byte[] encData, InputMethod inputMethod, String expiryDate,
                              WalletAccountData walletAccountData, CardEligibilityListener cardEligibilityListener, String cardViewName);

    /**
     * @param encData
     * @param inputMethod
     * @param expiryDate
     * @param cardEligibilityListener
     * @param cardViewName
     */
    void checkCardEligibility(byte[] encData, InputMethod inputMethod,
                              String expiryDate, CardEligibilityListener cardEligibilityListener, String cardViewName);

    /**
     * @param termsAndConditionSession
     * @param encData
     * @param mgDigitizationListener
     */
    void digitizeCard(TermsAndConditionSession termsAndConditionSession, final byte[] encData,
                      final MGDigitizationListener mgDigitizationListener);

    /**
     * @return
     */
    String getWalletId();

    /**
     * @return
     */
    PendingCardActivation getPendingCardActivation(final String cardName);


    /**
     * @param cardNumber
     * @param expiryDate
     * @param securityCode
     * @param enrollingServiceListener
     * @param provisioningServicePinType
     */
    void enroll(String cardNumber, String expiryDate, String securityCode, EnrollingServiceListener enrollingServiceListener,
                ProvisioningServicePinType provisioningServicePinType);

    /**
     * @return
     */
    EnrollmentStatus isEnrolled();

    /**
     * @param cardViewName
     * @param enrollingServiceListener
     * @param provisioningServicePinType
     */
    void continueEnrollment(final String cardViewName,
                            final EnrollingServiceListener enrollingServiceListener,
                            final ProvisioningServicePinType provisioningServicePinType);
}
