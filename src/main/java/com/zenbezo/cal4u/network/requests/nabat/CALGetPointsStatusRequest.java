/*
 * Fetches the points status balance for a bank account via POST and allows the response to be
 * cached. The account id is kept in a field as well as sent as the BankAccountUniqueId body field.
 * getCacheKey appends that id to the base key, so different account ids yield different keys for
 * the same base key. On success the listener gets the whole parsed CALGetPointsStatusData; on
 * failure it gets the error.
 */
package com.zenbezo.cal4u.network.requests.nabat;

import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonBaseRequest;

import java.util.ArrayList;

import test.hcesdk.mpay.util.Failures;

public class CALGetPointsStatusRequest extends CALGsonBaseRequest<CALGetPointsStatusData> {

    public interface PointsStatusListener {
        void onCALGetPointsStatusRequestSuccess(CALGetPointsStatusData data);
        void onCALGetPointsStatusRequestFailure(CALErrorData data);
    }

    public PointsStatusListener listener;
    /**
     * Read again by getCacheKey, so reassigning it after construction changes the cache key.
     */
    public String accountUniqueId;
    public ArrayList pendingItems;

    public final String endpointPath = "CustomerEngagement/GetPointsStatusBalance";
    public final String bankAccountIdParam = "BankAccountUniqueId";
    public final String cardIdParam = "CardUniqueId";

    public CALGetPointsStatusRequest(String accountUniqueId) {
        super(CALGetPointsStatusData.class);
        this.accountUniqueId = accountUniqueId;
        addBodyParam(bankAccountIdParam, accountUniqueId);
        setBodyParams();
        requestUrl = endpointPath;
    }

    @Override
    public void addSuccessCodes() {
        // Adds nothing to the base success codes; unlike the history requests, 157 is not appended
        // here.
        super.addSuccessCodes();
    }

    @Override
    public String getCacheKey() {
        StringBuilder builder = new StringBuilder();
        if (pendingItems != null) {
            for (Object item : pendingItems) {
                // listed items are not supported in the cache key
                Failures.raise(item);
                throw null;
            }
        }
        // When pendingItems is null or empty, the builder stays empty. For account "A1" the key is
        // then the base key followed by "_A1".
        String suffix = "_" + accountUniqueId;
        if (builder.length() > 0) {
            suffix += "_" + builder;
        }
        return super.getCacheKey() + suffix;
    }

    @Override
    public void handleSuccessResponse(CALGetPointsStatusData data) {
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

    public void setListener(PointsStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldCache() {
        // Always allows caching; the per-account key from getCacheKey keeps entries for different
        // accounts apart.
        return true;
    }
}
