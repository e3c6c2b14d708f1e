/*
 * Callback interface for digitizing a card: it receives an activation code with its status and
 * image bytes, success with a card id, or failure with a gateway error.
 */
package com.wallet.logic.contracts;

import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.provisioning.model.EnrollmentStatus;

public interface CALPaymentDigitalizedCardContract
{
	void onCPSActivationCodeAcquired(EnrollmentStatus status, String activationCode,
	                                 byte[] activationCodeImage);

	void onSuccess(String cardId);

	void onFailure(String digitizedCardId, MobileGatewayError mobileGatewayError);
}
