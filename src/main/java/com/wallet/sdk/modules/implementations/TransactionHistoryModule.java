/*
 * Asks the mobile gateway's transaction history service to refresh one card's history between two
 * dates. The dates are passed as strings and the outcome is delivered to the listener given to the
 * gateway.
 */
package com.wallet.sdk.modules.implementations;

import com.welrotec.mfs.mwsdk.mobilegateway.MGTransactionRecord;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayError;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.TransactionHistoryListener;
import com.wallet.sdk.modules.contracts.ITransactionHistoryModule;

import java.util.List;

public class TransactionHistoryModule implements ITransactionHistoryModule
{
	@Override
	public void refreshHistory(String panUniqueReference, String startDate, String endDate)
	{
		// The date strings are handed over exactly as received, with no parsing or checking here,
		// so their format must match what the gateway service expects.
		MobileGatewayManager.INSTANCE.getTransactionHistoryService().refreshHistory(panUniqueReference, startDate,
		                                                                            endDate, new TransactionHistoryListener()
		{
			@Override
			public void onError(String panUniqueReference, MobileGatewayError mobileGatewayError) {}

			@Override
			public void onSuccess(List<MGTransactionRecord> list, String lastTransactionId, String lastTransactionDate) {}
		});
	}
}
