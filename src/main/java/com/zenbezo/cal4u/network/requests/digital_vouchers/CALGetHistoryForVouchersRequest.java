/*
 * Fetches voucher history by putting the given history ID into the endpoint path. The base
 * request's default method is used. The response is deserialized into
 * CALGetHistoryForVouchersData. The optional listener gets that data on success or CALErrorData on
 * failure.
 */
package com.zenbezo.cal4u.network.requests.digital_vouchers;

import com.zenbezo.cal4u.data.digital_vochers.CALGetHistoryForVouchersData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetHistoryForVouchersRequest extends CALOpenApiBaseRequest<CALGetHistoryForVouchersData> {

    public interface GetHistoryForVouchersListener {
        void onCALGetHistoryForVouchersRequestSuccess(CALGetHistoryForVouchersData data);
        void onCALGetHistoryForVouchersRequestFailure(CALErrorData error);
    }

    public GetHistoryForVouchersListener listener;

    public CALGetHistoryForVouchersRequest(String historyId) {
        super(CALGetHistoryForVouchersData.class);
        // historyId is concatenated as is: "7" gives ".../getHistoryForVouchers/7", and null
        // becomes the text "null". No encoding is done here.
        this.requestName = "Vouchers/api/vouchers/getHistoryForVouchers/" + historyId;
    }

    public void setListener(GetHistoryForVouchersListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatusSucceed(CALGetHistoryForVouchersData result) {
        // Passes the deserialized object on, without unwrapping.
        if (listener != null) {
            listener.onCALGetHistoryForVouchersRequestSuccess(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetHistoryForVouchersRequestFailure(errorData);
        }
    }

}
