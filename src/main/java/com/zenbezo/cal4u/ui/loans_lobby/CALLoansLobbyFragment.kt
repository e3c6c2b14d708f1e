/*
 * Builds the loans lobby screen from the activity-scoped CALLoansLobbyViewModel. onCreateView
 * first computes viewModel.isEmptyLoans, and each setup step after it reads that flag or the loan
 * lists in loansData to decide which sections to show. Active and future loans go into
 * CALLoansLobbyLoansDetailsAdapter lists and finished loans into CALLoanLobbyLastLoansAdapter.
 * Clicks from both lists come back through onLoanClicked, which stores the chosen loan in the view
 * model before the host activity opens the details fragment. The host context supplies
 * LoansLobbyListener for analytics and toolbar setup; it is captured in onAttach and cleared in
 * onDetach, and every call through it is null-safe.
 */
package com.zenbezo.cal4u.ui.loans_lobby

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse.CALGetCustLoansDataResponse
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse.CALLoanData
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.data.view_models.loans_lobby.CALLoansLobbyViewModel
import com.zenbezo.cal4u.databinding.FragmentCalLoansLobbyBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.managers.RemoteConfigManager
import com.zenbezo.cal4u.ui.base.BaseActivity
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.credit_solutions.CALCreditSolutionsActivity
import com.zenbezo.cal4u.ui.custom_views.PieChartDrawView.ColorArray
import com.zenbezo.cal4u.ui.custom_views.banner.logic.CALModularBannerViewLogic
import com.zenbezo.cal4u.ui.custom_views.banner.views.CALModularBannerView
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel
import com.zenbezo.cal4u.ui.request_loan.CALRequestLoanActivity
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALCurrencyUtil
import com.zenbezo.cal4u.utils.CALUtils
import test.hcesdk.mpay.wizard.WizardCallback

class CALLoansLobbyFragment : CALBaseWizardFragmentNew(), CALLoansLobbyLoansDetailsAdapter.LoanClickListener, CALLoanLobbyLastLoansAdapter.OnLastLoanClickListener {

    /**
     * Obtained from requireActivity(), so fields such as currLoan and currentStep are shared with
     * other fragments of the same activity. It is assigned in onCreateView, and reading it before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: CALLoansLobbyViewModel
    lateinit var binding: FragmentCalLoansLobbyBinding

    private var listener: LoansLobbyListener? = null

    /**
     * Calls such as sendAnalytics, setExitWithoutPopup and setLeftButtonType made on listener come
     * from the inherited WizardCallback, because only these two methods are declared here.
     */
    interface LoansLobbyListener: WizardCallback {
        fun onSendStartLoanDetailsGa(data: CALLoanData)
        fun onPlusButtonClicked(plusButton: Button, model: CALOperationsMenuActivityViewModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast throws and the exception is
            // swallowed. listener then stays null, and every listener?. call in this class quietly
            // does nothing.
            listener = context as LoansLobbyListener
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * The argument Bundle is empty, and the fragment is returned as its base wizard type.
         */
        fun newInstance(): CALBaseWizardFragmentNew {
            val args = Bundle()
            val fragment = CALLoansLobbyFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(requireActivity()).get(CALLoansLobbyViewModel::class.java)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_cal_loans_lobby, container, false)

        // This must run before the setup calls below, because setupNoLoansView and setupBanners
        // branch on viewModel.isEmptyLoans, which is only set here.
        updateEmptyLoansState()

        setupNoLoansView()
        setupFutureLoans()
        setupTotals()
        setupActiveLoans()
        setupFinishedLoans()

        initListeners()
        setupBanners()

        // showLegalNote can also run from setupBanners when a banner carries a legal note; both
        // calls write the same text, so running it twice does no harm.
        showLegalNote()
        setDateRangeText()

        return binding.root
    }

    private fun initListeners() {
        binding.loansNameText.setOnClickListener { onCreditSolutionsClicked(it) }
        binding.plusButton.setOnClickListener (OnPlusButtonClicked())
    }

