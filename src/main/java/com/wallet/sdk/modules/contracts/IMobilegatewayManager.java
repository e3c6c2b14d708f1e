/*
 * Contract for mobile gateway maintenance: resetting SDK storage with the outcome delivered to a
 * listener, fetching card art by digital card id, and wiping all data. Failures in the last two
 * surface as checked exceptions, with a missing card reported as NoSuchCardException.
 */
package com.wallet.sdk.modules.contracts;

import android.content.Context;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardArt;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGSDKException;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.NoSuchCardException;
import com.welrotec.mfs.mwsdk.mobilegateway.listener.MGConfigurationResetListener;

public interface IMobilegatewayManager {

	/**
	 * @param context
	 * @param resetListener
	 */
	void resetSDKStorage(Context context, MGConfigurationResetListener resetListener);

	/**
	 * @param digitalCardId
	 * @return
	 * @throws NoSuchCardException
	 * @throws MGSDKException
	 */
	CardArt getCardArt(String digitalCardId) throws NoSuchCardException, MGSDKException;

	/**
	 * @param context
	 * @throws InternalComponentException
	 */
	void wipeAll(Context context) throws InternalComponentException;
}
