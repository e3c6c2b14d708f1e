/*
 * A vertical, full-width row whose note view, when tapped, records an analytics action and then
 * asks the listener to open the report-list main link. The link is passed on only if the session's
 * general metadata holds that link key and DeepLinkManager returns a model for it. The host
 * attaches the listener through the public property or the setter. With no listener set, a tap
 * still sends analytics but opens nothing.
 */
package com.zenbezo.cal4u.ui.digital_detail_pages.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.databinding.ViewWatchOlderDigitalPagesLayoutBinding
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager
import com.zenbezo.cal4u.utils.AnalyticsUtil

class WatchOlderDigitalPagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with attachToRoot true adds the layout's views straight into this LinearLayout, so
     * no later addView is needed.
     */
    private val binding = ViewWatchOlderDigitalPagesLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    var listener: OpenMainLinkListener? = null

    init {
        orientation = VERTICAL

        // Analytics runs before the link lookup, so a tap is tracked even when no link ends up
        // being opened.
        binding.watchOlderDigitalPagesNote.setOnClickListener {
            trackSelectionAnalytics()
            openReportLinkIfAvailable()
        }

        // Match-parent width and wrap-content height apply until a parent adds this view with its
        // own layout params, which replace these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun trackSelectionAnalytics() {
        AnalyticsUtil.sendActionTaken(
            context.getString(R.string.digital_pages_charge_list_selection),
            context.getString(R.string.service_value),
            context.getString(R.string.digital_pages_charge_lists_process),
            context.getString(R.string.digital_pages_watch_older_pages_click_analytics),
            true
        )
    }

    fun openReportLinkIfAvailable() {
        // Any missing piece ends the tap silently: null metadata, null mainLinks, an absent key,
        // or a null model from DeepLinkManager.
        CALApplication.sessionManager.generalMetaData?.mainLinks?.let { mainLinks ->
            if (mainLinks.containsKey(CALMetaDataGeneralData.MainLink.LINK_TO_REPORT_LIST_IN_RESPONSIVE_WEBSITE)) {
                DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_TO_REPORT_LIST_IN_RESPONSIVE_WEBSITE)?.let { mainLinkModel ->
                    listener?.onOpenMainLink(mainLinkModel)
                }
            }
        }
    }

    interface OpenMainLinkListener {
        fun onOpenMainLink(mainLink: DeepLinkManager.CALMainLinkModel)
    }

    /**
     * Same effect as assigning the listener property; passing null detaches the current listener.
     */
    fun setWatchOlderDigitalPagesViewListener(listener: OpenMainLinkListener?) {
        this.listener = listener
    }
}
