/*
 * Shows a marketing-consent popup for mail, SMS or both, built from the title, text and two flags
 * that newInstance puts in the arguments. onViewCreated reads those arguments, picks an analytics
 * screen name and then wires the views, so the two flags decide the layout, the analytics names
 * and the SpamPopupType reported. The agree and disagree clicks each log an analytics event and
 * then call the listener given through setListener. The exit button logs an ignore event and goes
 * back without calling the listener. Clicking a checkbox only hides the "nothing selected" error.
 */
package com.zenbezo.cal4u.ui.agreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel
import com.zenbezo.cal4u.databinding.SpamPopupScreenLayoutBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.AnalyticsUtil

class CALAgreementsSpamFragment : CALBaseWizardFragmentNew() {

    companion object {
        @JvmStatic
        fun newInstance(title: String?, text: String?, isSms: Boolean, isMail: Boolean): CALAgreementsSpamFragment {

            // The SMS flag goes under SPAM_IS_SBM_POPUP, whose value is "spamIsSMS", and
            // readArguments reads it back with that same constant.
            val bundle = Bundle().apply {
                putString(SPAM_TITLE_KEY, title)
                putString(SPAM_TEXT_KEY, text)
                putBoolean(SPAM_IS_SBM_POPUP, isSms)
                putBoolean(SPAM_IS_MAIL_POPUP, isMail)
            }

            return CALAgreementsSpamFragment().apply {
                arguments = bundle
            }
        }

        private const val SPAM_TITLE_KEY = "spamTitle"
        private const val SPAM_TEXT_KEY = "spamText"
        private const val SPAM_IS_SBM_POPUP = "spamIsSMS"
        private const val SPAM_IS_MAIL_POPUP = "spamIsMail"
    }

    enum class SpamPopupType {
        MAIL_ONLY, SMS_ONLY, BOTH_MAIL_AND_SMS
    }

    interface SpamAgreementListener {
        /**
         * User clicked the Agree button. popupType here is for the different screens that mail / sms / both will have,
         * and the 2 booleans determines if mail or sms was checked on. If a screen only has mail or sms these will just carry that value.
         */
        fun onSpamAgreeButtonClick(popupType: SpamPopupType, isMailChecked: Boolean, isSmsChecked: Boolean)

        /**
         * User clicked the Disagree button. See the comment above for onSpamAgreeButtonClick for an explanation of parameters.
         */
        fun onSpamDisagreeButtonClick(popupType: SpamPopupType, isMailChecked: Boolean, isSmsChecked: Boolean)
    }

    private lateinit var binding: SpamPopupScreenLayoutBinding

    private lateinit var viewModel: CALAgreementsViewModel

    private lateinit var spamAgreementListener: SpamAgreementListener

    private lateinit var popupTitle: String
    private lateinit var popupText: String

    private var isMail = false
    private var isSms = false

    private lateinit var screenAnalyticsName: String

    /**
     * The base class builds the returned view, while the popup layout is inflated here and handed
     * to setContentView. So binding exists before onViewCreated and setupViews touch it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.spam_popup_screen_layout, container, false)
        setContentView(binding.root)

        return view
    }

    override fun onResume() {
        super.onResume()

        stopWaitingAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().let {
            viewModel = ViewModelProvider(it).get(CALAgreementsViewModel::class.java)
        }

        // Order matters here: readArguments fills the lateinit title and text and the two flags,
        // which initScreenAnalyticsName and setupViews both read.
        readArguments()

        initScreenAnalyticsName()

        setupViews()

        stopWaitingAnimation()
    }

    private fun readArguments() {
        popupTitle = arguments?.getString(SPAM_TITLE_KEY) ?: ""
        popupText = arguments?.getString(SPAM_TEXT_KEY) ?: ""
        // With no arguments at all the elvis gives false, and a bundle without the key also yields
        // false from getBoolean's default.
        isSms = arguments?.getBoolean(SPAM_IS_SBM_POPUP) ?: false
        isMail = arguments?.getBoolean(SPAM_IS_MAIL_POPUP) ?: false
    }

    /**
     * Picks the screen name sent with every analytics event from this popup. For example, isMail
     * true and isSms false gives the email string, and neither flag set gives an empty name.
     */
    fun initScreenAnalyticsName(){
        screenAnalyticsName = when {
            isMail && isSms -> {
                getString(R.string.spam_popup_approve_all)
            } isMail -> {
                 getString(R.string.spam_popup_approve_email)
            } isSms -> {
                 getString(R.string.spam_popup_approve_sms)
            } else -> {
                ""
            }
        }
    }

    private fun setupViews() {
        binding.popupTitle.text = popupTitle
        binding.popupText.text = popupText

        // Checkboxes appear only when both channels are offered, and the body text is hidden in
        // that case. A single-channel popup shows the text instead and never reads the checkboxes.
        if (hasSmsAndMail()) {
            binding.smsCheckBoxLayout.visibility = View.VISIBLE
            binding.mailCheckBoxLayout.visibility = View.VISIBLE
            binding.popupText.visibility = View.GONE
        } else {
            binding.smsCheckBoxLayout.visibility = View.GONE
            binding.mailCheckBoxLayout.visibility = View.GONE
            binding.popupText.visibility = View.VISIBLE
        }

        binding.buttonNegative.setOnClickListener {
            submitDisagreement()
        }

        binding.buttonPositive.setOnClickListener {
            submitAgreement()
        }

        // Each checkbox listener hides the error only when its box ends up checked. Unchecking
        // leaves the error layout as it is.
        binding.smsInfoCheckBox.setOnClickListener(OnCheckboxClickedListener(binding.smsInfoCheckBox))
        binding.mailInfoCheckBox.setOnClickListener(OnCheckboxClickedListener(binding.mailInfoCheckBox))

        // Exit does not reach spamAgreementListener, so the caller hears nothing from this path.
        binding.exitButton.setOnClickListener {
            sendIgnoreAnalytics()
            requireActivity().onBackPressed()
        }
    }

