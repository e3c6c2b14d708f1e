/*
 * Posts a loan amount, plus an optional payment count and opportunity id, to
 * calcMonthlyPaymentAndTerms. The computed result, or the error, goes to the listener when one is
 * set. The constructor decides which body keys exist, so only the params the caller chose are
 * sent.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.request_loan.CALCalcMonthlyPaymentAndTermsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALCalcMonthlyPaymentAndTermsRequest extends CALGsonBaseRequest<CALCalcMonthlyPaymentAndTermsData> {

    public interface CalcMonthlyPaymentAndTermsListener {
        void onCALCalcMonthlyPaymentAndTermsRequestSuccess(CALCalcMonthlyPaymentAndTermsData.CALCalcMonthlyPaymentAndTermsDataResult result);

        void onCALCalcMonthlyPaymentAndTermsRequestFailure(CALErrorData errorData);
    }

    public CALCalcMonthlyPaymentAndTermsRequest.CalcMonthlyPaymentAndTermsListener listener;

    public CALCalcMonthlyPaymentAndTermsRequest(String cardUniqueId, float requestedAmount, boolean isSpecialCampaign, int payments, Long opportunityId) {
        super(CALCalcMonthlyPaymentAndTermsData.class);
        addBodyParam("cardUniqueId", cardUniqueId);
        // The cast drops the fraction toward zero: 1500.75 is sent as 1500 and -0.5 as 0. Values
        // outside int range become Integer.MAX_VALUE or Integer.MIN_VALUE under Java's
        // float-to-int rules.
        int requestAmountInt = (int)requestedAmount;
        // Exactly one amount key is sent: requestedAmount normally, or specialCampRequestedAmount
        // when isSpecialCampaign is true.
        if (!isSpecialCampaign) {
            addBodyParam("requestedAmount", requestAmountInt);
        } else {
            addBodyParam("specialCampRequestedAmount", requestAmountInt);
        }
        // A count of 0 or less leaves payments out entirely rather than sending 0.
        if (payments > 0) {
            addBodyParam("payments", payments);
        }

        // The boxed Long lets null mean no opportunity. The value is sent as a Long, not parsed
        // from a String as in CALApproveLoanRequest.
        if(opportunityId != null){
            addBodyParam("opportunityID", opportunityId);
        }
        setBodyParams();
        requestUrl = "Loan/api/CreditLoans/calcMonthlyPaymentAndTerms";
    }

    @Override
    public void handleSuccessResponse(CALCalcMonthlyPaymentAndTermsData data) {
        if (listener != null) {
            listener.onCALCalcMonthlyPaymentAndTermsRequestSuccess(data.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALCalcMonthlyPaymentAndTermsRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(CALCalcMonthlyPaymentAndTermsRequest.CalcMonthlyPaymentAndTermsListener listener) {
        this.listener = listener;
    }
}
