/*
 * Shows the second question of the KYC content as a radio group and writes the chosen answer back.
 * onCreateView reads the question from the view model shared with the host activity, styles its
 * title and subtitle and calls addRadioButtons. That method builds one button per answer, checks
 * the stored answer and, when the question was answered, drops the last stored entry. Taps update
 * selectedIndex and keep only one button checked. Continue adds the answer at selectedIndex
 * through updateAnswerList and then notifies the host.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.databinding.FragmentKycQuestion2Binding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.radio_buttons.radio_group.CALRadioButton
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.HTMLUtils
import test.hcesdk.mpay.radiobuttons.OnRadioButtonItemClickListener

/**
 * Wizard step for the second KYC question: one radio button per answer. The button is enabled
 * once an answer is checked, or right away when the question was answered before.
 */
class KYCQuestion2Fragment : CALBaseWizardFragmentNew(), OnRadioButtonItemClickListener {
    lateinit var binding: FragmentKycQuestion2Binding
    lateinit var viewModel: KYCPagesViewModel
    private var listener: Question2FragmentListener? = null
    /**
     * Kept in answer order, so a button's index here is the index of its answer.
     */
    private val radioButtons = ArrayList<CALRadioButton>()
    /**
     * The index into the question's answers that continue writes; set by a tap or to the stored
     * answer.
     */
    var selectedIndex = 0
    /**
     * Set in onCreateView before addRadioButtons, which depends on it.
     */
    private var questionAnswered = false

    companion object {
        // Index 1 is the second question in the KYC content.
        private const val QUESTION_INDEX = 1

        fun newInstance(): KYCQuestion2Fragment {
            return KYCQuestion2Fragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fetched in onAttach so onCreateView can read it.
        viewModel = ViewModelProvider(requireActivity()).get(KYCPagesViewModel::class.java)
        try {
            listener = context as Question2FragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement Question2FragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentKycQuestion2Binding.inflate(inflater)
        setContentView(binding.root)
        // Null when the KYC data or its question list is null; the later reads then give null too.
        val question = viewModel.kycData?.question?.get(QUESTION_INDEX)
        questionAnswered = viewModel.isQuestionAnswered(question?.questionCode)

        binding.titleView.setTextColor(viewModel.textColor)
        binding.subTitleView.setTextColor(viewModel.textColor)
        binding.titleView.text = HTMLUtils.trimSpannable(SpannableStringBuilder(HTMLUtils.getHtmlSpanned(question?.title)))
        binding.subTitleView.text = viewModel.checkStringForDynamicData(question?.subtitle)
        setButtonText(getString(R.string.kyc_screen_bottom_button))
        // Disabled only for an unanswered question; onRadioButtonItemClicked enables it.
        if (!questionAnswered) {
            setButtonEnable(false)
        }
        addRadioButtons()
        return view
    }

    private fun addRadioButtons() {
        val question = viewModel.kycData?.question?.get(QUESTION_INDEX)
        // Read before the stored answer is dropped, so a previous choice is still checked.
        val currentAnswer = viewModel.getAnswerByQuestionCode(question?.questionCode)
        if (questionAnswered) {
            // Removes the last entry of the stored answers; continue adds this question's answer
            // again.
            viewModel.answers.questions.removeLast()
        }
        question?.answer?.forEachIndexed { index, answer ->
            val radioButton = CALRadioButton(context, this)
            radioButton.setTheme(themeColor)
            radioButton.setText(answer.answerDescription)
            radioButton.id = View.generateViewId()
            // The stored answer is a string and is parsed to compare with answerCode, so 3 checks
            // the answer whose code is 3.
            if (Integer.valueOf(currentAnswer) == answer.answerCode) {
                radioButton.setChecked(true)
                selectedIndex = index
            }
            radioButtons.add(radioButton)
            binding.answersRadioGroup.addView(radioButton, RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onRadioButtonItemClicked(radioButton: CALRadioButton, checkedIndex: Int) {
        setButtonEnable(true)
        // checkedIndex is compared with view ids, not positions: with three buttons and the second
        // tapped, selectedIndex becomes 1 and the other two are unchecked.
        radioButtons.forEachIndexed { index, button ->
            if (button.id == checkedIndex) selectedIndex = index else button.unCheck()
        }
    }

    override fun onButtonClicked() {
        val question = viewModel.kycData?.question?.get(QUESTION_INDEX)
        viewModel.updateAnswerList(UpdateKYCBody().Question().apply {
            // questionCode keeps its default when the question or its code is null.
            question?.questionCode?.toInt()?.let { questionCode = it }
            answerCode = question?.answer?.get(selectedIndex)?.answerCode?.toString()
            answerDescription = question?.answer?.get(selectedIndex)?.answerDescription
        })
        // The base handling runs before the host is told to move on.
        super.onButtonClicked()
        listener?.question2FragmentBottomButtonClicked()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface Question2FragmentListener {
        fun question2FragmentBottomButtonClicked()
    }
}
