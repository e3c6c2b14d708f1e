/*
 * Requests creation of a monthly card transactions report through the OpenApi base request: the
 * caller's data object also serves as the body and is kept in requestData, and the route is given
 * as requestName instead of requestUrl. Outcomes go to the optional listener, with success
 * unwrapped to getResult().
 */
package com.zenbezo.cal4u.network.requests.card_monthly_transactions_report;

import com.zenbezo.cal4u.data.card_transactions_report.CALGetCardMonthlyTransactionsReportData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetCardMonthlyTransactionsReportRequest extends CALOpenApiBaseRequest<CALGetCardMonthlyTransactionsReportData>{

	/**
	 * This is the same object that was passed to setBody, and it has the same type the response is
	 * parsed into; it is public, so the caller can read it back after sending.
	 */
	public CALGetCardMonthlyTransactionsReportData requestData;
	
	public CardMonthlyReportListener listener;
	

	public CALGetCardMonthlyTransactionsReportRequest(CALGetCardMonthlyTransactionsReportData requestDataAnnualReport){
		
		super(CALGetCardMonthlyTransactionsReportData.class);
		
		requestData = requestDataAnnualReport;
		
		setBody(requestData);
		
		requestName = "Transactions.Reports/api/MonthlyTransactions/CreateMonthlyTransactionsReport";
		
	}
	
	@Override
	public void onStatusSucceed(CALGetCardMonthlyTransactionsReportData cal) {

		// Nothing happens when the listener is null.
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
	
	public void setListener(CardMonthlyReportListener cardMonthlyReportListener){
		
		listener = cardMonthlyReportListener;
		
	}
	
	public interface CardMonthlyReportListener{
		
		void onGetCardTransactionsDetailsResultSuccess(CALGetCardMonthlyTransactionsReportData.CALGetCardMonthlyTransactionsReportDataResult resultData);
		
		void onGetCardTransactionsDetailsRequestDataFailure(CALErrorData errorData);
		
	}
	
	
}
