/*
 * Loads the customer's loans one bank account at a time and publishes the outcome through LiveData
 * wrappers. The load starts with the session's current account. It then moves on to the other
 * accounts in the session until the current account shows active or future loans, or no unloaded
 * account remains. Every response is cached in allLoansHashMap by account id, and the other
 * getters answer from that cache. Reading custLoansDataLiveData or calling
 * getLoanAmortizationScheduleLiveData creates the LiveData that the request callbacks later post
 * to. The callbacks dereference it with !!, so the matching load must not start before that getter
 * has run.
 */
package com.zenbezo.cal4u.data.view_models.loans_lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.loans.CALLoanAmortizationScheduleRequestData.CALLoanAmortizationScheduleRequestDataResult
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse.CALGetCustLoansDataResponse
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse.CALLoanData
import com.zenbezo.cal4u.data.view_models.CALDataWrapper
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.loans.CALGetCustLoansRequest
import com.zenbezo.cal4u.network.requests.loans.CALLoanAmortizationScheduleRequest
import com.zenbezo.cal4u.ui.loans_lobby.LoansLobbySteps
import com.zenbezo.cal4u.utils.CALDateUtil

import java.util.ArrayList
import java.util.HashMap

class CALLoansLobbyViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Replaced on every read of custLoansDataLiveData, so only the most recent reader receives
     * later posts.
     */
    private var getCusLoansDataLiveData: MutableLiveData<CALDataWrapper<CALGetCustLoansDataResponse>>? =
        null
    private var loanAmortizationScheduleLiveData: MutableLiveData<CALDataWrapper<CALLoanAmortizationScheduleRequestDataResult>>? =
        null

    var isEmptyLoans: Boolean = false
    /**
     * Keys are bank account ids. A null value marks an account whose request failed. The mere
     * presence of a key makes getNextBankAccountIdToLoad skip that account.
     */
    val allLoansHashMap: HashMap<String, CALGetCustLoansDataResponse?> = hashMapOf()
    var currLoan: CALLoanData? = null
    var currentStep : LoansLobbySteps = LoansLobbySteps.LOANS_LOBBY

    /**
     * Returns the first account in the session list that is neither the current account nor
     * already a key in the map. It returns null if the list is null or every account is handled.
     * Example: accounts A (current), B and C with map {A, B} give C.
     */
    fun getNextBankAccountIdToLoad(): String? {

        for (bankAccount in CALApplication.sessionManager.initUserData.bankAccounts ?: return null) {
                val bankAccountId = bankAccount.bankAccountUniqueId
                if (bankAccountId == CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId) {
                    continue
                }
                if (allLoansHashMap.keys.contains(bankAccountId)) {
                    continue
                }

             return bankAccountId

        }

        // no account to load
        return null

    }

    /**
     * A null response or a null loan list yields false.
     */
    fun hasActiveOrFutureLoans(loans: CALGetCustLoansDataResponse?): Boolean {
        return loans?.loans?.any { loan ->
            loan.loanStatus == CALGetCustLoansDataResponse.LoanStatus.ACTIVE_LOAN.value
        } == true || loans?.loans?.any { loan ->
            loan.loanStatus == CALGetCustLoansDataResponse.LoanStatus.FUTURE_LOAN.value
        } == true
    }

    /**
     * Scans the cached responses of all accounts, including failed ones, which count as having no
     * loans.
     */
    fun calChoiceExist(): Boolean {
        return allLoansHashMap.entries.any { entry ->
            entry.value?.loans?.any { loan ->
                loan.isCalChoiceInsideFrame()
            } == true
        }
    }

    /**
     * A null id means the current account.
     */
    fun loadCustLoans(customBankAccountId: String?) {

        val bankAccount = customBankAccountId
            ?: CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId

        val loansListener = object : CALGetCustLoansRequest.CustLoansRequestListener {
            override fun onRequestFailure(error: CALErrorData) {

                // Storing null keeps a failed account from being chosen again.
                val putResult = allLoansHashMap.put(bankAccount, null)

                // An error on the current account is posted at once unless its status code is 468.
                // Any other failure continues the chain, and the error is posted only when no
                // account remains.
                if (bankAccount == CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId && error.getStatusCode() != 468) {
                    val resultToReturn: CALDataWrapper<CALGetCustLoansDataResponse> =
                        CALDataWrapper()
                    resultToReturn.setError(error)
                    getCusLoansDataLiveData!!.postValue(resultToReturn)
                } else {
                    val nextId = getNextBankAccountIdToLoad()
                    if (nextId == null) {
                        val resultToReturn: CALDataWrapper<CALGetCustLoansDataResponse> =
                            CALDataWrapper()
                        resultToReturn.setError(error)
                        getCusLoansDataLiveData!!.postValue(resultToReturn)
                    } else {
                        loadCustLoans(nextId)
                    }
                }

            }

            override fun onRequestSuccess(result: CALGetCustLoansDataResponse) {

                val nextId = getNextBankAccountIdToLoad()

                val putResult = allLoansHashMap.put(bankAccount, result)

                // The chain stops when the current account has an active or future loan, or when
                // nothing is left to load. Either way, the current account's cached entry is
                // posted. Example: if A (current) has only other statuses, B and C are loaded, and
                // A's response is posted at the end.
                if ((bankAccount == CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId && hasActiveOrFutureLoans(
                        result
                    )) || nextId == null
                ) {
                    val resultToReturn: CALDataWrapper<CALGetCustLoansDataResponse> =
                        CALDataWrapper()
                    resultToReturn.setData(allLoansHashMap[CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId])
                    getCusLoansDataLiveData!!.postValue(resultToReturn)
                } else {
                    loadCustLoans(nextId)
                }


            }
        }

        // The remote-config day count is negated, so a value of 90 passes -90 as the first offset.
        val start = CALDateUtil.getDelayedServerFormatDate(
            RemoteConfigManager.getInstance().getLongParameter("loanDashboardStartDateNumberOfDays")
                .toInt() * -1, 0, 0
        )
        val end =
            CALDateUtil.getDelayedServerFormatDate(
                0,
                2,
                0
            )

        // Throws if the id or either date is null.
        val custLoansRequest =
            CALGetCustLoansRequest(bankAccount!!, 0, start!!, end!!, loansListener)

        CALApplication.networkManager.sendAsync(custLoansRequest)

    }

    /**
     * If currLoan is null, both ids are passed to the request as null.
     */
    fun loadLoanAmortizationSchedule() {
        val cardUniqueId = currLoan?.cardUniqueId
        val trnIntId: String? = currLoan?.trnIntId

        val listener: CALLoanAmortizationScheduleRequest.LoanAmortizationScheduleListener = object : CALLoanAmortizationScheduleRequest.LoanAmortizationScheduleListener {
            override fun onRequestFailure(error: CALErrorData) {
                val resultToReturn: CALDataWrapper<CALLoanAmortizationScheduleRequestDataResult> =
                    CALDataWrapper()

                resultToReturn.setError(error)
                loanAmortizationScheduleLiveData!!.postValue(resultToReturn)
            }

            override fun onRequestSuccess(result: CALLoanAmortizationScheduleRequestDataResult) {

                val resultToReturn: CALDataWrapper<CALLoanAmortizationScheduleRequestDataResult> =
                    CALDataWrapper()

                resultToReturn.setData(result)
                loanAmortizationScheduleLiveData!!.postValue(resultToReturn)
            }
        }
        val request = CALLoanAmortizationScheduleRequest(cardUniqueId, trnIntId, listener)

        CALApplication.networkManager.sendAsync(request)
    }

    /**
     * Each read starts a new chain from the current account. The map is not cleared, so accounts
     * cached earlier are skipped by getNextBankAccountIdToLoad.
     */
    val custLoansDataLiveData: MutableLiveData<CALDataWrapper<CALGetCustLoansDataResponse>> get() {

        getCusLoansDataLiveData = MutableLiveData()
        loadCustLoans(null)
        return getCusLoansDataLiveData as MutableLiveData<CALDataWrapper<CALGetCustLoansDataResponse>>
    }

    /**
     * Creates a fresh LiveData before sending, so the listener posts to the instance returned
     * here.
     */
    fun getLoanAmortizationScheduleLiveData(): MutableLiveData<CALDataWrapper<CALLoanAmortizationScheduleRequestDataResult>>? {
        loanAmortizationScheduleLiveData = MutableLiveData()
        loadLoanAmortizationSchedule()
        return loanAmortizationScheduleLiveData
    }

    /**
     * Null if the current account was never loaded or its request failed.
     */
    val loansData: CALGetCustLoansDataResponse? get() {
        return allLoansHashMap[CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId]

    }

    /**
     * Collects the other account ids whose cached response has an active or future loan. Accounts
     * stored as null are excluded, because hasActiveOrFutureLoans returns false for them.
     */
    val otherAccountsHaveActiveLoans: List<String> get() {

        val hasLoanAccounts = ArrayList<String>()

        for (entry in allLoansHashMap.entries) {
            val key = entry.key
            val response = entry.value
            if ((key != CALApplication.sessionManager.currentBankAccount.bankAccountUniqueId)
                && hasActiveOrFutureLoans(response)
            ) {
                hasLoanAccounts.add(key)
            }
        }
        return hasLoanAccounts
    }
}
