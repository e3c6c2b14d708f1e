/*
 * Wraps a tap-and-roll manager. initialize builds it from four threshold and limit values and
 * stores it, and readCard and checkCardOnline forward their arguments to that stored instance.
 * initialize must therefore run before either of the other calls.
 */
package com.wallet.sdk.modules.implementations;

import android.content.Context;
import android.content.Intent;

import com.calnelio.shd.tnrsdk.CardSession;
import com.calnelio.shd.tnrsdk.PublicKeyInfo;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.TapAndRollConfig;
import com.calnelio.shd.tnrsdk.TapAndRollInterface;
import com.calnelio.shd.tnrsdk.TapAndRollManager;
import com.calnelio.shd.tnrsdk.listener.CardOnlineVerifierListener;
import com.calnelio.shd.tnrsdk.listener.CardTapEventListener;
import com.wallet.sdk.modules.contracts.ITnrModule;

public class TnrModule implements ITnrModule
{
	/**
	 * Set only by initialize; calling initialize again replaces the instance the other methods
	 * use.
	 */
	private TapAndRollInterface tnrInterface;

	@Override
	public void initialize(Context context,int onlineThreshold, int onlineCardLimit, int offlineThreshold, int offlineCardLimit) throws TNRException
	{
		// The four values go to the config in the same order they arrive: online threshold, online
		// card limit, offline threshold, offline card limit. Swapping two would silently change
		// the limits.
		tnrInterface = TapAndRollManager.getTapAndRollManager(context, new TapAndRollConfig(onlineThreshold,onlineCardLimit,offlineThreshold,offlineCardLimit));
	}


	@Override
	public void readCard(Intent intent, CardTapEventListener cardTapEventListener) throws TNRException
	{
		// Any TNRException from the manager propagates unchanged to the caller; card tap results
		// come back through the listener.
		tnrInterface.readCard(intent, cardTapEventListener);
	}

	@Override
	public void checkCardOnline(CardSession cardSession, String formattedPublicKey, PublicKeyInfo pubKeyInfo, CardOnlineVerifierListener cardOnlineVerifierListener) throws TNRException
	{
		// Pure forwarding: the session, key string, key info and listener reach the manager
		// unchanged, and the verification result arrives through the listener.
		tnrInterface.checkCardOnline(cardSession,formattedPublicKey,pubKeyInfo,cardOnlineVerifierListener);
	}
}
