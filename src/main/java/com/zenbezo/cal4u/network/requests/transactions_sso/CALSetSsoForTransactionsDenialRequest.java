/*
 * Sends a POST that sets an SSO value for denying one transaction, identified by bank account,
 * card, sale date and index, and passes the unwrapped result to a listener. No extra success codes
 * are added, so only the base request's codes count as success. With no listener set, both
 * outcomes are dropped.
 */
package com.zenbezo.cal4u.network.requests.transactions_sso;

import com.zenbezo.cal4u.data.transactions_sso.CALSetSsoForTransactionDenialData;
import com.zenbezo.cal4u.data.transactions_sso.CALSetSsoForTransactionDenialParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

public class CALSetSsoForTransactionsDenialRequest extends CALGsonBaseRequest<CALSetSsoForTransactionDenialData> {

    public CALSetSsoForTransactionsDenialRequest(String bankAccountUniqueId, String cardUniqueId, String sso, String transactionSaleDate, String transactionIndex) {
        super(CALSetSsoForTransactionDenialData.class);

        // The sale date and index go in as strings already formatted by the caller; this class
        // does no parsing or checking of any field.
        setBody(new CALSetSsoForTransactionDenialParams(bankAccountUniqueId, cardUniqueId, sso, transactionSaleDate, transactionIndex));
        requestUrl = "Transactions/api/setSSO/setSSOForTranDenial";
    }

    @Override
    public void onSuccess(CALSetSsoForTransactionDenialData calSetSsoForTransactionDenialData) {
        if (setSsoForTransactionsDenialListener != null) {
            // Only getResult() of the response is passed on, which is why the listener takes the
            // nested result type.
            setSsoForTransactionsDenialListener.onCALSetSsoForTransactionsDenialRequestSuccess(calSetSsoForTransactionDenialData.getResult());
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (setSsoForTransactionsDenialListener != null) {
            setSsoForTransactionsDenialListener.onCALSetSsoForTransactionsDenialRequestFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public SetSsoForTransactionsDenialListener setSsoForTransactionsDenialListener;

    public void setListener(SetSsoForTransactionsDenialListener listener) {
        this.setSsoForTransactionsDenialListener = listener;
    }

    public interface SetSsoForTransactionsDenialListener {
        void onCALSetSsoForTransactionsDenialRequestSuccess(CALSetSsoForTransactionDenialData.CALSetSsoForTransactionDenialDataResult result);

        void onCALSetSsoForTransactionsDenialRequestFailed(CALErrorData errorData);
    }
}
