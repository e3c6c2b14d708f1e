/*
 * Builds the idle state of the search screen with two bubble sections: suggested searches taken
 * from the passed list, and recent searches read from shared preferences. Each section is filled
 * at construction, or hidden together with its title and separators when it has nothing to show.
 * Every bubble tap is forwarded to the SearchListener twice, first with the item and then with an
 * analytics label that records the bubble's section and its 1-based position.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.databinding.ViewSearchDefaultBinding
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchActionItemViewModel

class CALSearchDefaultView(context: Context, val theme: CALSearchAdapter.SearchTheme, val listener: SearchListener, private val searchItemList: ArrayList<CALMainMenuSearchActionItemViewModel>) : CALMainMenuItemView(context) {

    interface SearchListener {
        fun onCALSearchDefaultViewClicked(item: CALMainMenuSearchActionItemViewModel)
        fun sendBubbleOnClickAnalyticsEvent(bubbleText: String)
    }

    private val binding: ViewSearchDefaultBinding = ViewSearchDefaultBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        when (theme) {
            CALSearchAdapter.SearchTheme.WHITE -> {
                binding.firstSectionTitle.setTextColor(context.getColor(R.color.black))
                binding.secondSectionTitle.setTextColor(context.getColor(R.color.black))
            }
            CALSearchAdapter.SearchTheme.BLACK -> {}
            CALSearchAdapter.SearchTheme.BLUE -> {}
        }
        // Suggested bubbles go to the second section and recent ones to the first; because they
        // fill separate containers, this call order does not change the layout.
        addSuggestedSearchBubbles()
        addLatestSearchBubbles()
    }


    /**
     * The analytics label is fixed when the bubble is created, so a bubble always reports the
     * position it was built with; for example, the third recent search always reports 3.
     */
    fun addBubble(layout: FlexboxLayout, model: CALMainMenuSearchActionItemViewModel, analyticsText : String){
        layout.addView(CALSearchDefaultItemBubbleView(context!!, model, theme, object : CALSearchDefaultItemBubbleView.ItemClickListener {
            override fun OnDefaultItemViewClicked(item: CALMainMenuSearchActionItemViewModel) {
                listener.onCALSearchDefaultViewClicked(item)
                listener.sendBubbleOnClickAnalyticsEvent(analyticsText)
            }
        }))
    }

    /**
     * Returns at the first suggestion found; an empty list gives false, which hides the suggested
     * section.
     */
    fun hasSearchSuggestions(): Boolean {
        for(item in searchItemList){
            if(item.menuObject.isSearchSuggestion){
                return true
            }
        }
        return false
    }

    private fun addLatestSearchBubbles() {
        // The stored recent list is read once here, so later changes to it do not update a view
        // that is already built.
        val lastSearchObjectList: ArrayList<CALMetaDataGeneralData.MenuObject> = CALSharedPreferences.getInstance(context).lastSearchObjectList
        if (lastSearchObjectList.size > 0) {
            lastSearchObjectList.forEachIndexed { index, menuObject ->
                val number = index + 1
                addBubble(binding.firstSectionContainer, CALMainMenuSearchActionItemViewModel(menuObject),context.getString(R.string.analytics_search_latest_searches_bubble_action, number.toString()))
            }
        } else {
            binding.firstSectionSeparator1.visibility = View.GONE
            binding.firstSectionSeparator2.visibility = View.GONE
            binding.firstSectionContainer.visibility = View.GONE
            binding.firstSectionTitle.visibility = View.GONE
        }
    }

    private fun addSuggestedSearchBubbles() {
        if(hasSearchSuggestions()) {
            // Keeps suggestions in list order and drops other items, so numbering counts only
            // suggestions: with items [A, B, C] where only B and C are suggestions, B is 1 and C
            // is 2.
            val suggestedSearch = ArrayList<CALMainMenuSearchActionItemViewModel>().apply {
                searchItemList.forEach { item ->
                    if (item.menuObject.isSearchSuggestion) {
                        add(item)
                    }
                }
            }

            suggestedSearch.forEachIndexed { index, item ->
                val number = index + 1
                // Suggested bubbles use a different analytics string resource from recent ones,
                // with the same position argument.
                addBubble(binding.secondSectionContainer, item,context.getString(R.string.analytics_search_latest_searches_suggested_searches, number.toString()))
            }
        } else {
            // With no suggestions, the title, both separators and the container are all hidden so
            // no empty section appears.
            binding.secondSectionSeparator1.visibility = View.GONE
            binding.secondSectionSeparator2.visibility = View.GONE
            binding.secondSectionContainer.visibility = View.GONE
            binding.secondSectionTitle.visibility = View.GONE
        }
    }
}
