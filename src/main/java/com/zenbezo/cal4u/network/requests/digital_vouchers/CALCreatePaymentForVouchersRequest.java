/*
 * Sends a POST to the create-payment-for-vouchers endpoint with the caller's
 * CALCreatePaymentForVoucherData as the body. The response is deserialized into that same type.
 * The outcome goes to the optional listener: the parsed data on success, CALErrorData on failure.
 * If no listener was set, both are ignored.
 */
package com.zenbezo.cal4u.network.requests.digital_vouchers;

import com.zenbezo.cal4u.data.digital_vochers.CALCreatePaymentForVoucherData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALCreatePaymentForVouchersRequest extends CALOpenApiBaseRequest<CALCreatePaymentForVoucherData> {

    public interface CreatePaymentForVouchersListener {
        void onCALCreatePaymentForVouchersRequestSuccess(CALCreatePaymentForVoucherData data);
        void onCALCreatePaymentForVouchersRequestFailure(CALErrorData error);
    }

    public CreatePaymentForVouchersListener listener;

    public CALCreatePaymentForVouchersRequest(CALCreatePaymentForVoucherData bodyData) {
        super(CALCreatePaymentForVoucherData.class);
        // The body object is stored as given at construction, so later changes to bodyData before
        // sending may show up in the request.
        this.setBody(bodyData);
        this.requestName = "Vouchers/api/vouchers/createPaymentForVouchers";
    }

    public void setListener(CreatePaymentForVouchersListener listener) {
        this.listener = listener;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void onStatusSucceed(CALCreatePaymentForVoucherData result) {
        if (listener != null) {
            listener.onCALCreatePaymentForVouchersRequestSuccess(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALCreatePaymentForVouchersRequestFailure(errorData);
        }
    }

    @Override
    public String getRequestIdentifyName() {
        // A fixed identifier for this request, separate from the endpoint path.
        return "CreatePaymentForVouchers";
    }
}
