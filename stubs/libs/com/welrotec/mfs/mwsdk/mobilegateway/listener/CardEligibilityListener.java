// Stand-in for the missing part of the welrotec wallet SDK: outcome of a card eligibility check.
package com.welrotec.mfs.mwsdk.mobilegateway.listener;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.IssuerData;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;

public interface CardEligibilityListener {
    void onSuccess(TermsAndConditions termsAndConditions, IssuerData issuerData);

    void onError(MobileGatewayError mobileGatewayError);
}
