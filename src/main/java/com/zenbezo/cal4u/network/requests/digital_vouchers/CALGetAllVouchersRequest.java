/*
 * Fetches every voucher from a fixed endpoint without parameters or a body, using the base
 * request's default method. The response is deserialized into CALGetAllDigitalVouchersData. The
 * listener gets that data on success or CALErrorData on failure; with no listener set, the result
 * is dropped.
 */
package com.zenbezo.cal4u.network.requests.digital_vouchers;

import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetAllVouchersRequest extends CALOpenApiBaseRequest<CALGetAllDigitalVouchersData> {

    public interface GetAllVouchersListener {
        void onCALGetAllVouchersRequestSuccess(CALGetAllDigitalVouchersData data);
        void onCALGetAllVouchersRequestFailure(CALErrorData error);
    }

    public GetAllVouchersListener listener;

    public CALGetAllVouchersRequest() {
        super(CALGetAllDigitalVouchersData.class);
        // No identifier is appended, unlike the per-voucher requests.
        this.requestName = "Vouchers/api/vouchers/getAllVouchers";
    }

    public void setListener(GetAllVouchersListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatusSucceed(CALGetAllDigitalVouchersData result) {
        // Passes the whole deserialized object on, without unwrapping.
        if (listener != null) {
            listener.onCALGetAllVouchersRequestSuccess(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            // The error data comes from the base class unchanged.
            listener.onCALGetAllVouchersRequestFailure(errorData);
        }
    }

}
