/*
 * Shows one step of the loan-request wizard: a continue button and a collapsible explanation text
 * read from the activity-scoped CALRequestLoanViewModel. onCreateView inflates the layout, fills
 * the text or hides the dropdown, wires the click toggle and reports a screen-visible analytics
 * event, and onResume records this wizard step on the shared view model. Each tap on the dropdown
 * flips isDropDownOpened, fades the text in or out and then scrolls to the bottom or top. The
 * continue button resets the flag and passes control to the listener, which comes from newInstance
 * or, after recreation, from onAttach.
 */
package com.zenbezo.cal4u.ui.request_loan

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel
import com.zenbezo.cal4u.databinding.CalRequestLoanPreInfoConcentLayoutBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew

class CalRequestLoanPreInfoConsentFragment : CALBaseWizardFragmentNew() {

    companion object {

        /**
         * The arguments Bundle stays empty, and the listener lives only in the instance field, so
         * it is not saved with the fragment's state.
         */
        fun newInstance(listener: CalRequestLoanPreInfoConsentFragmentListener): CalRequestLoanPreInfoConsentFragment {
            val args = Bundle()
            val fragment = CalRequestLoanPreInfoConsentFragment()
            fragment.arguments = args
            fragment.preConsentInfoListener = listener
            return fragment
        }
    }

    lateinit var binding: CalRequestLoanPreInfoConcentLayoutBinding
    /**
     * Starts false, so the first tap takes the opening branch of onDropDownButtonClick.
     */
    private var isDropDownOpened: Boolean = false
    /**
     * Limits the dropdown-opened analytics event to at most one per fragment instance, however
     * often the text is toggled.
     */
    private var isdDropdownClickedAnalyticsSent: Boolean = false
    /**
     * Can stay uninitialized if neither newInstance nor onAttach supplies one, which is why
     * onButtonClicked checks isInitialized first.
     */
    private lateinit var preConsentInfoListener: CalRequestLoanPreInfoConsentFragmentListener
    lateinit var viewModel: CALRequestLoanViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation by the system the factory is not called, so the host supplies the
        // listener.
        if (!::preConsentInfoListener.isInitialized) {
            (parentFragment as? CalRequestLoanPreInfoConsentFragmentListener
                ?: context as? CalRequestLoanPreInfoConsentFragmentListener)?.let { preConsentInfoListener = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The returned view comes from the base class, and the inflated binding root is handed to
        // setContentView below instead of being returned.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cal_request_loan_pre_info_concent_layout,
            container,
            false
        )
        // Scoped to the activity, so fragments of the same activity share this instance and its
        // loan process data.
        viewModel = ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel::class.java)
        // initTexts reads viewModel, so it must run after the assignment above.
        initTexts()
        initListeners()
        setContentView(binding.root)
        sendGoogleAnalyticsWhenFragmentOpen()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not only on creation, so the shared step is correct again when the
        // user returns to this screen.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.PRE_CREDIT_INFO_CONSENT_INDICATION)
        // This listener is inherited from the base class and is separate from
        // preConsentInfoListener.
        listener.setExitWithoutPopup(false);
        listener.setSelectBankAccountSubTitle()
    }

    override fun onButtonClicked() {
        // Only the flag is reset; the text keeps whatever visibility it has on screen.
        isDropDownOpened = false;
        if (::preConsentInfoListener.isInitialized) {
            preConsentInfoListener.onPreInfoConsentButtonClick()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.loan_pre_info_consent_screen_name)
    }

    private fun initTexts() {
        setButtonText(getString(R.string.request_loan_pre_data_collection_continue_button_text))
        setButtonEnable(true)
        val metaDataLoanProcessData = viewModel.getMetaDataLoanProcessData()
        val creditReportExplanation = metaDataLoanProcessData?.getCreditReportExplanation()
        val isTxtEmpty = creditReportExplanation.isNullOrEmpty()

        // For example, null metadata or an empty explanation both make isTxtEmpty true, which
        // hides the whole dropdown so its click handler can never run.
        if (isTxtEmpty) {
            binding.dropdownLayout.visibility = View.GONE
        } else {
            binding.dropdownLayout.visibility = View.VISIBLE
            binding.dropdownText.text = creditReportExplanation
        }
    }

    private fun initListeners() {
        binding.dropdownLayout.setOnClickListener {
            onDropDownButtonClick()
        }
    }

    private fun onDropDownButtonClick() {
        // When open, this fades the text out, restores the open icon and scrolls to the top;
        // otherwise it does the reverse and also sends the one-time analytics event.
        if (isDropDownOpened) {
            fadeOutAnimation(binding.dropdownText)
            binding.dropdownButton.setImageResource(R.drawable.ic_dropdown_open_black)
            // The 200 ms delay equals the fade duration, and the inner post defers the scroll by
            // one more turn of the message queue.
            binding.scrollView.postDelayed({
                binding.scrollView.post {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
                }
            }, 200)
        } else {
            sendDropdownOpenedAnalytics()
            fadeInAnimation(binding.dropdownText)
            binding.dropdownButton.setImageResource(R.drawable.ic_dropdown_close_black)
            binding.scrollView.postDelayed({
                binding.scrollView.post {
                    binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                }
            }, 200)
        }

        // The flag is flipped after the branch, so each tap acts on the state it found.
        isDropDownOpened = !isDropDownOpened
    }

    private fun sendDropdownOpenedAnalytics() {
        if (!isdDropdownClickedAnalyticsSent) {
            val eventData = CALAnalyticsEventData.EventData(
                getString(R.string.loan_pre_info_consent_screen_name),
                getString(R.string.service_value),
                getString(R.string.loan_process_value),
                getString(R.string.loan_pre_info_consent_what_is_credit_database_action_name),
                false
            )

            eventData.addExtraParameter(getString(R.string.outbound_link_key), "")
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData)
            isdDropdownClickedAnalyticsSent = true
        }
    }

    /**
     * The view is made VISIBLE at the start, since a GONE view would not be drawn while its alpha
     * rises.
     */
    private fun fadeInAnimation(view: View) {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 200
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(fadeIn)
    }

    /**
     * The view stays VISIBLE while fading and becomes GONE at the end, so the collapsed text takes
     * no space before the scroll to the top.
     */
    private fun fadeOutAnimation(view: View) {
        val fadeOut = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = 200
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(fadeOut)
    }

    private fun sendGoogleAnalyticsWhenFragmentOpen() {
        val googleAnalyticsEventData = CALAnalyticsEventData.EventData(
            getString(R.string.loan_pre_info_consent_screen_name),
            getString(R.string.service_value),
            getString(R.string.loan_process_value)
        )

        // This runs on each onCreateView call, so a recreated view reports the screen again.
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, googleAnalyticsEventData)
    }

    /**
     * Implemented by the parent fragment or host context, which onAttach looks up, or passed to
     * newInstance; it is called when the continue button is pressed.
     */
    interface CalRequestLoanPreInfoConsentFragmentListener {
        fun onPreInfoConsentButtonClick()
    }
}
