/*
 * Holds the default search view and gives it full width, wrapped height, an 8dp top margin
 * converted to pixels, and a bottom margin taken from the inherited topMargin value.
 */
package com.zenbezo.cal4u.ui.custom_views.menus.main.adapters.view_holders

import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.ui.custom_views.menus.main.views.CALSearchDefaultView
import com.zenbezo.cal4u.utils.CALUtils

class CALSearchDefaultViewHolder(itemView: CALSearchDefaultView) :
    CALMainMenuItemViewHolder(itemView) {

    override fun setLayoutParams() {

        val params = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, CALUtils.convertDpToPixel(8F).toInt(), 0, topMargin)
        itemView.layoutParams = params
    }
}
