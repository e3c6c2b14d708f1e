/*
 * Shows a loan-wizard step where the user either approves use of credit data or continues without
 * consent. Each button press first sends an analytics event and then hands the decision to a
 * LoanCreditDataDisagreementLogic built in onViewCreated. That logic reports outcomes through the
 * inner DisagreementLogicListener, which forwards each one to the host's ActivityListener. The
 * host must call setListener before any outcome is reported, because the listener field is
 * lateinit.
 */
package com.zenbezo.cal4u.ui.agreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel
import com.zenbezo.cal4u.databinding.FragmentCreditDataDisagreementLayoutBinding
import com.zenbezo.cal4u.network.error.CALErrorData
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew

class LoanCreditDataDisagreementFragment : CALBaseWizardFragmentNew() {

	/**
	 * Implemented by the host activity, which receives every outcome the logic object reports
	 * through DisagreementLogicListener.
	 */
	interface ActivityListener {
		fun closeWizardAndDisplayError(errorData: CALErrorData?)
		fun closeAgreementAfterAgreeEmploymentStatusError()
		fun returnToProcess()
		fun returnToProcessWithoutConsent()
	}

	private lateinit var binding: FragmentCreditDataDisagreementLayoutBinding
	private lateinit var viewModel: CALAgreementsViewModel
	private lateinit var logic: LoanCreditDataDisagreementLogic
	/**
	 * Assigned only by setListener; any forwarded callback before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var activityListener: ActivityListener

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
    ): View? {
		// The view returned is the wizard frame built by the base class, and this screen's layout
		// is inflated unattached (false) so setContentView can place it inside that frame.
		val view = super.onCreateView(inflater, container, savedInstanceState)
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_credit_data_disagreement_layout, container, false)
		setContentView(binding.root)
		// Runs on every view creation, so coming back to this screen from the back stack sends the
		// screen-visible event again.
		sendScreenViewAnalytics()
		fragmentWizardBaseNewBinding.wizardHeader.visibility = View.GONE
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Scoped to the activity, so every fragment of the same host activity gets this one view
		// model instance.
		viewModel = ViewModelProvider(requireActivity()).get(CALAgreementsViewModel::class.java)

		// Listeners are attached before logic exists, which is fine because no click can be
		// delivered during this same main-thread call.
		initView()

		// The listener reads activityListener only when a callback fires, so setListener may run
		// after this line as long as it runs before any outcome.
		logic = LoanCreditDataDisagreementLogic(this, viewModel, DisagreementLogicListener(), context)
	}

	private fun initView() {
		binding.agreeButton.setOnClickListener { onAgreeViewClick(this, it) }
		binding.disagreeButtonLayout.setOnClickListener { onDisagreeViewClick(this, it) }
		binding.exitButton.setOnClickListener { onBackViewClick(this, it) }
	}

	private fun onAgreeViewClick(fragment: LoanCreditDataDisagreementFragment, it: View) {
		fragment.handleAgree()
	}

	private fun onDisagreeViewClick(fragment: LoanCreditDataDisagreementFragment, it: View) {
		fragment.handleDisagree()
	}

	private fun onBackViewClick(fragment: LoanCreditDataDisagreementFragment, it: View) {
		// Exit is handled exactly like the system back button, leaving the decision to the
		// activity.
		fragment.requireActivity().onBackPressed()
	}

	/**
	 * Analytics goes out before the logic runs, so the tap is recorded even if the logic then
	 * closes or navigates away from the wizard.
	 */
	private fun handleAgree() {
		sendAgreeAnalytics()
		logic.onAgreeButtonClick()
	}

	private fun handleDisagree() {
		sendDisagreeAnalytics()
		logic.onDisagreeButtonClick()
	}

	/**
	 * Uses the five-argument event form with an action name; the screen-view event below uses the
	 * three-argument form without one.
	 */
	fun sendAgreeAnalytics() {
		val eventData = CALAnalyticsEventData.EventData(
			getString(R.string.loan_credit_data_disagreement_screen_name),
			getString(R.string.service_value),
			getString(R.string.loan_process_value),
			getString(R.string.loan_credit_data_approve_action_name),
			false
		)
		eventData.addExtraParameter(getString(R.string.outbound_link_key), "")
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData)
	}

	fun sendDisagreeAnalytics() {
		val eventData = CALAnalyticsEventData.EventData(
			getString(R.string.loan_credit_data_disagreement_screen_name),
			getString(R.string.service_value),
			getString(R.string.loan_process_value),
			getString(R.string.loan_credit_data_continue_without_agreements_action_name),
			false
		)
		eventData.addExtraParameter(getString(R.string.outbound_link_key), "")
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData)
	}

	fun sendScreenViewAnalytics() {
		val eventData = CALAnalyticsEventData.EventData(
			getString(R.string.loan_credit_data_disagreement_screen_name),
			getString(R.string.service_value),
			getString(R.string.loan_process_value)
		)
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData)
	}

	/**
	 * Must be called by the host before the logic reports its first outcome.
	 */
	fun setListener(listener: ActivityListener) {
		activityListener = listener
	}

	/**
	 * Declared inner so that it reads the enclosing fragment's activityListener at call time.
	 */
	inner class DisagreementLogicListener: LoanCreditDataDisagreementLogic.AgreementCallbacks {
		override fun closeWizardAndDisplayError(errorData: CALErrorData?) {
			activityListener.closeWizardAndDisplayError(errorData)
		}

		override fun closeAgreementAfterDisagreeEmploymentStatusError() {
			activityListener.closeAgreementAfterAgreeEmploymentStatusError()
		}

		override fun closeAgreementAfterAgreeEmploymentStatusError() {
			activityListener.closeAgreementAfterAgreeEmploymentStatusError()
		}

		override fun returnToProcess() {
			activityListener.returnToProcess()
		}

		override fun returnToProcessWithoutConsent() {
			activityListener.returnToProcessWithoutConsent()
		}
	}

}