    inner class OnPlusButtonClicked : View.OnClickListener {
        override fun onClick(v: View) {
            // The menu model gets only a black theme, with null for its other arguments. The
            // button itself is passed on so the host can place the menu against it.
            val model = CALOperationsMenuActivityViewModel(null, CALUtils.CALThemeColorsNew.BLACK, null)
            listener?.onPlusButtonClicked(binding.plusButton, model)
        }
    }

    //Update "viewModel.isEmptyLoans" by calculation.
    private fun updateEmptyLoansState() {
        // This starting value is always overwritten below before it is used.
        var currentScreenName = getAnalyticsScreenName()

        val futureLoans = viewModel.loansData?.getLoansArrayByStatus(CALGetCustLoansDataResponse.LoanStatus.FUTURE_LOAN)
        val activeLoansCount = viewModel.loansData?.numOfActiveLoans

        // If loansData is null, the result is true. Otherwise the screen counts as empty only when
        // the active count is null or 0 and the future list is non-null and empty. For example, 0
        // active loans and a null future list give false, while 0 active loans and an empty future
        // list give true.
        val isLoansDataObjectEmpty =
            viewModel.loansData?.let {

                //Customer might not have active loans.
                val noActiveLoans = activeLoansCount == null || activeLoansCount == 0
                val noFutureLoans = futureLoans?.isEmpty() ?: false
                noActiveLoans && noFutureLoans
            } ?: true //empty

        currentScreenName = if(isLoansDataObjectEmpty) {
            getString(R.string.loans_dashboard_no_loans_screen_name)// no loans screen name
        } else {
            getString(R.string.loans_dashboard_screen_name)
        }

        // The screen name is pushed to the activity only when the host is a
        // CALBaseWizardActivityNew; with any other host, this step is skipped.
        if (context is CALBaseWizardActivityNew && currentScreenName!!.isNotEmpty()) (context as CALBaseWizardActivityNew).setAnalyticsCurrentScreenName(currentScreenName)

        viewModel.isEmptyLoans = isLoansDataObjectEmpty
    }

    /**
     * The guard returns early when the fragment is not attached, because requireContext() below
     * would throw.
     */
    private fun setupBanners() {
        if (!isAdded) {
            return
        }

        // The container is cleared before any banners are added, so repeated calls do not stack
        // duplicate banner views.
        if (binding.loansContainer.visibility == View.VISIBLE) {
            binding.loansContainer.removeAllViews()
        }

        if (viewModel.isEmptyLoans) {
            return
        }

        // getBanners narrows the array to LOANS_LOBBY banners. Each one is styled, wrapped in its
        // own CALModularBannerView and appended, and the container is made visible once at least
        // one banner has been added.
        CALApplication.sessionManager.generalMetaData?.bannersForApp?.let { bannersForApp ->
            var hasLegalNote = false
            bannersForApp.bannersForAppArray?.let { bannersForAppArray ->
                CALModularBannerViewLogic.getBanners(CALMainMenuActionsTypes.LOANS_LOBBY, bannersForAppArray).forEach { bannersForAppObj ->
                    if (bannersForAppObj.legalNoteInd) {
                        hasLegalNote = true
                    }

                    bannersForAppObj.menuActionsType = CALMainMenuActionsTypes.LOANS_LOBBY
                    bannersForAppObj.setRoundedCorners(true)
                    bannersForAppObj.setBottomShadowVisible(true)
                    val calModularBannerView = CALModularBannerView(requireContext())
                    calModularBannerView.initialize(bannersForAppObj, analyticsScreenName)
                    calModularBannerView.setListener { bannersForAppObj, menuObject ->
                        onBannerClicked(
                            bannersForAppObj,
                            menuObject
                        )
                    }
                    binding.loansContainer.addView(calModularBannerView)
                    binding.loansContainer.visibility = View.VISIBLE
                }
                // The note is shown once, after the loop, when any of the added banners set
                // legalNoteInd.
                if (hasLegalNote) {
                    showLegalNote()
                }
            }
        }
    }

