/*
 * Builds one year section of the digital pages list: a year label with a dropdown button above a
 * months layout. The months layout holds a top shadow, one ItemDigitalPagesMonthView per month and
 * a bottom shadow. A tap on the dropdown does not change visibility itself. toggleMonths only
 * reports the year and the intended state to YearDropboxListener. revealMonths and hideMonths
 * perform the animated change. initializeData rebuilds the whole months layout each time it is
 * called and then sets the expanded or collapsed state after the next layout pass.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.digital_detail_pages.CALGetReportListData
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesBottomShadowBinding
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesTopShadowBinding
import com.zenbezo.cal4u.databinding.ItemDigitalDetailPagesYearBinding
import com.zenbezo.cal4u.utils.AnalyticsUtil
import com.zenbezo.cal4u.utils.CALAnimationUtils
import test.hcesdk.mpay.digitalpages.DigitalDetailPagesListener

class DigitalPagesSingleCardYearView(context: Context) : ConstraintLayout(context) {

    val binding = ItemDigitalDetailPagesYearBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // This listener will notify the parent about the selected item
    var onMonthOpenedListener: YearDropboxListener? = null

    /**
     * Clones this layout's constraints and pins the inflated root's edges to this view within that
     * set, then wires the dropdown.
     */
    init {
        with(binding.root) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this@DigitalPagesSingleCardYearView)

            constraintSet.connect(id, ConstraintSet.TOP, this@DigitalPagesSingleCardYearView.id, ConstraintSet.TOP)
            constraintSet.connect(id, ConstraintSet.BOTTOM, this@DigitalPagesSingleCardYearView.id, ConstraintSet.BOTTOM)
            constraintSet.connect(id, ConstraintSet.START, this@DigitalPagesSingleCardYearView.id, ConstraintSet.START)
            constraintSet.connect(id, ConstraintSet.END, this@DigitalPagesSingleCardYearView.id, ConstraintSet.END)
        }

        binding.dropdownButton.setOnClickListener {
            toggleMonths()
        }

        // At construction onMonthOpenedListener is still null, so the ?. call drops this
        // notification.
        toggleMonths()
    }

    /**
     * Opening the months list or a report sends the archive-list action with no extras. Otherwise
     * it sends the open-attachment action with the attachment-link key mapped to attachmentsName.
     * Callers in this class pass no name, so that value is null.
     */
    private fun sendAnalytics(isOpenMonthsList: Boolean, attachmentsName: String? = null) {
        val activityName = context.getString(R.string.digital_pages_charge_list_selection)
        val serviceCategory = context.getString(R.string.service_value)
        val processName = context.getString(R.string.digital_pages_charge_lists_process)
        val actionTypeResId = if (isOpenMonthsList) {
            R.string.digital_pages_open_archive_list
        } else {
            R.string.digital_pages_open_attachment_analytics
        }
        val actionType = context.getString(actionTypeResId)
        val extraParam =
            if (isOpenMonthsList)
                null
            else mapOf(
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
     * Called with this as view, so it expands or collapses this section's own months layout.
     */
    private fun applyMonthsState(monthsShouldBeShown: Boolean, view: DigitalPagesSingleCardYearView) {
        if (monthsShouldBeShown) {
            view.revealMonths()
        } else {
            view.hideMonths()
        }
    }

    // Notifies the listener that the year dropdown was clicked
    private fun notifyYearClicked(year: String, isExpand: Boolean) {
        onMonthOpenedListener?.onYearDropboxClick(year, isExpand)
    }

    /**
     * Reads the year back from the label, so it reports the value last set by initializeData.
     */
    fun notifyCollapse() {
        notifyYearClicked(binding.year.text.toString(), false)
    }

    fun notifyExpand() {
        notifyYearClicked(binding.year.text.toString(), true)
    }

    /**
     * Collapses with animation and switches the button to the down arrow. revealMonths does the
     * reverse.
     */
    fun hideMonths() {
        CALAnimationUtils.collapse(binding.monthsLayout)
        binding.dropdownButton.setImageResource(R.drawable.ic_arrow_down_expand_blue)
    }

    /**
     * INVISIBLE hides the shadow but keeps its space, so the layout does not shift.
     */
    fun hideYearDivider() {
        binding.listTopShadowView.visibility = View.INVISIBLE
    }

    /**
     * Stores the listener, sets the year label, then rebuilds the months layout in order: top
     * shadow, months in data order, bottom shadow.
     */
    fun initializeData(
        data: CALGetReportListData.CALGetReportListDataResult.Cards.Year,
        shouldMonthBeShown: Boolean,
        listener: DigitalDetailPagesListener,
        onMonthOpenedListener: YearDropboxListener
    ) {
        this.onMonthOpenedListener = onMonthOpenedListener
        binding.year.text = data.year

        // Clears the months and both shadows from any earlier call.
        binding.monthsLayout.removeAllViews()

        // Both shadows are inflated without a parent and added explicitly as the first and last
        // children below.
        val topShadowViewBinding = ItemDigitalDetailPagesTopShadowBinding.inflate(
            LayoutInflater.from(context)
        )
        val bottomShadowViewBinding = ItemDigitalDetailPagesBottomShadowBinding.inflate(
            LayoutInflater.from(context)
        )

        binding.monthsLayout.addView(topShadowViewBinding.root)

        data.months.forEachIndexed { index, month ->
            val monthView = ItemDigitalPagesMonthView(context)
            monthView.setMonthName(month.month)

            // TODO: if the open digital is part of the reports, it's better to check for click event inside each report and not from the entire view
            month.reports.forEach { report ->
                val imageResId =
                    if (report.isIsViewed) R.drawable.ic_report_detail_icon else R.drawable.ic_report_icon
                // Each report replaces the month view's click listener, so tapping anywhere on a
                // month with reports [r1, r2] opens r2. The per-row listener below opens each
                // report on its own.
                monthView.setOnClickListener {
                    sendAnalytics(true)
                    listener.showDigitalReport(report)
                }
                monthView.addLinkLine(
                    context.getString(R.string.digital_detail_pages_item_digital_page_link),
                    imageResId,
                    clickListener = {
                        sendAnalytics(true)
                        listener.showDigitalReport(report)
                    }
                )
            }

            // Attachments with an empty description get no row. The others are shown with a
            // trailing " >".
            month.attachments.forEach { report ->
                if (report.description.isNotEmpty())
                    monthView.addLinkLine(
                        "${report.description} >",
                        clickListener = {
                            sendAnalytics(false)
                            listener.showDiscountAndCoupon(report.url)
                        }
                    )
            }

            // Hides the divider under the last month only. With 3 months, index 2 gives 2 + 1 ==
            // 3.
            if (index + 1 == data.months.size) {
                monthView.hideBottomLine()
            }

            binding.monthsLayout.addView(monthView)
            binding.monthsLayout.invalidate()
            // Apply state to the views after re-inflation
            binding.monthsLayout.post {
                // Posted once per month inside the loop, so for N months the same state is applied
                // N times after layout, each time to the whole section.
                applyMonthsState(shouldMonthBeShown, this)
            }
        }
        binding.monthsLayout.addView(bottomShadowViewBinding.root)
    }

    fun revealMonths() {
        CALAnimationUtils.expand(binding.monthsLayout)
        binding.dropdownButton.setImageResource(R.drawable.ic_arrow_up_collaps_blue)
    }

    fun showYearDivider() {
        binding.listTopShadowView.visibility = View.VISIBLE
    }

    /**
     * Reads GONE as collapsed and any other visibility as expanded. It then reports the opposite
     * state as the one wanted.
     */
    fun toggleMonths() {
        if (binding.monthsLayout.visibility == View.GONE) {
            notifyExpand()
        } else {
            notifyCollapse()
        }
    }

    // Notified when the year dropdown is clicked
    interface YearDropboxListener {
        /**
         * isExpand is true when the tapped section is to open.
         */
        fun onYearDropboxClick(year: String, isExpand: Boolean)
    }
}
