/*
 * Shows the details of the loan held as currLoan in the activity-scoped loans lobby view model, as
 * a vertical list of title and value rows appended to detailsLayout. onCreateView inflates the
 * binding, gets the shared view model, sends two analytics events and calls populateLoanDetails.
 * populateLoanDetails chooses one of three row sets from the loan status and card type, and may
 * reveal an amortization schedule link. Tapping that link requests the schedule through view model
 * live data, then decodes the returned base64 file and opens it. onResume sets the wizard step and
 * the toolbar buttons through the base class listener.
 */
package com.zenbezo.cal4u.ui.loan_transactions_details

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.loans.CALLoanAmortizationScheduleRequestData
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.data.view_models.loans_lobby.CALLoansLobbyViewModel
import com.zenbezo.cal4u.databinding.FragmentLoanTransactionsDetailsBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.loan_transactions_details.views.LoanDetailsDefaultItemView
import com.zenbezo.cal4u.ui.loan_transactions_details.views.LoanDetailsExpandableItemView
import com.zenbezo.cal4u.ui.loans_lobby.LoansLobbySteps
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALCurrencyUtil
import com.zenbezo.cal4u.utils.CALDateUtil
import com.zenbezo.cal4u.utils.CALFileUtils
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.CALUtils
import java.text.DecimalFormat
import java.text.Format
import java.util.HashMap

