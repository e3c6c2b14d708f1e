package com.zenbezo.cal4u.ui.custom_views.insights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenbezo.cal4u.databinding.ViewInsightExpensesBinding

class CALInsightExpensesView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var binding: ViewInsightExpensesBinding =
        ViewInsightExpensesBinding.inflate(LayoutInflater.from(context), this, true)
    private var monthViews = ArrayList<CALInsightMonthExpensesView>()

    /**
     * Builds one month row from the model. It is appended to the container and kept in monthViews,
     * in call order.
     */
    private fun setInsightMonthExpensesView(model: CALInsightMonthExpensesItemModel) {
        val monthExpensesView = CALInsightMonthExpensesView(context)
        monthExpensesView.initView(model)
        binding.expensesContainer.addView(monthExpensesView)
        monthViews.add(monthExpensesView)
    }
}
