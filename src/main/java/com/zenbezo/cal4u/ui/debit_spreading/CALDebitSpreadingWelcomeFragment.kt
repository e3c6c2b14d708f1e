/*
 * Shows the welcome step of the debit-spreading wizard. It fills the base wizard's two bottom
 * buttons and legal note, writes three bullet texts that each pair a bold part with a full string,
 * and forwards both button taps to the hosting context. The host is picked up in onAttach by
 * casting the context to the listener interface. onDetach tells the host the screen closed before
 * dropping the reference. onCreateView must inflate the binding before the bullets are set,
 * because they write into it, and each onResume reports a screen-view analytics event.
 */
package com.zenbezo.cal4u.ui.debit_spreading

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.FragmentSpreadDebitWelcomeBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.custom_text_view.CALCustomTextView
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALSpanUtil

class CALDebitSpreadingWelcomeFragment : CALBaseWizardFragmentNew() {
    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentSpreadDebitWelcomeBinding

    var fragmentListener: CALDebitSpreadingWelcomeFragmentListener? = null

    companion object

    private fun bindBullets() {
        setBulletTexts()
    }

    private fun setBase() {
        setButtonText(getString(R.string.debit_spreading_welcome_fragment_bottom_button))
        setSecondButtonText(getString(R.string.debit_spreading_welcome_fragment_second_button))
        setSecondButtonTextColor(requireContext().getColor(R.color.black))
        // The second button's text is passed again here, together with the bold font type.
        setSecondButtonTextStyle(CALCustomTextView.FontTypes.PLONI_BOLD, getString(R.string.debit_spreading_welcome_fragment_second_button))
        showUnderButtonText(getString(R.string.debit_spreading_welcome_fragment_bottom_legal_note))
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.delay_charge_welcome_screen_name)
    }

    fun setBulletTexts() {
        binding.bullet1Text.text = CALSpanUtil.setSpannableStringBold(getString(R.string.debit_spreading_welcome_fragment_bullet_1_text_bold_part), getString(R.string.debit_spreading_welcome_fragment_bullet_1_text_full))
        binding.bullet2Text.text = CALSpanUtil.setSpannableStringBold(getString(R.string.debit_spreading_welcome_fragment_bullet_2_text_bold_part), getString(R.string.debit_spreading_welcome_fragment_bullet_2_text_full))
        binding.bullet3Text.text = CALSpanUtil.setSpannableStringBold(getString(R.string.debit_spreading_welcome_fragment_bullet_3_text_bold_part), getString(R.string.debit_spreading_welcome_fragment_bullet_3_text_full))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast throws and the error is only
            // logged. fragmentListener then stays null, so the button taps below do nothing.
            fragmentListener = context as CALDebitSpreadingWelcomeFragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement CALDebitSpreadingWelcomeFragmentListener")
        }
    }

    override fun onButtonClicked() {
        fragmentListener?.onDebitSpreadingWelcomeFragmentButtonClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class builds the outer view that is returned. The layout inflated next is
        // placed into it through setContentView rather than being returned directly.
        val mView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSpreadDebitWelcomeBinding.inflate(inflater)
        setContentView(binding.root)
        setBase()
        bindBullets()
        return mView
    }

    override fun onDetach() {
        super.onDetach()
        // The host hears about the close before the reference is cleared; after that, the
        // null-safe calls in the click handlers do nothing.
        fragmentListener?.onDebitSpreadingWelcomeFragmentClosed()
        fragmentListener = null
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step from a later one sends the event again.
        listener.sendAnalytics(getAnalyticsScreenName(), getString(R.string.delay_charge_process_name), false, null, getString(R.string.delay_charge_start_welcome_screen_event))
    }

    override fun onSecondBottomButtonClicked() {
        fragmentListener?.onDebitSpreadingWelcomeSecondBottomButtonClicked()
    }

    interface CALDebitSpreadingWelcomeFragmentListener {
        fun onDebitSpreadingWelcomeFragmentButtonClicked()
        fun onDebitSpreadingWelcomeSecondBottomButtonClicked()
        fun onDebitSpreadingWelcomeFragmentClosed()
    }
}
