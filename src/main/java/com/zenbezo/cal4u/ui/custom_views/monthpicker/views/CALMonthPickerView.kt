/*
 * Shows a one-row horizontal list of MonthModel pages that the user cannot swipe. The page changes
 * only through the adapter's previous and next callbacks or a dialog selection, each of which
 * scrolls the list in code. The programmatic constructor calls initialize, which inflates the
 * binding, stores maxIndex, the listener and months, then builds the adapter and jumps to the
 * starting position. Previous and next clicks stay within 0 and maxIndex, report the new index to
 * the listener, and then scroll. A click on the current month passes the adapter's items to the
 * listener, with this view as the dialog selection listener.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ViewScrollSelectionBinding
import com.zenbezo.cal4u.ui.custom_views.monthpicker.adapters.MonthPickerAdapter
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel
import test.hcesdk.mpay.monthdialog.MonthDialogSelectionListener
import test.hcesdk.mpay.monthpicker.MonthPickerViewListener

class CALMonthPickerView: FrameLayout, MonthDialogSelectionListener, MonthPickerAdapter.MonthPickerListener {
    var binding: ViewScrollSelectionBinding? = null
    var adapter: MonthPickerAdapter? = null
    private var listener: MonthPickerViewListener? = null
    var months : ArrayList<MonthModel>? = null
    private var maxIndex = 0

    /**
     * Touch scrolling is blocked, so pages move only through scrollToPosition calls.
     */
    private val linearLayoutManager by lazy {
        object: LinearLayoutManager(context, HORIZONTAL, false){
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
    }

    constructor(context: Context,  listener: MonthPickerViewListener, maxIndex: Int, months: ArrayList<MonthModel>, position: Int): this(context, null){
        initialize(context, listener, maxIndex, months, position)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    /**
     * The binding must already be inflated, or the !! throws. If months is null, the adapter stays
     * null and the list is left empty.
     */
    fun bindRecyclerView(position: Int): RecyclerView {
        val recyclerView = binding?.recycleView!!
        adapter = months?.let { MonthPickerAdapter(it, this) }
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.adapter = adapter
        // Scroll to the desired position
        recyclerView.scrollToPosition(position)
        return recyclerView
    }

    fun scrollToMonth(position: Int): Unit? = binding?.recycleView?.scrollToPosition(position)

    override fun currentMonthClicked(currentMonth: String, currentYear: String) {
        listener?.onCurrentMonthClicked(context, adapter!!.monthItems, currentMonth, currentYear, this)
    }

    fun initialize(
            context: Context,
            listener: MonthPickerViewListener,
            maxIndex: Int,
            months: ArrayList<MonthModel>,
            position: Int
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_scroll_selection,this, true)
        // These fields are stored before bindRecyclerView runs, because it reads months to build
        // the adapter.
        this.maxIndex = maxIndex
        this.listener = listener
        this.months = months
        bindRecyclerView(position)
    }

    override fun nextMonthClicked(position: Int) {
        // Bounds the move to maxIndex. For example, with maxIndex 11, position 10 moves to 11,
        // while position 11 does nothing.
        if(position < maxIndex ) {
            listener?.onMonthClicked(position + 1, context)
            scrollToMonth(position + 1)
        }
    }

    override fun onSelectMonthFromDialog(position: Int) {
        scrollToMonth(position)
    }

    override fun prevMonthClicked(position: Int) {
        // Position 0 is the first page, so there is nothing earlier to move to.
        if(position > 0) {
            listener?.onMonthClicked(position - 1, context)
            scrollToMonth(position - 1)
        }
    }
}
