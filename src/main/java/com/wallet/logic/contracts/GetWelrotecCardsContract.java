/*
 * Callback that receives the digitized cards, or an error message with a numeric code.
 */
package com.wallet.logic.contracts;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCard;

public interface GetWelrotecCardsContract
{
	void onRetrievedCards(DigitalizedCard[] digitalizedCards);
	void onFailure(String error, int code);
}
