/*
 * Passes provisioning requests through to the business service from ProvisioningServiceManager,
 * looking it up again on every call instead of keeping a reference. Several methods first check
 * that service for null and return quietly if it is missing; they give no callback in that case.
 * Results reach the caller only through the listeners it passes in. checkForODACertificateRenewal
 * chains two async lookups. It first lists every card id, then fetches details for each selected
 * card. It then sends a certificate renewal request for each card that qualifies, and all these
 * requests share one listener.
 */
package com.wallet.sdk.modules.implementations;

import android.os.Looper;
import android.text.TextUtils;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardDetails;
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager;
import com.welrotec.mfs.mwsdk.provisioning.ProvisioningServiceManager;
import com.welrotec.mfs.mwsdk.provisioning.exception.ExistingRetrySessionException;
import com.welrotec.mfs.mwsdk.provisioning.exception.NoSessionException;
import com.welrotec.mfs.mwsdk.provisioning.listener.AccessTokenListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.EnrollingServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.listener.PushServiceListener;
import com.welrotec.mfs.mwsdk.provisioning.model.GetAccessTokenMode;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceCodeType;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServiceError;
import com.welrotec.mfs.mwsdk.provisioning.model.ProvisioningServicePinType;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.EnrollingBusinessService;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ProvisioningBusinessService;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.ReplenishmentPrepService;
import com.welrotec.mfs.mwsdk.utils.async.AbstractAsyncHandler;
import com.welrotec.mfs.mwsdk.utils.async.AsyncResult;
import com.wallet.sdk.modules.contracts.IProvisioningModule;

public class ProvisioningModule implements IProvisioningModule {

	@Override
	public void sendActivationCode(EnrollingServiceListener enrollingServiceListener)
	{
		// When the business service is not yet available the request is dropped and the listener
		// is never called, so the caller cannot tell a skipped request from one still pending.
		if (ProvisioningServiceManager.getProvisioningBusinessService() == null)
		{
			return;
		}

		ProvisioningServiceManager.getProvisioningBusinessService().sendActivationCode(enrollingServiceListener);
	}

	@Override
	public void sendActivationCode(EnrollingServiceListener enrollingServiceListener, ProvisioningServicePinType pinType)
	{
		// Same null guard as the overload above; the pin type is forwarded unchanged.
		if (ProvisioningServiceManager.getProvisioningBusinessService() == null)
		{
			return;
		}

		ProvisioningServiceManager.getProvisioningBusinessService().sendActivationCode(enrollingServiceListener, pinType);
	}

	@Override
	public void sendReplenishment(String panUniqueReference, PushServiceListener listener) {
		// With no business service the replenishment request is skipped, and the listener hears
		// nothing.
		if (ProvisioningServiceManager.getProvisioningBusinessService() == null) return;
		ProvisioningServiceManager.getProvisioningBusinessService().sendRequestForReplenishment(panUniqueReference, listener);
	}

	@Override
	public void retrySession(PushServiceListener pushServiceListener) throws NoSessionException, ExistingRetrySessionException
	{
		// The declared exceptions can only come from the delegate; a null service returns normally
		// without throwing.
		if (ProvisioningServiceManager.getProvisioningBusinessService() == null)
		{
			return;
		}

		ProvisioningServiceManager.getProvisioningBusinessService().retrySession(pushServiceListener);
	}

	@Override
	public ProvisioningServiceCodeType getCodeType()
	{
		// Unlike the senders above, this reads the code type straight from the business service
		// with no null guard, so it relies on that service being set up.
		return ProvisioningServiceManager.getProvisioningBusinessService().getCodeType();
	}

	@Override
	public void getAccessToken(String panUniqueReference, GetAccessTokenMode mode)
	{
		if (ProvisioningServiceManager.getProvisioningBusinessService() == null)
		{
			return;
		}

		ProvisioningServiceManager.getProvisioningBusinessService().getAccessToken(panUniqueReference,mode, new AccessTokenListener()
		{
			@Override
			public void onError(String digitalCardId, ProvisioningServiceError provisioningServiceError)
			{

			}

			@Override
			public void onSuccess(String digitalCardId, String accessToken)
			{

			}
		});
	}

	@Override
	public EnrollingBusinessService getEnrollingBusinessService()
	{
		return ProvisioningServiceManager.getEnrollingBusinessService();
	}

	@Override
	public ProvisioningBusinessService getProvisioningBusinessService()
	{
		return ProvisioningServiceManager.getProvisioningBusinessService();
	}

	@Override
	public ReplenishmentPrepService getReplenishPrepService()
	{
		// Reaches the replenishment prep service through the provisioning business service, so it
		// also depends on that service being set up first.
		return ProvisioningServiceManager.getProvisioningBusinessService().getReplenishmentPrepService();
	}

	@Override
	public void checkForODACertificateRenewal(final PushServiceListener pushServiceListener, final String cardActionId, final String tokenId) {

		// The card list is fetched asynchronously, and the handler is bound to the main looper, so
		// this outer onComplete runs on the main thread.
		DigitalizedCardManager.getAllCards(new AbstractAsyncHandler<String[]>(Looper.getMainLooper()) {
			@Override
			public void onComplete(AsyncResult<String[]> result) {

				// If listing the cards fails, nothing further happens and the listener is not
				// told.
				if (result.isSuccessful()) {
					for (final String token : result.getResult()) {
						// A null or empty tokenId selects every card; otherwise only the card
						// whose id equals it. Example: tokenId "" with three stored cards starts
						// three detail requests.
						if(TextUtils.isEmpty(tokenId) || token.equals(tokenId)) {
							// Renewal is requested only for Visa cards that support ODA and whose certificate has expired
							DigitalizedCardManager.getDigitalizedCard(token).getCardDetails(new AbstractAsyncHandler<DigitalizedCardDetails>() {
								@Override
								public void onComplete(AsyncResult<DigitalizedCardDetails> result) {

									if (result.isSuccessful()) {
										DigitalizedCardDetails details = result.getResult();
										if ("VISA".equalsIgnoreCase(details.getScheme())
												&& details.isVisaODASupported()
												&& details.isVisaODACertificateExpired()) {

											// The token captured from the loop identifies which
											// card is renewed, so each request names its own card
											// while sharing the one listener.
											getProvisioningBusinessService().sendRequestForODACertificateRenewal(token, pushServiceListener);
										}
									}
								}
							});
						}
					}
				}
			}
		});
	}
}
