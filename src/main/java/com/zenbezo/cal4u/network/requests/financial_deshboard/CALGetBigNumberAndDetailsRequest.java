/*
 * Sends a POST for one bank account's dashboard figures, caches replies per account, and passes
 * the result or error to an optional listener. The account id is sent as a body parameter and also
 * kept in a field, so that getCacheKey can tell accounts apart.
 */
package com.zenbezo.cal4u.network.requests.financial_deshboard;

import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALGetBigNumberAndDetailsRequest extends CALGsonBaseRequest<CALGetBigNumberAndDetailsData> {

    public BigNumberListener listener;
    public String bankAccountUniqueId;

    public CALGetBigNumberAndDetailsRequest(String bankAccountUniqueId){
        super(CALGetBigNumberAndDetailsData.class);
        this.bankAccountUniqueId = bankAccountUniqueId;
        // The parameter is added before setBodyParams is called, so that call sees it.
        this.addBodyParam("BankAccountUniqueId", bankAccountUniqueId);
        setBodyParams();
        this.requestUrl = "Transactions/api/financeDashboard/getBigNumberAndDetails";
    }

    @Override
    public void handleSuccessResponse(CALGetBigNumberAndDetailsData response) {
        if (listener != null){
            listener.onCALGetBigNumberAndDetailsRequestSuccess(response);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null){
            listener.onCALGetBigNumberAndDetailsRequestFailure(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public boolean shouldCache(){
        return true;
    }

    /**
     * Appending the account id stops one account's cached reply from being served for another. For
     * example, id "A1" gives the base key followed by "_A1", and a null id gives "_null".
     */
    @Override
    public String getCacheKey(){
        return super.getCacheKey() + "_" + bankAccountUniqueId;
    }

    public void setListener(BigNumberListener listener) {
        this.listener = listener;
    }

    public interface BigNumberListener{
        void onCALGetBigNumberAndDetailsRequestSuccess(CALGetBigNumberAndDetailsData response);
        void onCALGetBigNumberAndDetailsRequestFailure(CALErrorData errorData);
    }
}
