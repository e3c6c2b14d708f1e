/*
 * Requests the details of one standing order for a card and merchant: three body params are added
 * by name, setBodyParams is called after them, and the endpoint path is set. The response goes to
 * the optional listener, with success unwrapped to getResult().
 */
package com.zenbezo.cal4u.network.requests.cancel_standing_order;

import com.zenbezo.cal4u.data.cancel_standing_orders.CALGetStandingOrdersDetailsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetStandingOrdersDetailsRequest extends CALGsonBaseRequest<CALGetStandingOrdersDetailsData>{
	
	public GetStandingOrdersDetailsListener listener;
	
	public CALGetStandingOrdersDetailsRequest(String cardUniqueId, String merchantId, String merchantIdType){
		
		super(CALGetStandingOrdersDetailsData.class);
		
		// Keys are sent as written, so their case matters; this request uses "CardUniqueID" while
		// the debit-day requests use "CardUniqueId", and each should keep its own spelling.
		addBodyParam("CardUniqueID", cardUniqueId);
		
		addBodyParam("MerchantId", merchantId);
		
		addBodyParam("MerchantIdType", merchantIdType);
		
		setBodyParams();
		
		requestUrl = "Transactions/api/stopStandingOrders/getStandingOrderDetails";
		
		
	}
	
	@Override
	public void onStatusSucceed(CALGetStandingOrdersDetailsData cal) {
		
		// With a null listener the result is discarded, so the listener has to be set before the
		// request completes.
		if (listener != null){
			listener.onCALGetStandingOrdersDetailsRequestReceived(cal.getResult());
		}
		
	}
	
	@Override
	public void onStatusFailed(CALErrorData errorData) {
		
		if (listener != null){
			listener.onCALGetStandingOrdersDetailsRequestFailed(errorData);
		}
		
	}
	
	@Override
	public String getMethod() {
		
		return "POST";
		
	}
	
	public void setGetStandingOrdersDetailsRequestListener(GetStandingOrdersDetailsListener _listener){
		
		listener = _listener;
		
	}
	
	public interface GetStandingOrdersDetailsListener {
		
		void onCALGetStandingOrdersDetailsRequestReceived(CALGetStandingOrdersDetailsData.CALGetStandingOrdersDetailsDataResult result);
		
		void onCALGetStandingOrdersDetailsRequestFailed(CALErrorData errorData);
		
	}
	
}
