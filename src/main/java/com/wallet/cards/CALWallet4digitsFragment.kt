/*
 * Collects either the last four digits of a card or a bank account number as a login step, then
 * hands off to a listener that requests a one-time code by SMS or by voice call. The login option
 * starts as the one saved in shared preferences, can be switched from the input view's option
 * listener, and decides the length limit, hint text, validation and info popup. The focus state of
 * the input is tracked so that clearing or switching shows the short hint while focused and the
 * full spannable hint otherwise. On a valid submit the entered text, the voice flag and the option
 * are written to the activity-scoped CALLoginViewModel before the listener is called, so later
 * steps sharing that view model can read them.
 */
package com.wallet.cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.ViewModelProvider

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.login.LoginOption
import com.zenbezo.cal4u.data.view_models.login.CALLoginViewModel
import com.zenbezo.cal4u.databinding.FragmentWallet4digitsBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.CALValidationUtil
import com.wallet.DigitFilter
import com.wallet.OTPType as OTP_TYPE

 /**
  * The listener is optional; when it is null, close taps do nothing and a valid submit still
  * writes the view model but goes no further.
  */
 class CALWallet4digitsFragment(private val wallet4digitsFragmentListener: CALWallet4digitsFragmentListener? = null) :
    CALBaseWizardFragmentNew() {

    private lateinit var binding: FragmentWallet4digitsBinding
    /**
     * Set by the input's focus listener and read by the clear button and the option switch to pick
     * which hint style to show.
     */
    var digitsViewInFocus: Boolean = false
    private lateinit var viewModel: CALLoginViewModel

    /**
     * The CARD default is replaced in initialDigitsEditText by the option stored in preferences.
     */
    var loginSelectedOption = LoginOption.CARD


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's view is what gets returned; the binding root goes to setContentView,
        // and binding must be assigned here because init, run from onViewCreated, reads it
        // everywhere.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentWallet4digitsBinding.inflate(inflater)
        setContentView(binding.root)

         return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()



    }

    fun init() {

        // Scoping to the activity gives the same CALLoginViewModel instance to every fragment of
        // that activity, which is how the entered values reach later steps.
        viewModel =
            ViewModelProvider(requireActivity()).get(CALLoginViewModel::class.java)
        initialDigitsEditText()
        setInfoButtonListener()
        setDigitsOptionButtonListener()
        setOtherClickListeners()
    }



    private fun setOtherClickListeners() {
        binding.closeButton.setOnClickListener{
            wallet4digitsFragmentListener?.onCloseButtonClicked()
        }


        // The SMS path: the validator for the current option sets its own error text on failure,
        // so nothing is stored and the listener is not called unless the input passes.
        binding.loginSendOtpButtonShadow.setOnClickListener {

            if (loginSelectedOption == LoginOption.CARD) {
                val isValid = validateLast4DigitsInput()
                if (isValid) {
                    viewModel.last4Digits = binding.inputDigits.text
                    viewModel.sendOtpByVoice = false
                    viewModel.loginSelectedOption = loginSelectedOption

                    wallet4digitsFragmentListener?.onContinueButtonPressed(loginSelectedOption,OTP_TYPE.SMS)
                }
            }

            else if (loginSelectedOption == LoginOption.BANK_ACCOUNT){
                val isValid = validateBankAccountDigitsInput()
                if (isValid) {
                    viewModel.bankAccountNum = binding.inputDigits.text
                    viewModel.sendOtpByVoice = false
                    viewModel.loginSelectedOption = loginSelectedOption

                    wallet4digitsFragmentListener?.onContinueButtonPressed(loginSelectedOption,OTP_TYPE.SMS)
                }
            }
        }

        // Same flow as the SMS button, differing only in sendOtpByVoice being true and the CALL
        // OTP type.
        binding.loginOtpPhoneCallLayout.setOnClickListener {

            if (loginSelectedOption == LoginOption.CARD) {
                val isValid = validateLast4DigitsInput()
                if (isValid) {
                    viewModel.last4Digits = binding.inputDigits.text
                    viewModel.sendOtpByVoice = true
                    viewModel.loginSelectedOption = loginSelectedOption

                    wallet4digitsFragmentListener?.onContinueButtonPressed(   loginSelectedOption,OTP_TYPE.CALL)
                }


            }
            else if (loginSelectedOption == LoginOption.BANK_ACCOUNT){

                val isValid = validateBankAccountDigitsInput()
                if (isValid) {
                    viewModel.bankAccountNum = binding.inputDigits.text
                    viewModel.sendOtpByVoice = true
                    viewModel.loginSelectedOption = loginSelectedOption

                    wallet4digitsFragmentListener?.onContinueButtonPressed( loginSelectedOption,OTP_TYPE.CALL)
                }

            }


        }
    }

    /**
     * Reached only from the option switch, and only when the option actually changed.
     */
    private fun sendAnalyticsEnterWithBankAccountClickReport() {

        AnalyticsUtil.sendActionTaken(
            getString(R.string.login_start_id_log_in_screen_name),
            getString(R.string.subject_general_value),
            getString(R.string.login_process_value),
            getString(R.string.login_switch_to_bank_account_action_name),
            true)

    }

    private fun sendAnalyticsEnterWithCardClickReport() {
        AnalyticsUtil.sendActionTaken(
            getString(R.string.login_start_id_log_in_screen_name),
            getString(R.string.subject_general_value),
            getString(R.string.login_process_value),
            getString(R.string.login_switch_to_card_action_name),
            true)
    }

    private fun initialDigitsEditText() {

        val sharedPreferences: CALSharedPreferences = CALSharedPreferences.getInstance(CALApplication.getAppContext())
        // The double-bang means a stored option is a precondition; a null value throws here before
        // any view setup.
        loginSelectedOption = sharedPreferences.lastLoginOption!!

        val inputFilter: InputFilter.LengthFilter
        binding.inputDigits.setExternalHintTexts()
        // Card input is capped at 4 characters; any other option, bank account included, gets a
        // cap of 40.
        if (loginSelectedOption == LoginOption.CARD) {
            updateSpannableHint(LoginOption.CARD)
        inputFilter = InputFilter.LengthFilter(4)

        } else {
            updateSpannableHint(LoginOption.BANK_ACCOUNT)
            inputFilter = InputFilter.LengthFilter(40)

        }

        val digitFilter = DigitFilter()


        binding.inputDigits.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.inputDigits.setImeOptions(EditorInfo.IME_ACTION_DONE)

        binding.inputDigits.setFilters(arrayOf<InputFilter>(digitFilter, inputFilter))
        binding.inputDigits.setOnInputEditorListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Handler(Looper.getMainLooper()).postDelayed({
                }, 5)

            }
        }

        // Clearing empties the text and then restores whichever hint matches the current focus
        // state.
        binding.inputDigits.setOnClearButtonClicked {
            clearInputDigitsText()
            if (digitsViewInFocus) {

                updateSimpleHint(loginSelectedOption)
            }
            else{
                updateSpannableHint(loginSelectedOption)

            }
        }


        // Gaining focus clears any error and shows the short hint. Losing focus with empty text
        // brings back the spannable hint, while a non-empty bank account number is checked at once
        // and flagged; card digits are only checked on submit.
        binding.inputDigits.setListener {
            digitsViewInFocus = it
            if (it) {   //in focus

                binding.inputDigits.clearError()
                updateSimpleHint(loginSelectedOption)

            } else {
                val digitsText = binding.inputDigits.text
                if (digitsText.isEmpty()) {
                    updateSpannableHint(loginSelectedOption)

                } else if (digitsText.isNotEmpty() && loginSelectedOption == LoginOption.BANK_ACCOUNT) {
                    if (!CALValidationUtil.isBankAccountNumValid(binding.inputDigits.text)) {
                        binding.inputDigits.setError(getString(R.string.login_user_id_bank_account_short_input_field_error))
                    }
                }

            }
            binding.inputDigits.setSelection()

        }


    }





    /**
     * The hint is reset to empty values before the real one is set. The method always ends by
     * clearing the text, so any caller wipes what the user typed.
     */
    private fun updateSpannableHint(
        loginOption: LoginOption) {
        binding.inputDigits.setHint("")

        binding.inputDigits.setHint(
            CALSpanUtil.setSpannableStringBoldAndSmall(
                "",
                ""
            )
        )
        if (loginOption == LoginOption.CARD) {
            binding.inputDigits.setHint(
                CALSpanUtil.setSpannableStringBoldAndSmall(
                    getString(R.string.wallet_4digits_edittext_hint_span_part),
                    getString(R.string.wallet_4digits_edittext_hint_all_text)
                )
            )

        } else {
            binding.inputDigits.setHint(
                CALSpanUtil.setSpannableStringBoldAndSmall(
                    getString(R.string.wallet_4digits_edittext_bank_account_hint_span_part),
                    getString(R.string.wallet_4digits_edittext_bank_account_hint_all_text)
                )
            )

        }

        clearInputDigitsText()



    }

    /**
     * A null option falls to the bank account hint. The text is cleared only when it is already
     * empty, so typed digits survive when the field gains focus.
     */
    private fun updateSimpleHint(loginSelectedOption: LoginOption?) {

        binding.inputDigits.setHint(
            CALSpanUtil.setSpannableStringBoldAndSmall(
                "",
                ""
            )
        )

        if (loginSelectedOption == LoginOption.CARD) {
            binding.inputDigits.setHint(getString(R.string.wallet_4digits_edittext_hint_all_text))

        } else {
            binding.inputDigits.setHint(getString(R.string.wallet_4digits_edittext_bank_account_hint_all_text))

        }

        val digitsTxt = binding.inputDigits.text
        if (digitsTxt.isEmpty()) {
            clearInputDigitsText()

        }

    }

    /**
     * Analytics fire only on a real change of option, but the hint is refreshed and the text
     * cleared on every callback, even when the same option is reported again.
     */
    private fun setDigitsOptionButtonListener() {

        binding.inputDigits.setLoginDigitsListener {

            if (loginSelectedOption !=  it) {
                loginSelectedOption = it
                if (loginSelectedOption == LoginOption.CARD)
                    sendAnalyticsEnterWithCardClickReport()
                else
                    sendAnalyticsEnterWithBankAccountClickReport()

            }


            if (digitsViewInFocus) {

                updateSimpleHint(it)
            }
            else{
                updateSpannableHint(it)

            }
            clearInputDigitsText()

        }


    }

    private fun clearInputDigitsText() {
        binding.inputDigits.text = ""

    }

    private fun setInfoButtonListener() {
        binding.inputDigits.setOnInfoButtonClicked{
            openInfoPopup(loginSelectedOption)

        }
    }

    /**
     * Card popups get a title and body text; bank account gets body text only; any other option,
     * null included, shows just the icon and confirm button.
     */
    private fun openInfoPopup(loginSelectedOption: LoginOption?) {

        val intent = Intent(activity as Context, CALPopupDialogActivity::class.java)
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup)

        when (loginSelectedOption) {
            LoginOption.CARD -> {
                intent.putExtra(
                    "popupTitle",
                    resources.getString(R.string.login_user_id_card_option_info_popup_title)
                )
                intent.putExtra(
                    "contentText",
                    resources.getString(R.string.login_user_id_card_option_info_popup_text)
                )
            }
            LoginOption.BANK_ACCOUNT -> intent.putExtra(
                "contentText",
                resources.getString(R.string.login_user_id_account_option_info_popup_text)
            )
            else -> {}
        }

        intent.putExtra(
            "positiveButtonText",
            resources.getString(R.string.popup_button_confirm)
        )
        startActivity(intent)


    }




    /**
     * Only the length is checked here, and digit-only content is left to the input filters. For
     * example, "" gives the no-input error, "123" gives the wrong-input error, and "1234" passes
     * and clears the error.
     */
    private fun validateLast4DigitsInput(): Boolean {

        val digitsEditText = binding.inputDigits.text
        if (digitsEditText.isEmpty()) {
            binding.inputDigits.setError(getString(R.string.login_card_id_no_input_error))
            return false
        } else if (binding.inputDigits.text.length < 4) {
            binding.inputDigits.setError(getString(R.string.login_card_id_wrong_input_error))
            return false
        }
        binding.inputDigits.clearError()

        return true
    }

    /**
     * The number format is judged by CALValidationUtil, and the short-input message is the same
     * one the focus-out check shows.
     */
    private fun validateBankAccountDigitsInput(): Boolean {

        val digitsEditText = binding.inputDigits.text
        if (digitsEditText.isEmpty()) {
            binding.inputDigits.setError(getString(R.string.login_user_id_bank_account_no_input_field_error))
            return false
        } else if (!CALValidationUtil.isBankAccountNumValid(digitsEditText)) {
            binding.inputDigits.setError(getString(R.string.login_user_id_bank_account_short_input_field_error))
            return false
        }

        binding.inputDigits.clearError()

        return true
    }

    /**
     * Implemented by the host; onContinueButtonPressed receives the chosen option and either SMS
     * or CALL, after the view model already holds the input.
     */
    interface CALWallet4digitsFragmentListener {
        fun onCloseButtonClicked()
        fun onContinueButtonPressed(loginSelectedOption: LoginOption?, otpType: OTP_TYPE?)


    }




}
