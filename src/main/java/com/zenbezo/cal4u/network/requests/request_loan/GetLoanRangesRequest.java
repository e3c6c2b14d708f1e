/*
 * Posts an opportunity id and an optional wanted amount to GetLoanRanges, then passes the whole
 * response to the listener. It also extends the base class's list of success codes with eight more
 * values, so responses carrying those codes count as success for this request.
 */
package com.zenbezo.cal4u.network.requests.request_loan;

import com.zenbezo.cal4u.data.credit_card_loan.LoanRanges.LoanRangesData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class GetLoanRangesRequest extends CALGsonBaseRequest<LoanRangesData> {

    public interface LoanRangesListener {
        void onLoanRangesRequestSuccess(LoanRangesData result);

        void onLoanRangesRequestFailure(CALErrorData errorData);
    }

    public LoanRangesListener listener;

    /**
     * The opportunity id is an int here, unlike the String or Long used by the other loan
     * requests.
     */
    public GetLoanRangesRequest(int opportunityId, long wantedLoanAmount) {
        super(LoanRangesData.class);
        addBodyParam("opportunityID", opportunityId);
        // An amount of 0 or less leaves wantedLoanAmount out of the body.
        if (wantedLoanAmount > 0) {
            addBodyParam("wantedLoanAmount", wantedLoanAmount);
        }
        setBodyParams();
        requestUrl = "Loan/api/CreditLoans/GetLoanRanges";
    }

    @Override
    public void addSuccessCodes() {
        // super runs first so the base class's own codes stay in the list; the eight codes below
        // are added after them.
        super.addSuccessCodes();
        successCodes.add(128);
        successCodes.add(333);
        successCodes.add(234);
        successCodes.add(237);
        successCodes.add(444);
        successCodes.add(555);
        successCodes.add(666);
        successCodes.add(261);
    }

    @Override
    public void handleSuccessResponse(LoanRangesData data) {
        // Called without a null check, so setListener must run before the response arrives.
        listener.onLoanRangesRequestSuccess(data);
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        listener.onLoanRangesRequestFailure(errorData);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(LoanRangesListener listener) {
        this.listener = listener;
    }
}
