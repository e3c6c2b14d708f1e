/*
 * Search adapter that swaps its whole content by search state. A keyword that is not long enough
 * shows the default suggestions view. A long enough keyword with results uses the parent's action
 * rows, and one with no results shows a no-results view with fallback links. onCreateViewHolder
 * and onBindViewHolder test the same two parent flags, so the holder created must match the branch
 * taken at bind time. Clicks from the inner views are forwarded to the outer listener, with
 * analytics events added.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters

import android.content.Context
import android.view.ViewGroup
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuActionItemViewHolder
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALMainMenuItemViewHolder
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALSearchDefaultViewHolder
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders.CALSearchNoResultsItemViewHolder
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchActionItemViewModel
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchActionItemView
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchDefaultView
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchNoResultsItemView

class CALSearchAdapter(
    private val theme: SearchTheme,
    val context: Context,
    items: ArrayList<CALMainMenuSearchActionItemViewModel>,
    private val mainSearchItemList: ArrayList<CALMainMenuSearchActionItemViewModel>,
    private val searchNoResultsLinks: ArrayList<CALMainMenuSearchActionItemViewModel>,
    val listener: CALMainMenuSearchAdapter.SearchActionListener?
) : CALMainMenuSearchAdapter(context, items, listener) {

    /**
     * Passed unchanged to every item view the adapter creates.
     */
    enum class SearchTheme {
        BLUE,
        BLACK,
        WHITE
    }

    /**
     * Only the results branch uses the parent's binding; the other two branches just reset layout
     * params on their holder.
     */
    override fun onBindViewHolder(holder: CALMainMenuItemViewHolder, position: Int) {
        if(getKeywordLongEnough()) {
            if (getHasResults()) super.onBindViewHolder(holder, position)
            else {
                (holder as CALSearchNoResultsItemViewHolder).setLayoutParams()
                // Sent on every bind of the no-results holder, so rebinding the same state repeats
                // the event.
                this.listener?.sendNoResultAnalytics(context.getString(R.string.analytics_search_no_search_results))
            }
        } else {
            (holder as CALSearchDefaultViewHolder).setLayoutParams()
        }
    }

    /**
     * The viewType argument is ignored; the kind of view comes from the adapter's current keyword
     * and results state.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CALMainMenuItemViewHolder {

        if(getKeywordLongEnough()) {

            if(getHasResults()) {
                val input = CALSearchActionItemView(theme, context)
                return CALMainMenuActionItemViewHolder(input)
            } else {

                val noResultsDynamicLinkListener = object: CALSearchNoResultsItemView.NoResultsListener {
                    override fun onItemClicked(menuObject: CALMetaDataGeneralData.MenuObject) {

                        this@CALSearchAdapter.listener?.onActionClicked(menuObject)
                        // The event name joins the no-results string and the link-action string
                        // with a dash, so link clicks are told apart from the plain no-results
                        // event.
                        val eventName = context.getString(R.string.analytics_search_no_search_results) +
                        " - " + context.getString(R.string.analytics_search_no_search_results_link_action)

                        this@CALSearchAdapter.listener?.sendNoResultAnalytics(eventName)
                    }
                }
                val input = CALSearchNoResultsItemView(context, searchNoResultsLinks, theme, noResultsDynamicLinkListener)
                return CALSearchNoResultsItemViewHolder(input)
            }
        } else {

            // A click on a default item opens that item's menu object; a bubble click only
            // forwards the action name for analytics.
            val selectedLinksListener = object : CALSearchDefaultView.SearchListener {
                override fun onCALSearchDefaultViewClicked(item: CALMainMenuSearchActionItemViewModel) {
                    this@CALSearchAdapter.listener?.onActionClicked(item.getMenuObject())
                }
                override fun sendBubbleOnClickAnalyticsEvent(actionName: String) {
                    this@CALSearchAdapter.listener?.sendBubbleOnClickedActionAnalytics(actionName)
                }
            }

            val input = CALSearchDefaultView(context, theme, selectedLinksListener, mainSearchItemList)
            return CALSearchDefaultViewHolder(input)
        }
    }
}
