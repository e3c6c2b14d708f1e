/*
 * Shows the third KYC question (entry 2 of the shared question list) as a wizard step, with an
 * HTML title, a subtitle with bolded numbers, a grid of single-text answer circles and an
 * expandable text section. onCreateView first checks whether the question already has a stored
 * answer, then styles the views, fills the texts and builds the grid, preselecting any stored
 * answer through onItemClicked. The chosen index and its SELECTED_ANSWER stay in fields until the
 * bottom button writes them into the activity-scoped KYCPagesViewModel and reports the choice to
 * the host listener.
 */
package com.zenbezo.cal4u.ui.kyc_loan_increase

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.init_user.CALInitUserData
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.databinding.FragmentKycQuestion3Binding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridView
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionCircleGridViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view.CALSelectionGridCirclesTypes
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleSingleTextViewModel
import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel
import com.zenbezo.cal4u.utils.CALColorsUtils
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALSpanUtil
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.HTMLUtils

class KYCQuestion3Fragment : CALBaseWizardFragmentNew(), CALSelectionCircleGridView.OnItemClickListener {

    /**
     * Obtained in onAttach from the activity's ViewModelProvider, so every question page of the
     * activity shares one instance; reading it before onAttach throws.
     */
    lateinit var viewModel: KYCPagesViewModel

    /**
     * True while dropdownText is shown; toggleDropdown flips it only after starting the animation
     * and scroll for the current state.
     */
    private var dropdownOpen = false
    lateinit var binding: FragmentKycQuestion3Binding
    private var listener: KYCQuestion3FragmentListener? = null
    /**
     * Index into the answer list of question 2, read by onButtonClicked to pick the answer code
     * and description; starts at 0.
     */
    private var selectedIndex = 0
    private var questionAnswered = false
    /**
     * Assigned only in onItemClicked, so it stays uninitialized until a grid item is chosen or
     * preselected.
     */
    private lateinit var selectedAnswer: SELECTED_ANSWER

    enum class SELECTED_ANSWER {
        PERSONAL, SHARED
    }

    companion object {
        fun newInstance(): KYCQuestion3Fragment {
            return KYCQuestion3Fragment()
        }
    }

    /**
     * A null question code is passed on as-is to isQuestionAnswered.
     */
    private fun checkQuestionAnswered() {
        val questionCode =
            viewModel.kycData?.question?.get(2)?.questionCode
        questionAnswered = viewModel.isQuestionAnswered(questionCode)
    }

    /**
     * The first block bolds the card's last four digits and the second bolds the first bank
     * account number, each only when it appears in the subtitle.
     */
    private fun boldCardAndAccountNumbers() {
        if (binding.subTitleView.text.contains(viewModel.cardToShow?.last4Digits.toString())) {
            binding.subTitleView.text =
                CALSpanUtil.setSpannableStringBold(
                    viewModel.cardToShow?.last4Digits.toString(),
                    binding.subTitleView.text.toString()
                )
        }

        // bankAccounts must hold at least one entry and the first must be a BankAccount, or the
        // index or the cast throws.
        if (binding.subTitleView.text.contains((CALApplication.sessionManager.initUserData.bankAccounts[0] as CALInitUserData.CALInitUserDataResult.BankAccount).bankAccountNum)) {
            binding.subTitleView.text = CALSpanUtil.setSpannableStringBold(
                (CALApplication.sessionManager.initUserData.bankAccounts[0] as CALInitUserData.CALInitUserDataResult.BankAccount).bankAccountNum,
                binding.subTitleView.text.toString()
            )
        }
    }

    /**
     * Yields one single-text circle per answer, marking it selected when its answerCode equals the
     * stored answer converted to Int.
     */
    private fun buildAnswerOptions(): java.util.ArrayList<CALSelectionCircleViewModel> {
        val list = java.util.ArrayList<CALSelectionCircleViewModel>()

        val question =
            viewModel.kycData?.question?.get(
                2
            )?.answer
        val questionCode =
            viewModel.kycData?.question?.get(
                2
            )?.questionCode
        // The stored answer is read before the removal below, so the preselection still sees it.
        val questionAnswer = viewModel.getAnswerByQuestionCode(questionCode)

        // Drops the stored entry for this question whenever it already counts as answered. This
        // runs each time the view is created.
        if (questionAnswered) {

            viewModel.answers.questions.removeAll { it.questionCode == questionCode?.toInt() }
        }
        question?.let {

            for (i in question) {

                val selected = questionAnswer.toInt() == i.answerCode
                if (selected) {
                    // Preselecting through the click handler also sets selectedIndex and
                    // selectedAnswer and enables the button; indexOf returns the first equal
                    // element, so duplicate answers resolve to the earliest.
                    onItemClicked(question.indexOf(i))
                }

                list.add(
                    CALSelectionCircleSingleTextViewModel(
                        themeColor,
                        i.answerDescription,
                        selected,
                        questionAnswered
                    )
                )
            }
        }

        return list
    }

