/*
 * Shows a popup that asks the user to approve personal push messages, with its title, text and
 * approve label taken from fragment arguments. onViewCreated reads the arguments and sets the
 * analytics screen name. It then binds the views and sends a screen-visible analytics event, in
 * that order, because binding needs the read strings and every analytics call needs the screen
 * name. Approve and decline each send an analytics action and then forward the click to a
 * PushApprovalListener, while the exit button routes to the activity's back handling. The view
 * model is obtained at activity scope, so it is shared with the hosting activity.
 */
package com.zenbezo.cal4u.ui.agreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel
import com.zenbezo.cal4u.databinding.PushApprovalPopupScreenLayoutBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew

class CALAgreementsPushApprovalPopupFragment : CALBaseWizardFragmentNew() {

    lateinit var viewModel: CALAgreementsViewModel
    lateinit var binding: PushApprovalPopupScreenLayoutBinding
    /**
     * Must be assigned through setListener before either button is clicked, or reading this
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var pushApprovalAgreementListener: PushApprovalListener

    /**
     * These four strings are filled by readArguments, so bindViews must not run before it.
     */
    lateinit var popupTitle: String
    lateinit var popupText: String
    lateinit var approveButtonText: String
    lateinit var declineButtonText: String


    fun bindViews() {
        binding.popupTitle.text = popupTitle
        binding.popupText.text = popupText
        binding.approveButton.text = approveButtonText
        binding.declineButton.setText(declineButtonText)

        // The decline button is a custom underlined view with its own click-listener interface, so
        // it uses setText and that interface instead of the plain View listener.
        binding.declineButton.setOnClickListener(com.zenbezo.cal4u.ui.custom_views.CALUnderlinedButtonView.OnButtonClickListener {
            declineAgreement()
        })

        binding.approveButton.setOnClickListener {
            approveAgreement()
        }

        binding.exitButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    fun readArguments() {
        // Missing arguments fall back to empty strings, so each lateinit text field is always
        // initialised here.
        popupTitle = arguments?.getString("pushTitle") ?: ""
        popupText = arguments?.getString("pushText") ?: ""
        approveButtonText = arguments?.getString("approveBtnText") ?: ""
        // The decline label is taken from a string resource rather than from the fragment
        // arguments.
        declineButtonText = getString(R.string.push_no_thanks)
    }

    /**
     * The layout is inflated separately and handed to the base class through setContentView, and
     * the view returned is the base class's view, not binding.root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        val binding: PushApprovalPopupScreenLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.push_approval_popup_screen_layout, container, false)

        this.binding = binding

        setContentView(binding.root)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Stops the waiting animation on every resume, in addition to the stop after view
        // creation.
        stopWaitingAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so the same instance is shared across fragments of that
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(CALAgreementsViewModel::class.java)

        readArguments()

        initAnalyticsScreenName()

        bindViews()

        stopWaitingAnimation()

        sendScreenVisibleAnalytics()
    }

    /**
     * Sends the confirm action with true as the third argument before notifying the listener, so
     * the event is recorded even if the listener navigates away.
     */
    fun approveAgreement() {
        listener.sendAnalytics(
                getAnalyticsScreenName(),
                getString(R.string.personal_push_process_name),
                true,
                getString(R.string.general_action_name_confirm),
                getString(R.string.personal_push_event_name)
        )

        pushApprovalAgreementListener.onPushApprovalAgreeButtonClick()
    }

    /**
     * Mirrors approveAgreement, but with the skip action name and the decline callback.
     */
    fun declineAgreement() {
        listener.sendAnalytics(
                getAnalyticsScreenName(),
                getString(R.string.personal_push_process_name),
                true,
                getString(R.string.general_action_name_skip),
                getString(R.string.personal_push_event_name)
        )

        pushApprovalAgreementListener.onPushApprovalDeclineButtonClick()
    }


    fun initAnalyticsScreenName() {
        analyticsScreenName = getString(R.string.personal_push_screen_name)
    }


    /**
     * Uses the same process and event names as the buttons, but passes false and an empty action
     * name; it is called once per onViewCreated.
     */
    fun sendScreenVisibleAnalytics() {
        listener.sendAnalytics(
                getAnalyticsScreenName(),
                getString(R.string.personal_push_process_name),
                false,
                "",
                getString(R.string.personal_push_event_name)
        )
    }


    fun setListener(listener: PushApprovalListener) {
        this.pushApprovalAgreementListener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance(pushTitle: String?, pushText: String?, approveButtonText: String?, declineBtnText: String?):
                CALAgreementsPushApprovalPopupFragment {

            // Packs the four values under the keys readArguments looks up; null values are stored
            // as null and are later read back as empty strings.
            val fragment = CALAgreementsPushApprovalPopupFragment()
            val bundle = Bundle()

            bundle.putString("pushTitle", pushTitle)
            bundle.putString("pushText", pushText)
            bundle.putString("approveBtnText", approveButtonText)
            bundle.putString("declineBtnText", declineBtnText)

            fragment.arguments = bundle

            return fragment
        }
    }

    interface PushApprovalListener {
        fun onPushApprovalAgreeButtonClick()
        fun onPushApprovalDeclineButtonClick()
    }
}
