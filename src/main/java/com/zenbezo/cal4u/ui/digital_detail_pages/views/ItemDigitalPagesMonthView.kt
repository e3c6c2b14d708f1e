/*
 * Builds one month row inside a year section: a month name, a bottom divider and a container of
 * tappable link rows. The year view sets the name, adds rows through addLinkLine and hides the
 * divider on the last month. Rows given a URL open it in the app's web view activity, and a click
 * listener passed in replaces that behaviour.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesMonthBinding
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesNoteLinkLayoutBinding
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras

class ItemDigitalPagesMonthView(context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with this view as parent and attached.
     */
    val binding = ItemDigitalDetailPagesMonthBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Rows are inflated unattached and appended in call order. When both url and clickListener are
     * given, clickListener wins, because the row keeps only the last listener set.
     */
    fun addLinkLine(text: String, iconResId: Int? = null, url: String? = null, clickListener: OnClickListener? = null) {
        val linkLineBinding = ItemDigitalDetailPagesNoteLinkLayoutBinding.inflate(
            LayoutInflater.from(context), binding.commentsContainer, false
        )

        linkLineBinding.commentText.text = text
        // A null icon becomes resource id 0, which leaves no image.
        linkLineBinding.iconImage.setImageResource(iconResId ?: 0)
        if (url != null) {
            linkLineBinding.root.setOnClickListener {
                openWebView(url)
            }
        }

        clickListener?.let {
            linkLineBinding.root.setOnClickListener(clickListener)
        }

        binding.commentsContainer.addView(linkLineBinding.root)
    }

    /**
     * Reached only from rows created with a url. A null or empty url starts nothing.
     */
    private fun openWebView(url: String?) {
        if (!url.isNullOrEmpty()) {
            val title = context.getString(R.string.digital_detail_pages_title)
            val intent = Intent(context, CALWebViewActivity::class.java).apply {
                putExtra(
                    "web_view_extras_key",
                    CALWebViewExtras.Builder()
                        .setUrl(url)
                        .setTitle(title)
                        .build()
                )
            }
            ContextCompat.startActivity(context, intent, null)
        }
    }

    /**
     * INVISIBLE keeps the divider's space, so the row height is the same as for other months.
     */
    fun hideBottomLine() {
        binding.bottomShadowView.visibility = View.INVISIBLE
    }

    fun setMonthName(monthName: String) {
        binding.monthText.text = monthName
    }
}
