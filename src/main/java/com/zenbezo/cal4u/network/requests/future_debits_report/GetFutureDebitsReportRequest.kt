/*
 * Builds an open-API request to the FutureDebits CreateFutureDebitsReport endpoint, and the given
 * bank account id is the only body parameter it adds. A GetFutureDebitsReportData reply goes to
 * the listener's success callback, and a CALErrorData failure goes to its failure callback.
 */
package com.zenbezo.cal4u.network.requests.future_debits_report

import com.zenbezo.cal4u.data.future_debits_report.GetFutureDebitsReportData
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest

class GetFutureDebitsReportRequest(bankAccountUniqueId: String) : CALOpenApiBaseRequest<GetFutureDebitsReportData>(GetFutureDebitsReportData::class.java) {

    /**
     * This stays null until setGetFutureDebitsReportRequestListener runs, and both overrides use
     * !!, so a request that completes without a listener throws NullPointerException.
     */
    private var listener: GetFutureDebitsReportListener? = null

    init {
        requestName = "Transactions.Reports/api/FutureDebits/CreateFutureDebitsReport"
        addBodyParam("bankAccountUniqueId", bankAccountUniqueId)
        setBodyParams()
    }

    public override fun onStatusSucceed(response: GetFutureDebitsReportData) {
        listener!!.getFutureDebitsReportRequestSuccess(response)
    }

    public override fun onStatusFailed(errorData: CALErrorData) {
        listener!!.getFutureDebitsReportRequestFailure(errorData)
    }

    fun setGetFutureDebitsReportRequestListener(listener: GetFutureDebitsReportListener) {
        this.listener = listener
    }

    companion object

    interface GetFutureDebitsReportListener {
        fun getFutureDebitsReportRequestSuccess(data: GetFutureDebitsReportData?)
        fun getFutureDebitsReportRequestFailure(errorData: CALErrorData?)
    }
}
