/*
 * Shows the fourth question of the KYC wizard (index 3 of viewModel.kycData.question) as a grid of
 * single-text circle answers, with a numeric partner ID field that is shown and required only for
 * one answer. onCreateView first restores any earlier answer into questionAnswered and
 * selectedIndex, then styles the texts and field and builds the grid. onItemClicked records the
 * choice and toggles the field. onButtonClicked validates, writes the answer and partner ID into
 * the activity-scoped KYCPagesViewModel, then notifies the host through Question4Listener.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.databinding.FragmentKycQuestion4Binding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.edit_text.CALEditText
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleSingleTextViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel
import com.zenbezo.cal4u.utils.CALAccessibilityUtils
import com.zenbezo.cal4u.utils.CALColorsUtils
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.HTMLUtils
import com.wallet.DigitFilter

/**
 * Registers itself as the grid's item listener in setupGridView, so answer taps arrive in
 * onItemClicked.
 */
class KYCQuestion4Fragment : CALBaseWizardFragmentNew(), CALSelectionCircleGridView.OnItemClickListener {

    /**
     * Obtained from the activity in onAttach, so it is shared with the other KYC pages and must be
     * set before onCreateView reads kycData.
     */
    private lateinit var viewModel: KYCPagesViewModel
    lateinit var binding: FragmentKycQuestion4Binding

    /**
     * Stays null when the host does not implement Question4Listener, and is cleared in onDetach.
     */
    private var listener : Question4Listener? = null

    /**
     * Set by onItemClicked, or by setupEditText for a previously answered question;
     * validateInput demands a partner ID only when this is true.
     */
    private var inputRequired = false
    /**
     * Index into question 3's answer list, used by setupEditText and onButtonClicked; stays 0
     * until restored or tapped.
     */
    private var selectedIndex = 0
    /**
     * Must be set by checkQuestionAnswered before setBase, setupEditText and buildAnswerList read
     * it.
     */
    private var questionAnswered = false

    companion object {

        fun newInstance() = KYCQuestion4Fragment()

    }

    private fun checkQuestionAnswered(){
        // Index 3 is the fourth question; every lookup in this class uses that same index.
        val code = viewModel.kycData?.question?.get(3)?.getQuestionCode()
        questionAnswered = viewModel.isQuestionAnswered(code)
        if(questionAnswered) {
            val answered = viewModel.getAnswerByQuestionCode(code)
            // Matches the stored answer by converting it to Int and comparing it with answerCode;
            // indexOfFirst returns -1 when nothing matches, and the guard below then leaves
            // selectedIndex at 0.
            val index = viewModel.kycData?.question?.get(3)?.answer?.indexOfFirst { it.answerCode == answered.toInt() }
            if(index != null && index >= 0)
                selectedIndex = index
        }
    }

    private fun buildAnswerList() : ArrayList<CALSelectionCircleViewModel>
    {
        val answersList = ArrayList<CALSelectionCircleViewModel>()

        val answers = viewModel.kycData?.question?.get(3)?.answer
        val code = viewModel.kycData?.question?.get(3)?.getQuestionCode()
        val answered = viewModel.getAnswerByQuestionCode(code)

        if(questionAnswered)
            // On a revisit this drops the last entry of viewModel.answers.questions, and
            // onButtonClicked later passes a new Question to updateAnswerList.
            viewModel.answers.questions.removeLast()

        if(answers != null)
        {
            for(answer in answers) {

                // Marks as selected the answer whose code equals the stored answer. The last
                // constructor argument passes questionAnswered for every circle.
                val selected = answered.toInt() == answer.answerCode

                answersList.add(CALSelectionCircleSingleTextViewModel(getThemeColor(), answer.answerDescription, selected, questionAnswered))
            }
        }

        return  answersList
    }

    private fun setupGridView()
    {
        // Calls buildAnswerList here, so its removeLast side effect runs once per view creation.
        val gridViewModel =  CALSelectionCircleGridViewModel(buildAnswerList(), CALSelectionGridCirclesTypes.SMALL_SINGLE_TEXT)

        binding.answerOptionsView.initialize(gridViewModel)
        binding.answerOptionsView.setListener(this@KYCQuestion4Fragment)
    }

    private fun bindTitleText()
    {
        binding.titleView.setTextColor(viewModel.textColor)
        binding.titleView.setText(viewModel.checkStringForDynamicData(viewModel.kycData?.question?.get(3)?.subtitle))
    }

    private fun bindSubTitleText()
    {
        binding.subTitleView.setTextColor(viewModel.textColor)
        val spanned = HTMLUtils.getHtmlSpanned(viewModel.kycData?.question?.get(3)?.title)

        val spannableString = HTMLUtils.trimSpannable(SpannableStringBuilder(spanned))
        binding.subTitleView.text = spannableString
    }