    private fun submitAgreement() {
        val mailChecked = binding.mailInfoCheckBox.isChecked
        val smsChecked = binding.smsInfoCheckBox.isChecked

        // The confirm event is sent before the checkbox check below, so a rejected click with no
        // box checked is still logged.
        sendConfirmAnalytics(mailChecked, smsChecked)
        if (hasSmsAndMail()) {
            if (isAnyChecked()) {
                spamAgreementListener.onSpamAgreeButtonClick(getPopupType(), binding.mailInfoCheckBox.isChecked, binding.smsInfoCheckBox.isChecked)
            } else {
                // No listener call here; the error stays visible until a checkbox click checks a
                // box.
                binding.noCheckboxSelectedErrorLayout.visibility = View.VISIBLE
            }
        } else {
            // Single-channel popups report the argument flags rather than the hidden checkboxes,
            // e.g. mail-only gives (MAIL_ONLY, true, false).
            spamAgreementListener.onSpamAgreeButtonClick(getPopupType(), isMail, isSms)
        }
    }

    fun submitDisagreement() {
        sendRefuseAnalytics()

        // For a single channel the refused channel is reported as true. For both, the current
        // checkbox states are passed with no check that any box is ticked.
        when (getPopupType()) {
            SpamPopupType.MAIL_ONLY -> {
                spamAgreementListener.onSpamDisagreeButtonClick(getPopupType(), true, false)
            }
            SpamPopupType.SMS_ONLY -> {
                spamAgreementListener.onSpamDisagreeButtonClick(getPopupType(), false, true)
            }
            SpamPopupType.BOTH_MAIL_AND_SMS -> spamAgreementListener.onSpamDisagreeButtonClick(getPopupType(), binding.mailInfoCheckBox.isChecked, binding.smsInfoCheckBox.isChecked)
        }
    }

    fun hasSmsAndMail(): Boolean {
        return isSms && isMail
    }

    fun isAnyChecked(): Boolean {
        return binding.mailInfoCheckBox.isChecked || binding.smsInfoCheckBox.isChecked
    }

    /**
     * The else branch also catches the case where neither flag is set, giving BOTH_MAIL_AND_SMS
     * even though hasSmsAndMail is false then.
     */
    fun getPopupType(): SpamPopupType {
        return when {
            isMail && !isSms -> {
                SpamPopupType.MAIL_ONLY
            }
            isSms && !isMail -> {
                SpamPopupType.SMS_ONLY
            }
            else -> {
                SpamPopupType.BOTH_MAIL_AND_SMS
            }
        }
    }
    /**
     * Trace: a both-channel popup with only mail checked logs confirm_email, and with none checked
     * logs an empty name. Any single-channel popup logs the generic confirm string.
     */
    fun sendConfirmAnalytics(mailChecked : Boolean , smsChecked : Boolean){
        var analyticsName = ""

        if (hasSmsAndMail()) {
            analyticsName = when {
                mailChecked && smsChecked -> {
                    getString(R.string.spam_popup_confirm_all)
                }
                mailChecked -> {
                    getString(R.string.spam_popup_confirm_email)
                }
                smsChecked -> {
                    getString(R.string.spam_popup_confirm_sms)
                }
                else -> {
                    ""
                }
            }
        } else {
            analyticsName = getString(R.string.spam_popup_confirm)
        }

        // The confirm, ignore and refuse events share the screen name, service and category
        // arguments and differ only in the action name.
        AnalyticsUtil.sendActionTaken(screenAnalyticsName, getString(R.string.service_value),
            getString(R.string.spam_popup_marketing_authorizations), analyticsName, true)
    }

    fun sendIgnoreAnalytics(){
        val endPointName : String = getString(R.string.spam_popup_ignore)
        AnalyticsUtil.sendActionTaken(screenAnalyticsName, getString(R.string.service_value),
            getString(R.string.spam_popup_marketing_authorizations), endPointName, true)
    }

    fun sendRefuseAnalytics(){
        val endPointName : String = getString(R.string.spam_popup_refuse)
        AnalyticsUtil.sendActionTaken(screenAnalyticsName, getString(R.string.service_value),
            getString(R.string.spam_popup_marketing_authorizations), endPointName, true)
    }


    /**
     * spamAgreementListener is lateinit, so this must be called before the user can press agree or
     * disagree.
     */
    fun setListener(listener: SpamAgreementListener) {
        spamAgreementListener = listener
    }

    /**
     * It is inner so it can reach the fragment's binding and hide the error layout.
     */
    inner class OnCheckboxClickedListener(private val checkBoxView: CheckBox) : View.OnClickListener {
        override fun onClick(v: View) {
            if (checkBoxView.isChecked) {
                binding.noCheckboxSelectedErrorLayout.visibility = View.GONE
            }
        }
    }
}
