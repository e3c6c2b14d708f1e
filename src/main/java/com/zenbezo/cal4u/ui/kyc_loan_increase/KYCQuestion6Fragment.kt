/*
 * Shows the sixth question of a step-by-step KYC flow (entry 5 of the shared question list) as a
 * column of custom radio buttons, and records the chosen answer when the bottom button is pressed.
 * The fragment shares its view model with the host activity, which holds the question data and the
 * list of stored answers. In onCreateView it first checks whether the question was already
 * answered, then sets colours, texts and radio buttons from that state. Picking a radio button
 * clears the others, records its position in selectedIndex and enables the button. Pressing the
 * button stores the answer and tells the host activity through BottomButtonListener. A header
 * toggles an extra explanation text, fading it in or out and scrolling to match.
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
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.kyc.UpdateKYCBody
import com.zenbezo.cal4u.databinding.FragmentKycQuestion6Binding
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew
import com.zenbezo.cal4u.ui.custom_views.radio_buttons.radio_group.CALRadioButton
import com.zenbezo.cal4u.ui.custom_views.radio_buttons.view_models.CALRadioButtonViewModel
import com.zenbezo.cal4u.utils.CALAccessibilityUtils
import com.zenbezo.cal4u.utils.CALLog
import com.zenbezo.cal4u.utils.CALUtils
import com.zenbezo.cal4u.utils.HTMLUtils
import test.hcesdk.mpay.radiobuttons.OnRadioButtonItemClickListener

class KYCQuestion6Fragment : CALBaseWizardFragmentNew(), OnRadioButtonItemClickListener {
    lateinit var binding: FragmentKycQuestion6Binding
    lateinit var viewModel: KYCPagesViewModel
    /**
     * Set in onAttach when the host context implements the interface, and cleared in onDetach, so
     * the callback never reaches a detached host.
     */
    private var listener: BottomButtonListener? = null
    /**
     * Starts false, so the first header tap opens the explanation text.
     */
    private var dropdownOpen = false
    /**
     * Position of the chosen answer in the question's answer list, which is also its order among
     * the radio buttons; onButtonClicked uses it to read the answer code and description.
     */
    var selectedIndex = 0
    lateinit var radioGroupLayout: LinearLayout
    var radioButtonModels: ArrayList<CALRadioButtonViewModel> = ArrayList()
    /**
     * Set once in onCreateView. It decides whether the bottom button starts enabled and whether
     * the stored answer is removed before a new one is recorded.
     */
    private var questionAnswered = false

    companion object {

        fun newInstance(): KYCQuestion6Fragment {
            return KYCQuestion6Fragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            // The view model is taken from the activity scope, so every question fragment in the
            // flow works with the same kycData and answers.
            viewModel = ViewModelProvider(requireActivity()).get(KYCPagesViewModel::class.java)
        }
        try {
            // A host that does not implement BottomButtonListener only gets a log entry; the
            // fragment still runs, but the final callback in onButtonClicked is skipped.
            listener = context as BottomButtonListener
        } catch (e: Exception) {
            e.printStackTrace()
            CALLog.d(context.toString(), " must implement KYCQuestion6FragmentListener")
        }
    }

    override fun getAnalyticsScreenName(): String {
        return getString(R.string.kyc_questions6_screen_name)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class builds and returns the outer view; the inflated binding root goes into it
        // through setContentView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentKycQuestion6Binding.inflate(inflater)
        setContentView(binding.root)
        // This has to run first, because setBase and buildRadioButtonModels both read
        // questionAnswered.
        checkQuestionAnswered()
        setBase()
        setupTitleAndSubtitle()
        addRadioButtons()
        return view
    }

    private fun checkQuestionAnswered() {
        val questionCode = viewModel.kycData?.question?.get(5)?.questionCode
        questionAnswered = viewModel.isQuestionAnswered(questionCode)

    }

    private fun buildRadioButtonModels(): ArrayList<CALRadioButtonViewModel> {
        val radioButtonModels: ArrayList<CALRadioButtonViewModel> = ArrayList()
        val answerList = viewModel.kycData?.question?.get(5)?.answer
        // The current answer is read before removeLast below, so an earlier answer is still shown
        // as checked.
        val currentAnswer = viewModel.getAnswerByQuestionCode(viewModel.kycData?.question?.get(5)?.questionCode)
        if (questionAnswered) {
            // The stored answer is dropped; a new one is added when the bottom button is clicked
            viewModel.answers.questions.removeLast()
        }
        answerList?.forEach {
            // A model is marked checked when the stored answer, parsed as an Integer, equals the
            // answer's code; for example, a stored "3" checks the answer whose answerCode is 3.
            val radioButtonModel = CALRadioButtonViewModel(it.answerDescription, Integer.valueOf(currentAnswer).equals(it.answerCode))
            radioButtonModels.add(radioButtonModel)
        }
        return radioButtonModels
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onButtonClicked() {
        viewModel.updateAnswerList(UpdateKYCBody().Question().apply {
            // questionCode is only set when it converts to an Int; otherwise the Question keeps
            // its default.
            if (viewModel.kycData?.question?.get(5)?.questionCode?.toInt() != null) {
                questionCode = viewModel.kycData?.question?.get(5)?.questionCode?.toInt()!!
            }
            // selectedIndex is only valid if a button was tapped or a checked model set it in
            // addRadioButtons; the bottom button stays disabled until one of these happens.
            answerCode = viewModel.kycData?.question?.get(5)?.answer?.get(selectedIndex)?.answerCode?.toString()
            answerDescription = viewModel.kycData?.question?.get(5)?.answer?.get(selectedIndex)?.answerDescription
        })

        // The answer is stored before the base click handling and before the host is told, so the
        // next step can already see it.
        super.onButtonClicked()
        listener?.question6FragmentBottomButtonClicked()
    }

    /**
     * checkedIndex is compared with the view id of each child, not with its position; these ids
     * come from View.generateViewId in addRadioButtons.
     */
    override fun onRadioButtonItemClicked(radioButton: CALRadioButton, checkedIndex: Int) {
        super.setButtonEnable(true)
        uncheckOtherRadioButtons(checkedIndex)
        updateRadioAccessibility(checkedIndex)

    }

    private fun uncheckOtherRadioButtons(checkedIndex: Int) {
        // Single choice is kept by hand. With three buttons, tapping the second unchecks the first
        // and third and sets selectedIndex to 1.
        radioGroupLayout.children.forEachIndexed { index, view ->
            if (checkedIndex != view.id) {
                val radio = radioGroupLayout.getChildAt(index) as CALRadioButton
                radio.unCheck()
            } else selectedIndex = index
        }
    }

    private fun updateRadioAccessibility(checkedIndex: Int) {
        // radioButtonModels[index] works only because the children were added in the same order as
        // the models.
        radioGroupLayout.children.forEachIndexed { index, view ->
            val radio = radioGroupLayout.getChildAt(index) as CALRadioButton
            if (checkedIndex != view.id) {
                radio.contentDescription =
                    (CALApplication.getAppContext().getString(R.string.accessibility_button_to_choose_unselected) + ", "
                            + radioButtonModels[index].radioButtonText + ", " + CALApplication.getAppContext()
                        .getString(
                            R.string.accessibility_click_twice_to_choose))
            } else {
                radio.contentDescription = (CALApplication.getAppContext()
                    .getString(R.string.accessibility_button_to_choose_selected) + ", " + radioButtonModels[index].radioButtonText)
                val announcement = (CALApplication.getAppContext()
                    .getString(R.string.accessibility_button_to_choose_selected) + ", " + radioButtonModels[index].radioButtonText)
                // Only the chosen button is announced; the others just get their descriptions
                // updated.
                CALAccessibilityUtils.announceViewForAccessibility(radio, announcement)
            }


        }
    }

    private fun addRadioButtons() {
        radioGroupLayout = binding.answersRadioGroup
        radioButtonModels = buildRadioButtonModels()
        radioButtonModels.forEachIndexed { index, calRadioButtonViewModel ->
            val radioButton = CALRadioButton(context, this)
            radioButton.setTheme(themeColor)

            radioButton.setText(calRadioButtonViewModel.radioButtonText)
            // A unique id per button lets a click be matched to its child position.
            radioButton.id = View.generateViewId()

            if (calRadioButtonViewModel.isChecked) {
                // When an earlier answer is restored, selectedIndex points to it, so pressing the
                // button again without a new tap resubmits that answer.
                selectedIndex = index
                radioButton.contentDescription = (CALApplication.getAppContext()
                    .getString(R.string.accessibility_button_to_choose_selected) + ", " + calRadioButtonViewModel.radioButtonText)
            } else {
                radioButton.contentDescription = (CALApplication.getAppContext()
                    .getString(R.string.accessibility_button_to_choose_unselected) + ", " + calRadioButtonViewModel.radioButtonText + ", " + CALApplication.getAppContext()
                    .getString(
                        R.string.accessibility_click_twice_to_choose))
            }

            val layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT)

            radioGroupLayout.addView(radioButton, layoutParams)
        }
    }

    private fun setupTitleAndSubtitle() {
        binding.titleView.text =
            HTMLUtils.trimSpannable(SpannableStringBuilder(HTMLUtils.getHtmlSpanned(viewModel.kycData?.question?.get(5)?.title)))
        // The view model may swap dynamic values into the subtitle before it is shown.
        binding.subTitleView.text = viewModel.checkStringForDynamicData(viewModel.kycData?.question?.get(5)?.subtitle)

        binding.dropdownLayout.setOnClickListener {
            handleHeaderClick(it)
        }

        updateArrowColor()
    }

    private fun handleHeaderClick(view: View) {
        toggleDropdown()
    }

    private fun setBase() {

        binding.titleView.setTextColor(viewModel.textColor)
        binding.subTitleView.setTextColor(viewModel.textColor)
        binding.dropdownTitle.setTextColor(viewModel.textColor)
        binding.scrollView.setColor(R.color.transparent)

        binding.dropdownText.setTextColor(viewModel.textColor)
        setButtonText(getString(R.string.kyc_screen_bottom_button))

        if (!questionAnswered) {
            // A fresh question has to be answered before the user can go on; a question answered
            // earlier starts enabled.
            super.setButtonEnable(false)

        }

    }

    private fun toggleDropdown() {
        // dropdownOpen still holds the state before this tap; it is flipped at the end.
        if (dropdownOpen) {
            binding.apply {
                fadeOutAnimation(dropdownText)
                dropdownButton.setImageResource(R.drawable.ic_dropdown_open)
                // The 200 ms delay matches the fade length, so the scroll runs after the text has
                // collapsed to GONE.
                scrollView.postDelayed({ postScrollToTop() }, 200)
                dropdownLayout.contentDescription = context?.getString(R.string.kyc_question6_dropdown_title) + " " + context?.getString(R.string.accessibility_kyc_expandable_text_close)
            }
        } else {
            binding.apply {
                fadeInAnimation(dropdownText)
                dropdownButton.setImageResource(R.drawable.ic_dropdown_close)
                // The text becomes visible when the fade starts, so after 200 ms the scroll to the
                // bottom reaches the newly shown content.
                scrollView.postDelayed({ postScrollToBottom() }, 200)
                dropdownLayout.contentDescription = context?.getString(R.string.kyc_question6_dropdown_title) + " " + context?.getString(R.string.accessibility_kyc_expandable_text_open)
            }
        }
        dropdownOpen = !dropdownOpen
    }

    private fun postScrollToTop() {
        // Posting again queues the scroll behind any pending layout pass, so fullScroll uses
        // up-to-date sizes.
        binding.scrollView.post { scrollToTop() }
    }

    private fun scrollToTop() {
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP)
    }

    private fun postScrollToBottom() {
        binding.scrollView.post { scrollToBottom() }
    }

    private fun scrollToBottom() {
        binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN)
    }

    private fun updateArrowColor() {
        // On the blue theme the arrow is tinted white; on every other theme it is tinted black.
        if (themeColor == CALUtils.CALThemeColorsNew.BLUE) binding.dropdownButton.setColorFilter(ContextCompat.getColor(CALApplication.getAppContext(), R.color.white)) else binding.dropdownButton.setColorFilter(
            ContextCompat.getColor(CALApplication.getAppContext(), R.color.black))
    }

    private fun fadeInAnimation(view: View) {
        val fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 200
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // The view has to be visible when the fade starts, or a GONE text would animate
                // unseen.
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(fadeInAnimation)
    }

    private fun fadeOutAnimation(view: View) {
        val fadeOutAnimation = AlphaAnimation(1f, 0f)
        fadeOutAnimation.duration = 200
        fadeOutAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                view.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Setting GONE at the end removes the text from the layout, so the scroll view
                // shrinks back.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        view.startAnimation(fadeOutAnimation)
    }

    /**
     * Implemented by the host activity to move the flow forward once this question's answer has
     * been recorded.
     */
    interface BottomButtonListener {
        fun question6FragmentBottomButtonClicked()
    }
}
