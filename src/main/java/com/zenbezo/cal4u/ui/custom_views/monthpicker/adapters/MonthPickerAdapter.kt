/*
 * Drives a paged month strip in which each item shows a MonthModel's previous, current and next
 * labels. Taps on either side or on the centre are reported through MonthPickerListener with the
 * bound position. Styling depends on where the item sits in monthItems: the last item dims its
 * previous side and, with showNavIcons, hides it; the first item does the same to its next side;
 * any other item shows both sides in black. The centre label is always bold, and its text is split
 * into month and year when it is tapped.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel

class MonthPickerAdapter(
    private val months: ArrayList<MonthModel>,
    val listener: MonthPickerListener,
    val showNavIcons: Boolean = true
) :
    RecyclerView.Adapter<MonthPickerAdapter.MonthViewHolder>() {

    /**
     * Position of the most recently bound item. It is overwritten on every bind and read only
     * inside onBindViewHolder.
     */
    private var currentPosition: Int = 0
    /**
     * Starts as the same list object passed in as months, not a copy, so changes made through
     * either name are seen by getItemCount and by binding.
     */
    var monthItems: ArrayList<MonthModel> = months

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val prevMonth: TextView = itemView.findViewById(R.id.tvPrevMonth)
        val currentMonth: TextView = itemView.findViewById(R.id.tvCurrentMonth)
        val nextMonth: TextView = itemView.findViewById(R.id.tvNextMonth)
        val ivNextIcon: ImageView = itemView.findViewById(R.id.ivNext)
        val ivPrevIcon: ImageView = itemView.findViewById(R.id.ivPrev)
        val btnNextView: View = itemView.findViewById(R.id.btnNextView)
        val btnPrevView: View = itemView.findViewById(R.id.btnPrevView)
        val btnNextMonthContainer: View = itemView.findViewById(R.id.next_view_container)
        val btnPrevMonthContainer: View = itemView.findViewById(R.id.prev_view_container)
    }

    /**
     * Receives the position of the item whose side was tapped, or the month and year words from
     * the centre label.
     */
    interface MonthPickerListener {
        fun prevMonthClicked(position: Int)
        fun nextMonthClicked(position: Int)
        fun currentMonthClicked(month: String, year: String)
    }

    /**
     * Every item uses item_month_picker, whatever viewType is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_month_picker, parent, false)
        return MonthViewHolder(view)
    }

    override fun getItemCount(): Int {
        return monthItems.size
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        currentPosition =  position

        val currentMonth = monthItems[currentPosition]
        // The last-item check comes before the position-0 check, so in a one-item list the single
        // item gets the last-item styling.
        if (currentMonth == monthItems.last()) {
            // When showNavIcons is false, visibility is left as the layout or an earlier bind set
            // it, but the colours, icons and fonts below still change.
            if (showNavIcons) {
                // INVISIBLE rather than GONE keeps the hidden side's space, so the centre label
                // does not shift.
                holder.ivPrevIcon.visibility = View.INVISIBLE
                holder.prevMonth.visibility = View.INVISIBLE
                holder.ivNextIcon.visibility = View.VISIBLE
                holder.nextMonth.visibility = View.VISIBLE
            }
            holder.ivPrevIcon.setImageResource(R.drawable.ic_right_light_grey)
            holder.prevMonth.setTextColor(holder.prevMonth.context.getColor(R.color.gray))
            holder.prevMonth.setTypeface(
                ResourcesCompat.getFont(
                    holder.prevMonth.context,
                    R.font.ploni_light_aaa
                )
            )
            holder.ivNextIcon.setImageResource(R.drawable.ic_left_black)
            holder.nextMonth.setTextColor(holder.nextMonth.context.getColor(R.color.main_black))
            holder.nextMonth.setTypeface(
                ResourcesCompat.getFont(
                    holder.nextMonth.context,
                    R.font.ploni_regular_aaa
                )
            )

        } else if (currentPosition == 0) {
            if (showNavIcons) {
                holder.ivPrevIcon.visibility = View.VISIBLE
                holder.prevMonth.visibility = View.VISIBLE
                holder.ivNextIcon.visibility = View.INVISIBLE
                holder.nextMonth.visibility = View.INVISIBLE
            }
            holder.ivNextIcon.setImageResource(R.drawable.ic_left_light_grey)
            holder.nextMonth.setTextColor(holder.nextMonth.context.getColor(R.color.gray))
            holder.nextMonth.setTypeface(
                ResourcesCompat.getFont(
                    holder.nextMonth.context,
                    R.font.ploni_light_aaa
                )
            )
            holder.ivPrevIcon.setImageResource(R.drawable.ic_right_black)
            holder.prevMonth.setTextColor(holder.prevMonth.context.getColor(R.color.main_black))
        } else {
            if (showNavIcons) {
                holder.ivNextIcon.visibility = View.VISIBLE
                holder.ivPrevIcon.visibility = View.VISIBLE
                holder.prevMonth.visibility = View.VISIBLE
                holder.nextMonth.visibility = View.VISIBLE
            }
            holder.ivNextIcon.setImageResource(R.drawable.ic_left_black)
            holder.nextMonth.setTextColor(holder.nextMonth.context.getColor(R.color.main_black))
            holder.nextMonth.setTypeface(
                ResourcesCompat.getFont(
                    holder.nextMonth.context,
                    R.font.ploni_regular_aaa
                )
            )
            holder.ivPrevIcon.setImageResource(R.drawable.ic_right_black)
            holder.prevMonth.setTextColor(holder.prevMonth.context.getColor(R.color.main_black))
            holder.prevMonth.setTypeface(
                ResourcesCompat.getFont(
                    holder.prevMonth.context,
                    R.font.ploni_regular_aaa
                )
            )
        }
        holder.prevMonth.text = currentMonth.prevMonth
        holder.currentMonth.text = currentMonth.currentMonth

        // The centre label's screen-reader description is its text followed by the localized
        // selected word.
        holder.currentMonth.contentDescription =
            currentMonth.currentMonth + " " + holder.currentMonth.context.getString(R.string.accessibility_month_picker_selected)

        holder.nextMonth.text = currentMonth.nextMonth
        holder.currentMonth.typeface = ResourcesCompat.getFont(holder.currentMonth.context, R.font.ploni_bold_aaa)
        // Next-side views report prevMonthClicked and previous-side views report nextMonthClicked,
        // each with the bound position.
        holder.nextMonth.setOnClickListener {
            listener.prevMonthClicked(
                position
            )
        }
        holder.prevMonth.setOnClickListener {
            listener.nextMonthClicked(
                position
            )
        }

        holder.btnNextMonthContainer.setOnClickListener {
            listener.prevMonthClicked(
                position
            )
        }
        holder.btnPrevMonthContainer.setOnClickListener {
            listener.nextMonthClicked(
                position
            )
        }

        // A view keeps only one click listener, so these calls replace the ones set on the same
        // two labels above with the same callbacks.
        holder.nextMonth.setOnClickListener {
            listener.prevMonthClicked(
                position
            )
        }
        holder.prevMonth.setOnClickListener {
            listener.nextMonthClicked(
                position
            )
        }
        // Reads the displayed text and passes its first space-separated word as the month and its
        // second as the year. The text needs at least one space, or the [1] lookup throws
        // IndexOutOfBoundsException.
        holder.currentMonth.setOnClickListener {
            listener.currentMonthClicked(
                holder.currentMonth.text.split(" ")[0],
                holder.currentMonth.text.split(" ")[1]
            )
        }
    }
}
