/*
 * A two-step wizard activity that lets the user request early payment of a single transaction.
 * loadActivity creates the view model, copies transaction and request fields from the intent
 * extras into it, sets the header and shows the date-choice step. When that step reports the
 * user's choice, a CRM service request is built from the view model's fields. Depending on the
 * result, the final step is shown as success or failure, or a full-screen error appears. The step
 * fragments live in companion properties, so they are shared by every instance of this activity,
 * and the final step's button closes it.
 */
package com.zenbezo.cal4u.ui.early_payment

import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.transaction_early_payment.OpenCRMServiceRequestForEarlyPaymentResponse
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.data.view_models.early_payment.EarlyTransactionPaymentViewModel
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew
import com.zenbezo.cal4u.utils.CALUtils

class CALEarlyTransactionPaymentActivity : CALBaseWizardActivityNew(), EarlyTransactionPaymentChoseDateFragment.ChoseDateListener, EarlyTransactionPaymentFinalStepFragment.FinalStepListener {

    /**
     * Assigned in loadActivity, and every other method reads it, so calling any of them before
     * loadActivity throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EarlyTransactionPaymentViewModel

    companion object {
        /**
         * Set only by startChoseDateStep and showFinalScreen; reading either property before its
         * setter has run throws.
         */
        lateinit var choseDateFragment: EarlyTransactionPaymentChoseDateFragment
        lateinit var finalStepFragment: EarlyTransactionPaymentFinalStepFragment

