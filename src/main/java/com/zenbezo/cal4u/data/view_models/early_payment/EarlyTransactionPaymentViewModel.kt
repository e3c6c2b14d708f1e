/*
 * Sends one early-payment service request per instance and hands its outcome to the screen through
 * LiveData, and works out the day and month for paying later from the selected card's debit day.
 * The caller gets the LiveData from openCRMServiceRequestForEarlyPayment, which creates it and
 * triggers sendOpenCRMServiceRequest. That method checks the fields with isAnyValueEmpty, then
 * either sends the request asynchronously or posts an error directly. Success, failure and
 * validation errors are all posted into one shared wrapper object. calculatePayLaterDateToShow
 * needs cardUniqueId to be set first so that getCardByCardUniqueId can find the card.
 */
package com.zenbezo.cal4u.data.view_models.early_payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.data.transaction_early_payment.OpenCRMServiceRequestForEarlyPaymentResponse
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.early_payment.CALOpenCRMServiceRequestForEarlyPaymentRequest
import com.zenbezo.cal4u.utils.CALDateUtil

class EarlyTransactionPaymentViewModel : ViewModel() {

    enum class EarlyTransactionFinalScreenType {
        SUCCESS,
        FAILURE,
        NONE
    }

    /**
     * Starts as NONE; nothing in this class changes it, so the screen that owns this ViewModel
     * sets and reads it.
     */
    var finalScreenType = EarlyTransactionFinalScreenType.NONE

    /**
     * Stays null until the first call to openCRMServiceRequestForEarlyPayment. Once it is
     * non-null, it also marks that the request has already been sent.
     */
    private var openCRMServiceResponseWrapperMutableLiveData: MutableLiveData<CALDataWrapper<OpenCRMServiceRequestForEarlyPaymentResponse>>? =
        null
    /**
     * A single wrapper is reused for every post. Its data or error is assigned in place and never
     * cleared, so observers receive the same object each time.
     */
    private val openCRMServiceResponseCALDataWrapper =
        CALDataWrapper<OpenCRMServiceRequestForEarlyPaymentResponse>()
    /**
     * calculatePayLaterDateToShow uses this value to look up the card, so it must be assigned
     * before that call.
     */
    var cardUniqueId: String = ""
    var trnAmt: String = ""
    var trnCurrencySymbol: String = ""
    var trnPurchaseDate: String = ""
    var trnIntId: String = ""
    var merchantName: String = ""
    var srNumber: String = ""

    var requestTransType: String = ""
    var requestTransTypeDesc: String = ""
    var requestTransDebitAmount: String = ""
    var requestCreditBusinessName: String = ""
    var requestCreditBusinessNum: String = ""
    var requestCreditBusinessType: String = ""
    var requestExecutionTypeCode: String = ""
    var requestTransSource: String = ""

    /**
     * Returns true as soon as any of the 15 arguments is null or has zero length. Evaluation
     * short-circuits at the first such argument, so all 15 must be present for a false result.
     */
    fun isAnyValueEmpty(
        kindOfEarlyPayment: String?,
        cardUniqueId: String?,
        trnAmt: String?,
        trnCurrencySymbol: String?,
        trnPurchaseDate: String?,
        requestDescription: String?,
        trnIntId: String?,
        requestTransType: String?,
        requestTransTypeDesc: String?,
        requestTransDebitAmount: String?,
        requestCreditBusinessName: String?,
        requestCreditBusinessNum: String?,
        requestCreditBusinessType: String?,
        requestExecutionTypeCode: String?,
        requestTransSource: String?
    ): Boolean {
        return kindOfEarlyPayment.isNullOrEmpty() ||
                cardUniqueId.isNullOrEmpty() ||
                trnAmt.isNullOrEmpty() ||
                trnCurrencySymbol.isNullOrEmpty() ||
                trnPurchaseDate.isNullOrEmpty() ||
                requestDescription.isNullOrEmpty() ||
                trnIntId.isNullOrEmpty() ||
                requestTransType.isNullOrEmpty() ||
                requestTransTypeDesc.isNullOrEmpty() ||
                requestTransDebitAmount.isNullOrEmpty() ||
                requestCreditBusinessName.isNullOrEmpty() ||
                requestCreditBusinessNum.isNullOrEmpty() ||
                requestCreditBusinessType.isNullOrEmpty() ||
                requestExecutionTypeCode.isNullOrEmpty() ||
                requestTransSource.isNullOrEmpty()
    }

