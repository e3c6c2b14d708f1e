/*
 * Lists month labels in a RecyclerView and reports the month the user picks through
 * MonthClickListener. enabledMonths decides which rows can be picked. currentSelectedMonth decides
 * which row is highlighted, and the constructor's selectedMonth is used until the user taps an
 * enabled month. A tap only updates state and calls the listener; the adapter does not rebind rows
 * itself, so the highlight moves only when its rows are bound again.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenbezo.cal4u.R

class MonthAdapter(
    private val months: List<String>,
    private val listener: MonthClickListener,
    private val selectedMonth : String) :
    RecyclerView.Adapter<MonthAdapter.MonthViewHolder>() {

    /**
     * Label the user picked in this adapter. Empty means no tap yet, so selectedMonth decides the
     * highlight.
     */
    var currentSelectedMonth = ""
    /**
     * A month is enabled only when its label is a key here with a non-null value. This adapter
     * never reads the values themselves.
     */
    var enabledMonths: Map<String, String> = mapOf()


    interface MonthClickListener {
        fun onMonthClicked(month: String , position: Int)
    }

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonth: TextView = itemView.findViewById(R.id.tvMonth)

    }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_month, parent, false)
            return MonthViewHolder(view)
        }

        override fun getItemCount(): Int {
            return months.size
        }

        override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
            holder.tvMonth.text = months[position]
            holder.tvMonth.setOnClickListener {

                // Disabled months ignore taps: no selection is stored and the listener is not
                // called.
                enabledMonths[months[position]]?.let { link ->
                    currentSelectedMonth = months[position]
                    listener.onMonthClicked(months[position], position)
                }
            }

            // Example: with currentSelectedMonth empty and selectedMonth equal to the third label,
            // row 2 is highlighted. After a tap on enabled row 4, only row 4 matches.
            if (currentSelectedMonth == months[position] ||(currentSelectedMonth == "" && selectedMonth == months[position]) ) {
                holder.tvMonth.typeface =
                    ResourcesCompat.getFont(holder.tvMonth.context, R.font.ploni_bold_aaa)
                holder.tvMonth.setBackgroundResource(R.drawable.selected_month_background)
                val monthText = holder.tvMonth.text
                val selectedText = holder.tvMonth.context.getString(R.string.accessibility_month_picker_selected)
                holder.tvMonth.contentDescription = "$monthText $selectedText"

            } else {
                holder.tvMonth.typeface =
                    ResourcesCompat.getFont(holder.tvMonth.context, R.font.ploni_regular_aaa)
                holder.tvMonth.setBackgroundResource(R.drawable.unselected_month_background)
                holder.tvMonth.contentDescription = holder.tvMonth.text
            }

            // Runs after the selection styling and overrides its typeface: enabled rows end in the
            // regular font and disabled rows in the light font, so the bold set above does not
            // remain. The selected background and description stay.
            if (enabledMonths[months[position]] != null) {
                holder.tvMonth.typeface =
                    ResourcesCompat.getFont(holder.tvMonth.context, R.font.ploni_regular_aaa)
                holder.tvMonth.setTextColor(holder.tvMonth.context.getColor(R.color.black))
                holder.tvMonth.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                holder.tvMonth.isEnabled = true
            } else {
                holder.tvMonth.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                holder.tvMonth.typeface =
                    ResourcesCompat.getFont(holder.tvMonth.context, R.font.ploni_light_aaa)
                holder.tvMonth.setTextColor(holder.tvMonth.context.getColor(R.color.gray))
                holder.tvMonth.isEnabled = false

            }
        }

    }