    /**
     * The local viewModel shadows the page field; registering this as listener routes taps to
     * onItemClicked.
     */
    private fun setupAnswerGrid() {
        val viewModel = CALSelectionCircleGridViewModel(
            buildAnswerOptions(),
            CALSelectionGridCirclesTypes.SMALL_SINGLE_TEXT
        )
        binding.answerOptionsView.initialize(viewModel)
        binding.answerOptionsView.setListener(this)
    }

    private fun setBase() {
        binding.titleView.setTextColor(viewModel.textColor)
        binding.subTitleView.setTextColor(viewModel.textColor)
        binding.dropdownTitleView.setTextColor(viewModel.textColor)
        CALColorsUtils.changeDrawableColor(
            context,
            viewModel.textColor,
            binding.dropdownButton.drawable
        )
        binding.dropdownText.setTextColor(viewModel.textColor)

        setButtonText(getString(R.string.kyc_screen_bottom_button))
        // The button stays disabled until an answer is picked, unless the question already counts
        // as answered, so questionAnswered must be computed before this runs.
        if (!questionAnswered) {
            super.setButtonEnable(false)
        }
    }

    private fun setSubtitle() {

        val subtitle =
            viewModel.kycData?.question?.get(
                2
            )?.subtitle

        // Placeholders in the subtitle are filled in before bolding, so the bold step searches the
        // final text.
        binding.subTitleView.text =
            viewModel.checkStringForDynamicData(subtitle)

        boldCardAndAccountNumbers()
    }

    private fun setTitle() {
        val title =
            viewModel.kycData?.question?.get(
                2
            )?.title

        // The title is parsed as HTML and then trimmed.
        val spanned = HTMLUtils.getHtmlSpanned(title)
        val trimmedSpannedBuilder =
            HTMLUtils.trimSpannable(SpannableStringBuilder(spanned))
        binding.titleView.text = trimmedSpannedBuilder
    }

    private fun setupViews() {
        setTitle()
        setSubtitle()
        setupListeners()
    }

