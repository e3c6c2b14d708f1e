/*
 * Fetches a points status balance for a bank account via POST. It uses the same endpoint and
 * BankAccountUniqueId field as the non-kids status request but parses the reply into
 * CALKidsGetPointsStatusData. Responses may be cached, keyed by the base key plus the account id,
 * so different ids yield different keys. The parsed data or the error is forwarded to an optional
 * listener whose callbacks have the same names as the non-kids listener's.
 */
package com.zenbezo.cal4u.network.requests.nabat_kids;

import com.zenbezo.cal4u.data.nabat_kids.CALKidsGetPointsStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.ArrayList;

import test.hcesdk.mpay.util.Failures;

public class CALKidsGetPointsStatusRequest extends CALGsonBaseRequest<CALKidsGetPointsStatusData> {

    public interface KidsPointsStatusListener {
        void onCALGetPointsStatusRequestSuccess(CALKidsGetPointsStatusData data);
        void onCALGetPointsStatusRequestFailure(CALErrorData data);
    }

    public KidsPointsStatusListener listener;
    /**
     * Stored so getCacheKey can use it; it is also the only body field sent.
     */
    public String accountUniqueId;
    public ArrayList pendingItems;

    public final String endpointPath = "CustomerEngagement/GetPointsStatusBalance";
    public final String bankAccountIdParam = "BankAccountUniqueId";
    public final String cardIdParam = "CardUniqueId";

    public CALKidsGetPointsStatusRequest(String accountUniqueId) {
        super(CALKidsGetPointsStatusData.class);

        this.accountUniqueId = accountUniqueId;

        // Use constants for param names
        addBodyParam(bankAccountIdParam, accountUniqueId);

        setBodyParams();

        requestUrl = endpointPath;
    }

    @Override
    public void addSuccessCodes() {
        // Only the base success codes apply; 157 is not appended here as it is in the kids history
        // request.
        super.addSuccessCodes();
    }

    @Override
    public String getCacheKey() {
        StringBuilder builder = new StringBuilder();

        if (pendingItems != null)
            for (Object item : pendingItems) {
                // listed items are not supported in the cache key
                Failures.raise(item);
                throw null;
            }

        // For account "K7" with no pending items this suffix is "_K7", so the key is the base key
        // followed by "_K7".
        String suffix = "_" + accountUniqueId;
        if (builder.length() > 0) {
            suffix += "_" + builder;
        }

        return super.getCacheKey() + suffix;
    }

    @Override
    public void handleSuccessResponse(CALKidsGetPointsStatusData data) {
        // With no listener set, the reply is dropped.
        if (listener != null) {
            listener.onCALGetPointsStatusRequestSuccess(data);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData data) {
        if (listener != null) {
            listener.onCALGetPointsStatusRequestFailure(data);
        }
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public void setListener(KidsPointsStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldCache() {
        // Always allows caching, relying on getCacheKey to separate accounts.
        return true;
    }
}
