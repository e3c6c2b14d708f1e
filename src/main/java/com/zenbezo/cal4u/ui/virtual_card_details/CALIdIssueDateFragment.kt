/*
 * Collects an ID card issue date as one wizard step. Digits typed into a numeric field are
 * regrouped into dd/MM/yyyy on each keystroke, and the text is checked only when the wizard button
 * is pressed. Validation sorts the input into empty, badly formed, not in the past, or correct.
 * Only a correct date is passed on: an analytics event is sent first, then the date is converted
 * to a timestamp string and handed to the host activity through IssueDateListener. The view model
 * is shared with the host activity, and each error message takes the place of the example text
 * under the field until the user edits or refocuses it.
 */
package com.zenbezo.cal4u.ui.virtual_card_details

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel
import com.zenbezo.cal4u.databinding.FragmentIdIssueDateBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText
import com.zenbezo.cal4u.utils.CALKeyboardUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import test.hcesdk.mpay.wizard.WizardCallback

class CALIdIssueDateFragment : CALBaseWizardFragmentNew() {

    lateinit var viewModel: CALVirtualCardDetailsViewModel

    lateinit var binding: FragmentIdIssueDateBinding

    /**
     * Set in onAttach only when the host context implements the interface. While it is null, a
     * correct date is silently dropped by the safe call in onButtonClicked.
     */
    private var issueDateListener: IssueDateListener? = null

    // Interface for communication between fragment and activity
    interface IssueDateListener : WizardCallback {
        fun onIssueDateEntered(dateText: String)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CALIdIssueDateFragment {
            val args = Bundle()
            val fragment = CALIdIssueDateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws when the host does not implement IssueDateListener; the catch just
            // prints the trace and leaves the listener null.
            issueDateListener = context as IssueDateListener
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base view is what gets returned; setContentView places the binding root inside it,
        // so binding is assigned before onViewCreated reads it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentIdIssueDateBinding.inflate(inflater)
        setContentView(binding.root)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to the activity makes every wizard fragment get the same view model instance.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(CALVirtualCardDetailsViewModel::class.java)
        }

        setBase()
        init()
        setupInput()
        // The button starts disabled; the text watcher enables it on the first edit.
        setButtonEnable(false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return via back navigation, so the step and
        // toolbar buttons are reapplied each time.
        viewModel.currentStep = ViewCardDetailsWizardSteps.AUTHENTICATE_WITH_USER_ID_DATE
        listener.setExitWithoutPopup(false)
        listener.setLeftButtonType(CALButtonsType.CLOSE)
        listener.setRightButtonType(CALButtonsType.BACK)
    }

    private fun init() {
        sendScreenVisibleGa()
    }

    private fun setBase() {
        setButtonText(getString(R.string.resume))
        listener.setMainTitle(resources.getString(R.string.card_details_title))
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.id_issue_date_screen_name)
    }

    /**
     * Returned by validateDateInput; onButtonClicked maps each non-CORRECT value to its own error
     * string.
     */
    enum class IdIssueValidationEnum {
        EMPTY,
        DATE_FORMAT_ERROR,
        DATE_TIMING_ERROR,
        CORRECT
    }



    fun sendSubmitDateGa() {
        CALAnalyticManager.sendGoogleAnalyticsEvent(
            CALAnalyticParametersKey.actionTaken, CALAnalyticsEventData.EventData(
                analyticsScreenName,
                getString(R.string.service_value),
                getString(R.string.view_card_details_process),
                getString(R.string.id_issue_date_submit_date_action_name),
                false
            )
        )
    }

    private fun sendScreenVisibleGa() {
        CALAnalyticManager.sendGoogleAnalyticsEvent(
            CALAnalyticParametersKey.screenVisible, CALAnalyticsEventData.EventData(
                analyticsScreenName,
                getString(R.string.service_value),
                getString(R.string.view_card_details_process)
            )
        )
    }


    fun isErrorShown(): Boolean {
        return binding.dateEditText.isErrorShown()
    }


