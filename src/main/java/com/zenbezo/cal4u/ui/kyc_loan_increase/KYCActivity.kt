/*
 * Drives a KYC questionnaire wizard that runs in one of two modes, loan increase or frames, chosen
 * by an intent extra. loadActivity reads the mode, themes the wizard, picks a card and shows the
 * welcome screen. The welcome screen's button loads content data and then starts the questions,
 * which chain through listener callbacks until the sixth one submits the answers held in the
 * shared KYCPagesViewModel. The server's status code and the mode together decide whether a
 * success fragment or an error screen is shown, or the activity finishes at once. Each exit path
 * sets its own result code for the caller.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.data.meta_data.CALMetadataGetContentData
import com.zenbezo.cal4u.data.view_models.CALObserver
import com.zenbezo.cal4u.data.view_models.CALObserver.ChangeListener
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.network.requests.kyc.kyc_update.UpdateKYCData
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew
import com.zenbezo.cal4u.utils.CALUtils

class KYCActivity : CALBaseWizardActivityNew(), KYCWelcomeFragment.KYCWelcomeFragmentListener,
    KYCQuestion1Fragment.KYCQuestion1FragmentListener,
    KYCQuestion2Fragment.Question2FragmentListener,
    KYCQuestion3Fragment.KYCQuestion3FragmentListener,
    KYCQuestion4Fragment.Question4Listener,
    KYCQuestion5Fragment.BottomButtonListener,
    KYCQuestion6Fragment.BottomButtonListener,
    KYCSuccessFragment.KYCSuccessFragmentListener,
    KYCErrorFragment.ErrorFragmentListener {

    /**
     * Activity-scoped view model, also fetched by the fragments; it holds the card to show, the
     * answers, the text color and a copy of the mode. Every call on it uses ?., so anything run
     * before loadActivity assigns it is silently skipped.
     */
    private var viewModel: KYCPagesViewModel? = null

    /**
     * Only read by showFirstQuestion, so the first question is step 1 of the progress bar.
     */
    private var progressBarStep = 1
    /**
     * Defaults to LOANS, but readKycTypeFromIntent replaces it before any other step reads it.
     */
    private var kycType = KYC_TYPE.LOANS

    companion object {

        /**
         * Set each time the welcome screen is shown, so it holds the latest welcome fragment
         * instance; because it lives in the companion object, it outlives this activity.
         */
        var welcomeFragment: KYCWelcomeFragment? = null
    }

    // This enum type specifies which path we will take along the KYC activity -> are we handling kycframes process or kyc loan increase process.
    enum class KYC_TYPE {
        FRAMES,
        LOANS
    }

    fun updateAnalyticsProcessName() { // update the analytics process name according to the kyc type.
        when(kycType) {
            KYC_TYPE.LOANS -> analyticsProcessName = getString(R.string.kyc_loan_process_value)
            KYC_TYPE.FRAMES -> analyticsProcessName = getString(R.string.kyc_frames_process_value)
        }
        // Pushes the chosen name to the base class; loadActivity also passes it directly with the
        // first screen event.
        setAnalyticsProcessName(analyticsProcessName)
    }

    // select the first credit-limited card to show. if no card is suitable, the first card will be selected.
    fun selectCardToShow() {
        // Prefers the first card whose isCreditLimited is true; with cards A (not limited) and B
        // (limited), B is chosen.
        CALApplication.sessionManager.initUserData.cards?.firstOrNull { card ->
            card.isCreditLimited
        }?.let { card ->
            viewModel?.cardToShow = card
        }
        // The fallback runs only when no card is held, so a card the view model already has is
        // kept. It indexes the list directly, so at least one card must exist.
        if (viewModel?.cardToShow == null) {
            viewModel?.cardToShow = CALApplication.sessionManager.initUserData.cards[0]
        }
    }

    // handle kyc processing data from the server and act accordingly - success or error.
    fun submitKyc(updateKYCBody: UpdateKYCBody) {
        // The waiting animation is stopped on every branch below except the frames success, which
        // finishes the activity instead.
        playWaitingAnimation()
        viewModel?.updateKYC(updateKYCBody)?.observe(this, CALObserver(object: ChangeListener<UpdateKYCData> {
            override fun onFail(data: CALErrorData?) {
                stopWaitingAnimation()
                displayFullScreenError(data)
            }

            override fun onSuccess(data: UpdateKYCData?) {
                // Status 1 takes the success path: loans mode shows its own success screen, and
                // frames mode returns 2434 to the caller at once.
                if (data?.statusCode == 1) {
                    // Branches on the view model's copy of the mode, which applyKycTheme sets, not
                    // on the activity field.
                    if (viewModel?.kycType == KYC_TYPE.LOANS) {
                        stopWaitingAnimation()
                        showSuccessFragment()
                    } else {
                        setResult(2434)
                        finish()
                    }
                } else if (data?.statusCode == 262) {
                    stopWaitingAnimation()
                    if (viewModel?.kycType == KYC_TYPE.LOANS) {
                        showErrorFragment()
                    } else {
                        showFramesErrorScreen()
                        setResult(2435)
                    }
                } else {
                    stopWaitingAnimation()
                    displayFullScreenError(null)
                }
            }
        }))
    }

    // depending on the type of initiation , apply theme color to this flow.
    fun applyKycTheme() {
        // Also copies the mode into the view model, where submitKyc and the fragments read it.
        // White text goes with the blue frames theme, and black text with the light blue loans
        // theme.
        if (kycType == KYC_TYPE.FRAMES) {
            setThemeColor(CALUtils.CALThemeColorsNew.BLUE)
            viewModel?.kycType = KYC_TYPE.FRAMES
            viewModel?.textColor = ContextCompat.getColor(CALApplication.getAppContext(), R.color.white)
        } else {
            setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE)
            viewModel?.kycType = KYC_TYPE.LOANS
            viewModel?.textColor = ContextCompat.getColor(CALApplication.getAppContext(), R.color.black)
        }
    }

    fun showFramesErrorScreen() {
        // Marks the wizard as finished and swaps the left button for close before the error is
        // shown.
        setLastStep()
        setLeftButtonType(CALButtonsType.CLOSE)
        isDisplayError = true
        val errorData = CALErrorData().apply {
            statusTitle = getString(R.string.kyc_error_screen_title_frame)
            statusDescription = getString(R.string.kyc_error_screen_subtitle_frame)
            imageSrc = R.drawable.ic_stuck
        }
        // Uses a frames-specific title, subtitle and image with a custom bottom-button label
        // instead of the server's error data.
        displayFullScreenError(errorData, getString(R.string.kyc_error_bottom_button_text_frame))
    }

    fun showErrorFragment() {
        // Loans-mode counterpart of the frames error screen: a fragment whose button returns 2335.
        startNewFragment(KYCErrorFragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
        setLastStep()
        // Clears the wizard title on the error screen.
        setMainTitle("")
        setLeftButtonType(CALButtonsType.CLOSE)
    }

    fun showFirstQuestion() {
        // Wizard navigation (the back button and the progress bar) is configured here rather than
        // in setBase, so it starts with the first question, not the welcome screen.
        setRightButtonType(CALButtonsType.BACK)
        setTotalWizardScreensSize(7)
        setCurrentProgressBarStep(progressBarStep)
        startNewFragment(KYCQuestion1Fragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
    }

    // read extras from intent. initiation of the flow will be decided by this type.
    fun readKycTypeFromIntent() {
        // The extra must be present and hold a KYC_TYPE; the non-null cast throws otherwise.
        kycType = intent.getSerializableExtra("kyc_type") as KYC_TYPE
    }

    fun loadContentThenStart() {
        playWaitingAnimation()
        // The content data itself is not used here. Only a successful load opens the first
        // question; a failure leaves the user on a full-screen error.
        viewModel?.getContentData()?.observe(this, CALObserver(object : ChangeListener<CALMetadataGetContentData?> {
            override fun onFail(data: CALErrorData?) {
                displayFullScreenError(data)
                stopWaitingAnimation()
            }

            override fun onSuccess(data: CALMetadataGetContentData?) {
                stopWaitingAnimation()
                showFirstQuestion()
            }
        }))
    }

    /**
     * Ignores the argument: frames mode always passes true and loans mode always passes false, so
     * the false given in setBase holds only for loans.
     */
    override fun setExitWithoutPopup(shouldShow: Boolean) {
        if (kycType == KYC_TYPE.FRAMES) {
            super.setExitWithoutPopup(true)
        } else {
            super.setExitWithoutPopup(false)
        }
    }

    override fun successFragmentBottomButtonClicked() {
        sendAnalyticsAction(getString(R.string.kyc_confirm_action_name))
        // 2334 is the result for a finished loans flow that reached the success screen.
        setResult(2334)
        finish()
    }

    override fun errorFragmentBottomButtonClicked() {
        // 2335 is the result for leaving through the loans error screen.
        setResult(2335)
        finish()
    }

    override fun setRightTitleButtonToNone() {
        setRightButtonType(CALButtonsType.NONE)
    }

    override fun onExitButtonClickedOkResult() {
        super.onExitButtonClickedOkResult()
        // 2336 is the result when the user confirms the exit.
        setResult(2336)
        finish()
    }

    fun showSecondQuestion() {
        startNewFragment(KYCQuestion2Fragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
    }

    fun showThirdQuestion() {
        startNewFragment(KYCQuestion3Fragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
    }

    fun showFourthQuestion() {
        startNewFragment(KYCQuestion4Fragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
    }

    fun showFifthQuestion() {
        startNewFragment(KYCQuestion5Fragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
    }

    fun showSixthQuestion() {
        startNewFragment(KYCQuestion6Fragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
    }

    override fun question1FragmentBottomButtonClicked() {
        sendAnalyticsAction(getString(R.string.kyc_confirm_action_name))
        showSecondQuestion()
    }

    override fun question2FragmentBottomButtonClicked() {
        sendAnalyticsAction(getString(R.string.kyc_confirm_action_name))
        showThirdQuestion()
    }

    override fun question3FragmentBottomButtonClicked(selectedAnswer: KYCQuestion3Fragment.SELECTED_ANSWER) {
        sendAnalyticsAction(getString(R.string.kyc_confirm_action_name))
        // Only a PERSONAL answer shows question 4. Any other answer skips straight to question 5,
        // so the user sees five or six questions.
        if (selectedAnswer == KYCQuestion3Fragment.SELECTED_ANSWER.PERSONAL) {
             showFourthQuestion()
        } else {
            showFifthQuestion()
        }
    }

    override fun question4FragmentBottomButtonClicked() {
        sendAnalyticsAction(getString(R.string.kyc_confirm_action_name))
        showFifthQuestion()
    }

    override fun question5FragmentBottomButtonClicked() {
        sendAnalyticsAction(getString(R.string.kyc_confirm_action_name))
        showSixthQuestion()
    }

    override fun question6FragmentBottomButtonClicked() {
        sendAnalyticsAction(getString(R.string.kyc_confirm_action_name))
        // Submits only when the view model has an answers object; if it is null, the button press
        // just sends the analytics action.
        viewModel?.answers?.let { updateKYCBody ->
            submitKyc(updateKYCBody)
        }
    }

    fun showSuccessFragment() {
        startNewFragment(KYCSuccessFragment.newInstance())
        sendScreenVisibleAnalyticsEvent()
        setLastStep()
        setLeftButtonType(CALButtonsType.CLOSE)
    }

    override fun loadActivity() {
        // Must come first, since setBase and selectCardToShow write into the view model.
        viewModel = ViewModelProvider(this).get(KYCPagesViewModel::class.java)
        // The mode must be read before setBase, which themes the wizard and names the analytics
        // process from it.
        readKycTypeFromIntent()
        setBase()
        setLeftButtonType(CALButtonsType.CLOSE)
        selectCardToShow()
        showWelcomeFragment()
        // Sends the first screen event with explicit names, after setBase has set the process
        // name.
        sendScreenVisibleAnalyticsEvent(analyticsScreenName, analyticsProcessName)
    }

    fun showWelcomeFragment() {
        startNewFragment(KYCWelcomeFragment.newInstance().apply {
            // Stores the new instance before it is handed to startNewFragment.
            KYCActivity.welcomeFragment = this
        })
    }

    fun setBase() {
        updateAnalyticsProcessName()
        applyKycTheme()
        setLeftButtonType(CALButtonsType.CLOSE)
        setMainTitle(getString(R.string.kyc_activity_title))
        setExitWithoutPopup(false)
    }

    override fun welcomeFragmentBottomButtonClicked() {
        sendAnalyticsAction(getString(R.string.kyc_continue_action_name))
        // The questions wait for content data, so the welcome screen stays until that request
        // finishes.
        loadContentThenStart()
    }
}
