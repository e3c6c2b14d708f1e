/*
 * Hosts the loans lobby screen: it sets up the title bar, loads the customer's loans through the
 * view model, and swaps in the lobby fragment once the data arrives. loadActivity calls initTitle
 * and then init, which obtains the view model and starts loading; a result with request code 33
 * repeats that load. Close behaviour depends on the view model's current step. Opening a loan's
 * details renames the title to the loan category, and a close from the details step restores the
 * lobby title.
 */
package com.zenbezo.cal4u.ui.loans_lobby

import android.content.Intent
import android.widget.Button

import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.data.view_models.loans_lobby.CALLoansLobbyViewModel
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.menus.operations.models.CALOperationsMenuActivityViewModel
import com.zenbezo.cal4u.ui.loan_transactions_details.LoanTransactionsDetailsFragment
import com.zenbezo.cal4u.utils.CALUtils

class CALLoansLobbyActivity : CALBaseWizardActivityNew(), CALLoansLobbyFragment.LoansLobbyListener {

    private lateinit var viewModel: CALLoansLobbyViewModel

    private fun init() {
        // ViewModelProvider returns the same instance for this activity across calls, so
        // re-running init keeps the existing view model.
        viewModel = ViewModelProvider(this).get(CALLoansLobbyViewModel::class.java)

        setAnalyticsProcessName(getString(R.string.loans_dashboard_process))

        loadLoansData()
    }

    fun loadLoansData() {
        // The waiting animation is stopped in both the failure and the success callbacks.
        playWaitingAnimation()

        viewModel.custLoansDataLiveData?.observe(this, CALObserver(object : CALObserver.ChangeListener<GetCustLoansDataResponse.CALGetCustLoansDataResponse> {
            override fun onFail(errorData: CALErrorData?) {
                stopWaitingAnimation()

                errorData?.let {
                    // Status 468 is handled like success: it shows the lobby fragment instead of
                    // an error screen.
                    if (it.statusCode == 468) {
                        val fragment: CALBaseWizardFragmentNew = CALLoansLobbyFragment.newInstance()

                        if (supportFragmentManager.fragments.isEmpty()) {
                            startNewFragment(fragment)
                        } else {
                            // Pops every back stack entry synchronously, so the new lobby fragment
                            // starts from an empty stack rather than on top of older screens.
                            while (supportFragmentManager.backStackEntryCount > 0) {
                                supportFragmentManager.popBackStackImmediate()
                            }

                            startNewFragment(fragment)
                        }
                    } else {
                        displayFullScreenError(errorData)
                    }
                } ?: displayFullScreenError(errorData)
            }

            override fun onSuccess(response: GetCustLoansDataResponse.CALGetCustLoansDataResponse?) {
                stopWaitingAnimation()

                val fragment: CALBaseWizardFragmentNew = CALLoansLobbyFragment.newInstance()

                // If no fragment has been added yet, the lobby fragment is started directly;
                // otherwise the back stack is cleared first.
                if (supportFragmentManager.fragments.isEmpty()) {
                    startNewFragment(fragment)
                } else {
                    while (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStackImmediate()
                    }

                    startNewFragment(fragment)
                }
            }
        }))
    }

    fun initTitle() {
        setMainTitle(getString(R.string.loans_lobby_title))
        setBankAccountChooserSubTitle()
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.MENU)
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE265)
    }

    override fun loadActivity() {
        initTitle()
        init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 33 triggers a reload; any other result is handled by the superclass
        // alone.
        if (requestCode == 33) {
            init()
        }
    }

    override fun onPlusButtonClicked(plusButton: Button, operationsMenuActivityViewModel: CALOperationsMenuActivityViewModel) {
        openOperationsMenu(plusButton, operationsMenuActivityViewModel)
    }

    override fun onSendStartLoanDetailsGa(currLoan: GetCustLoansDataResponse.CALLoanData) {
        val processName = getString(R.string.loans_dashboard_process)

        // A fresh map replaces the extras before sending, so they hold only the loan category for
        // this event.
        analyticsExtrasList = LinkedHashMap()
        analyticsExtrasList.put(getString(R.string.loans_dashboard_loan_type_key), currLoan.loanCategory)

        sendAnalytics(analyticsScreenName, processName, true, getString(R.string.loans_dashboard_start_loan_details_action_name), "")
    }

    override fun onTitleButtonClicked(buttonsType: CALBaseActivityLogicHandler.CALButtonsType?) {
        when (buttonsType) {
            CALBaseActivityLogicHandler.CALButtonsType.CLOSE -> {
                // In the details step the lobby title is restored before going back, because
                // openLoanDetailsFragment replaced it with the loan category.
                when (viewModel.currentStep) {
                    LoansLobbySteps.LOANS_LOBBY -> {
                        onBackPressed()
                    }
                    LoansLobbySteps.LOANS_DETAILS -> {
                        initTitle()

                        sendAnalytics(getAnalyticsScreenName(), getString(R.string.loans_dashboard_process), true, getString(R.string.loans_details_close_action_name), "")

                        onBackPressed()
                    }
                    else -> {
                        // DO NOTHING
                    }
                }
            }
            else -> {
                // Every button other than close uses the base activity's handling.
                super.onTitleButtonClicked(buttonsType)
            }
        }
    }

    fun openLoanDetailsFragment() {
        // Falls back to an empty title when the view model holds no current loan.
        setMainTitle(viewModel.currLoan?.loanCategory ?: "")

        startNewFragment(LoanTransactionsDetailsFragment.newInstance())
    }

    override fun sendChangeAccountAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.change_account_action_name), "")
    }
}