    fun onBannerClicked(bannersForAppObj: CALMetaDataGeneralData.BannersForAppObj, menuObject: CALMetaDataGeneralData.MenuObject) {
        CALModularBannerViewLogic.onItemClicked(
            activity as BaseActivity?,
            menuObject,
            bannersForAppObj
        )
    }

    private fun showLegalNote() {
        // hasLoansLobbyBanner scans the raw banner array by actionType, so the note can appear
        // even on the empty-loans screen, where setupBanners adds no banners.
        if(isAdded && hasLoansLobbyBanner()){
            binding.loansTitleText.text =
                CALApplication.sessionManager.generalMetaData.indications.legalNoteText
            binding.loansTitleText.visibility = View.VISIBLE
        }
    }

    fun onCreditSolutionsClicked(view: View) {
        val process: String = getString(R.string.loans_dashboard_process)
        val action: String =
            getString(R.string.loans_dashboard_start_credit_lobby_action_name)

        // A click event is logged before the credit solutions activity starts; the final argument
        // is always an empty string here.
        listener?.sendAnalytics(getAnalyticsScreenName(), process, true, action, "")

        startActivity(Intent(requireActivity(), CALCreditSolutionsActivity::class.java))
    }

    /**
     * On the empty-loans screen, this shows the warning about other accounts' loans and wires the
     * request-loan button. On the full screen, it also sends the dashboard start event.
     */
    fun setupNoLoansView() {
        if (viewModel.isEmptyLoans) {
            val activeLoans = viewModel.otherAccountsHaveActiveLoans
            // The warning block appears only when other accounts have active loans; with an empty
            // list, loansDetailsLayout keeps its layout visibility.
            if (activeLoans.isNotEmpty()) {
                binding.loansDetailsLayout.visibility = View.VISIBLE
                binding.loansRemainingText.text = buildActiveLoansWarning(activeLoans)
            }

            binding.loansActionButton.setOnClickListener{ onRequestLoanClicked(it) }
            setAnalyticsScreenName(getString(R.string.loans_dashboard_no_loans_screen_name))
            sendScreenAnalytics()
        } else {
            setAnalyticsScreenName(getString(R.string.loans_dashboard_screen_name))
            sendScreenAnalytics()
            sendStartDashboardAnalytics()
        }

        binding.loansFooterLayout.visibility = if (viewModel.isEmptyLoans) View.VISIBLE else View.GONE
    }

    private fun setDateRangeText() {
        // The day count comes from remote config as a Long and is narrowed with toInt() for the
        // format argument.
        val numberOfDays = RemoteConfigManager.getInstance().getLongParameter("loanDashboardStartDateNumberOfDays")
        binding.loansDateText.text =
            getString(R.string.loans_lobby_180_days, numberOfDays.toInt())
    }

    private fun sendScreenAnalytics() {
        val process: String = getString(R.string.loans_dashboard_process)
        listener?.sendAnalytics(getAnalyticsScreenName(), process, false, "", "")
    }

    fun setupTotals() {
        val activeLoansCount = viewModel.loansData?.numOfActiveLoans
        // The chart appears only with more than one active loan. For example, a count of 1 or null
        // hides the chart layout.
        if (activeLoansCount != null && activeLoansCount > 1) {
            binding.loansChartLayout.visibility = View.VISIBLE

            val nis: String = CALCurrencyUtil.NIS.currencySymbol

            // A null total shows just the currency symbol followed by a space.
            binding.loansTotalAmount.text = "$nis ${viewModel.loansData?.totalBalance ?: ""}"
            binding.loansPaidAmount.text = "$nis ${viewModel.loansData?.totalPaymentAmt ?: ""}"
            binding.loansChartAmount.text = "$nis ${viewModel.loansData?.totalCurPaymentsAmt}"
            binding.loansLeftAmount.setDecimal(false)
            binding.loansLeftAmount.text = "$nis ${viewModel.loansData?.totalActiveLoansAmt ?: ""}"

            // Null amounts default to 0 before conversion to Float, so the chart always receives
            // three numbers.
            binding.loansPieChart.setPieChartData(
                (viewModel.loansData?.totalPaymentAmt ?: 0).toFloat(),
                (viewModel.loansData?.totalActiveLoansAmt ?: 0).toFloat(),
                (viewModel.loansData?.numOfActiveLoans ?: 0).toFloat(),
                ColorArray.BLUE
            )
        } else {
            binding.loansChartLayout.visibility = View.GONE
        }

    }
    /**
     * Finished-loan clicks are handled exactly like active or future loan clicks.
     */
    override fun onLastLoanClicked(currLoan: CALLoanData) {
        onLoanClicked(currLoan)
    }

