/*
 * An expandable question-and-answer row. The constructors inflate a data-binding layout into this
 * FrameLayout, and setView fills in the question and an answer rendered from HTML and trimmed.
 * openAnswer and closeAnswer switch the answer's visibility and the arrow icon, and each returns
 * early when the view is already in the requested state. Every state change rewrites the root's
 * content description, so screen readers hear the question with an open or closed label, and
 * opening also announces it.
 */
package com.zenbezo.cal4u.ui.custom_views.club_page

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.QaItem
import com.zenbezo.cal4u.databinding.ItemClubsQuestionAndAnswerBinding
import com.zenbezo.cal4u.utils.CALAccessibilityUtils
import com.zenbezo.cal4u.utils.HTMLUtils

class CALClubPageQAItem : FrameLayout {
    /**
     * Starts false and changes only in openAnswer and closeAnswer.
     */
    var isOpen : Boolean = false
    private lateinit var binding: ItemClubsQuestionAndAnswerBinding

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_clubs_question_and_answer, this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_clubs_question_and_answer, this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_clubs_question_and_answer, this, true)
    }

    fun hideSeparator(){
        // INVISIBLE keeps the separator's space in the layout, unlike GONE.
        binding.separator.visibility = View.INVISIBLE
    }

    fun closeAnswer(){
        if (isOpen) {
            isOpen = false
            binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down_club)
            binding.answer.visibility = View.GONE
            binding.root.contentDescription = binding.question.text.toString() + " " + context.getString(R.string.accessibility_card_page_close)
        }
    }

    fun setView(qaItem: QaItem){
        qaItem.let {
            // A null result from getHtmlSpanned is replaced by an empty SpannedString, so
            // trimSpannable always gets a value.
            val htmlSpanned: Spanned = HTMLUtils.getHtmlSpanned(it.answer) ?: android.text.SpannedString("")
            val trimmedHTMLText: SpannableStringBuilder = HTMLUtils.trimSpannable(SpannableStringBuilder(htmlSpanned))
            binding.answer.text = trimmedHTMLText
            binding.question.text = it.question
            // The description is set with the closed label whatever the current value of isOpen.
            binding.root.contentDescription = binding.question.text.toString() + " " + context.getString(R.string.accessibility_card_page_close)
        }
    }

    fun openAnswer(){
        if (!isOpen) {
            isOpen = true
            binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up_club)
            binding.answer.visibility = View.VISIBLE
            // While open, the description also includes the answer text, so the answer is read
            // aloud before the open label.
            binding.root.contentDescription = binding.question.text.toString() + " " + binding.answer.text.toString() + " " + context.getString(R.string.accessibility_card_page_open)
            CALAccessibilityUtils.announceViewForAccessibility(binding.root, binding.root.contentDescription.toString())
        }
    }
}
