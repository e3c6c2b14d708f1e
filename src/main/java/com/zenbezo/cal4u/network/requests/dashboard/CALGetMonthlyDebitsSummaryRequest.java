/*
 * Fetches a cached monthly debits summary for one bank account by POST and hands the unwrapped
 * result to a listener. The account id goes both into the body and into a field. That field feeds
 * getCacheKey, so it must stay in step with the body value.
 */
package com.zenbezo.cal4u.network.requests.dashboard;

import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetMonthlyDebitsSummaryRequest extends CALGsonBaseRequest<CALMonthlyDebitsSummaryData> {

    /**
     * Kept after construction only to build the cache key.
     */
    public String bankAccountUniqueId;
    public MonthlyDebitsSummaryListener listener;

    public CALGetMonthlyDebitsSummaryRequest(String bankAccountUniqueId) {
        super(CALMonthlyDebitsSummaryData.class);

        this.bankAccountUniqueId = bankAccountUniqueId;

        addBodyParam("bankAccountUniqueId", bankAccountUniqueId);
        setBodyParams();
        requestUrl = "Transactions/api/financeDashboard/getMonthlyDebitsSummary";
    }

    @Override
    public String getCacheKey() {
        // Appends the account id to the base key so each account gets its own entry: id "A1" gives
        // the base key plus "_A1". A null id yields the suffix "_null".
        return super.getCacheKey() + "_" + bankAccountUniqueId;
    }
    @Override
    public boolean shouldCache() {
        return true;
    }

    @Override
    public void handleSuccessResponse(CALMonthlyDebitsSummaryData calMonthlyDebitsSummaryData) {
        if (listener != null) {
            // Only the result part reaches the listener, and the wrapping object is dropped.
            listener.onRequestSuccess(calMonthlyDebitsSummaryData.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null){
            listener.onRequestFailure(error);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(MonthlyDebitsSummaryListener listener) {
        this.listener = listener;
    }

    public interface MonthlyDebitsSummaryListener {
        void onRequestSuccess(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult resultData);
        void onRequestFailure(CALErrorData error);
    }
}
