/*
 * Backs a horizontal list of year labels, styling one selected year differently from the rest. The
 * owner fills the public years list and notifies the adapter itself. A tap on a year calls the
 * optional lambda and the ItemClickListener, then moves the selection and rebinds all rows so the
 * old and new selections restyle together.
 */
package com.zenbezo.cal4u.ui.future_payments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.ItemFuturePaymentsYearLayoutBinding

class CustomHorizontalSliderAdapter(private val context: Context, private val itemClickListener: ItemClickListener?) :
    RecyclerView.Adapter<CustomHorizontalSliderAdapter.CustomViewHolder>() {

    /**
     * Holds only the most recently inflated row binding, while each holder keeps its own.
     */
    lateinit var binding: ItemFuturePaymentsYearLayoutBinding

    val years = ArrayList<Int>()
    /**
     * Index into years, not a year value; 0 means the first year is selected until a tap changes
     * it.
     */
    var selectedYearIndex = 0
    var onYearClickListener: ((year: Int) -> Unit)? = null

    override fun getItemCount(): Int = years.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val year = years[position]
        holder.bind(year, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.item_future_payments_year_layout, parent, false)
        return CustomViewHolder(binding)
    }

    inner class CustomViewHolder(val binding: ItemFuturePaymentsYearLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder, and the position is read at click time, because
            // holders are reused for different rows.
            binding.yearTextView.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION occurs while the adapter is being updated, and reading years then
                // could index a removed row.
                if (position != RecyclerView.NO_POSITION) {
                    val selectedYear = years[position]
                    onYearClickListener?.invoke(selectedYear)
                    itemClickListener?.itemClicked(position, selectedYear.toString())
                    // Updated after both callbacks run, so they still see the previous
                    // selectedYearIndex.
                    selectedYearIndex = position
                    // Rebinds every row, because both the previously selected row and the new one
                    // need their style changed.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(year: Int, position: Int) {
            binding.yearTextView.text = year.toString()
            // Highlight the selected item
            if (position == selectedYearIndex) {
                applySelectedStyle(binding.yearTextView)
            } else {
                applyUnselectedStyle(binding.yearTextView)
            }
        }
    }

    interface ItemClickListener {
        fun itemClicked(position: Int, itemName: String)
    }

    private fun applySelectedStyle(textView: TextView) {
        textView.typeface = ResourcesCompat.getFont(context, R.font.ploni_bold_aaa)
        textView.setTextColor(context.getColor(R.color.white)) // White text color
        textView.background = context.getDrawable(R.drawable.future_payments_item_background_selected) // Selected background
    }

    private fun applyUnselectedStyle(textView: TextView) {
        textView.typeface = ResourcesCompat.getFont(context, R.font.ploni_light_aaa)
        textView.setTextColor(context.getColor(R.color.blue)) // Blue text color
        textView.background = context.getDrawable(R.drawable.future_payments_item_background) // Default background
    }

}
