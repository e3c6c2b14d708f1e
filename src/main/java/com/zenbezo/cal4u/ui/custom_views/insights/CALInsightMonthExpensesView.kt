/*
 * A single month row: initView shows the model's month description as the title, and the two
 * getters expose the current-year and last-year items inflated from the layout so the parent
 * expenses view can size their bars.
 */
package com.zenbezo.cal4u.ui.custom_views.insights

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.zenbezo.cal4u.databinding.ItemInsightMonthExpensesBinding

class CALInsightMonthExpensesView constructor(context: Context) :
    FrameLayout(context) {

    private var binding: ItemInsightMonthExpensesBinding =
        ItemInsightMonthExpensesBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(model: CALInsightMonthExpensesItemModel) {
        val monthTitle: TextView = binding.monthTitle
        monthTitle.text = model.monthDescription

    }
    fun getCurrentYearExpansesItemView(): CALInsightYearExpensesItem = binding.currentYearExpansesItem
    fun getLastYearExpansesItemView(): CALInsightYearExpensesItem = binding.lastYearExpansesItem
}
