/*
 * Callback for an eligibility check: success delivers terms and conditions, and failure delivers a
 * mobile gateway error.
 */
package com.wallet.logic.contracts;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.TermsAndConditions;

public interface CALWelrotecCheckEligibilityContract
{
	void onSuccess(TermsAndConditions terms);
	void onFailure(MobileGatewayError error);
}
