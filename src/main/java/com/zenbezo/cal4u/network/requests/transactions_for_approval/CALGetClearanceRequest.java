/*
 * Fetches clearance requests for a set of cards through a POST. It takes either only the card ID
 * list or a full filter of dates, card, bank account, reference numbers, acceptor ID, and
 * clearance hour and index. Status 96 counts as success alongside the base codes. The cache key is
 * extended with the session's current bank account ID, so identical requests made under different
 * accounts do not share a key. Results and errors go to an optional listener.
 */
package com.zenbezo.cal4u.network.requests.transactions_for_approval;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceParams;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceRequestParams;
import com.zenbezo.cal4u.data.transactions_for_approval.FilterParams;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.ArrayList;
import java.util.Date;

public class CALGetClearanceRequest extends CALGsonBaseRequest<CALGetClearanceData> {
    public CALGetClearanceRequest(ArrayList<String> cardUniqueIDArray) {
        super(CALGetClearanceData.class);

        // This constructor sends only the card list, under "cardUniqueIDArray"; the longer
        // constructor below builds its body as one object instead.
        addBodyParam("cardUniqueIDArray", cardUniqueIDArray);
        setBodyParams();

        requestUrl = "Transactions/api/approvals/getClearanceRequests";
    }

    @Override
    public void addSuccessCodes() {
        super.addSuccessCodes();
        successCodes.add(96);
    }

    @Override
    public String getCacheKey() {
        // The account is read each time the key is built, so the key follows whichever account the
        // session has current at that moment; for example, a base key K with account A7 gives
        // K_A7.
        String bankAccountId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();

        return super.getCacheKey() + "_" + bankAccountId;
    }

    @Override
    public void onSuccess(CALGetClearanceData clearanceData) {
        if (getClearanceListener != null) {
            getClearanceListener.onCALGetClearanceRequestsReceived(clearanceData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (getClearanceListener != null) {
            getClearanceListener.onCALGetClearanceRequestsFailed(errorData);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * Null until setListener is called; while it is null, both callbacks do nothing.
     */
    public GetClearanceListener getClearanceListener;

    public void setListener(GetClearanceListener listener) {
        this.getClearanceListener = listener;
    }

    public interface GetClearanceListener {
        void onCALGetClearanceRequestsReceived(CALGetClearanceData clearanceData);

        void onCALGetClearanceRequestsFailed(CALErrorData errorData);
    }

    public CALGetClearanceRequest(ArrayList<String> cardUniqueIDArray,Date fromDate,Date toDate, String cardUniqueID, String bankAccountUniqueID,int retreivalReferenceNumber, int authorizationCodeNumber, int personalRetreivalReferenceNumber, int cardAcceptorID, int hoursClearanceRequest, int indexClearanceRequest) {
        super(CALGetClearanceData.class);
        CALGetClearanceParams calGetClearanceParams = new CALGetClearanceParams(cardUniqueIDArray,fromDate,toDate,cardUniqueID,bankAccountUniqueID,retreivalReferenceNumber,authorizationCodeNumber,personalRetreivalReferenceNumber,cardAcceptorID,hoursClearanceRequest,indexClearanceRequest);
        // The card list sits at the top level of the body, and every other filter argument is
        // packed into a nested FilterParams in the same order as this constructor's parameters.
        setBody(new CALGetClearanceRequestParams(cardUniqueIDArray,new FilterParams(fromDate,toDate,cardUniqueID,bankAccountUniqueID,retreivalReferenceNumber,authorizationCodeNumber,personalRetreivalReferenceNumber,cardAcceptorID,hoursClearanceRequest,indexClearanceRequest)));
        // This is the same path as the one-argument constructor, so both forms reach the same
        // endpoint and differ only in body.
        requestUrl = "Transactions/api/approvals/getClearanceRequests";
    }
}