    private fun bindTexts()
    {
        bindSubTitleText()
        bindTitleText()
        setupEditText()
    }

    private fun setBase() {
        setButtonText(getString(R.string.kyc_screen_bottom_button))
        if(!questionAnswered)
            // Keeps the bottom button disabled until onItemClicked enables it, unless an answer
            // was restored.
            super.setButtonEnable(false)
    }

    override fun getAnalyticsScreenName() = getString(R.string.kyc_questions4_screen_name)

    fun hideKeyboard() {

        val activity: Activity? = activity
        val focusedView = activity?.currentFocus
        // Does nothing when the fragment has no context or nothing in the activity holds focus.
        if (context != null && focusedView != null) {

            val inputMethodManager =
                requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    fun setupEditText() {
        binding.inputPartnerIdNum.setInputType(CALEditText.InputTypeEnum.Number)
        binding.inputPartnerIdNum.setTheme(getThemeColor())
        // Length cap of 9 characters, applied together with the DigitFilter. For example, a 10th
        // typed character is rejected.
        val maxLengthFilter = InputFilter.LengthFilter(9)
        val digitFilter = DigitFilter()
        binding.inputPartnerIdNum.setFilters(listOf(digitFilter, maxLengthFilter).toTypedArray())

        if(getThemeColor() == CALUtils.CALThemeColorsNew.BLUE)
        {
            binding.inputPartnerIdNum.setFieldTextColor(R.color.white)
            binding.inputPartnerIdNum.setHintColor(R.color.white)
            binding.inputPartnerIdNum.setDeleteIcon(R.drawable.ic_x_white_small)
            binding.inputPartnerIdNum.setErrorTextColor(R.color.white)

            // textCursorDrawable and textSelectHandle are API 29 getters, so the cursor and handle
            // are only tinted on Q and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CALColorsUtils.changeDrawableColor(
                    context,
                    ContextCompat.getColor(CALApplication.getAppContext(),R.color.white),
                    binding.inputPartnerIdNum.editText.textCursorDrawable
                )
                CALColorsUtils.changeDrawableColor(
                    context,
                    ContextCompat.getColor(CALApplication.getAppContext(),R.color.white),
                    binding.inputPartnerIdNum.editText.textSelectHandle
                )
            }
        }
        else
        {
            binding.inputPartnerIdNum.setFieldTextColor(R.color.black)
            binding.inputPartnerIdNum.setHintColor(R.color.black)
            binding.inputPartnerIdNum.setErrorTextColor(R.color.black)
            binding.inputPartnerIdNum.setDeleteIcon(R.drawable.ic_x_black_small)
            binding.inputPartnerIdNum.editText.setLinkTextColor(ContextCompat.getColor(CALApplication.getAppContext(),R.color.black))


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CALColorsUtils.changeDrawableColor(
                    context,
                    ContextCompat.getColor(CALApplication.getAppContext(),R.color.black),
                    binding.inputPartnerIdNum.editText.textCursorDrawable
                )
                CALColorsUtils.changeDrawableColor(
                    context,
                    ContextCompat.getColor(CALApplication.getAppContext(),R.color.black),
                    binding.inputPartnerIdNum.editText.textSelectHandle
                )
            }

            // Only the non-blue branch sets the separator, switches to the Light theme and calls
            // setViewByType.
            binding.inputPartnerIdNum.setSeparatorColor(requireContext().getColor(R.color.blue))

            binding.inputPartnerIdNum.setThemeColor(CALEditText.ThemeColorEnum.Light)
            binding.inputPartnerIdNum.setViewByType()
        }

        if(questionAnswered)
            // A restored answer is recognised by comparing its description with a string resource,
            // not by code. When they match, the field is shown and required again.
            if(viewModel.kycData?.question?.get(3)?.answer?.get(selectedIndex)?.answerDescription == getString(R.string.kyc_question4_answer_1))
            {
                inputRequired = true
                binding.titleView.visibility = View.VISIBLE
                binding.inputPartnerIdNum.visibility = View.VISIBLE
            }

        // Gaining focus clears any validation error and swaps to the focused hint. Losing focus
        // restores the default hint.
        binding.inputPartnerIdNum.setListener { hasFocus ->
            if (hasFocus) {
                binding.inputPartnerIdNum.clearError()
                showFocusedHint()
            }
            else {
                showDefaultHint()
            }
            binding.inputPartnerIdNum.setSelection()
        }

        // Typing any text clears the error left by validateInput.
        binding.inputPartnerIdNum.setTextWatcherListener { text ->
            if(!text.isNullOrEmpty())
                binding.inputPartnerIdNum.clearError()
        }