    /**
     * currLoan is set before the details fragment opens so that fragment can read it from the
     * shared view model. The cast throws if the host activity is not CALLoansLobbyActivity.
     */
    override fun onLoanClicked(currLoan: CALLoanData) {
        viewModel.currLoan = currLoan
        notifyLoanDetailsGa(currLoan)
        (requireActivity() as CALLoansLobbyActivity).openLoanDetailsFragment()
    }

    /**
     * This returns true if any banner's actionType equals the LOANS_LOBBY action code.
     * return@forEach only skips to the next element, so the scan continues, but the result is the
     * same.
     */
    fun hasLoansLobbyBanner(): Boolean {
        val banners =
            CALApplication.sessionManager?.generalMetaData?.bannersForApp?.bannersForAppArray
        var hasBanner = false

        banners?.let {
            it.forEach { banner ->
                if (banner.actionType == CALMainMenuActionsTypes.LOANS_LOBBY.actionCode) {
                    hasBanner = true
                    return@forEach
                }
            }

            return hasBanner
        }

        return hasBanner
    }

    fun setupFinishedLoans() {
        // When calChoiceExist() is true, the card layout is shown and the summary top margin and
        // bottom-layout bottom margin are set to zero.
        if (viewModel.calChoiceExist()) {
            binding.loansCardLayout.visibility = View.VISIBLE
            val summaryParams = binding.loansSummaryLayout.layoutParams as ViewGroup.MarginLayoutParams
            summaryParams.topMargin =
                0
            binding.loansSummaryLayout.layoutParams = summaryParams
            val bottomParams = binding.loansBottomLayout.layoutParams as ViewGroup.MarginLayoutParams
            bottomParams.bottomMargin =
                0
            binding.loansBottomLayout.layoutParams = bottomParams
        }

        val lastLoans = viewModel.loansData?.getLoansArrayByStatus(CALGetCustLoansDataResponse.LoanStatus.FINISHED_LOAN)

        // With no finished loans, the summary section is hidden and no adapter is set.
        if (lastLoans.isNullOrEmpty()) {
            binding.loansSummaryLayout.visibility = View.GONE
        } else {
            binding.loansListView.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.loansListView.adapter =
                CALLoanLobbyLastLoansAdapter(
                    binding.loansListView.context,
                    lastLoans,
                    this
                )
            // Nested scrolling is turned off so this list scrolls with the outer page rather than
            // on its own; the other two lists do the same.
            binding.loansListView.setNestedScrollingEnabled(false)

        }
    }

    /**
     * This returns "branch-account" for the first bank account whose unique id matches. It returns
     * an empty string when uuid is null or no account matches.
     */
    fun getBankAccountDisplay(uuid: String?): String {
        CALApplication.sessionManager.initUserData.bankAccounts?.forEach { bankAccount ->
            if (uuid!=null && uuid == bankAccount.bankAccountUniqueId) {
                return "${bankAccount.getBankBranchNum()}-${bankAccount.getBankAccountNum()}"
            }
        }
        return ""
    }