        // Status code that leads to the failure final screen instead of a generic error
        private const val ERROR_SR_ALREADY_EXISTS_CODE = 212
        /**
         * Progress-bar index of the first step, counted out of TOTAL_SCREENS_COUNT (2) screens.
         */
        private const val CHOSE_DATE_STEP_POSITION = 0
        private const val TOTAL_SCREENS_COUNT = 2
    }


    /**
     * Each extra is copied only when it is present and non-empty; otherwise the view model keeps
     * its current value. For example, "TrnAmt" = "" leaves trnAmt unchanged. If there are no
     * extras at all, nothing is copied.
     */
    private fun populateViewModelFromExtras() {
        val extras = intent.extras

        if (extras != null) {
            extras.getString("CardUniqueId")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.cardUniqueId = it
                }
            extras.getString("TrnAmt")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.trnAmt = it
                }
            extras.getString("TrnCurrencySymbol")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.trnCurrencySymbol = it
                }
            extras.getString("TrnPurchaseDate")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.trnPurchaseDate = it
                }
            extras.getString("TrnIntId")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.trnIntId = it
                }
            extras.getString("MERCHANT_NAME_EXTRA")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.merchantName = it
                }

            extras.getString("requestTransType")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestTransType = it
                }
            extras.getString("requestTransTypeDesc")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestTransTypeDesc = it
                }
            extras.getString("requestTransDebitAmount")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestTransDebitAmount = it
                }
            extras.getString("requestCreditBusinessName")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestCreditBusinessName = it
                }
            extras.getString("requestCreditBusinessNum")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestCreditBusinessNum = it
                }
            extras.getString("requestCreditBusinessType")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestCreditBusinessType = it
                }
            extras.getString("requestExecutionTypeCode")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestExecutionTypeCode = it
                }
            extras.getString("requestTransSource")
                ?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.requestTransSource = it
                }
        }
    }

    /**
     * Callback from the date-choice fragment; it starts the request directly, with no confirmation
     * step in between.
     */
    override fun choseDateBottomButtonClicked(userAnswer: EarlyTransactionPaymentChoseDateFragment.UserAnswerPaymentDate) {
        submitPaymentRequest(userAnswer)
    }

    /**
     * The screen type is stored on the view model before the final fragment is created. The header
     * then drops its subtitle and switches to the last-step close layout.
     */
    fun showFinalScreen(screenType: EarlyTransactionPaymentViewModel.EarlyTransactionFinalScreenType) {
        viewModel.finalScreenType = screenType
        Companion.finalStepFragment = EarlyTransactionPaymentFinalStepFragment.newInstance()
        startNewFragment(Companion.finalStepFragment)
        hideSubTitle()
        setLastStepWithCloseButton()
    }
    
    fun submitPaymentRequest(choseDateOption: EarlyTransactionPaymentChoseDateFragment.UserAnswerPaymentDate) {
        
        val kindOfEarlyPayment = choseDateOption.kindOfEarlyPayment
        
        // Only NOW and LATER have description strings; any other answer sends an empty
        // description.
        val requestDescription = when (choseDateOption) {
            EarlyTransactionPaymentChoseDateFragment.UserAnswerPaymentDate.NOW -> getString(R.string.early_transaction_payment_pay_now_request_description)
            EarlyTransactionPaymentChoseDateFragment.UserAnswerPaymentDate.LATER -> getString(R.string.early_transaction_payment_pay_later_request_description)
            else -> ""
        }

        // The waiting animation starts before the request, and both the success and failure
        // callbacks stop it.
        playWaitingAnimation()
        // The observation is tied to this activity's lifecycle, and each call to
        // submitPaymentRequest adds a new observer on the returned data.
        viewModel.openCRMServiceRequestForEarlyPayment(kindOfEarlyPayment, viewModel.cardUniqueId, viewModel.trnAmt, viewModel.trnCurrencySymbol, 
            viewModel.trnPurchaseDate, requestDescription, viewModel.trnIntId,
            viewModel.requestTransType, viewModel.requestTransTypeDesc, viewModel.requestTransDebitAmount,
            viewModel.requestCreditBusinessName, viewModel.requestCreditBusinessNum, viewModel.requestCreditBusinessType,
            viewModel.requestExecutionTypeCode, viewModel.requestTransSource
            ).observe(this, CALObserver(object : CALObserver.ChangeListener<OpenCRMServiceRequestForEarlyPaymentResponse> {
            override fun onSuccess(responseData: OpenCRMServiceRequestForEarlyPaymentResponse?) {
                stopWaitingAnimation()
                // If the response, its result or srNumber is null, toString stores the literal
                // text "null".
                viewModel.srNumber = responseData?.result?.srNumber.toString()
                showFinalScreen(EarlyTransactionPaymentViewModel.EarlyTransactionFinalScreenType.SUCCESS)
            }

            override fun onFail(errorData: CALErrorData?) {
                stopWaitingAnimation()
                
                if (errorData != null) {
                    // Status code 212 leads to the failure final screen. Any other code, or a null
                    // errorData, shows a full-screen error with a confirm button instead.
                    if (errorData.statusCode == ERROR_SR_ALREADY_EXISTS_CODE) {
                        showFinalScreen(EarlyTransactionPaymentViewModel.EarlyTransactionFinalScreenType.FAILURE)
                    } else {
                        displayFullScreenError(errorData, getString(R.string.popup_button_confirm))
                    }
                } else {
                    displayFullScreenError(errorData, getString(R.string.popup_button_confirm))
                }
            }
        }))
    }

    /**
     * Closing the activity is the only action on the final step.
     */
    override fun finalStepScreenBottomButtonClicked() {
        finish()
    }

    /**
     * The progress bar is set to step 0 before a fresh date-choice fragment is created and shown.
     */
    fun startChoseDateStep() {
        setCurrentProgressBarStep(CHOSE_DATE_STEP_POSITION)
        Companion.choseDateFragment = EarlyTransactionPaymentChoseDateFragment.newInstance()
        startNewFragment(Companion.choseDateFragment)
    }

    /**
     * The order matters here. The view model must exist before extras are copied into it, and
     * setBase needs cardUniqueId from the extras to build the subtitle.
     */
    override fun loadActivity() {
        viewModel = ViewModelProvider(this).get(EarlyTransactionPaymentViewModel::class.java)
        populateViewModelFromExtras()
        setBase()
        startChoseDateStep()
    }

    fun setBase() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE)
        setMainTitle(resources.getString(R.string.early_transaction_payment_main_title))
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)
        setTotalWizardScreensSize(TOTAL_SCREENS_COUNT)

        // The card is looked up twice by cardUniqueId. If no card matches, both subtitle parts are
        // null.
        setSubTitle(
            viewModel.getCardByCardUniqueId(viewModel.cardUniqueId)?.companyDescription,
            viewModel.getCardByCardUniqueId(viewModel.cardUniqueId)?.last4Digits
        )
    }
}
