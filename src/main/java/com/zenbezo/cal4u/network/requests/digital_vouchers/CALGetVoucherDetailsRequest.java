/*
 * Fetches one voucher's details by putting its ID into the details endpoint path. The base
 * request's default method is used. The response is deserialized into CALGetVoucherDetailsData.
 * The optional listener gets that data on success or CALErrorData on failure.
 */
package com.zenbezo.cal4u.network.requests.digital_vouchers;

import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetVoucherDetailsRequest extends CALOpenApiBaseRequest<CALGetVoucherDetailsData> {

    public interface GetVoucherDetailsListener {
        void onCALGetVoucherDetailsRequestSuccess(CALGetVoucherDetailsData data);
        void onCALGetVoucherDetailsRequestFailure(CALErrorData error);
    }

    public GetVoucherDetailsListener listener;

    public CALGetVoucherDetailsRequest(String voucherId) {
        super(CALGetVoucherDetailsData.class);
        // The segment is "getVouchersDetails", plural. voucherId is appended unencoded, and null
        // becomes the text "null".
        this.requestName = "Vouchers/api/vouchers/getVouchersDetails/" + voucherId;
    }

    public void setListener(GetVoucherDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatusSucceed(CALGetVoucherDetailsData result) {
        // With no listener set, both success and failure are ignored.
        if (listener != null) {
            listener.onCALGetVoucherDetailsRequestSuccess(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetVoucherDetailsRequestFailure(errorData);
        }
    }
}
