/*
 * Contract for provisioning operations mostly keyed by a card view name: access tokens, ODA
 * certificate renewal checks, replenishment and activation codes, plus retrying a session and
 * exposing the enrolling, provisioning and replenishment-prep services. Push-driven operations
 * report through a PushServiceListener and activation codes through an EnrollingServiceListener.
 * retrySession declares NoSessionException and ExistingRetrySessionException, so callers must
 * handle both the absence of a session and a retry already in progress.
 */
package com.wallet.sdk.modules.contracts;

import com.welrotec.mfs.mwsdk.provisioning.exception.ExistingRetrySessionException;
import com.welrotec.mfs.mwsdk.provisioning.exception.NoSessionException;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.GetAccessTokenMode;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceCodeType;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.EnrollingBusinessService;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ProvisioningBusinessService;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ReplenishmentPrepService;

public interface IProvisioningModule {

	/**
	 * @param cardViewName
	 * @param getAccessTokenMode
	 */
	void getAccessToken(String cardViewName, GetAccessTokenMode getAccessTokenMode);

	/**
	 * The type argument is a free String, so its accepted values are set by implementations, not
	 * by this interface.
	 */
	void checkForODACertificateRenewal(PushServiceListener pushServiceListener, String cardViewName, String type);

	/**
	 * @param cardViewName
	 */
	void sendReplenishment(String cardViewName, PushServiceListener pushServiceListener);

	/**
	 * @return
	 */
	ProvisioningServiceCodeType getCodeType();

	/**
	 * Overload without a pin type; the other overload takes the ProvisioningServicePinType
	 * explicitly.
	 */
	void sendActivationCode(EnrollingServiceListener enrollingServiceListener);

	/**
	 * @param provisioningServicePinType
	 */
	void sendActivationCode(EnrollingServiceListener enrollingServiceListener, ProvisioningServicePinType provisioningServicePinType);

	/**
	 * @return
	 */
	ReplenishmentPrepService getReplenishPrepService();

	/**
	 * @param pushServiceListener
	 */
	void retrySession(PushServiceListener pushServiceListener) throws NoSessionException, ExistingRetrySessionException;

	/**
	 * @return
	 */
	ProvisioningBusinessService getProvisioningBusinessService();

	/**
	 * @return
	 */
	EnrollingBusinessService getEnrollingBusinessService();
}
