/*
 * Loads a card's transaction details for one month and caches the response: the request data is
 * both the body and the source of the cache key, and shouldCache turns caching on for every
 * instance. Outcomes reach the optional listener, with success unwrapped to getResult().
 */
package com.zenbezo.cal4u.network.requests.card_transactions_details;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetCardTransactionsDetailsRequest extends CALGsonBaseRequest<CALGetCardTransactionsDetailsRequestData>{

	/**
	 * Must be non-null, because getCacheKey reads the card, month and year from it without a
	 * check.
	 */
	public CALGetCardTransactionsDetailsRequestData requestData;
	
	public CardTransactionsDetailsListener listener;
	

	public CALGetCardTransactionsDetailsRequest(CALGetCardTransactionsDetailsRequestData requestDataAnnualReport){
		
		super(CALGetCardTransactionsDetailsRequestData.class);
		
		requestData = requestDataAnnualReport;
		
		setBody(requestData);
		
		requestUrl = "Transactions/api/transactionsDetails/getCardTransactionsDetails";
		
	}
	
	@Override
	public void onStatusSucceed(CALGetCardTransactionsDetailsRequestData cal) {

		if (listener!=null) {
			
			listener.onGetCardTransactionsDetailsResultSuccess(cal.getResult());
			
		}

	}
	
	@Override
	public void onStatusFailed(CALErrorData errorData) {

		if (listener!=null) {
			
			listener.onGetCardTransactionsDetailsRequestDataFailure(errorData);
			
		}
		
		
	}
	
	@Override
	public String getMethod() {
		
		return "POST";
		
	}
	
	public void setListener(CardTransactionsDetailsListener cardTransactionsDetailsListener){
		
		listener = cardTransactionsDetailsListener;
		
	}
	
	public interface CardTransactionsDetailsListener{
		
		void onGetCardTransactionsDetailsResultSuccess(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult resultData);
		
		void onGetCardTransactionsDetailsRequestDataFailure(CALErrorData errorData);
		
	}
	
	@Override
	public String getCacheKey() {
		
		// The key is the base key plus the card, month and year joined by underscores: base "K",
		// card "C1", month "3" and year "Y1" give "K_C1_3_Y1". A null field shows up as the text
		// "null", and requests that differ in card, month or year get separate entries.
		String cardUniqueId = requestData.getCardUniqueId();
		String month = requestData.getMonth();
		String year = requestData.getYear();
		
		String cacheKey = super.getCacheKey() + "_" + cardUniqueId + "_" + month + "_" + year;
		
		return cacheKey;
		
	}
	
	@Override
	public boolean shouldCache() {
		
		return true;
		
	}
	
}