    /**
     * A single entry uses only part one. For ["a","b","c"], the result is part_one(a) + " " +
     * part_two(b) + " " + part_two(c). An empty list skips the loop and returns "".
     */
    fun buildActiveLoansWarning(activeLoans: List<String>): String {
        return if (activeLoans.size == 1) {
            getString(
                R.string.loans_lobby_active_loans_warning_part_one,
                getBankAccountDisplay(activeLoans[0])
            )
        } else {
            val sb = StringBuilder()
            var i = 0
            val j = activeLoans.size
            while (i < j) {
                if (i == 0) {
                    sb.append(
                        getString(
                            R.string.loans_lobby_active_loans_warning_part_one,
                            getBankAccountDisplay(activeLoans[i])
                        )
                    )
                } else {
                    sb.append(" ")
                    sb.append(
                        getString(
                            R.string.loans_lobby_active_loans_warning_part_two,
                            getBankAccountDisplay(activeLoans[i])
                        )
                    )
                }
                i++
            }

            sb.toString()
        }
    }

    fun setupFutureLoans() {
        var futureLoans = viewModel.loansData?.getLoansArrayByStatus(CALGetCustLoansDataResponse.LoanStatus.FUTURE_LOAN)

        if (futureLoans.isNullOrEmpty()) {
            binding.loansBottomLayout.visibility = View.GONE
        } else {
            binding.loansBottomList.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            // The third argument is true here and false for the active-loans adapter; it is the
            // only difference between the two list setups.
            binding.loansBottomList.adapter = CALLoansLobbyLoansDetailsAdapter(
                futureLoans,
                binding.loansBottomList.context,
                true,
                this
            )
            binding.loansBottomList.setNestedScrollingEnabled(false)
        }
    }

    fun setupActiveLoans() {
        val list = binding.loansPaymentsList

        val activeLoans = viewModel.loansData?.getLoansArrayByStatus(CALGetCustLoansDataResponse.LoanStatus.ACTIVE_LOAN)
        // With no active loans, the whole actions layout is hidden instead of showing an empty
        // list.
        if (activeLoans.isNullOrEmpty()) {
            binding.loansActionsLayout.visibility = View.GONE
        } else {
            list.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            list.adapter = CALLoansLobbyLoansDetailsAdapter(activeLoans, list.context, false, this)
            list.setNestedScrollingEnabled(false)
        }

    }

    fun openRequestLoanScreen() {
        getString(R.string.loans_dashboard_process).also {
            getString(R.string.loans_dashboard_start_loan_request_action_name).also { action ->
                listener?.sendAnalytics(getAnalyticsScreenName(), it, true, action, "")
            }
        }

        startActivity(Intent(requireContext(), CALRequestLoanActivity::class.java))
    }

    fun sendStartDashboardAnalytics() {
        val action: String =
            getString(R.string.analytics_action_start_loan_dashboard)
        val serviceType: String = getString(R.string.service_value)
        val process: String = getString(R.string.loans_dashboard_process)
        // This goes through AnalyticsUtil directly, not through the listener, so it is sent even
        // when the host did not implement LoansLobbyListener.
        AnalyticsUtil.sendAnalyticsWithExtra(
            getAnalyticsScreenName(),
            process,
            serviceType,
            action,
            null
        )
    }

    fun notifyLoanDetailsGa(data: CALLoanData) {
        listener?.onSendStartLoanDetailsGa(data)
    }

    override fun onResume() {
        super.onResume()

        listener?.setExitWithoutPopup(true)
        // currentStep is reset on every resume, including when returning from the details
        // fragment.
        viewModel.currentStep = LoansLobbySteps.LOANS_LOBBY

        // The bank-account subtitle is requested only when the user has more than one bank
        // account.
        if (CALApplication.sessionManager.initUserData.bankAccounts.size > 1) {
            listener?.setSelectBankAccountSubTitle()
        }

        listener?.setLeftButtonType(CALButtonsType.CLOSE)
        listener?.setRightButtonType(CALButtonsType.MENU)
    }

    override fun onDetach() {
        super.onDetach()
        // The reference is dropped so the detached host activity is not retained; later listener
        // calls become no-ops.
        listener = null
    }

    /**
     * This is used as the empty-state button's click handler; the view argument is unused.
     */
    fun onRequestLoanClicked(view: View) {
        openRequestLoanScreen()
    }
}
