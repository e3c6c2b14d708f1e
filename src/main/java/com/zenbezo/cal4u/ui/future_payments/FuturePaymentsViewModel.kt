/*
 * Sends four kinds of network requests (future debits, marketing strip, debits report and
 * big-number details) and turns each request's callbacks into LiveData holding a CALDataWrapper
 * with either data or an error. Each fetch method creates a new MutableLiveData, stores it in a
 * lateinit field, registers a listener, sends the request asynchronously and returns that
 * LiveData. The listeners post to whatever LiveData the field holds when the response arrives. If
 * a fetch is called again before an earlier reply comes back, that reply goes to the newer
 * LiveData. The two preparation methods read futurePaymentsResponseData, which callers assign, and
 * reshape it for the screen's lists.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData
import com.zenbezo.cal4u.data.future_debits_report.GetFutureDebitsReportData
import com.zenbezo.cal4u.data.future_payments.GetFutureDebitsData
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.financial_deshboard.CALGetBigNumberAndDetailsRequest
import com.zenbezo.cal4u.network.requests.future_debits_report.GetFutureDebitsReportRequest
import com.zenbezo.cal4u.network.requests.future_payments.GetFutureDebitsRequest
import com.zenbezo.cal4u.network.requests.marketing_strip.CALGetMarketingStripRequest

class FuturePaymentsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These fields are assigned only inside the fetch methods. Each one is set before its request
     * is sent, so a listener never reads it uninitialised.
     */
    private lateinit var futurePaymentsLiveData: MutableLiveData<CALDataWrapper<GetFutureDebitsData>>
    private lateinit var marketingStripLiveData: MutableLiveData<CALDataWrapper<CALGetMarketingStripData>>
    private lateinit var excelReportLiveData: MutableLiveData<CALDataWrapper<GetFutureDebitsReportData>>

    private lateinit var bigNumberAndDetailsLiveData: MutableLiveData<CALDataWrapper<CALGetBigNumberAndDetailsData>>

    /**
     * Nothing in this class sets this; a caller must store the future-debits response here before
     * calling getMonthsForYear or prepareDataForFuturePaymentsRv.
     */
    var futurePaymentsResponseData: GetFutureDebitsData? = null
    var selectedYear: String = ""


    fun fetchFuturePayments(): MutableLiveData<CALDataWrapper<GetFutureDebitsData>> {
        futurePaymentsLiveData = MutableLiveData()
        val request = GetFutureDebitsRequest(CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId)
        request.setGetFuturePaymentsRequestListener(FuturePaymentsRequestListener())
        CALApplication.networkManager.sendAsync(request)
        return futurePaymentsLiveData
    }

    /**
     * When getCurrentBankAccount returns null, no request is sent and the returned LiveData never
     * gets a value.
     */
    fun fetchGetMarketingStripRequest(iconId: String, cardUniqueId: String): MutableLiveData<CALDataWrapper<CALGetMarketingStripData>> {
        marketingStripLiveData = MutableLiveData()
        CALApplication.sessionManager.getCurrentBankAccount()?.let {
            val request = CALGetMarketingStripRequest(iconId,cardUniqueId,null, CALApplication.sessionManager.isLoggedInWithBio)
            request.setListener(GetMarketingStripListener())
            CALApplication.networkManager.sendAsync(request)
        }
        return marketingStripLiveData
    }

    /**
     * Uses the current bank account's id; the response is delivered through excelReportLiveData.
     */
    fun fetchReportData(): MutableLiveData<CALDataWrapper<GetFutureDebitsReportData>> {
        excelReportLiveData = MutableLiveData()
        val request = GetFutureDebitsReportRequest(CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId)
        request.setGetFutureDebitsReportRequestListener(GetFutureDebitsReportListener())
        CALApplication.networkManager.sendAsync(request)
        return excelReportLiveData
    }



     /**
      * Matches the year as text, so 2024 matches "2024" but not " 2024". Returns an empty list
      * when there is no response, the result is of another type, no year matches, or its months
      * are null.
      */
     fun getMonthsForYear(selectedYear: String): List<GetFutureDebitsData.Month> =
        ((futurePaymentsResponseData?.result) as? GetFutureDebitsData.GetFutureDebitsResult)?.years?.find{ it.year.toString() == selectedYear }?.months ?: emptyList()

    /**
     * Flattens the debit days of every month in the chosen year, then emits one CardDebitDay per
     * card per day, in month, then day, then card order. For example, a month with one day holding
     * two cards and a second month with one day holding one card give three entries. Unlike
     * getMonthsForYear, a year string that is not numeric makes toInt throw NumberFormatException.
     */
    fun prepareDataForFuturePaymentsRv(selectedYear: String): List<FuturePaymentsFragment.CardDebitDay> {
       val cardDebitDays = mutableListOf<FuturePaymentsFragment.CardDebitDay>()

       ((futurePaymentsResponseData?.result) as? GetFutureDebitsData.GetFutureDebitsResult)?.let {
           it.years?.find {it.year == selectedYear.toInt()}?.let { futurePaymentsForYear ->
               futurePaymentsForYear.months?.let { months ->
                   val debitDays = mutableListOf<GetFutureDebitsData.DebitDay>()

                   // Appends each month's days in order; a month whose debitDays is null adds
                   // nothing.
                   months.map {
                       debitDays.addAll(it.debitDays?: mutableListOf())
                   }

                   debitDays.map { debitDay ->
                       debitDay.cards?.map{
                           // Here "it" is the card and the inner debitDay is the day's date value;
                           // days whose date is null produce no entries.
                           debitDay.debitDay?.let { debitDay->
                               cardDebitDays.add(FuturePaymentsFragment.CardDebitDay(it,debitDay))

                           }
                       }
                   }
               }
           }
       }
       return cardDebitDays
    }

    /**
     * Takes the account id as an argument instead of reading it from the session manager, and
     * handles the reply with an inline listener.
     */
    fun sendBigNumberAndDetailsRequest(bankAccountUniqueId: String): MutableLiveData<CALDataWrapper<CALGetBigNumberAndDetailsData>> {
        bigNumberAndDetailsLiveData = MutableLiveData()

        val calGetBigNumberAndDetailsRequest = CALGetBigNumberAndDetailsRequest(bankAccountUniqueId)
        calGetBigNumberAndDetailsRequest.setListener(object :CALGetBigNumberAndDetailsRequest.BigNumberListener{
            override fun onCALGetBigNumberAndDetailsRequestFailure(errorData: CALErrorData) {
                val calDataWrapper: CALDataWrapper<CALGetBigNumberAndDetailsData> = CALDataWrapper()
                calDataWrapper.setError(errorData)
                // postValue is used so the callback may run off the main thread; observers receive
                // the value on the main thread.
                bigNumberAndDetailsLiveData.postValue(calDataWrapper)
            }

            override fun onCALGetBigNumberAndDetailsRequestSuccess(
                result: CALGetBigNumberAndDetailsData
            ) {
                val calDataWrapper: CALDataWrapper<CALGetBigNumberAndDetailsData> = CALDataWrapper()
                calDataWrapper.setData(result)
                bigNumberAndDetailsLiveData.postValue(calDataWrapper)
            }

        })
        CALApplication.networkManager.sendAsync(calGetBigNumberAndDetailsRequest)
        return bigNumberAndDetailsLiveData
    }

    /**
     * Success and failure both post a wrapper; a success with a null result still posts a wrapper
     * whose data is null.
     */
    inner class FuturePaymentsRequestListener : GetFutureDebitsRequest.GetFutureDebitsListener {
        override fun getFuturePaymentsRequestFailure(errorData: CALErrorData?) {
            val dataWrapper: CALDataWrapper<GetFutureDebitsData> = CALDataWrapper()
            dataWrapper.setError(errorData)
            futurePaymentsLiveData.postValue(dataWrapper)
        }

        override fun getFuturePaymentsRequestSuccess(result: GetFutureDebitsData?) {
            val dataWrapper: CALDataWrapper<GetFutureDebitsData> = CALDataWrapper()
            dataWrapper.setData(result)
            futurePaymentsLiveData.postValue(dataWrapper)
        }
    }

    inner class GetMarketingStripListener : CALGetMarketingStripRequest.MarketingStripListener {
        override fun onCALGetMarketingStripRequestFailure(errorData: CALErrorData) {
            val calDataWrapper: CALDataWrapper<CALGetMarketingStripData> = CALDataWrapper()
            calDataWrapper.setError(errorData)
            marketingStripLiveData.postValue(calDataWrapper)
        }

        override fun onCALGetMarketingStripRequestSuccess(result: CALGetMarketingStripData) {
            val calDataWrapper: CALDataWrapper<CALGetMarketingStripData> = CALDataWrapper()
            calDataWrapper.setData(result)
            marketingStripLiveData.postValue(calDataWrapper)
        }
    }

    inner class GetFutureDebitsReportListener : GetFutureDebitsReportRequest.GetFutureDebitsReportListener {

        override fun getFutureDebitsReportRequestFailure(errorData: CALErrorData?) {
            val dataWrapper: CALDataWrapper<GetFutureDebitsReportData> = CALDataWrapper()
            dataWrapper.setError(errorData)
            excelReportLiveData.postValue(dataWrapper)
        }

        override fun getFutureDebitsReportRequestSuccess(result: GetFutureDebitsReportData?) {
            val dataWrapper: CALDataWrapper<GetFutureDebitsReportData> = CALDataWrapper()
            dataWrapper.setData(result)
            excelReportLiveData.postValue(dataWrapper)
        }
    }
}
