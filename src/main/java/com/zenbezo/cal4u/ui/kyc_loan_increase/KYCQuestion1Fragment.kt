/*
 * Shows the first question of a KYC wizard as a grid of single-choice answer circles and records
 * the chosen answer in the activity-wide KYCPagesViewModel. onAttach gets that view model and the
 * host listener. onCreateView then checks whether the question was already answered, styles the
 * title and button, fills the texts and builds the grid. A grid click stores the position and
 * enables the button. The button press builds an UpdateKYCBody question from that answer, hands it
 * to updateAnswerList and notifies the host. checkQuestionAnswered must run before setBase and
 * buildAnswerItems, since both read questionAnswered.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.data.meta_data.CALMetadataGetContentData
import com.zenbezo.cal4u.databinding.FragmentKycQuestion1Binding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleSingleTextViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.HTMLUtils

class KYCQuestion1Fragment: CALBaseWizardFragmentNew(), CALSelectionCircleGridView.OnItemClickListener {


    lateinit var binding: FragmentKycQuestion1Binding
    private lateinit var viewModel: KYCPagesViewModel
    private var listener: KYCQuestion1FragmentListener? = null

    /**
     * Index into question 0's answer list; it stays 0 unless a grid click or a matching stored
     * answer in buildAnswerItems changes it.
     */
    var selectedPosition = 0

    /**
     * Decides whether the button starts disabled and whether grid items are built as pre-selected.
     */
    var questionAnswered = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class supplies the returned view; setContentView puts the binding's root into
        // it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentKycQuestion1Binding.inflate(inflater)

        setContentView(binding.root)
        checkQuestionAnswered()
        setBase()
        setupTitleAndSubtitle()
        setupGridView()

        return view
    }

    fun checkQuestionAnswered() {
        // Reads viewModel, which onAttach must already have set, since onAttach runs before
        // onCreateView.
        val questionCode = viewModel.kycData?.question?.get(0)?.getQuestionCode()
        questionAnswered = viewModel.isQuestionAnswered(questionCode)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // Scoped to the activity, so every fragment of that activity shares this
            // KYCPagesViewModel and its stored answers.
            viewModel = ViewModelProvider(it).get(KYCPagesViewModel::class.java)
        }
        try {
            // If the host does not implement the listener, the cast fails and the error is only
            // logged. The listener then stays null, and button presses store the answer without
            // notifying anyone.
            listener = context as KYCQuestion1FragmentListener
        } catch (ex: Exception) {
            ex.printStackTrace()
            CALLog.d(context.toString(), " must implement KYCQuestion1FragmentListener")
        }
    }

    /**
     * Bolds the card's last four digits and the first bank account's number, each only when the
     * subtitle text contains it.
     */
    fun highlightAccountNumbers() {
        if (binding.subTitleView.text.contains(viewModel.cardToShow?.getLast4Digits().toString())){
            binding.subTitleView.text = CALSpanUtil.setSpannableStringBold(viewModel.cardToShow?.getLast4Digits().toString(), binding.subTitleView.text.toString())
        }
        if (binding.subTitleView.text.contains((CALApplication.sessionManager.getInitUserData()?.bankAccounts?.get(0) as CALInitUserData.CALInitUserDataResult.BankAccount).getBankAccountNum())){
            binding.subTitleView.text = CALSpanUtil.setSpannableStringBold((CALApplication.sessionManager.getInitUserData()?.bankAccounts?.get(0) as CALInitUserData.CALInitUserDataResult.BankAccount).getBankAccountNum(), binding.subTitleView.text.toString())
        }
    }

    override fun onItemClicked(position: Int) {
        selectedPosition = position
        // Any click enables the button, so a grid selection is enough to continue.
        super.setButtonEnable(true)
    }

    override fun onButtonClicked() {
        super.onButtonClicked()
        val question = UpdateKYCBody().Question()

        if (viewModel.kycData?.question?.get(0)?.getQuestionCode()?.toInt() != null) {
            question.questionCode = viewModel.kycData?.question?.get(0)?.getQuestionCode()?.toInt()!!
        }
        // Grid positions match answer-list order, because buildAnswerItems adds items in that
        // order. selectedPosition therefore picks the answer shown at that spot.
        question.answerCode = viewModel.kycData?.question?.get(0)?.answer?.get(selectedPosition)?.getAnswerCode()?.toString()
        question.answerDescription = viewModel.kycData?.question?.get(0)?.answer?.get(selectedPosition)?.answerDescription

        viewModel.updateAnswerList(question)
        listener?.question1FragmentBottomButtonClicked()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setBase(){
        binding.titleView.setTextColor(viewModel.textColor)
        binding.subTitleView.setTextColor(viewModel.textColor)
        setButtonText(getString(R.string.kyc_screen_bottom_button))
        // An unanswered question keeps the button disabled until onItemClicked enables it.
        if (!questionAnswered) super.setButtonEnable(false)
    }

    private fun setupTitleAndSubtitle() {
        val title = viewModel.kycData?.question?.get(0)?.title
        binding.titleView.text = HTMLUtils.trimSpannable(SpannableStringBuilder(HTMLUtils.getHtmlSpanned(title)))

        // The subtitle goes through checkStringForDynamicData before the account-number
        // highlighting reads it.
        binding.subTitleView.text = viewModel.checkStringForDynamicData(viewModel.kycData?.question?.get(0)?.subtitle)
        highlightAccountNumbers()
    }

    private fun setupGridView() {
        val gridViewModel = CALSelectionCircleGridViewModel(buildAnswerItems(), CALSelectionGridCirclesTypes.SMALL_SINGLE_TEXT)
        binding.answerOptionsView.initialize(gridViewModel)
        binding.answerOptionsView.setListener(this)
    }

    private fun buildAnswerItems(): ArrayList<CALSelectionCircleViewModel> {
        val list = ArrayList<CALSelectionCircleViewModel>()

        val answerList = viewModel.kycData?.question?.get(0)?.answer
        val questionCode = viewModel.kycData?.question?.get(0)?.getQuestionCode()
        val answerCode = viewModel.getAnswerByQuestionCode(questionCode)

        if (questionAnswered){
            // When already answered, the last stored answer is dropped. onButtonClicked then
            // passes a fresh one to updateAnswerList.
            viewModel.answers.questions.removeLast()
        }

        answerList?.let {
            for (element in answerList) {
                // For example, a stored answer "3" marks the element whose answerCode is 3 as
                // clicked, and selectedPosition becomes that element's index.
                val clicked = (Integer.parseInt(answerCode)).equals(element.answerCode)
                if (clicked) selectedPosition = answerList.indexOf(element)
                list.add(
                    CALSelectionCircleSingleTextViewModel(getThemeColor(), element.answerDescription, clicked, questionAnswered)
                )
            }
        }
        return list
    }

    interface KYCQuestion1FragmentListener {
        /**
         * The host calls this to move on after the answer is stored in the view model.
         */
        fun question1FragmentBottomButtonClicked()
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.kyc_questions1_screen_name)
    }

    companion object {

        fun newInstance(): KYCQuestion1Fragment {
            return KYCQuestion1Fragment()
        }
    }
}
