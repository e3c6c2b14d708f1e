/*
 * Builds a POST open-API request for a customer's loans of one type between a start date and an
 * end date. The listener is fixed at construction, so neither callback can find it missing. On
 * success only the reply's result is passed on, and on failure the CALErrorData is passed on.
 * Responses may be cached, and getCacheKey keeps a separate entry for each account, type and date
 * range.
 */
package com.zenbezo.cal4u.network.requests.loans

import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest

/**
 * The four request values are kept as properties because getCacheKey reads them after
 * construction.
 */
class CALGetCustLoansRequest(
    val bankAccountUniqueId: String,
    val loanType: Int,
    val startDate: String,
    val endDate: String,
    private val listener: CustLoansRequestListener
) : CALOpenApiBaseRequest<GetCustLoansDataResponse>(
    GetCustLoansDataResponse::class.java
) {

    init {
        // The body key is bankUniqueId rather than the property's name, and loanType is added as
        // an Int.
        addBodyParam("bankUniqueId", bankAccountUniqueId)
        addBodyParam("loanType", loanType)
        addBodyParam("startDate", startDate)
        addBodyParam("endDate", endDate)
        setBodyParams()
        requestName = "LoanDashboard.API/api/Loans/getCustLoans"
    }

    public override fun onStatusSucceed(response: GetCustLoansDataResponse) {
        listener.onRequestSuccess(response.result)
    }

    public override fun onStatusFailed(errorData: CALErrorData) {
        listener.onRequestFailure(errorData)
    }

    override fun getMethod(): String {
        return "POST"
    }

    override fun shouldCache(): Boolean {
        return true
    }


    /**
     * Appends the account id, loan type and dates, e.g. "<base key>_123_1_<startDate>_<endDate>".
     * Requests that differ in loanType or dates use separate cache entries.
     */
    override fun getCacheKey(): String {
        return super.getCacheKey() + "_" + bankAccountUniqueId + "_" + loanType + "_" + startDate + "_" + endDate
    }


    interface CustLoansRequestListener {
        fun onRequestSuccess(response: GetCustLoansDataResponse.CALGetCustLoansDataResponse)
        fun onRequestFailure(errorData: CALErrorData)
    }
}
