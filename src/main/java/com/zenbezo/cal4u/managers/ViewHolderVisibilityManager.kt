/*
 * Reports, through the listener, when a view holder of each listed class comes into the
 * RecyclerView's visible range. The check runs after every global layout and every scroll. It
 * takes the visible positions and, for each class, stores the first matching holder in holders,
 * notifying only when that holder differs from the one stored before.
 */
package com.zenbezo.cal4u.managers

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ViewHolderVisibilityManager(
    val recyclerView: RecyclerView,
    private val viewHolderTypes: List<Class<*>>,
    private val listener: ViewHolderVisibleListener?
) : RecyclerView.OnScrollListener() {

    interface ViewHolderVisibleListener {
        fun onViewHolderVisible(view: View)
    }

    private val holders = mutableMapOf<Class<*>, RecyclerView.ViewHolder?>()

    init {
        init()
    }

    private fun init() {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { checkVisibleHolders() }
        recyclerView.addOnScrollListener(this)
    }

    /**
     * If no holder in first..last matches, the stored entry becomes null, so the next holder found
     * for that class is reported again.
     */
    private fun findHolderForType(type: Class<*>, first: Int, last: Int) {
        val previousHolder = holders[type]

        for (i in first..last) {
            val foundHolder = recyclerView.findViewHolderForAdapterPosition(i)
            if (foundHolder != null && (type.isInstance(foundHolder))) {
                holders[type] = foundHolder
                notifyIfChanged(foundHolder, previousHolder)
                return
            }

            if (i == last) {
                holders[type] = null
            }
        }
    }

    private fun notifyIfChanged(newHolder: RecyclerView.ViewHolder, previousHolder: RecyclerView.ViewHolder?) {
        if (newHolder != previousHolder) {
            listener?.onViewHolderVisible(newHolder.itemView)
        }
    }

    private fun checkVisibleHolders() {
        val layoutManager = recyclerView.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager

        // Without a LinearLayoutManager both bounds are 0, so only position 0 is checked.
        val first = linearLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val last = linearLayoutManager?.findLastVisibleItemPosition() ?: 0

        for (type in viewHolderTypes) {
            findHolderForType(type, first, last)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        checkVisibleHolders()
    }
}
