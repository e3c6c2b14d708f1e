/*
 * Collects an ID card issue date as one wizard step for the card held in an activity-scoped view
 * model. onCreateView inflates the binding and, through init, gets the shared view model and fills
 * in the card image and masked last digits. onViewCreated then sets the wizard buttons and title,
 * installs the binding root and wires the date field. While the user types, DateTextChangeListener
 * reshapes the digits into dd/MM/yyyy. The bottom button runs dateValidation and either shows an
 * error under the field or reports analytics and passes the text to the listener given to
 * newInstance.
 */
package com.wallet.cards

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.CalWalletIdCardIssueDateFragmentLayoutBinding
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText
import com.zenbezo.cal4u.utils.CALKeyboardUtils
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.DevLogHelper
import com.zenbezo.cal4u.utils.glide_transformations.CALRoundedCornersGlideTransformation
import com.zenbezo.cal4u.utils.picasso_transformations.CALRoundedCornersTransformation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CALWalletIDCardIssueDateFragment : CALBaseWizardFragmentNew() {
    /**
     * Set only by newInstance, never restored from arguments, so it stays uninitialized on any
     * instance not built there.
     */
    private lateinit var buttonListener: CALWalletCardsActivity.IDCardIssueDateFragmentListener
    private lateinit var viewModel: CALWalletCardsViewModel
    private lateinit var binding: CalWalletIdCardIssueDateFragmentLayoutBinding

    companion object {
        @JvmStatic
        fun newInstance(idCardIssueDateFragmentListener: CALWalletCardsActivity.IDCardIssueDateFragmentListener): CALWalletIDCardIssueDateFragment {
            val args = Bundle()
            val fragment = CALWalletIDCardIssueDateFragment()
            // The listener is stored on the instance itself; the arguments bundle stays empty.
            fragment.buttonListener = idCardIssueDateFragmentListener
            fragment.arguments = args
            return fragment
        }
    }

    interface CALWalletIDCardIssueDateFragmentListener {
        fun onSubmit(iDCardIssueDate: String)
    }

    fun init() {
        // Scoped to the activity, so this is the same instance the activity and its other
        // fragments use, and selectedCard must already be chosen before this step opens.
        viewModel = ViewModelProvider(requireActivity())[CALWalletCardsViewModel::class.java]
        loadCardImage()
        setCardLast4Digits()
    }

    private fun loadCardImage() {
        val placeholderId =
                if (viewModel.selectedCard.cardNumType == 1) {
                    R.drawable.ic_default_card_visa
                } else {
                    R.drawable.ic_default_card_master
                }

        try {
            val drawableCrossFadeFactory: DrawableCrossFadeFactory =
                    DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            Glide.with(this)
                    .load(viewModel.selectedCard.cardArtURL)
                    .transform(
                            CALRoundedCornersGlideTransformation(
                                    CALUtils.convertDpToPixel(10f).toInt(),
                                    0,
                                    CALRoundedCornersTransformation.CornerType.ALL
                            )
                    )
                    .placeholder(placeholderId)
                    .error(placeholderId)
                    .transition(
                            DrawableTransitionOptions.withCrossFade(drawableCrossFadeFactory)
                                    .crossFade(150)
                    )
                    .into(binding.virtualCardImage)

        } catch (e: Exception) {
            DevLogHelper.d("CALWalletIDCardIssue..", e.message!!)
        }
    }

    private fun setCardLast4Digits() {
        // A null value is shown as an empty suffix instead of failing the format call.
        val last4Digits = viewModel.selectedCard.last4Digits ?: ""
        binding.idIssueDateScreenCardNum.text = context!!.getString(R.string.masked_pan_card_list, last4Digits)
        binding.idIssueDateScreenCardNum.contentDescription =
                context!!.getString(R.string.accessibility_card_4_last_digits) + last4Digits
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base view is what gets returned; the binding root is placed into it later through
        // setContentView in onViewCreated.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = CalWalletIdCardIssueDateFragmentLayoutBinding.inflate(inflater)
        // Must come after the binding is inflated, because the image and digit setters write into
        // binding views.
        init()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBase()
        setContentView(binding.root)
        createCardIssueDateField()
    }


    private fun createCardIssueDateField() {
        binding.dateEditText.setInputType(InputType.TYPE_CLASS_NUMBER)
        binding.dateEditText.setTextWatcherListener(DateTextChangeListener())
        binding.dateEditText.setHint(getString(R.string.id_card_issue_date))
        // Gaining focus clears any error left from the last submit, so the example text shows
        // again while the user edits.
        binding.dateEditText.setOnFocusChangeListener { view, isFocused ->
            if (isFocused) {
                CALKeyboardUtils.showKeyboard(context, binding.dateEditText)

                if (isErrorShown()) {
                    hideDateFieldError()
                }
            } else {
                CALKeyboardUtils.hideKeyboard(context, binding.dateEditText)
                // The field stays focusable after losing focus, so a plain tap focuses it again.
                binding.dateEditText.isFocusable = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step reports the screen again.
        sendScreenVisibleAnalyticsReport()
    }

    private fun sendScreenVisibleAnalyticsReport() {
        val eventDataName = CALAnalyticsEventData.EventData("id issue date verification"
                , "service"
                , "pay"
        )
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventDataName)
    }

    private fun setBase() {
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE)
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK)
        listener.setMainTitle(getString(R.string.id_card_issue_date_fragment_wizard_title))
        setButtonText(getString(R.string.id_card_issue_date_fragment_bottom_button_text))
    }


    fun showDateFieldError(errorText: String) {
        // INVISIBLE keeps the example text's layout space, so the field does not shift when the
        // error appears.
        if (binding.dateExampleText.visibility == View.VISIBLE) binding.dateExampleText.visibility = View.INVISIBLE
        binding.dateEditText.setError(errorText)
    }

    private fun hideDateFieldError() {
        if (binding.dateExampleText.visibility != View.VISIBLE) binding.dateExampleText.visibility = View.VISIBLE
        binding.dateEditText.clearError()
    }

    fun isErrorShown(): Boolean {
        return binding.dateEditText.isErrorShown
    }

    override fun onButtonClicked() {
        val idIssueDate = binding.dateEditText.text
        // Clears the previous result first, so what is shown after this click reflects only the
        // current text.
        if (isErrorShown()) {
            hideDateFieldError()
        }

        // A valid date reaches the listener unchanged in its typed dd/MM/yyyy form.
        when (dateValidation(idIssueDate)) {
            IdIssueValidationEnum.EMPTY -> showDateFieldError(
                    this.getString(R.string.id_card_issue_date_error_no_input)
            )

            IdIssueValidationEnum.DATE_FORMAT_ERROR -> showDateFieldError(
                    this.getString(R.string.id_card_issue_date_error_wrong_format_input)
            )

            IdIssueValidationEnum.DATE_TIMING_ERROR -> showDateFieldError(
                    this.getString(R.string.id_card_issue_date_error_future_date_input)
            )

            IdIssueValidationEnum.CORRECT -> {
                sendButtonClickAnalyticsReport()
                // A fragment recreated by the system has no listener, so the submit is not delivered.
                if (::buttonListener.isInitialized) buttonListener.onSubmit(idIssueDate)
            }
        }

    }

    private fun sendButtonClickAnalyticsReport() {
        val eventDataName = CALAnalyticsEventData.EventData("id issue date verification"
                , "service"
                , "pay"
                , "submit date"
        )
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, eventDataName)
    }


    private fun dateValidation(date: String): IdIssueValidationEnum {
        val dateFormat = "dd/MM/yyyy"
        // Locale.US keeps the digits and separators fixed whatever the device language.
        val sdf = SimpleDateFormat(dateFormat, Locale.US)

        if (date.isBlank() || date.isEmpty()) {
            return IdIssueValidationEnum.EMPTY
        } else {
            return try {
                val parsedDate = sdf.parse(date)
                val now = Calendar.getInstance().time
                // The parser is lenient and accepts a valid prefix, so formatting the result back
                // and comparing catches bad input. For example, 31/02/2024 parses to 02/03/2024,
                // 1/2/2024 reformats to 01/02/2024, and 12/05/2020x reformats without the x; each
                // differs from the input and is a format error.
                if (parsedDate != null && sdf.format(parsedDate) != date) {
                    IdIssueValidationEnum.DATE_FORMAT_ERROR
                } else if (parsedDate != null && !parsedDate.before(now)) {
                    IdIssueValidationEnum.DATE_TIMING_ERROR
                } else {
                    IdIssueValidationEnum.CORRECT
                }
            } catch (e: ParseException) {
                // Text with no valid leading date, such as 12/0, cannot parse at all and lands
                // here.
                IdIssueValidationEnum.DATE_FORMAT_ERROR
            }
        }
    }

    enum class IdIssueValidationEnum {
        EMPTY,
        DATE_FORMAT_ERROR,
        DATE_TIMING_ERROR,
        CORRECT
    }

    inner class DateTextChangeListener : CALEditText.TextChangeListener {
        /**
         * Holds the last text this listener wrote, already masked; it is the baseline when input
         * overflows.
         */
        var previousText: String = ""
        override fun onTextChange(newText: String?) {
            newText?.let {
                // If setText below calls back into this listener, the incoming text equals
                // previousText and returns here, which ends the loop.
                if (previousText == it) return

                val dateString = it.replace("/", "")
                var finalString: String

                // More than eight digits keeps the previous digits, so an extra keystroke past a
                // full date is dropped; for example, 12/05/20241 goes back to 12052024.
                if (dateString.length > 8) {
                    finalString = previousText.replace("/", "")
                } else {
                    finalString = dateString
                }
                var day = "";
                var month = ""
                var year = ""

                // Length 2 matches the first range before the second, so two digits stay as just
                // the day with no slash added yet.
                when (finalString.length) {
                    in 0..2 -> {
                        //No slashes && not enough characters to add slashes
                        day = finalString.substring(0, finalString.length)
                    }

                    in 2..4 -> {
                        day = finalString.substring(0, 2)
                        // Three or four digits give a partial or full month; for example, 120
                        // becomes day 12 and month 0, shown as 12/0.
                        month = finalString.substring(2, finalString.length)
                    }

                    in 5..7 -> {
                        day = finalString.substring(0, 2)
                        month = finalString.substring(2, 4)
                        // For example, 1205202 becomes day 12, month 05 and year 202, shown as
                        // 12/05/202.
                        year = finalString.substring(4, finalString.length)
                    }

                    else -> {
                        day = finalString.substring(0, 2)
                        month = finalString.substring(2, 4)
                        // Only exactly eight digits reach here, because longer input was already
                        // cut back to the previous text.
                        year = finalString.substring(4, 8)
                    }

                }


                val cleanMaskedStr = StringBuilder()
                // Slashes go only before parts that have digits, so deleting back past a slash
                // also removes that slash.
                if (day.isNotEmpty()) cleanMaskedStr.append(day)
                if (month.isNotEmpty()) cleanMaskedStr.append("/").append(month)
                if (year.isNotEmpty()) cleanMaskedStr.append("/").append(year)

                finalString = cleanMaskedStr.toString()

                // Saved before setText so that the re-entry check above already sees the new
                // value.
                previousText = finalString
                binding.dateEditText.setText(finalString)
                // setSelection() puts the cursor at the end; setSelection(length) would be ignored.
                binding.dateEditText.setSelection()

            }
        }

    }
}
