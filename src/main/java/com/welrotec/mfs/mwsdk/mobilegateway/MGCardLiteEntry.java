package com.welrotec.mfs.mwsdk.mobilegateway;

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.CardStatus;

/**
 * Minimal view of a card: its digital card ID and its status.
 */
public interface MGCardLiteEntry {

	/**
	 *
	 * gets the digital cardId
	 *
	 */
	public String getDigitalCardId();

	/**
	 *
	 * gets the card status
	 *
	 */
	public CardStatus getCardStatus();

}
