/*
 * Collects a person ID on a wizard screen, checks it and stores it in the activity's login view
 * model before letting the host continue. onCreateView puts the inflated binding into the base
 * wizard's content area, then sets up the view model, the ID field and the close icon. The base
 * class's button calls onButtonClicked, which runs analytics, validation, storing and the continue
 * callback in that order. The listener is optional, so when none is given every callback is
 * skipped.
 */
package com.wallet.cards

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
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.login.CALLoginViewModel
import com.zenbezo.cal4u.databinding.FragmentWalletRoutingBinding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.utils.CALValidationUtil
import com.wallet.DigitFilter

class CALWalletRoutingFragment(private val walletRoutingFragmentListener: CALWalletRoutingFragmentListener? = null) : CALBaseWizardFragmentNew() {

    interface CALWalletRoutingFragmentListener {
        fun onCloseButtonClicked()
        fun sendAnalytics()
        fun onContinueButtonPressed()
    }

    private lateinit var viewModel: CALLoginViewModel
    private lateinit var binding: FragmentWalletRoutingBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The base class's view is returned, and the binding's root is placed inside it through
        // setContentView.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentWalletRoutingBinding.inflate(inflater)
        setContentView(binding.root)
        init()
        setBase()
        initAccessibility()
        return view
    }

    private fun setBase() {
        setButtonText(getString(R.string.wallet_routing_input_button_txt))
    }

    private fun initAccessibility() {
        binding.walletRoutingTitleTv.contentDescription = context?.getString(R.string.accessibility_title) + ' ' + binding.walletRoutingTitleTv.text
    }

    fun init() {
        // Scoping to the activity lets other screens of the same activity read the custExtId set
        // here; activity!! throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!).get(CALLoginViewModel::class.java)
        initialPersonIdEditText()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.closeIcon.setOnClickListener {
            walletRoutingFragmentListener?.onCloseButtonClicked()
        }
    }

    private fun initialPersonIdEditText() {

        binding.loginIdNumEditText.hint = getString(R.string.login_user_id_field_hint)
        binding.loginIdNumEditText.inputType = InputType.TYPE_CLASS_NUMBER
        binding.loginIdNumEditText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.loginIdNumEditText.setListener { binding.loginIdNumEditText.setSelection() }

        // Filters run in array order, so non-digits are dropped first and the rest is cut to at
        // most 9 characters.
        val lengthFilter = InputFilter.LengthFilter(9)
        val digitFilter = DigitFilter()
        binding.loginIdNumEditText.filters = arrayOf(digitFilter, lengthFilter)

        binding.loginIdNumEditText.setOnInputEditorListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Handler(Looper.getMainLooper()).postDelayed({

                }, 5)
            }
        }
    }

    override fun onButtonClicked() {
        sendCardsForCalPayRequest()
    }

    /**
     * Checks run in order and stop at the first failure, each setting an error on the field: empty
     * input gets the no-input message, and "1234" fails the 5-character minimum before
     * CALValidationUtil is ever called.
     */
    private fun validatePersonId(): Boolean {

        val identification = binding.loginIdNumEditText.text

        if (identification.ifEmpty { "" }.isEmpty()) {
            binding.loginIdNumEditText.error = getString(R.string.login_person_id_no_input_error)
            return false
        }
        else if(identification.length < 5) {
            binding.loginIdNumEditText.error = getString(R.string.wallet_routing_person_id_validation_error)
            return false
        }
        else if (!CALValidationUtil.isIdentificationValid(binding.loginIdNumEditText.text)) {
            binding.loginIdNumEditText.error = getString(R.string.wallet_routing_person_id_validation_error)
            return false
        }

        return true
    }

    private fun sendCardsForCalPayRequest() {
        // Analytics fire on every press, including presses whose input then fails validation.
        walletRoutingFragmentListener?.sendAnalytics()
        if (validatePersonId()) {
            // The ID is stored before the listener is told to continue, so the next step can read
            // it.
            viewModel.custExtId = binding.loginIdNumEditText.text
            walletRoutingFragmentListener?.onContinueButtonPressed()
        }
    }

    /**
     * The transparent variant of the waiting animation is used here.
     */
    override fun playWaitingAnimation() {
        listener.playTransparentWaitingAnimation()
    }

    override fun stopWaitingAnimation() {
        listener.stopWaitingAnimation()
    }
}
