/*
 * Shows one KYC question as a grid of circles inside the wizard frame, with an optional country
 * field. onCreateView reads the question from the activity-scoped KYCPagesViewModel and builds the
 * grid. Building the grid also sets the selection state that the button handler later reads.
 * onButtonClicked checks the country field, stores the free text and the chosen answer in the view
 * model, then tells the host through BottomButtonListener.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.databinding.FragmentKycQuestion5Binding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleSingleTextViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.HTMLUtils

/**
 * Wizard step for the fifth KYC question: the answers as a grid of circles. Any answer but the
 * first one asks for the country name, which is sent as the state free text.
 */
class KYCQuestion5Fragment : CALBaseWizardFragmentNew(), CALSelectionCircleGridView.OnItemClickListener {
    lateinit var binding: FragmentKycQuestion5Binding
    private lateinit var viewModel: KYCPagesViewModel
    /**
     * Separate from the parent's listener. It is set only when the host implements
     * BottomButtonListener.
     */
    private var listener: BottomButtonListener? = null
    /**
     * An index into the question's answer list, not an answer code.
     */
    private var selectedIndex = 0
    /**
     * True whenever selectedIndex is above 0. It controls the country field and its check.
     */
    private var inputRequired = false
    /**
     * Set in onCreateView before buildAnswerList, which reads it.
     */
    private var questionAnswered = false

    companion object {
        // Index 4 is the fifth question in the KYC content.
        private const val QUESTION_INDEX = 4

        fun newInstance() = KYCQuestion5Fragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Activity scope makes every question fragment share one KYCPagesViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(KYCPagesViewModel::class.java)
        try {
            // A host without the interface throws ClassCastException, which is caught and logged,
            // so listener stays null.
            listener = context as BottomButtonListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement KYCQuestion5Fragment.BottomButtonListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The parent's frame is the view returned, and this step's layout goes inside it.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with no parent, then placed into the frame by setContentView.
        binding = FragmentKycQuestion5Binding.inflate(inflater)
        setContentView(binding.root)
        // get(4) needs at least five questions. A null kycData or question list gives a null
        // question.
        val question = viewModel.kycData?.question?.get(QUESTION_INDEX)
        questionAnswered = viewModel.isQuestionAnswered(question?.questionCode)

        binding.scrollView.setColor(R.color.transparent)
        binding.titleView.setTextColor(viewModel.textColor)
        binding.titleView.text = HTMLUtils.trimSpannable(SpannableStringBuilder(HTMLUtils.getHtmlSpanned(question?.title)))
        // Hidden here. The grid setup below sets inputRequired from any stored answer, and the
        // visibility is set again after it.
        binding.inputCountryName.visibility = View.GONE
        setButtonText(getString(R.string.kyc_screen_bottom_button))
        // Without a stored answer, the button stays disabled until onItemClicked enables it.
        if (!questionAnswered) {
            setButtonEnable(false)
        }
        binding.answerOptionsView.initialize(CALSelectionCircleGridViewModel(buildAnswerList(), CALSelectionGridCirclesTypes.SMALL_SINGLE_TEXT))
        // Must come after buildAnswerList. A stored answer other than the first shows the field at
        // once.
        binding.inputCountryName.visibility = if (inputRequired) View.VISIBLE else View.GONE
        binding.answerOptionsView.setListener(this)
        return root
    }

    private fun buildAnswerList(): ArrayList<CALSelectionCircleViewModel> {
        val answersList = ArrayList<CALSelectionCircleViewModel>()
        val question = viewModel.kycData?.question?.get(QUESTION_INDEX)
        // Read before the stored answer is dropped, so a previous choice is still marked.
        val answered = viewModel.getAnswerByQuestionCode(question?.questionCode)
        // The stored answer list loses its last entry, and onButtonClicked later adds this
        // question's answer again.
        if (questionAnswered) {
            viewModel.answers.questions.removeLast()
        }
        question?.answer?.forEachIndexed { index, answer ->
            val selected = Integer.valueOf(answered) == answer.answerCode
            if (selected) {
                selectedIndex = index
                // Same rule as onItemClicked: answer 0 needs no country.
                inputRequired = index > 0
            }
            // Each circle gets both its own selected flag and whether the question was already
            // answered.
            answersList.add(CALSelectionCircleSingleTextViewModel(getThemeColor(), answer.answerDescription, selected, questionAnswered))
        }
        return answersList
    }

    override fun onItemClicked(index: Int) {
        selectedIndex = index
        inputRequired = index > 0
        binding.inputCountryName.visibility = if (inputRequired) View.VISIBLE else View.GONE
        // Choosing the first answer clears any earlier error on the now hidden field.
        if (!inputRequired) {
            binding.inputCountryName.clearError()
        }
        // Any tap enables the button, including a tap on answer 0.
        setButtonEnable(true)
    }

    override fun onButtonClicked() {
        // A non-first answer with an empty country shows the error and returns before anything is
        // saved.
        if (inputRequired && binding.inputCountryName.text.isEmpty()) {
            binding.inputCountryName.setError(getString(R.string.kyc_question4_screen_bottom_input_error))
            return
        }
        val question = viewModel.kycData?.question?.get(QUESTION_INDEX)
        // The first answer stores an empty free text, so a country typed before switching is not
        // kept.
        viewModel.updateStateFreeText(if (inputRequired) binding.inputCountryName.text else "")
        viewModel.updateAnswerList(UpdateKYCBody().Question().apply {
            // Left at its default when the question or its code is null.
            question?.questionCode?.toInt()?.let { questionCode = it }
            // selectedIndex is mapped back to the answer's code and description here.
            answerCode = question?.answer?.get(selectedIndex)?.answerCode?.toString()
            answerDescription = question?.answer?.get(selectedIndex)?.answerDescription
        })
        // Runs the base's empty hook before the host is told.
        super.onButtonClicked()
        // Nothing happens here when the host gave no listener.
        listener?.question5FragmentBottomButtonClicked()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface BottomButtonListener {
        fun question5FragmentBottomButtonClicked()
    }
}
