/*
 * Shows a line of text in which one substring is a clickable link. initData builds the span
 * through CALSpanUtil with an inner ClickableSpan and puts it on the bound text view. A click
 * sends an analytics event, then looks up the digital billing main link and asks the listener to
 * open it. The span reads the listener only when clicked, so a listener set after initData still
 * receives clicks. With no listener set, a click only logs.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content

import android.content.Context
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.zenbezo.cal4u.CALLogger.CALLogger
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.databinding.TransactionDetailsWatchOlderPaymentsLayoutBinding
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.CALSpanUtil

class CalCardTransactionWatchOlderPaymentsView : LinearLayout {

    private val watchOlderBinding: TransactionDetailsWatchOlderPaymentsLayoutBinding
    private var watchOlderListener: WatchOlderPaymentsListener? = null

    constructor(context: Context?) : super(context) {
        watchOlderBinding =
            TransactionDetailsWatchOlderPaymentsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Inner class so that onClick can reach the outer view's watchOlderListener.
     */
    private inner class SpanClickListener(internal val context: Context) : ClickableSpan() {

        override fun onClick(linkView: View) {

            notifyWatchOlderReportAnalytics()

            // Looked up on each click. When no model is found, only the log runs, with an empty
            // string, and the listener is not asked to open anything.
            val mainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_DIGITAL_BILLING)
            CALLogger.LogDebug("BrowserNavigation", if (mainLinkModel != null) mainLinkModel.getUrl() else "")
            mainLinkModel?.let { watchOlderListener?.onOpenMainLink(it) }
        }
    }

    private fun notifyWatchOlderReportAnalytics() {
        watchOlderListener?.sendWatchOlderReportAnalytics()
    }

    fun initData(fullText: String, linkSubstring: String) {

        val linkColor = ContextCompat.getColor(context, R.color.blue)

        val spannableString = CALSpanUtil.setSpannableString(
            linkSubstring,
            fullText,
            true,
            true,
            true,
            false,
            linkColor,
            SpanClickListener(context),
            watchOlderBinding.linkText
        )

        watchOlderBinding.linkText.text = spannableString
    }

    interface WatchOlderPaymentsListener {
        fun sendWatchOlderReportAnalytics()
        fun onOpenMainLink(mainLinkModel: DeepLinkManager.CALMainLinkModel)
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setCalCardTransactionWatchOlderPaymentsViewListener(listener: WatchOlderPaymentsListener) {
        watchOlderListener = listener
    }
}