    /**
     * Runs from setupListeners, after setBase has recoloured the same drawable, so this colour
     * filter is applied on top: white for the BLUE theme, black for all others.
     */
    fun updateIconColor() {
        if (themeColor == CALUtils.CALThemeColorsNew.BLUE) {
            binding.dropdownButton.setColorFilter(
                androidx.core.content.ContextCompat.getColor(
                    CALApplication.appContext, R.color.white
                )
            )
        } else {
            binding.dropdownButton.setColorFilter(
                androidx.core.content.ContextCompat.getColor(
                    CALApplication.appContext, R.color.black
                )
            )
        }
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.kyc_questions3_screen_name)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is fetched only while an activity is attached.
        if (activity != null) {
            viewModel =
                ViewModelProvider(requireActivity())[KYCPagesViewModel::class.java]
        }
        // If the host does not implement the listener, the cast failure is only logged and
        // listener stays null, so the bottom button skips the host callback.
        try {
            listener = context as KYCQuestion3FragmentListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement KYCQuestion3FragmentListener")
        }
    }

    override fun onButtonClicked() {

        val questionToAnswer = UpdateKYCBody().Question()

        // questionCode is set only when the code converts to Int; otherwise the Question keeps its
        // default.
        viewModel.kycData?.question?.get(
            2
        )?.questionCode?.toInt()?.let {
            questionToAnswer.questionCode = viewModel.kycData?.question?.get(
                2
            )?.questionCode?.toInt()!!
        }
        // Both answer fields come from answer[selectedIndex], so the index must be in range of
        // that list.
        questionToAnswer.answerCode = viewModel.kycData?.question?.get(
            2
        )?.answer?.get(selectedIndex)?.answerCode?.toString()
        questionToAnswer.answerDescription = viewModel.kycData?.question?.get(
            2
        )?.answer?.get(selectedIndex)?.answerDescription

        // The answer is stored before super.onButtonClicked and before the host is told which
        // branch was chosen.
        viewModel.updateAnswerList(questionToAnswer)

        super.onButtonClicked()

        listener?.question3FragmentBottomButtonClicked(selectedAnswer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view from the base class is returned, while the binding's root is installed into it
        // through setContentView.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentKycQuestion3Binding.inflate(inflater)
        setContentView(binding.root)
        // Must come first: setBase and buildAnswerOptions both read questionAnswered.
        checkQuestionAnswered()
        setBase()
        setupViews()
        setupAnswerGrid()

        return view
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the host reference stops button clicks from reaching a detached activity.
        listener = null
    }

    override fun onItemClicked(index: Int) {
        super.setButtonEnable(true)
        selectedIndex = index

        // SHARED when index + 1 equals the first answer's code. Example: with first code 1, index
        // 0 gives 1 == 1, so SHARED, and index 1 gives PERSONAL; with first code 2, index 1 gives
        // SHARED.
        selectedAnswer = if (index + 1 == viewModel.kycData?.question?.get(
                2
            )?.answer?.get(0)?.answerCode
        )
            SELECTED_ANSWER.SHARED
        else
            SELECTED_ANSWER.PERSONAL
    }

    /**
     * Implemented by the host context, which receives the branch chosen on this page.
     */
    interface KYCQuestion3FragmentListener {
        fun question3FragmentBottomButtonClicked(selectedAnswer: SELECTED_ANSWER)
    }

    /**
     * Fades the view from transparent to opaque over 200 ms, making it VISIBLE both at start and
     * at end.
     */
    fun fadeInAnimation(view: View) {

        val animation = AlphaAnimation(0f, 1.0f)
        animation.duration = 200L

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // do nothing
            }
        })
        view.startAnimation(animation)

    }

    /**
     * Keeps the view VISIBLE while it fades out over 200 ms, then sets it to GONE so it no longer
     * takes layout space.
     */
    fun fadeOutAnimation(view: View) {

        val animation = AlphaAnimation(1.0f, 0f)
        animation.duration = 200L

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // do nothing
            }
        })

        view.startAnimation(animation)
    }

    fun setupListeners() {
        updateIconColor()
        // Tapping anywhere in the dropdown layout toggles the expandable text.
        binding.dropdownLayout.setOnClickListener {
            toggleDropdown()
        }
    }

    fun toggleDropdown() {
        if (dropdownOpen) {
            fadeOutAnimation(binding.dropdownText)
            binding.dropdownButton.setImageResource(R.drawable.ic_dropdown_open)
            // The 200 ms delay matches the fade length, so the scroll runs once the text has
            // collapsed.
            binding.rootScrollView.postDelayed(::scrollToTopDeferred, 200)
            // The content description names the title plus the action string for the new state,
            // for accessibility services.
            binding.dropdownLayout.contentDescription =
            context?.getString(R.string.kyc_question3_dropdown_title) + " " + context?.getString(R.string.accessibility_kyc_expandable_text_close)
        } else {
            fadeInAnimation(binding.dropdownText)
            binding.dropdownButton.setImageResource(R.drawable.ic_dropdown_close)
            // Scrolling to the bottom after the fade brings the newly shown text into view.
            binding.rootScrollView.postDelayed(::scrollToBottomDeferred, 200)
            binding.dropdownLayout.contentDescription =
                context?.getString(R.string.kyc_question3_dropdown_title) + " " + context?.getString(R.string.accessibility_kyc_expandable_text_open)
        }
        dropdownOpen = !dropdownOpen
    }

    private fun scrollToBottomDeferred() {
        // Posting again defers fullScroll until after the pending layout pass, so the scroll range
        // reflects the changed visibility.
        binding.rootScrollView.post {
            binding.rootScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun scrollToTopDeferred() {
        // Same deferral as the bottom scroll, using FOCUS_UP to return to the top.
        binding.rootScrollView.post {
            binding.rootScrollView.fullScroll(View.FOCUS_UP)
        }
    }

}
