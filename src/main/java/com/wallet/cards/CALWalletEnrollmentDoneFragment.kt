/*
 * Wizard step shown once card enrollment completes. It inflates its binding into the base wizard
 * container and fetches the activity-scoped CALWalletCardsViewModel. It then fills the header: a
 * close button, the title, the button text, and a subtitle carrying the card's last four digits.
 * The main button forwards to the optional listener.
 */
package com.wallet.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentWalletEnrollmentDoneBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew

/**
 * Every parameter has a default, so a no-argument constructor exists; built that way, button
 * presses reach no listener.
 */
class CALWalletEnrollmentDoneFragment(private val enrollmentDoneFragmentListener: CALWalletEnrollmentDoneFragmentListener? = null) : CALBaseWizardFragmentNew() {

    private lateinit var binding: FragmentWalletEnrollmentDoneBinding
    private lateinit var viewModel: CALWalletCardsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentWalletEnrollmentDoneBinding.inflate(inflater)
        setContentView(binding.root)

        // init must run before setBase, because setBase reads the lateinit viewModel and would
        // throw if it were unset.
        init()
        setBase()

        return view
    }

    fun init(){
        // Scoping to the activity shares one ViewModel instance with the host and sibling
        // fragments. The !! throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!).get(CALWalletCardsViewModel::class.java)
    }

    private fun setBase() {
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)
        listener.setMainTitle(getString(R.string.wallet_enrollment_done_activity_title))

        setButtonText(getString(R.string.wallet_enrollment_done_input_button_txt))

        // The safe-call chain yields null when the live data has no value yet or any nested level
        // is null, and that null becomes the second subtitle argument.
        listener.setSubTitle(getString(R.string.wallet_enrollment_done_activity_subtitle_visa), viewModel.issuingProcessCardStatusLiveData.value?.data?.result?.cardLast4Digits)
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        enrollmentDoneFragmentListener?.onContinueButtonPressed()
    }

    override fun getAnalyticsScreenName(): String = getString(R.string.pay_token_created)

    interface CALWalletEnrollmentDoneFragmentListener {
        fun onContinueButtonPressed()
    }
}
