package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.CustomHorizontalYearsSliderViewBinding

/**
 * Wraps a horizontal RecyclerView of years and passes year taps from its adapter on to a
 * SliderItemClickListener, then scrolls the tapped year toward the middle. The layout manager uses
 * reverse layout, so the first year sits at the far end from a normal horizontal list. initData
 * replaces the year list as a whole.
 */
class CustomHorizontalSliderView : ConstraintLayout, CustomHorizontalSliderAdapter.ItemClickListener  {

    private var listener: SliderItemClickListener? = null
    private lateinit var binding: CustomHorizontalYearsSliderViewBinding
    val recyclerView: RecyclerView
    private val adapter: CustomHorizontalSliderAdapter

    constructor(context: Context, listener: SliderItemClickListener): super(context){
        this.listener = listener
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_horizontal_years_slider_view, this, true)

        recyclerView = binding.yearRecyclerView
        // The third argument, true, turns on reverse layout, so item 0 is placed at the end
        // instead of the start.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        adapter = CustomHorizontalSliderAdapter(context, this)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }


    /**
     * A null list leaves the current years unchanged, while a non-null list, even an empty one,
     * replaces them.
     */
    fun initData(data: java.util.ArrayList<Int>?){
        if(data != null){
            adapter.years.clear()
            adapter.years.addAll(data)
            adapter.notifyDataSetChanged()
        }
    }

    interface SliderItemClickListener{
        fun onItemClicked(position: Int, itemName: String)
    }

    /**
     * The owner is told first, then the tapped item is scrolled toward the centre.
     */
    override fun itemClicked(position: Int, itemName: String) {
        listener?.onItemClicked(position, itemName)
        centerItem(position)
    }


    /**
     * Scrolls so the item's centre lines up with the list's centre; for example, left 500, item
     * width 200 and list width 1000 give 500 - (1000 - 200) / 2 = 100 pixels to scroll.
     */
    private fun centerItem(position: Int) {
        val layoutManager = recyclerView.layoutManager
        val view: View? = layoutManager?.findViewByPosition(position)

        // findViewByPosition returns null for an item that is not laid out, and then no scroll
        // happens; selected views are skipped too.
        if (view != null && !view.isSelected) {
            val itemWidth = view.width
            val recyclerViewWidth = recyclerView.width
            val scrollOffset = view.left - (recyclerViewWidth - itemWidth) / 2
            recyclerView.smoothScrollBy(scrollOffset, 0)
        }
    }

}
