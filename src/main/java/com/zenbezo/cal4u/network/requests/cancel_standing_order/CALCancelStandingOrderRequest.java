/*
 * Sends a cancel-standing-order call: the constructor serializes the given params as the body and
 * sets the endpoint path, and the inherited request flow later calls onStatusSucceed or
 * onStatusFailed, each of which forwards to the optional listener. On success the listener gets
 * only the unwrapped getResult() value, not the whole response object.
 */
package com.zenbezo.cal4u.network.requests.cancel_standing_order;

import com.zenbezo.cal4u.data.cancel_standing_orders.CALCancelStandingOrderData;
import com.zenbezo.cal4u.data.cancel_standing_orders.CALCancelStandingOrderParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALCancelStandingOrderRequest extends CALGsonBaseRequest<CALCancelStandingOrderData> {
	
	/**
	 * Public and nullable, so it can be assigned directly or through the setter; when it is null,
	 * both callbacks drop the outcome silently.
	 */
	public CancelStandingOrderListener listener;
	
	public CALCancelStandingOrderRequest(CALCancelStandingOrderParams params){
		
		super(CALCancelStandingOrderData.class);
		
		setBody(params);
		
		requestUrl = "Transactions/api/stopStandingOrders/cancelStandingOrder";
		
	}
	
	@Override
	public void onStatusSucceed(CALCancelStandingOrderData cal) {
		
		if (listener != null) {
			listener.onCALCancelStandingOrderRequestReceived(cal.getResult());
		}
		
	}
	
	@Override
	public void onStatusFailed(CALErrorData errorData) {
		
		if (listener != null) {
			listener.onCALCancelStandingOrderRequestFailed(errorData);
		}
		
	}
	
	@Override
	public String getMethod() {
		
		return "POST";
		
	}
	
	public void setCancelStandingOrderRequestListener(CancelStandingOrderListener _listener) {
		
		listener = _listener;
		
	}
	
	public interface CancelStandingOrderListener {
		
		void onCALCancelStandingOrderRequestReceived(CALCancelStandingOrderData.CALCancelStandingOrderDataResult standingOrderResult);
		
		void onCALCancelStandingOrderRequestFailed(CALErrorData errorData);
		
	}
}
