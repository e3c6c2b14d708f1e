/*
 * Shows a main-menu action item as a search result: it hides the icon and badge so only the label
 * remains, and turns that label white for the blue and black themes while the white theme leaves
 * it unchanged.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.views

import android.content.Context
import android.view.View
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.CALSearchAdapter

class CALSearchActionItemView(val theme: CALSearchAdapter.SearchTheme,context: Context) : CALMainMenuActionItemView(context) {

    init {
        binding.icon.visibility = View.INVISIBLE
        binding.badgeTv.visibility = View.INVISIBLE
        when (theme){
            CALSearchAdapter.SearchTheme.BLUE,
            CALSearchAdapter.SearchTheme.BLACK ->
                binding.label.setTextColor(context.getColor(R.color.white))
            CALSearchAdapter.SearchTheme.WHITE -> {}
        }
    }
}
