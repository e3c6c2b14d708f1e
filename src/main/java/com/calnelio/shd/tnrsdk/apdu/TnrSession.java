/*
 * Wraps an IsoDepServiceManager and a PAN for a card session and exposes a CardSessionData whose
 * AID is set to the PAN and whose scheme is fixed to VISA. close builds a fresh DdaDelegate from
 * the same pair, initializes it, and then releases it.
 */
package com.calnelio.shd.tnrsdk.apdu;

import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.emv.dda.DdaDelegate;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants;

public final class TnrSession implements SessionHandle
{
	private IsoDepServiceManager transData;

	private String pan;

	private CardSessionData sdadData;

	/**
	 * Constructor
	 *
	 * @param transData transaction data
	 * @param pan account number
	 */
	public TnrSession(IsoDepServiceManager transData, String pan)
	{
		this.transData = transData;
		this.pan = pan;
		sdadData = new CardSessionData();
		// The PAN is passed as the AID.
		sdadData.setAid(pan);
		sdadData.setScheme(EmvConstants.CardBrand.VISA.toString());
	}

	@Override
	public final void close() throws TNRException
	{
		// No delegate is kept between calls, so each close repeats the initialize and release
		// pair.
		DdaDelegate delegate = new DdaDelegate(transData, pan);
		delegate.initialize();
		delegate.release();
	}

	@Override
	public final CardSessionData getSession()
	{
		return sdadData;
	}
}
