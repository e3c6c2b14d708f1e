/*
 * Asks the service to move a card's debit day: the card id and the requested day are added as body
 * params and sent by POST, and the request carries a fixed identifying name from
 * getRequestIdentifyName. On success the listener gets getResult(), and on failure the error data.
 */
package com.zenbezo.cal4u.network.requests.change_debit_date;

import com.zenbezo.cal4u.data.change_debit_date.CALUpdateDebitDateData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALUpdateDebitDayRequest extends CALGsonBaseRequest<CALUpdateDebitDateData> {
	
	public UpdateDebitDayListener listener;
	
	public CALUpdateDebitDayRequest(String cardUniqueId, int requestedDebitDay) {
		
		super(CALUpdateDebitDateData.class);
		
		CALUpdateDebitDateData alertParams = new CALUpdateDebitDateData(cardUniqueId, requestedDebitDay);
		
		addBodyParam("CardUniqueId", cardUniqueId);
		// requestedDebitDay is added as an int rather than converted to text, and the constructor
		// does no range check, so any value is passed on as given.
		addBodyParam("RequestedDebitDay", requestedDebitDay);
		
		setBodyParams();
		
		requestUrl = "Cards/api/debitDay/updateDebitDay";
		
	}
	
	@Override
	public void onStatusSucceed(CALUpdateDebitDateData cal) {
		
		if (listener != null){
			
			listener.onCALUpdateDebitDayRequestSuccess(cal.getResult());
			
		}
		
	}
	
	@Override
	public void onStatusFailed(CALErrorData errorData) {
		
		if (listener != null){
			
			listener.onCALUpdateDebitDayRequestFailure(errorData);
			
		}
		
	}
	
	@Override
	public String getMethod() {
		
		return "POST";
		
	}
	
	/**
	 * Returns a constant, so every instance shares the same name whatever the card or day.
	 */
	@Override
	public String getRequestIdentifyName() {
		
		return "UpdateDebitDay";
		
	}
	
	public void setListener(UpdateDebitDayListener updateDebitDayListener) {
		
		listener = updateDebitDayListener;
		
	}
	
	public interface UpdateDebitDayListener {
		
		void onCALUpdateDebitDayRequestSuccess(CALUpdateDebitDateData.CALUpdateDebitDateDataResult result);
		
		void onCALUpdateDebitDayRequestFailure(CALErrorData errorData);
		
	}
	
}
