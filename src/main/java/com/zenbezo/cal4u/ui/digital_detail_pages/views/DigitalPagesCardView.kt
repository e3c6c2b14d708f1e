/*
 * Builds the view for one card's digital pages in a chosen year and month: a card header, a title
 * taken from the session's card info, and a list of tappable link rows with one row per report
 * followed by one per attachment. initializeData is the entry point. It clears the rows from any
 * earlier binding before it rebuilds, so the same view can be bound again. Each tap sends an
 * analytics event first and then passes the report or attachment URL to the
 * DigitalDetailPagesListener. Rows given a URL instead open it through openWebView.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesCardViewLayoutBinding
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesNoteLinkLayoutBinding
import com.zenbezo.cal4u.ui.web_view.CALWebViewActivity
import com.zenbezo.cal4u.ui.web_view.CALWebViewExtras
import com.zenbezo.cal4u.utils.AnalyticsUtil
import test.hcesdk.mpay.digitalpages.DigitalDetailPagesListener

class DigitalPagesCardView(context: Context) : ConstraintLayout(context) {

    /**
     * Inflated with this view as parent and attached, so the layout's root becomes a child of this
     * ConstraintLayout.
     */
    val binding = ItemDigitalDetailPagesCardViewLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        with(binding.root) {
            // Clones this layout's current constraints and pins the inflated root's four edges to
            // this view's edges within that set.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this@DigitalPagesCardView)

            constraintSet.connect(id, ConstraintSet.TOP, this@DigitalPagesCardView.id, ConstraintSet.TOP)
            constraintSet.connect(id, ConstraintSet.BOTTOM, this@DigitalPagesCardView.id, ConstraintSet.BOTTOM)
            constraintSet.connect(id, ConstraintSet.START, this@DigitalPagesCardView.id, ConstraintSet.START)
            constraintSet.connect(id, ConstraintSet.END, this@DigitalPagesCardView.id, ConstraintSet.END)
        }
    }

    /**
     * The row is inflated unattached and then appended after any existing rows. A view keeps only
     * one click listener, so when both url and clickListener are given, clickListener replaces the
     * web-view handler.
     */
    private fun addLinkLine(linkText: String, iconResId: Int? = null, url: String? = null, clickListener: OnClickListener? = null) {
        val linkLineBinding = ItemDigitalDetailPagesNoteLinkLayoutBinding.inflate(
            LayoutInflater.from(context), binding.commentsContainer, false
        )

        linkLineBinding.commentText.text = linkText
        // A null icon becomes resource id 0, which leaves the row with no image.
        linkLineBinding.iconImage.setImageResource(iconResId ?: 0)

        url?.let {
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
     * Opening a report sends the select-card action with no extra parameters. Opening an
     * attachment sends the open-attachment action with a single-entry map from the attachment-link
     * key to attachmentsName, which may be null.
     */
    fun sendAnalytics(isOpenDigital: Boolean, attachmentsName: String? = null) {
        val activityName = context.getString(R.string.digital_pages_charge_list_selection)
        val serviceCategory = context.getString(R.string.service_value)
        val processName = context.getString(R.string.digital_pages_charge_lists_process)
        val actionTypeResId = if (isOpenDigital) {
            R.string.digital_pages_select_card
        } else {
            R.string.digital_pages_open_attachment_analytics
        }
        val actionType = context.getString(actionTypeResId)
        val extraParam =
            if (isOpenDigital)
                null
            else
                mapOf(
                    Pair(
                        context.getString(R.string.digital_pages_analytics_attachment_link_key),
                        attachmentsName
                    )
                )
        AnalyticsUtil.sendActionTakenWithExtraParameters(
            activityName,
            serviceCategory,
            processName,
            actionType,
            true,
            extraParam
        )
    }

    /**
     * Title joins companyDescription, cardType and club name with single spaces and uses an empty
     * string for each null. A card with no cardType therefore gives "X  Y" with two spaces, and a
     * card missing from the session gives a title of two spaces.
     */
    fun initializeData(
        card: CALGetReportListData.CALGetReportListDataResult.Cards,
        yearToShow: String,
        monthToShow: String,
        listener: DigitalDetailPagesListener
    ) {
        // card info
        val cardInfo =
            CALApplication.sessionManager.getInitUserCardById(card.cardUniqueId)

        // monthly data for card clicked
        val reports = card.getReports(yearToShow, monthToShow)
        val attachments = card.getAttachments(yearToShow, monthToShow)

        // Set card details in the card view binding
        binding.cardView.setCardDetails(cardInfo)
        // Set card description in the title TextView
        binding.titleText.text = "${cardInfo?.companyDescription ?: ""} ${cardInfo?.cardType ?: ""} ${cardInfo?.clubNameForDispaly ?: ""}"

        // Removes the previous rows and the card-level tap target so that binding again neither
        // stacks rows nor keeps a stale report.
        clearLinkLines()
        binding.root.setOnClickListener(null)

        // A report row's icon shows whether the report was already viewed. Rows keep the order of
        // the reports.
        reports.forEach { item ->
            val imageResId = if (item.isIsViewed) R.drawable.ic_report_detail_icon else R.drawable.ic_report_icon

            addLinkLine(
                context.getString(R.string.digital_detail_pages_item_digital_page_link),
                imageResId,
                clickListener = {
                    sendAnalytics(true)
                    listener.showDigitalReport(item)
                }
            )

            // The whole card becomes tappable only when there are no attachments. Each report
            // replaces the previous listener, so with reports [r1, r2] a tap on the card opens r2.
            if (attachments.isEmpty()) {
                binding.root.setOnClickListener {
                    sendAnalytics(true)
                    listener.showDigitalReport(item)
                }
            }
        }
        // Attachment rows come after all report rows. They use the description as text and show no
        // icon, and that description is passed to analytics.
        attachments.forEach { item ->
            addLinkLine(
                item.description,
                clickListener = {
                    sendAnalytics(false, item.description)
                    listener.showDiscountAndCoupon(item.url)
                }
            )
        }
    }

    /**
     * Does nothing for a null or empty url. Otherwise it opens the web view activity with the url
     * and the digital pages title packed into one extras object.
     */
    fun openWebView(url: String?) {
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
     * Only the link rows are removed. The card header and title keep their values until
     * initializeData sets them again.
     */
    fun clearLinkLines() {
        binding.commentsContainer.removeAllViews()
    }
}
