/*
 * Asks whether a voucher can be used, by putting its ID into the eligibility endpoint path. The
 * base request's default method is used. The response is deserialized into
 * CALGetEligibilityForVoucherData. The optional listener gets that data on success or CALErrorData
 * on failure.
 */
package com.zenbezo.cal4u.network.requests.digital_vouchers;

import com.zenbezo.cal4u.data.digital_vochers.CALGetEligibilityForVoucherData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetEligibilityForVouchersRequest extends CALOpenApiBaseRequest<CALGetEligibilityForVoucherData> {
    public interface GetEligibilityForVouchersListener {
        void onCALGetEligibilityForVouchersRequestSuccess(CALGetEligibilityForVoucherData data);
        void onCALGetEligibilityForVouchersRequestFailure(CALErrorData error);
    }

    public GetEligibilityForVouchersListener listener;

    public CALGetEligibilityForVouchersRequest(String voucherId) {
        super(CALGetEligibilityForVoucherData.class);
        // Plain string concatenation: voucherId "123" gives ".../getEligibilityForVouchers/123",
        // and a null ID gives a literal "null" segment. No URL encoding is applied here.
        this.requestName = "Vouchers/api/vouchers/getEligibilityForVouchers/" + voucherId;
    }

    public void setListener(GetEligibilityForVouchersListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatusSucceed(CALGetEligibilityForVoucherData result) {
        if (listener != null) {
            // Without a listener the response is dropped silently.
            listener.onCALGetEligibilityForVouchersRequestSuccess(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetEligibilityForVouchersRequestFailure(errorData);
        }
    }
}
