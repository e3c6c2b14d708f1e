/*
 * Builds an open-API request to the FutureDebits GetFutureDebits endpoint, sending the given bank
 * account id as its only added body parameter. The reply is parsed as GetFutureDebitsData and
 * forwarded to the listener's success callback, and a failure's CALErrorData goes to its failure
 * callback.
 */
package com.zenbezo.cal4u.network.requests.future_payments

import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest

class GetFutureDebitsRequest(bankAccountUniqueId: String) : CALOpenApiBaseRequest<GetFutureDebitsData>(GetFutureDebitsData::class.java) {

    /**
     * This is null until setGetFuturePaymentsRequestListener is called, and both overrides
     * dereference it with !!, so it must be set before the request completes.
     */
    private var listener: GetFutureDebitsListener? = null

    init {
        requestName = "Transactions/api/FutureDebits/GetFutureDebits"
        addBodyParam("bankAccountUniqueId", bankAccountUniqueId)
        setBodyParams()
    }

    public override fun onStatusSucceed(response: GetFutureDebitsData) {
        listener!!.getFuturePaymentsRequestSuccess(response)
    }

    public override fun onStatusFailed(errorData: CALErrorData) {
        listener!!.getFuturePaymentsRequestFailure(errorData)
    }

    fun setGetFuturePaymentsRequestListener(listener: GetFutureDebitsListener) {
        this.listener = listener
    }

    companion object

    interface GetFutureDebitsListener {
        fun getFuturePaymentsRequestSuccess(data: GetFutureDebitsData?)
        fun getFuturePaymentsRequestFailure(errorData: CALErrorData?)
    }

}
