/*
 * Shows the opening screen of the KYC wizard: a card preview, a title chosen by KYC type and a
 * subtitle naming the card's last four digits. Colours, card and type come from the
 * activity-scoped KYCPagesViewModel, fetched in onAttach and again in onCreateView. Because the
 * provider is scoped to the activity, both calls return the same instance the other wizard screens
 * share. Each view creation also replaces the view model's answers with a new UpdateKYCBody. The
 * bottom button and onResume report to the host through KYCWelcomeFragmentListener.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.databinding.FragmentKycWelcomeBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALSpanUtil

class KYCWelcomeFragment : CALBaseWizardFragmentNew() {

    interface KYCWelcomeFragmentListener {
        fun welcomeFragmentBottomButtonClicked()
        fun setRightTitleButtonToNone()

    }

    private var listener: KYCWelcomeFragmentListener? = null
    private lateinit var viewModel : KYCPagesViewModel
    lateinit var binding : FragmentKycWelcomeBinding

    /**
     * With a card, last4 is its last4Digits as text, and otherwise empty. It is placed into the
     * subtitle string and then made bold inside that string.
     */
    private fun setSubtitleText() {
        val last4 = if (viewModel.cardToShow != null) viewModel.cardToShow?.last4Digits.toString() else ""
        val text = getString(R.string.kyc_welcome_screen_subtitle, last4)

        val last4SpannableText = CALSpanUtil.setSpannableStringBold(last4, text)

        binding.subTitleView.text = last4SpannableText
    }

    /**
     * LOANS gets the loan title; every other KYC type falls through to the frame title.
     */
    private fun setTitleText() {
        val type = viewModel.kycType
        if (type == KYCActivity.KYC_TYPE.LOANS) {
            binding.titleView.text = this.resources.getString(R.string.kyc_welcome_screen_title_loan)
        } else {
            binding.titleView.text = this.resources.getString(R.string.kyc_welcome_screen_title_frame)
        }
    }

    private fun setBase() {
        setButtonText(getString(R.string.kyc_welcome_screen_button))
        binding.titleView.setTextColor(viewModel.textColor)
        binding.subTitleView.setTextColor(viewModel.textColor)
    }

    companion object {
        fun newInstance(): KYCWelcomeFragment {
            return KYCWelcomeFragment()
        }
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.kyc_welcome_screen_name)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity != null) {
            viewModel = ViewModelProvider(requireActivity()).get(KYCPagesViewModel::class.java)
        }

        // If the host does not implement the interface, the cast throws and the error is only
        // logged. listener stays null, so the callbacks below are skipped.
        try {
            listener = context as KYCWelcomeFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(
                context.toString(),
                " must implement KYCWelcomeFragmentListener"
            )
        }
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        listener?.welcomeFragmentBottomButtonClicked()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentKycWelcomeBinding.inflate(inflater)
        setContentView(binding.root)

        if (activity != null) {
            viewModel = ViewModelProvider(requireActivity()).get(KYCPagesViewModel::class.java)
        }

        setBase()
        setupCardDisplay()
        setTitleText()
        setSubtitleText()
        // Runs every time the view is created, so any answers gathered so far are discarded when
        // this screen is built again.
        resetAnswers()

        return rootView
    }

    fun resetAnswers() {
        viewModel.answers = UpdateKYCBody()
    }

    fun setupCardDisplay() {
        binding.cardDisplayView.setCardDetails(viewModel.cardToShow)
        binding.cardDisplayView.setCard4DigitsSize(15f)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Asks the host on each return to the foreground, so the right title button is hidden again
     * after coming back to this screen.
     */
    override fun onResume() {
        super.onResume()
        listener?.setRightTitleButtonToNone()
    }
}
