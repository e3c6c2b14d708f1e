/*
 * Builds a POST open-API request that creates a loan amortization schedule from a card id and a
 * loan id. Both ids are nullable and are added to the body as given. The listener is a constructor
 * argument; success forwards only the reply's result object, and failure forwards the
 * CALErrorData. shouldCache returns false here, whereas the loans list request returns true.
 */
package com.zenbezo.cal4u.network.requests.loans

import com.zenbezo.cal4u.data.loans.CALLoanAmortizationScheduleRequestData
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.CALOpenApiBaseRequest

class CALLoanAmortizationScheduleRequest(cardUniqueId: String?, loanId: String?, private val listener: LoanAmortizationScheduleListener
) : CALOpenApiBaseRequest<CALLoanAmortizationScheduleRequestData>(
    CALLoanAmortizationScheduleRequestData::class.java
) {

    init {
        // These body keys end in a capital ID (cardUniqueID, loanID), unlike the bankUniqueId key
        // in CALGetCustLoansRequest.
        addBodyParam("cardUniqueID", cardUniqueId)
        addBodyParam("loanID", loanId)
        setBodyParams()
        requestName = "LoanDashboard.API/api/Loans/CreateLoanAmortizationSchedule"
    }

    public override fun onStatusSucceed(response: CALLoanAmortizationScheduleRequestData) {
        listener.onRequestSuccess(response.result)
    }

    public override fun onStatusFailed(errorData: CALErrorData) {
        listener.onRequestFailure(errorData)
    }

    override fun getMethod(): String {
        return "POST"
    }

    override fun shouldCache(): Boolean {
        return false
    }


    interface LoanAmortizationScheduleListener {
        fun onRequestSuccess(response: CALLoanAmortizationScheduleRequestData.CALLoanAmortizationScheduleRequestDataResult)
        fun onRequestFailure(errorData: CALErrorData)
    }
}
