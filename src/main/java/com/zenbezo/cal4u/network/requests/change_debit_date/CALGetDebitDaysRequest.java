/*
 * Retrieves the debit days available for one card, sending its CardUniqueId as the only body
 * param. Like the cards request, it leaves the HTTP method to the base, and on success it hands
 * the listener the full response rather than getResult().
 */
package com.zenbezo.cal4u.network.requests.change_debit_date;

import com.zenbezo.cal4u.data.change_debit_date.CALGetDebitDaysData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetDebitDaysRequest extends CALGsonBaseRequest<CALGetDebitDaysData> {
	
	public GetDebitDaysListener listener;
	
	public CALGetDebitDaysRequest(String cardUniqueId){
		
		super(CALGetDebitDaysData.class);
		
		addBodyParam("CardUniqueId", cardUniqueId);
		
		setBodyParams();
		
		requestUrl = "Cards/api/debitDay/getDebitDays";
		
	}
	
	@Override
	public void onStatusSucceed(CALGetDebitDaysData cal) {
		
		if (listener != null) {
			
			listener.onCALGetDebitDaysRequestSuccess(cal);
			
		}
		
	}
	
	@Override
	public void onStatusFailed(CALErrorData errorData) {
		
		if (listener != null) {
			
			listener.onCALGetDebitDaysRequestFailure(errorData);
			
		}
		
	}
	
	/**
	 * Stores a GetDebitDaysListener; passing null clears it, after which outcomes are dropped.
	 */
	public void setGetCardsForDebitDayRequestListener(GetDebitDaysListener getDebitDaysListener) {
		
		listener = getDebitDaysListener;
		
	}
	
	public interface GetDebitDaysListener {
		
		void onCALGetDebitDaysRequestSuccess(CALGetDebitDaysData result);
		
		void onCALGetDebitDaysRequestFailure(CALErrorData errorData);
		
	}
}
