package test.hcesdk.mpay.listeners;

import com.zenbezo.cal4u.network.error.CALErrorData;

/**
 * Result of a meta-data request: the parsed response on success, the error otherwise. Used raw
 * by callers that cast the response themselves.
 */
public interface RequestListener<T> {

    /**
     * Called only on success; failures go to onRequestFailure instead.
     */
    void onRequestSuccess(T response);

    void onRequestFailure(CALErrorData errorData);
}