class LoanTransactionsDetailsFragment : CALBaseWizardFragmentNew() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every row builder must run after inflation.
     */
    lateinit var binding: FragmentLoanTransactionsDetailsBinding
    /**
     * Scoped to the activity, so it is the same instance the other loans lobby screens use, and
     * currLoan must already be set before this view is created.
     */
    lateinit var viewModel: CALLoansLobbyViewModel

    /**
     * Remote config key whose value must be exactly the string "true" for showAmortizationButton
     * to reveal the schedule link.
     */
    val amortizationScheduleIndKey = "loanDashboardAmortizationScheduleInd"

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.loans_details_screen_name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false; the root is returned from onCreateView
        // and the fragment manager attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_loan_transactions_details,
            null,
            false
        )
        // ViewModelProvider on requireActivity() returns the activity's existing instance, which
        // is how the loan chosen on an earlier screen reaches this one.
        viewModel = ViewModelProvider(requireActivity())[CALLoansLobbyViewModel::class.java]

        // Runs on every view creation, so returning to this fragment from the back stack sends
        // both events again.
        sendScreenViewAnalytics()
        sendLoanDetailsStartAnalytics()

        // Each call adds rows to a newly inflated detailsLayout, so rows are not duplicated when
        // the view is recreated.
        populateLoanDetails()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the view model records this screen as the current step, including
        // after coming back from another screen.
        viewModel.currentStep = LoansLobbySteps.LOANS_DETAILS
        listener.setExitWithoutPopup(false)
        listener.clearSubTitle()
        listener.setLeftButtonType(CALButtonsType.CLOSE)
        listener.setRightButtonType(CALButtonsType.NONE)
    }

    /**
     * The branches are mutually exclusive, and the call order inside a branch is the row order on
     * screen. A null currLoan, or one that matches no branch, adds no rows and leaves the warning
     * text as inflated. The amortization check after the branches then also fails, because
     * numOfPayments is null.
     */
    private fun populateLoanDetails() {

        val currLoan = viewModel.currLoan

        // A future loan has no payment history, so only the amount, total, interest, loan type and
        // card rows are built, and no balance title is shown.
        if (currLoan?.loanStatus == GetCustLoansDataResponse.CALGetCustLoansDataResponse.LoanStatus.FUTURE_LOAN.value) {

            setLoanAmountText(currLoan)
            addTotalAmountItem(currLoan)
            addYearlyInterestItem(currLoan)
            addLoanTypeItem(currLoan)
            addChargedCardItem(currLoan)

            binding.choiceLoanWarningText.text =
                getString(R.string.loan_transactions_notice_message)


        }
        else if (currLoan?.cardTypeInd == GetCustLoansDataResponse.CALGetCustLoansDataResponse.LoanCardType.REGULAR.value
            || currLoan?.isCalChoiceOutsideFrame() == true
        ) {

            // Regular-card loans and choice loans outside the frame get the full set: balance
            // title, amounts with and without interest, next payment, paid payments, interest and
            // account rows.
            setLoanAmountText(currLoan)
            showBalanceTitle(currLoan)

            addTotalAmountItem(currLoan)

            addPaidAmountItem(currLoan)
            addBalanceItem(currLoan)
            addPaidWithInterestItem(currLoan)
            addBalanceWithInterestItem(currLoan)

            addNextPaymentItem(currLoan)

            addPaymentsCountItem(currLoan)

            addYearlyInterestItem(currLoan)
            addInterestTypeItem(currLoan)

            addLoanTypeItem(currLoan)

            addChargedCardItem(currLoan)

            addTransactionsAccountItem(currLoan)

            binding.choiceLoanWarningText.text =
                getString(R.string.loan_transactions_notice_message)

        }
        else if (currLoan?.isCalChoiceInsideFrame() == true) {

            // Choice loans inside the frame show the bank account from the session instead of the
            // transactions account.
            setLoanAmountText(currLoan)
            addTotalAmountItem(currLoan)

            addLoanTypeItem(currLoan)
            addChargedCardItem(currLoan)

            addAccountNumberItem()

            val choiceLoanWarning =
                getString(R.string.loan_transactions_details_choice_loan_note)

            val diminuteMessage =
                getString(R.string.loan_transactions_notice_message)

            // The two notices are joined with a blank line between them in the single warning text
            // view.
            binding.choiceLoanWarningText.text =
                "$choiceLoanWarning\n\n$diminuteMessage"

        }

        // For example, a non-future loan with numOfPayments 12 goes on to the remote config check,
        // while a loan with 1 payment, or with no numOfPayments, never shows the link.
        if (currLoan?.loanStatus != GetCustLoansDataResponse.CALGetCustLoansDataResponse.LoanStatus.FUTURE_LOAN.value
            && currLoan?.numOfPayments != null && currLoan.numOfPayments!! > 1
        ) {
            showAmortizationButton()
        }
    }

    /**
     * Analytics is sent before the request, so each tap is counted even if the request then fails.
     */
    private fun onClickAmortizationSchedule(view: View) {
        sendLoanTermsAnalytics()
        requestAmortizationSchedule()
    }

    private fun requestAmortizationSchedule() {
        // This animation is stopped only inside the observer callbacks below, so a response that
        // never arrives leaves it running.
        listener.playTransparentBlueWaitingAnimation()
        // The response arrives through the view model's live data, observed with the fragment's
        // view as lifecycle owner and removed after the first result. The waiting animation is
        // stopped on both failure and success.
        val amortizationLiveData = viewModel.getLoanAmortizationScheduleLiveData()
        amortizationLiveData?.observe(
            viewLifecycleOwner,
            CALObserver(object :
                CALObserver.ChangeListener<CALLoanAmortizationScheduleRequestData.CALLoanAmortizationScheduleRequestDataResult?> {
                override fun onFail(data: CALErrorData?) {
                    amortizationLiveData?.removeObservers(viewLifecycleOwner)
                    stopWaitingAnimation()
                    displayPopupError(data)
                }

                override fun onSuccess(result: CALLoanAmortizationScheduleRequestData.CALLoanAmortizationScheduleRequestDataResult?) {
                    amortizationLiveData?.removeObservers(viewLifecycleOwner)
                    stopWaitingAnimation()
                    // A successful result with no file content only stops the animation; nothing
                    // is opened and no error is shown.
                    if (result?.amortizationScheduleFile != null) {
                        openAmortizationSchedule(result)
                    }
                }
            })
        )
    }

    /**
     * Decodes the base64 content into a file, using the response's file name and extension, and
     * passes it to CALFileUtils for opening. Any exception is printed and swallowed, so a decode
     * or open failure leaves the screen unchanged with no message.
     */
    private fun openAmortizationSchedule(result: CALLoanAmortizationScheduleRequestData.CALLoanAmortizationScheduleRequestDataResult?) {
        try {
            val file = CALFileUtils.decodeBase64StringToXlsxFile(requireContext(), result?.fileName, result?.fileExtension, result?.amortizationScheduleFile)
            if (file != null) {
                CALFileUtils.openPdf_2(requireActivity(), file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setLoanAmountText(data: GetCustLoansDataResponse.CALLoanData?) {
        // The header uses the amount's raw toString with no grouping, unlike the balance title. A
        // null loan or amount shows the symbol followed by "0".
        binding.totalAmountText.text = "${CALCurrencyUtil.NIS.currencySymbol} ${data?.loanAmount?.toString() ?: "0"}"
    }

    /**
     * Keeps only the transactions whose curPaymentNum is at most paymentsNum. For example, with
     * paymentsNum "3", payments 1, 2 and 3 are kept and 4 is dropped. A missing curPaymentNum
     * counts as 0, so that transaction is always kept. A non-numeric string throws
     * NumberFormatException from toInt, which this method does not catch. If the loan has no
     * transactions list, no row is added.
     */
    private fun addExpandableTransactionsItem(title: String, value: String, paymentsNum: String?) {

        viewModel.currLoan?.transactions?.let { transactions ->

            val paidTransactions = mutableListOf<GetCustLoansDataResponse.CALTransactionData>()

            for (transaction in transactions) {
                val transactionPaymentNum = transaction.curPaymentNum?.toInt() ?: 0
                val payedNumber = paymentsNum?.toInt() ?: 0
                if (transactionPaymentNum <= payedNumber) {
                    paidTransactions.add(transaction)
                }
            }

            val loanDetailsItemView = LoanDetailsExpandableItemView(
                viewModel.currLoan,
                paidTransactions,
                requireContext(),
                null,
                0
            )

            loanDetailsItemView.setTitle(title)
            loanDetailsItemView.setValue(value)

            // Opening the expandable row sends the payments analytics event on every expansion.
            loanDetailsItemView.listener = (object :
                LoanDetailsExpandableItemView.LoanDetailsExpandableOpenedListener {
                override fun onLoanDetailsExpandableOpened() {
                    sendPaymentsAnalytics()
                }
            })

            binding.detailsLayout.addView(
                loanDetailsItemView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Builds one default row and routes the value to the setter chosen by type: AMOUNT uses
     * setAmount and AMOUNT2 uses setAmountNoDigitsAfterDot. A null value becomes an empty string,
     * and the row is appended below those already added.
     */
    private fun addDetailsItem(title: String, value: CharSequence?, type: LoanDetailsItemType) {

        val loanDetailsItemView = LoanDetailsDefaultItemView(requireContext(), null, 0)

        loanDetailsItemView.setTitle(title)

        when (type) {
            LoanDetailsItemType.TEXT -> {
                loanDetailsItemView.setTextValue(value ?: "")
            }
            LoanDetailsItemType.AMOUNT -> {
                loanDetailsItemView.setAmount(value ?: "")
            }
            LoanDetailsItemType.AMOUNT2 -> {
                loanDetailsItemView.setAmountNoDigitsAfterDot(value ?: "")
            }
            LoanDetailsItemType.LINK -> {
                loanDetailsItemView.setLink(value ?: "")
            }
        }

        binding.detailsLayout.addView(
            loanDetailsItemView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun addTotalAmountItem(data: GetCustLoansDataResponse.CALLoanData?) {
        // A missing amount shows "0" here, while the paid and balance rows below show an empty
        // value for null.
        addDetailsItem(getString(R.string.loan_transactions_total_amount), data?.loanAmount?.toString() ?: "0", LoanDetailsItemType.AMOUNT2)
    }

    private fun addAccountNumberItem() {
        // Taken from the session's current bank account, not from the loan, and formatted as
        // branch-hyphen-account.
        val amount = "${CALApplication.sessionManager.currentBankAccount.bankBranchNum}-${CALApplication.sessionManager.currentBankAccount.bankAccountNum}"
        addDetailsItem(getString(R.string.loan_transactions_account_num), amount, LoanDetailsItemType.TEXT)
    }

    private fun addYearlyInterestItem(data: GetCustLoansDataResponse.CALLoanData?) {

        val interestWithoutPrimeInterest =  data?.interestWithoutPrime ?: "0"
        val primeRateInterest = data?.primeRate ?: "0"
        val trnInterestPercentInterest = data?.trnInterestPercent ?: ""

        // Both values are compared as strings, so only the exact text "0" or a missing value
        // disables the prime format.
        val isPrimeInterestValid = interestWithoutPrimeInterest != "0" && primeRateInterest != "0"

        // For example, trnInterestPercent "5.5" with interestWithoutPrime "1.5" and a non-zero
        // prime rate gives "5.5% (P+1.5)"; otherwise the result is "5.5%". A missing
        // trnInterestPercent leaves just "%".
        val amount = if (isPrimeInterestValid) {
            "$trnInterestPercentInterest% (P+${data?.interestWithoutPrime ?: ""})"
        } else {
            "${data?.trnInterestPercent ?: ""}%"
        }
        addDetailsItem(getString(R.string.loan_transactions_yearly_interest), amount, LoanDetailsItemType.TEXT)
    }

    private fun addLoanTypeItem(data: GetCustLoansDataResponse.CALLoanData?) {
        addDetailsItem(getString(R.string.loan_transactions_loan_type), data?.loanCategory ?: "", LoanDetailsItemType.TEXT)
    }

    private fun addChargedCardItem(data: GetCustLoansDataResponse.CALLoanData?) {

        // The card is looked up by the loan's cardUniqueId among the current account's cards. If
        // no card is found, all three parts fall back to empty strings.
        val card = CALUtils.getRelevantUserCardForCurrentAccountByID(data?.cardUniqueId)
        val cardName = card?.companyDescription ?: ""
        val cardSignature = card?.cardDescription ?: ""
        val cardNum = card?.last4Digits ?: ""

        val fullCardTitle = "$cardName $cardSignature $cardNum"

        // cardNum is passed as the substring to restyle within the full title.
        val spannableString: SpannableString =
            CALSpanUtil.setSpannableStringDefaultLightWithSubBold(fullCardTitle, cardNum)

        addDetailsItem(getString(R.string.loan_transactions_charged_card), spannableString, LoanDetailsItemType.TEXT)
    }

    private fun addTransactionsAccountItem(data: GetCustLoansDataResponse.CALLoanData?) {
        // Only added when the loan has at least one transaction. The branch and account come from
        // the last transaction in the list.
        if (data?.transactions != null && data.transactions?.isNotEmpty() == true) {

            val transactionAccountBranchNum = data.transactions?.lastOrNull()?.accBranchNum ?: ""
            val transactionAccountNum = data.transactions?.lastOrNull()?.accNum ?: ""

            val amount = "$transactionAccountBranchNum-$transactionAccountNum"

            addDetailsItem(getString(R.string.loan_transactions_account_num), amount, LoanDetailsItemType.TEXT)
        }
    }

    private fun addPaidAmountItem(data: GetCustLoansDataResponse.CALLoanData?) {
        // The four amount rows from here on pass an empty string when the field is null, and
        // addDetailsItem gives them AMOUNT formatting.
        addDetailsItem(getString(R.string.loan_transactions_payed), data?.totalLoanAmt?.toString() ?: "", LoanDetailsItemType.AMOUNT)
    }

    private fun addBalanceItem(data: GetCustLoansDataResponse.CALLoanData?) {
        addDetailsItem(getString(R.string.loan_transactions_balance), data?.loanBalance?.toString() ?: "", LoanDetailsItemType.AMOUNT)
    }

    private fun addPaidWithInterestItem(data: GetCustLoansDataResponse.CALLoanData?) {
        addDetailsItem(getString(R.string.loan_transactions_payed_with_interest), data?.totalPaymentLoanAmt?.toString() ?: "", LoanDetailsItemType.AMOUNT)
    }

    private fun addBalanceWithInterestItem(data: GetCustLoansDataResponse.CALLoanData?) {
        addDetailsItem(getString(R.string.loan_transactions_balance_with_interest), data?.loanAmtBalance?.toString() ?: "", LoanDetailsItemType.AMOUNT)
    }

    private fun addInterestTypeItem(data: GetCustLoansDataResponse.CALLoanData?) {
        addDetailsItem(getString(R.string.loan_transactions_interest_type), data?.interestTypeDesc ?: "", LoanDetailsItemType.TEXT)
    }

    private fun showAmortizationButton() {

        // The link container is made visible only when the remote flag reads "true"; otherwise it
        // keeps the visibility from the layout and gets no click listener.
        val remoteConfigManager: RemoteConfigManager = RemoteConfigManager.getInstance()
        val isDeskAppAvailable =
            remoteConfigManager.getParameter(amortizationScheduleIndKey) == "true"

        if (isDeskAppAvailable) {
            binding.allLoanDetailsLayout.visibility = View.VISIBLE
            binding.amortisationText.setOnClickListener {
                onClickAmortizationSchedule(it)
            }
        }
    }

    private fun showBalanceTitle(data: GetCustLoansDataResponse.CALLoanData?) {

        // Groups thousands and forces two decimals, so 12345.6 becomes "12,345.60" and a null
        // balance becomes "0.00".
        val formatter: Format = DecimalFormat("###,###,##0.00")
        val amount: String = formatter.format(data?.loanBalance ?: 0)

        // The U+200E left-to-right marks on both sides keep the currency symbol and number in
        // order when the string is placed in right-to-left text.
        val balanceText: String =
            getString(
                R.string.loan_transactions_details_balance_title,
                "\u200e" + "${CALCurrencyUtil.NIS.currencySymbol}${amount}" + "\u200e"
            )

        val spannableBalanceText =
            CALSpanUtil.setSpannableStringWithSmallSize(
                requireContext(),
                balanceText,
                CALCurrencyUtil.NIS.currencySymbol,
                16
            )

        // The balance title stays hidden in the layout unless this method runs, which happens only
        // in the full-details branch.
        binding.balanceText.visibility = View.VISIBLE
        binding.balanceText.text = spannableBalanceText
    }

    private fun addNextPaymentItem(data: GetCustLoansDataResponse.CALLoanData?) {

        // Takes the first transaction whose paymentIndication is "2".
        val transaction: GetCustLoansDataResponse.CALTransactionData? =
            data?.transactions?.find { it.paymentIndication == "2" }

        // The row is added only when loanStatus is "1". If no matching transaction exists, the
        // date is formatted from an empty string and the amount is empty.
        if (data?.loanStatus == "1") {
            addDetailsItem(getString(R.string.loan_transactions_next_payment_date, CALDateUtil.getFullSlashedDateShortYear(transaction?.debCrdDate ?: "")), transaction?.paymentAmt?.toString() ?: "", LoanDetailsItemType.AMOUNT)
        }
    }

    private fun addPaymentsCountItem(data: GetCustLoansDataResponse.CALLoanData?) {

        // Takes the last transaction whose paymentIndication is "1"; with none, no payments row is
        // added.
        val transaction = data?.transactions?.findLast { it.paymentIndication == "1" }

        if (transaction != null) {

            var paymentsCount = transaction.curPaymentNum ?: ""

            // A first payment with indication "2" is shown as zero payments
            if (paymentsCount == "1" && transaction.paymentIndication == "2") {
                paymentsCount = "0"
            }

            val totalPayments = data?.numOfPayments
            // For example, curPaymentNum "4" and numOfPayments 12 fill the resource with "4" and
            // "12". The same "4" is then passed on, so the expandable row lists the payments
            // numbered up to 4.
            val value = getString(R.string.loan_transactions_payments_num, paymentsCount, totalPayments?.toString() ?: "")

            addExpandableTransactionsItem(
                getString(R.string.loan_transactions_payments_payed),
                value,
                transaction.curPaymentNum
            )
        }
    }

    /**
     * Sent from onCreateView with the loan category as an extra parameter, or with no extras when
     * there is no current loan.
     */
    private fun sendScreenViewAnalytics() {

        val extraParameters: MutableMap<String, String> = HashMap()

        viewModel.currLoan?.let {
            val keyLoanDashboardLoanType = getString(R.string.loans_dashboard_loan_type_key)
            extraParameters[keyLoanDashboardLoanType] = it.loanCategory ?: ""
        }

        listener.sendAnalyticsWithExtra(
            getAnalyticsScreenName(),
            getString(R.string.loans_dashboard_process),
            getString(R.string.service_value),
            CALAnalyticParametersKey.screenVisible,
            extraParameters
        )
    }

    /**
     * Fired each time the payments row is expanded; the loan category is attached when a current
     * loan exists.
     */
    private fun sendPaymentsAnalytics() {

        val keyLoanDashboardActionNameButton =
            getString(R.string.loan_details_open_payments_action_name)

        val keyLoanDashboardProcess = getString(R.string.loans_dashboard_process)
        val valueLoanDashboardServiceName = getString(R.string.service_value)

        val extraParameters: MutableMap<String, String> = HashMap()

        viewModel.currLoan?.let {
            val keyLoanDashboardLoanType = getString(R.string.loans_dashboard_loan_type_key)
            extraParameters[keyLoanDashboardLoanType] = it.loanCategory ?: ""
        }

        AnalyticsUtil.sendActionTakenWithExtraParameters(
            getAnalyticsScreenName(),
            valueLoanDashboardServiceName,
            keyLoanDashboardProcess,
            keyLoanDashboardActionNameButton,
            false,
            extraParameters
        )
    }

    /**
     * Sent once per view creation with no extra parameters, right after the screen view event.
     */
    private fun sendLoanDetailsStartAnalytics() {

        val keyLoansDashboardStartLoanDetailsName = getString(R.string.loans_dashboard_start_loan_details_event_name)
        val keyLoanDashboardProcess = getString(R.string.loans_dashboard_process)
        val valueLoanDashboardServiceName = getString(R.string.service_value)

        AnalyticsUtil.sendAnalyticsWithExtra(
            getAnalyticsScreenName(),
            keyLoanDashboardProcess,
            valueLoanDashboardServiceName,
            keyLoansDashboardStartLoanDetailsName,
            null
        )
    }


    /**
     * Fired on each tap of the amortization link, before the schedule request starts.
     */
    private fun sendLoanTermsAnalytics() {

        val keyLoanDashboardActionNameButton = getString(R.string.loan_details_open_loan_terms_action_name)

        val keyLoanDashboardProcess = getString(R.string.loans_dashboard_process)
        val valueLoanDashboardServiceName = getString(R.string.service_value)

        val extraParameters: MutableMap<String, String> = HashMap()

        viewModel.currLoan?.let {
            val keyLoanDashboardLoanType = getString(R.string.loans_dashboard_loan_type_key)
            extraParameters[keyLoanDashboardLoanType] = it.loanCategory ?: ""
        }

        AnalyticsUtil.sendActionTakenWithExtraParameters(
            getAnalyticsScreenName(),
            valueLoanDashboardServiceName,
            keyLoanDashboardProcess,
            keyLoanDashboardActionNameButton,
            false,
            extraParameters
        )
    }

    /**
     * Each value selects which LoanDetailsDefaultItemView setter addDetailsItem calls for the
     * row's value.
     */
    enum class LoanDetailsItemType {
        AMOUNT, AMOUNT2, TEXT, LINK
    }

    companion object {

        /**
         * The arguments bundle is empty; the fragment reads everything it needs from the shared
         * view model, so currLoan must be set before this fragment is shown.
         */
        fun newInstance(): LoanTransactionsDetailsFragment {

            val args = Bundle()

            val fragment = LoanTransactionsDetailsFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
