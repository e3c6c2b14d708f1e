/*
 * Fetches the standing-order list with a fixed body and widens the set of accepted success codes
 * by one status. Unlike the details and cancel requests, on success it hands the listener the
 * whole response object rather than getResult().
 */
package com.zenbezo.cal4u.network.requests.cancel_standing_order;

import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetStandingOrdersRequest extends CALGsonBaseRequest<CALGetStandingOrdersData> {
	
	public GetStandingOrdersListener listener;
	
	public CALGetStandingOrdersRequest(){
		
		super(CALGetStandingOrdersData.class);
		
		addBodyParam("CardUniqueID", "");
		
		setBodyParams();
		
		requestUrl = "Transactions/api/stopStandingOrders/getStandingOrders";
		
	}
	
	@Override
	public void addSuccessCodes() {
		
		// Calling the base first keeps its default success codes, and the override only appends to
		// that set.
		super.addSuccessCodes();
		
		// status 59 is also accepted as a successful response
		successCodes.add(Integer.valueOf(59));
		
	}
	
	
	@Override
	public void onStatusSucceed(CALGetStandingOrdersData cal) {
		
		// A null listener drops both outcomes, so the listener has to be set before the response
		// arrives.
		if (listener != null){
			listener.onCALGetStandingOrdersRequestReceived(cal);
		}
		
	}
	
	@Override
	public void onStatusFailed(CALErrorData errorData) {
		
		if (listener != null){
			listener.onCALGetStandingOrdersRequestFailed(errorData);
		}
		
	}
	
	@Override
	public String getMethod() {
		
		return "POST";
		
	}
	
	public void setCALGetStandingOrdersRequestListener(GetStandingOrdersListener _listener){
		
		listener = _listener;
		
	}
	
	public interface GetStandingOrdersListener {
		
		void onCALGetStandingOrdersRequestReceived(CALGetStandingOrdersData result);
		
		void onCALGetStandingOrdersRequestFailed(CALErrorData errorData);
		
	}
	
}
