/*
 * Asks for the cards whose debit day can be updated, taking no caller input: the constructor adds
 * one fixed body param, calls setBodyParams and sets the route. It does not override getMethod, so
 * the HTTP method comes from the base request. On success the listener gets getResult(), and on
 * failure the error data.
 */
package com.zenbezo.cal4u.network.requests.change_debit_date;

import com.zenbezo.cal4u.data.change_debit_date.CALGetCardsForChangeDebitDateData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCardsForDebitDayUpdateRequest extends CALGsonBaseRequest<CALGetCardsForChangeDebitDateData> {
	
	public GetCardsForDebitDayUpdateListener listener;
	
	public CALGetCardsForDebitDayUpdateRequest(){
		
		super(CALGetCardsForChangeDebitDateData.class);
		
		addBodyParam("","");
		
		setBodyParams();
		
		requestUrl = "Cards/api/debitDay/getCardsForDebitDayUpdate";
		
	}
	
	@Override
	public void onStatusSucceed(CALGetCardsForChangeDebitDateData cal) {
		
		if (listener != null) {
			
			listener.onCALGetCardsForDebitDayUpdateRequestSuccess(cal.getResult());
			
		}
		
	}
	
	@Override
	public void onStatusFailed(CALErrorData errorData) {
		
		if (listener != null) {
			
			listener.onCALGetCardsForDebitDayUpdateRequestFailure(errorData);
			
		}
		
	}
	
	/**
	 * The public field can also be assigned directly, with the same effect; passing null here
	 * stops any outcome from being delivered.
	 */
	public void setListener(GetCardsForDebitDayUpdateListener getCardsForDebitDayUpdateListener) {
		
		listener = getCardsForDebitDayUpdateListener;
		
	}
	
	public interface GetCardsForDebitDayUpdateListener {
		
		void onCALGetCardsForDebitDayUpdateRequestSuccess(CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult resultData);
		
		void onCALGetCardsForDebitDayUpdateRequestFailure(CALErrorData errorData);
		
	}
	
}
