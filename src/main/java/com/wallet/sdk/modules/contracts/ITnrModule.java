/*
 * Contract for reading a contactless card from an Intent and then verifying it online with a card
 * session and public key info; each call reports through its listener and can throw TNRException.
 */
package com.wallet.sdk.modules.contracts;

import android.content.Context;
import android.content.Intent;

import com.calnelio.shd.tnrsdk.CardSession;
import com.calnelio.shd.tnrsdk.PublicKeyInfo;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.listener.CardOnlineVerifierListener;
import com.calnelio.shd.tnrsdk.listener.CardTapEventListener;

public interface ITnrModule {

	/**
	 * @param intent
	 * @param contactlessTransactionListener
	 */
	void readCard(Intent intent, CardTapEventListener contactlessTransactionListener) throws TNRException;

	/**
	 * @param cardSession
	 * @param intent
	 * @param publicKeyInfo
	 * @param cardOnlineEventListener
	 * @throws TNRException
	 */
	void checkCardOnline(CardSession cardSession, String intent, PublicKeyInfo publicKeyInfo,
	                     CardOnlineVerifierListener cardOnlineEventListener) throws TNRException;

	/**
	 * Takes the application state and three logging settings as plain ints, so their accepted
	 * values are defined by the implementation.
	 */
	void initialize(Context context, int applicationState, int logDebug, int logTNR, int logLibSDK) throws TNRException;
}
