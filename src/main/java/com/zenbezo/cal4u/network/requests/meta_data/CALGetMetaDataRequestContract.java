/*
 * Callback pair for metadata requests: success receives the parsed response of the type parameter,
 * and failure receives the error data.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.network.error.CALErrorData;

public interface CALGetMetaDataRequestContract<ResponseClass> {
    public void onRequestSuccess(ResponseClass o);
    public void onRequestFailure(CALErrorData calErrorData);
}
