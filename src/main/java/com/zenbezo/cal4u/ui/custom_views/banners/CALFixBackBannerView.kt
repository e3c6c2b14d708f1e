/*
 * A FrameLayout banner that inflates its own layout, builds a three-line message, and reports
 * clicks on its button frame to an optional listener. Every constructor calls init, which inflates
 * the layout into this view, fills in the text and wires the click handler. Clicks that come
 * before setListener is called are ignored.
 */
package com.zenbezo.cal4u.ui.custom_views.banners

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.CalFixbackBannerLayoutBinding
import java.io.IOException

class CALFixBackBannerView : FrameLayout {

    private var binding: CalFixbackBannerLayoutBinding? = null
    private var listener: CALFixBackBannerViewListener? = null

    @Throws(IOException::class)
    constructor(context: Context) : super(context) {
        init()
    }

    @Throws(IOException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    @Throws(IOException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @Throws(IOException::class)
    private fun init()
    {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the layout becomes a child of this FrameLayout; the binding is
        // nullable, so later reads use safe calls.
        binding = DataBindingUtil.inflate(inflater, R.layout.cal_fixback_banner_layout, this, true)

        initBannerText()
        binding?.buttonFrame?.setOnClickListener(CALFixBackButtonListener())
    }

    @Throws(IOException::class)
    private fun initBannerText() {
        val sb = SpannableStringBuilder()
        val specialText = context.getString(R.string.fixback_banner_text3)

        val textPart = context.getString(R.string.fixback_banner_text4)
        // text2 is a format string that takes textPart and specialText as its two arguments; text5
        // and text6 follow, and each line ends in a newline.
        val formattedText = context.getString(R.string.fixback_banner_text2, textPart, specialText)
        sb.append(formattedText).append('\n')

        sb.append(context.getString(R.string.fixback_banner_text5)).append('\n')

        sb.append(context.getString(R.string.fixback_banner_text6)).append('\n')

        val start = 0
        val end = specialText.length
        // The bold span covers builder characters 0 up to specialText.length; for a 5-character
        // specialText, the first 5 characters of the combined text are bold.
        sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // valueOf copies the builder into a SpannableString, which keeps the bold span.
        binding?.requestText?.text = SpannableString.valueOf(sb)
    }

    fun setListener(listener: CALFixBackBannerViewListener) {
        this.listener = listener
    }

    interface CALFixBackBannerViewListener {
        fun onCardOrderButtonClick()
    }

    /**
     * As an inner class it reads the outer listener at click time, so a listener set after init
     * still receives clicks.
     */
    inner class CALFixBackButtonListener : OnClickListener {
        override fun onClick(view: View?) {
            if (listener != null) {
                listener!!.onCardOrderButtonClick()
            }
        }
    }

}