    fun sendOpenCRMServiceRequest(
        kindOfEarlyPayment: String?,
        cardUniqueId: String?,
        trnAmt: String?,
        trnCurrencySymbol: String?,
        trnPurchaseDate: String?,
        requestDescription: String?,
        trnIntId: String?,
        requestTransType: String?,
        requestTransTypeDesc: String?,
        requestTransDebitAmount: String?,
        requestCreditBusinessName: String?,
        requestCreditBusinessNum: String?,
        requestCreditBusinessType: String?,
        requestExecutionTypeCode: String?,
        requestTransSource: String?
    ) {
        // The request is built and given its listener before validation, even on the path where it
        // is never sent.
        val request = CALOpenCRMServiceRequestForEarlyPaymentRequest(
            kindOfEarlyPayment,
            cardUniqueId,
            trnAmt,
            trnCurrencySymbol,
            trnPurchaseDate,
            requestDescription,
            trnIntId,
            requestTransType,
            requestTransTypeDesc,
            requestTransDebitAmount,
            requestCreditBusinessName,
            requestCreditBusinessNum,
            requestCreditBusinessType,
            requestExecutionTypeCode,
            requestTransSource
        )
        // The listener is attached before sendAsync, so its callbacks are in place when the
        // network response arrives.
        request.setListener(object :
            CALOpenCRMServiceRequestForEarlyPaymentRequest.EarlyPaymentListener {
            override fun onCALOpenCRMServiceRequestForEarlyPaymentRequestSuccess(openCRMServiceRequestForEarlyPaymentResponse: OpenCRMServiceRequestForEarlyPaymentResponse) {
                openCRMServiceResponseCALDataWrapper.data = openCRMServiceRequestForEarlyPaymentResponse
                    // postValue can be called from a background thread; the value is delivered to
                    // observers on the main thread.
                    openCRMServiceResponseWrapperMutableLiveData?.postValue(openCRMServiceResponseCALDataWrapper)
                }

            override fun onCALOpenCRMServiceRequestForEarlyPaymentRequestFailure(calErrorData: CALErrorData) {
                openCRMServiceResponseCALDataWrapper.error = calErrorData
                    openCRMServiceResponseWrapperMutableLiveData?.postValue(openCRMServiceResponseCALDataWrapper)
            }
        })



        if (!isAnyValueEmpty(
                kindOfEarlyPayment,
                cardUniqueId,
                trnAmt,
                trnCurrencySymbol,
                trnPurchaseDate,
                requestDescription,
                trnIntId,
                requestTransType,
                requestTransTypeDesc,
                requestTransDebitAmount,
                requestCreditBusinessName,
                requestCreditBusinessNum,
                requestCreditBusinessType,
                requestExecutionTypeCode,
                requestTransSource)) {
            // The request is sent only when every field is non-null and non-empty; the result
            // arrives later through the listener above.
            CALApplication.networkManager.sendAsync(request)
        } else {
            // A missing field is reported through the same LiveData as a network failure. Its
            // title is read from the NetworkServiceNotAvailableTitle remote-config parameter.
            val calErrorData = CALErrorData()
            calErrorData.statusTitle =
                RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle")
            openCRMServiceResponseCALDataWrapper.error = calErrorData
            openCRMServiceResponseWrapperMutableLiveData?.postValue(
                openCRMServiceResponseCALDataWrapper
            )
        }
    }

    /**
     * Returns "dd/MM" for the next debit date. Example: today is the 10th and the debit day is 15
     * in month 3, giving "15/03". If today is the 15th or later, the next month is used instead. A
     * missing card or a null debit day throws at the !! below.
     */
    fun calculatePayLaterDateToShow(): String {
        val card = getCardByCardUniqueId(cardUniqueId)
        val debitDay = card?.currentDebitDay
        val debitDayAsInt = card?.currentDebitDay!!
        val dateMonth: Int = if (CALDateUtil.getTodayDayOfMonth() < debitDayAsInt) {
            CALDateUtil.getTodayMonth()
        } else {
            CALDateUtil.getNextMonth()
        }

        // Single-digit values get a leading zero, so month 3 becomes "03" and day 5 becomes "05".
        val dateMonthAsString =
            if (dateMonth.toString().length == 1) "0$dateMonth" else dateMonth.toString()
        val debitDayAsString =
            if (debitDayAsInt.toString().length == 1) "0$debitDayAsInt" else debitDayAsInt.toString()
        return "$debitDayAsString/$dateMonthAsString"
    }

    /**
     * Returns the first card in the session's init data whose cardUniqueId matches. The result is
     * null when no card matches or when the card list itself is null.
     */
    fun getCardByCardUniqueId(cardUniqueId: String): CALInitUserData.CALInitUserDataResult.Card? {
        val card: CALInitUserData.CALInitUserDataResult.Card? =
            CALApplication.sessionManager.getInitUserData().cards?.firstOrNull {
                it.cardUniqueId == cardUniqueId
            }
        return card
    }

    fun openCRMServiceRequestForEarlyPayment(
        kindOfEarlyPayment: String,
        cardUniqueId: String,
        trnAmt: String,
        trnCurrencySymbol: String,
        trnPurchaseDate: String,
        requestDescription: String,
        trnIntId: String,
        requestTransType: String,
        requestTransTypeDesc: String,
        requestTransDebitAmount: String,
        requestCreditBusinessName: String,
        requestCreditBusinessNum: String,
        requestCreditBusinessType: String,
        requestExecutionTypeCode: String,
        requestTransSource: String
    ): MutableLiveData<CALDataWrapper<OpenCRMServiceRequestForEarlyPaymentResponse>> {
        // Later calls return the existing LiveData without sending again, even if they pass
        // different arguments.
        if (openCRMServiceResponseWrapperMutableLiveData == null) {
            openCRMServiceResponseWrapperMutableLiveData = MutableLiveData()
            sendOpenCRMServiceRequest(
                kindOfEarlyPayment,
                cardUniqueId,
                trnAmt,
                trnCurrencySymbol,
                trnPurchaseDate,
                requestDescription,
                trnIntId,
                requestTransType,
                requestTransTypeDesc,
                requestTransDebitAmount,
                requestCreditBusinessName,
                requestCreditBusinessNum,
                requestCreditBusinessType,
                requestExecutionTypeCode,
                requestTransSource
            )
        }
        // This is never null here, because the branch above assigns it whenever it was null.
        return openCRMServiceResponseWrapperMutableLiveData!!
    }


}