    /**
     * Gaining focus shows the keyboard and clears any visible error. Losing focus hides the
     * keyboard and makes the field non-focusable, then parks focus on the dummy view.
     */
    fun onDateFieldFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            CALKeyboardUtils.showKeyboard(context, binding.dateEditText)
            if (isErrorShown()) {
                resetErrorState()
            }
        } else {
            CALKeyboardUtils.hideKeyboard(context, binding.dateEditText)
            binding.dateEditText.setFocusable(false)

            // The dummy view takes focus 20 ms later, posted to the main thread, rather than in
            // this callback.
            Handler(Looper.getMainLooper()).postDelayed({
                focusInputField()
            }, 20)
        }
    }

    fun focusInputField() {
        binding.emptyDummyView.requestFocus()
        binding.emptyDummyView.requestFocusFromTouch()
    }

    fun onClearButtonClicked(v: View) {
        // Emptying the text fires the watchers, and afterTextChanged then disables the button
        // because the length is 0.
        binding.dateEditText.setText("")

        if (binding.dateExampleText.visibility != View.VISIBLE) {
            binding.dateExampleText.visibility = View.VISIBLE
        }
    }

    /**
     * Every edit clears the error, and onTextChanged enables the button. afterTextChanged then
     * disables it again when the text is empty, so the button ends up enabled only for non-empty
     * text.
     */
    fun addTextChangedListener(text: CALEditText) {
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                text.clearError()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                setButtonEnable(true)
            }

            override fun afterTextChanged(s: Editable) {

                if (s.length == 0) {
                    text.clearError()
                    setButtonEnable(false)
                }
            }

        })
    }

    fun setupInput() {
        binding.dateEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        // Its setText call re-enters this listener; the previousText guard ends the second pass.
        binding.dateEditText.setTextWatcherListener(DateTextChangeListener())

        binding.dateEditText.setHint(getString(R.string.id_card_issue_date))
        addTextChangedListener(binding.dateEditText)

        requestInputFocus()

        binding.dateEditText.setOnFocusChangeListener { v, hasFocus -> onDateFieldFocusChanged(v, hasFocus) }

        binding.dateEditText.setOnClearButtonClicked { v -> onClearButtonClicked(v) }

    }

    /**
     * Rebuilds the field text from its digits: slashes are stripped, at most 8 digits are kept,
     * and they are regrouped as 2/2/4. For example, "120" becomes "12/0", "12052" becomes
     * "12/05/2", and "12052020" becomes "12/05/2020".
     */
    inner class DateTextChangeListener : CALEditText.TextChangeListener {

        var previousText: String = ""

        override fun onTextChange(s: String?) {
            s?.let {

                // Stops the re-entrant call caused by setText below.
                if (previousText.equals(s)) return

                val token = "/"
                val inputText = s.replace(token, "")

                val buffer = StringBuilder()

                val inputLen = inputText.length

                // Updating the input string, if the input more than 8 characters
                val updatedStr: String = if (inputLen > 8) {
                    previousText.replace(token, "")
                } else {
                    inputText
                }

                val updatedLen = updatedStr.length

                // split the input string, and add / token
                val dateToken = if (0 <= updatedLen && updatedLen < 3) updatedStr.substring(0, updatedStr.length) else updatedStr.substring(0, 2)
                val monthToken = if (0 <= updatedLen && updatedLen < 3) "" else if (2 <= updatedLen && updatedLen < 5) updatedStr.substring(
                    2,
                    updatedStr.length
                ) else updatedStr.substring(2, 4)
                val yearToken = if (updatedLen < 5) "" else if (5 <= updatedLen && updatedLen < 8) updatedStr.substring(
                    4,
                    updatedStr.length
                ) else updatedStr.substring(4, 8)

                // JOining the splits with tokens
                if (dateToken.length > 0) buffer.append(dateToken)
                // A slash is added only before a non-empty part, so there is never a trailing
                // slash, and deleting digits also removes their slash.
                if (monthToken.length > 0) buffer.append(token).append(monthToken)
                if (yearToken.length > 0) buffer.append(token).append(yearToken)


                // Closing the new String
                val finalDateStr = buffer.toString()

                // setText the new string to Edit Text
                // previousText must be set before setText so that the re-entrant call matches it
                // and returns.
                previousText = finalDateStr
                binding.dateEditText.setText(finalDateStr)
                // setText leaves the cursor at the start; setSelection() moves it to the end.
                binding.dateEditText.setSelection()
            }
        }

    }


    /**
     * SimpleDateFormat is lenient by default, so "31/02/2020" parses as 2 March. Reformatting and
     * comparing with the source turns that into DATE_FORMAT_ERROR, and the same check rejects
     * "1/2/2020", whose formatted form is "01/02/2020". Partial text such as "12/05" throws
     * ParseException.
     */
    fun validateDateInput(source: String): IdIssueValidationEnum {

        val sdf: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        var inputDate: Date? = null

        // Whitespace-only text also counts as EMPTY.
        if (source.isEmpty() || source.isBlank()) {
            return IdIssueValidationEnum.EMPTY
        }

        try {
            inputDate = sdf.parse(source)
            val currentDate = Calendar.getInstance().time
            return if (inputDate != null && !sdf.format(inputDate).equals(source)) IdIssueValidationEnum.DATE_FORMAT_ERROR
            else if (inputDate != null && !inputDate.before(currentDate)) IdIssueValidationEnum.DATE_TIMING_ERROR
            else IdIssueValidationEnum.CORRECT
        } catch (e: ParseException) {
            return IdIssueValidationEnum.DATE_FORMAT_ERROR
        }

    }

    /**
     * Parses in the default locale and time zone and prints local midnight with a literal 'Z'. For
     * example, "12/05/2020" becomes "2020-05-12T00:00:00.000Z". It is only called after validation
     * returns CORRECT, so the parse yields a date.
     */
    fun formatDateForApi(date: String): String {
        val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val inputDate = simpleDateFormat.parse(date)
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        return sdf.format(inputDate!!)
    }

    fun resetErrorState() {
        if (binding.dateExampleText.visibility != View.VISIBLE) {
            binding.dateExampleText.visibility = View.VISIBLE
        }

        binding.dateEditText.clearError()
    }

    fun requestInputFocus() {
        binding.dateEditText.requestEditTextFocus()
        binding.dateEditText.requestFocus()
        binding.dateEditText.requestFocusFromTouch()
    }

    /**
     * INVISIBLE keeps the example text's space in the layout; resetErrorState makes it visible
     * again.
     */
    fun showDateFieldError(errorText: String) {
        if (binding.dateExampleText.visibility == View.VISIBLE) {
            binding.dateExampleText.visibility = View.INVISIBLE
        }

        binding.dateEditText.setError(errorText)
    }

    override fun onButtonClicked() {
        var idIssueValidationEnum: IdIssueValidationEnum
        var inputStr = binding.dateEditText.text.trim().toString()

        // The old error is cleared before validating, so input that is now correct shows no stale
        // message.
        if (isErrorShown()) {
            resetErrorState()
        }

        idIssueValidationEnum = validateDateInput(inputStr)

        when (idIssueValidationEnum) {
            IdIssueValidationEnum.EMPTY -> {
                inputStr = getString(R.string.id_card_issue_date_error_no_input)
                showDateFieldError(inputStr)
            }
            IdIssueValidationEnum.DATE_FORMAT_ERROR -> {
                inputStr = getString(R.string.id_card_issue_date_error_wrong_format_input)
                showDateFieldError(inputStr)
            }
            IdIssueValidationEnum.DATE_TIMING_ERROR -> {
                inputStr = getString(R.string.id_card_issue_date_error_future_date_input)
                showDateFieldError(inputStr)
            }
            IdIssueValidationEnum.CORRECT -> {
                sendSubmitDateGa()
                val formattedDate = formatDateForApi(inputStr)
                // When no listener is attached, the validated date goes nowhere.
                issueDateListener?.onIssueDateEntered(formattedDate)
            }

        }

    }

    /**
     * Both listener references are dropped so this fragment no longer holds the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        issueDateListener = null
        listener = null
    }

}