        showDefaultHint()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity != null) {
            // Scoped to the activity, not to this fragment.
            viewModel = ViewModelProvider(requireActivity()).get(KYCPagesViewModel::class.java)
        }

        try {
            // If the cast fails, the exception is only logged, listener stays null, and the button
            // callback later is skipped by the safe call.
            listener = context as Question4Listener
        }catch (e : Exception){
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement KYCQuestion4FragmentListener")
        }
    }

    override fun onButtonClicked() {
        if(validateInput()) {
            val question = UpdateKYCBody().Question()
            // questionCode is only assigned when the converted value is non-null. Otherwise the
            // Question keeps its default.
            if (viewModel.kycData?.question?.get(3)?.questionCode?.toInt() != null)
                question.questionCode = viewModel.kycData?.question?.get(3)?.questionCode?.toInt()!!
            question.answerCode = viewModel.kycData?.question?.get(3)?.answer?.get(selectedIndex)?.answerCode?.toString()
            question.answerDescription = viewModel.kycData?.question?.get(3)?.answer?.get(selectedIndex)?.answerDescription

            // Uses an empty string when the input view has no children. The ID is stored even when
            // the selected answer does not require it.
            val partnerIdnum : String = if(binding.inputPartnerIdNum.childCount == 0) "" else { binding.inputPartnerIdNum.text }

            viewModel.updatePartnerIdnum(partnerIdnum)
            // The view model is updated before super.onButtonClicked and the listener run, so the
            // next page sees the new answer.
            viewModel.updateAnswerList(question)

            super.onButtonClicked()
            listener?.question4FragmentBottomButtonClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The binding root is handed to setContentView, while the view returned is the one built
        // by the base class.
        binding = FragmentKycQuestion4Binding.inflate(inflater)
        setContentView(binding.root)

        // Order matters: questionAnswered and selectedIndex must be restored before setBase,
        // bindTexts and setupGridView read them.
        checkQuestionAnswered()

        setBase()
        bindTexts()
        setupGridView()

        return root
    }

    override fun onDetach() {
        super.onDetach()
        // Prevents callbacks to a host the fragment is no longer attached to.
        listener = null
    }

    override fun onItemClicked(position: Int) {
        hideKeyboard()

        selectedIndex = position
        // Same description comparison as setupEditText. INVISIBLE keeps the title and field's
        // layout space so the screen does not shift.
        if (viewModel.kycData?.question?.get(3)?.answer?.get(position)?.answerDescription == getString(R.string.kyc_question4_answer_1)) {
            inputRequired = true
            binding.titleView.visibility = View.VISIBLE
            binding.inputPartnerIdNum.visibility = View.VISIBLE
        } else {
            inputRequired = false
            binding.titleView.visibility = View.INVISIBLE
            binding.inputPartnerIdNum.visibility = View.INVISIBLE
        }

        // Any tap enables the button, and validateInput then decides whether the ID is missing.
        super.setButtonEnable(true)
    }

    fun validateInput() : Boolean {

        if(inputRequired) {

            if (binding.inputPartnerIdNum.text.isEmpty()) {

                // With TalkBack on, focus moves to the field and the error is announced with a
                // delay of 1800, in addition to the visible error.
                if (CALAccessibilityUtils.isTalkBackEnabled(requireContext())) {

                    binding.inputPartnerIdNum.requestEditTextFocus()
                    CALAccessibilityUtils.announceViewForAccessibilityWithDelay(
                        binding.inputPartnerIdNum,
                        getString(R.string.kyc_question4_screen_bottom_input_error),
                        1800
                    )
                }

                binding.inputPartnerIdNum.setError(getString(R.string.kyc_question4_screen_bottom_input_error))
                return false
            }
        }
        // Reached when no ID is required or one was entered. It clears any leftover error.
        binding.inputPartnerIdNum.clearError()
        return true
    }

    fun showFocusedHint(){
        // The first hint is immediately replaced by the plain placeholder string on the next line.
        binding.inputPartnerIdNum.setHint(CALSpanUtil.setSpannableStringBoldAndSmall("",""))
        binding.inputPartnerIdNum.setHint(getString(R.string.kyc_question4_screen_bottom_question_placeholder_part))
    }
    fun showDefaultHint(){
        binding.inputPartnerIdNum.setHint("")
        // The default hint combines the short and full placeholder strings through CALSpanUtil.
        binding.inputPartnerIdNum.setHint(CALSpanUtil.setSpannableStringSmall(getString(R.string.kyc_question4_screen_bottom_question_placeholder_part),getString(R.string.kyc_question4_screen_bottom_question_placeholder_full)))
    }

    /**
     * Implemented by the host context. It is called only after a valid answer has been stored.
     */
    interface Question4Listener {
        fun question4FragmentBottomButtonClicked()
    }
}
