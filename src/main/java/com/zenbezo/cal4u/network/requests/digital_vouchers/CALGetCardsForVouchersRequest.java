/*
 * Posts a bank account's unique ID to the cards-for-vouchers endpoint to get the cards tied to it.
 * The response is deserialized into CALGetCardsForVouchersData. The path comes from a public
 * static field shared by all instances. The listener gets the data on success or CALErrorData on
 * failure.
 */
package com.zenbezo.cal4u.network.requests.digital_vouchers;

import com.zenbezo.cal4u.data.digital_vochers.CALGetCardsForVouchersData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest;

public class CALGetCardsForVouchersRequest extends CALOpenApiBaseRequest<CALGetCardsForVouchersData> {

    public interface GetCardsForVouchersListener {
        void onCALGetCardsForVouchersRequestSuccess(CALGetCardsForVouchersData data);
        void onCALGetCardsForVouchersRequestFailure(CALErrorData error);
    }

    public GetCardsForVouchersListener listener;

    public CALGetCardsForVouchersRequest(String bankAccountUniqueId) {
        super(CALGetCardsForVouchersData.class);
        // Read from the static field on each construction, so reassigning
        // cardsForVouchersRequestName changes the path of every request built afterwards.
        this.requestName = cardsForVouchersRequestName;
        this.addBodyParam("bankAccountUniqueId", bankAccountUniqueId);
        // The parameter is added before setBodyParams runs; keep any new body parameters above
        // this call.
        setBodyParams();
    }

    public void setListener(GetCardsForVouchersListener listener) {
        this.listener = listener;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public void onStatusSucceed(CALGetCardsForVouchersData result) {
        if (listener != null) {
            listener.onCALGetCardsForVouchersRequestSuccess(result);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData errorData) {
        if (listener != null) {
            listener.onCALGetCardsForVouchersRequestFailure(errorData);
        }
    }

    /**
     * Public and non-final, so any code can change the endpoint used here.
     */
    public static String cardsForVouchersRequestName = "Vouchers/api/vouchers/getCardsforVouchers";
}
