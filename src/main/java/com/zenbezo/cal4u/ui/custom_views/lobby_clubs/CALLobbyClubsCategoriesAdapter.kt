/*
 * Feeds a RecyclerView with one CALLobbyClubsCategoryTabItem per Category and tracks which tab is
 * selected. The shared state is selectedTabView. When it is still null, binding position 0 makes
 * the first tab selected. Each click on a different tab moves the highlight from the old tab to
 * the clicked one. The listener gets the clicked category's code as a string only when the
 * selection changes.
 */
package com.zenbezo.cal4u.ui.custom_views.lobby_clubs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.data.meta_data.Category

class CALLobbyClubsCategoriesAdapter(private val categories: List<Category>, val listener: CALLobbyClubsCategoriesAdapterListener, val context: Context) : RecyclerView.Adapter<CALLobbyClubsCategoriesAdapter.ItemViewHolder>() {

    var selectedTabView: CALLobbyClubsCategoryTabItem? = null

    override fun getItemCount(): Int {
        return categories.size
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = CALLobbyClubsCategoryTabItem(context)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // The callback captures position, so it reports the category this holder was bound to.
            // The tab has already switched itself to selected before calling back, so only the
            // previous tab needs clearing.
            holder.getItemView()?.initTab(categories[position], object : CALLobbyClubsCategoryTabItem.CALLobbyClubsCategoryTabItemListener {
                override fun OnTabClicked(selectedTab: CALLobbyClubsCategoryTabItem) {
                    if(selectedTabView != null) {

                            if(selectedTabView != selectedTab) {
                                selectedTabView!!.setTabUnselected()
                            }

                        // Clicking the tab that is already selected changes nothing and does not
                        // notify the listener.
                        if (selectedTabView != selectedTab) {
                            selectedTabView = selectedTab

                            listener.onCategoryTabClicked(categories[position].code.toString())
                        }
                    }
                }
            })

            // Hides the separator on the last tab only. For example, with 4 categories it is
            // hidden at position 3.
            if(position == categories.size - 1) {
                holder.getItemView()?.setSeparatorVisibility(View.GONE)
            }

            // initTab resets every tab to unselected, so after a rebind the stored selected tab
            // has to be marked selected again here.
            if(selectedTabView == null && position == 0) {
                selectedTabView = holder.getItemView()
                selectedTabView?.setTabSelected()
            } else if (selectedTabView != null && selectedTabView == holder.getItemView()) {
                selectedTabView?.setTabSelected()
            }
    }


    /**
     * Because each position has its own type, a holder is only reused for the same position. This
     * keeps selectedTabView tied to the view of one category.
     */
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type
        return position
    }


    class ItemViewHolder(view: CALLobbyClubsCategoryTabItem) : RecyclerView.ViewHolder(view) {
        fun getItemView(): CALLobbyClubsCategoryTabItem? {
            return itemView as CALLobbyClubsCategoryTabItem?
        }
    }

    interface CALLobbyClubsCategoriesAdapterListener {
        fun onCategoryTabClicked(categoryCode: String)
    }

}
