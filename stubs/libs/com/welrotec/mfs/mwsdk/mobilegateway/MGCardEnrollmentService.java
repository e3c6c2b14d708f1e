// Stand-in for the missing part of the welrotec wallet SDK: card eligibility and digitization through the mobile gateway server.
package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.InputMethod;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.PendingCardActivation;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditionSession;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.WalletAccountData;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.CardEligibilityListener;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGDigitizationListener;

public interface MGCardEnrollmentService {
    void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language,
                              CardEligibilityListener listener, String deviceSerial);

    void checkCardEligibility(byte[] cardData, InputMethod inputMethod, String language,
                              WalletAccountData walletAccountData, CardEligibilityListener listener, String deviceSerial);

    void digitizeCard(TermsAndConditionSession session, byte[] cardData, MGDigitizationListener listener);

    PendingCardActivation getPendingCardActivation(String digitalCardId);

    String getWalletId();
}
