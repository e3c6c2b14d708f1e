/*
 * Builds a list of month rows from insight details and later sizes each row's two year bars.
 * initView resets the container and row list, makes a new logic object from the details and adds
 * one month view per model that logic returns. setExpensesBarWidth hands each row's current-year
 * and last-year items back to that same logic. Both calls share the logic and monthViews, so bar
 * sizing has no effect before initView has run.
 */
package com.zenbezo.cal4u.ui.custom_views.insights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails
import com.zenbezo.cal4u.databinding.ViewInsightExpensesBinding
import com.zenbezo.cal4u.ui.insights.CALInsightExpensesViewLogic

class CALInsightExpensesView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var binding: ViewInsightExpensesBinding =
        ViewInsightExpensesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept alongside the container so bar sizing can reach every row without walking the child
     * views.
     */
    private var monthViews = ArrayList<CALInsightMonthExpensesView>()
    private var logic: CALInsightExpensesViewLogic? = null

    /**
     * One month row per month of the insight's details, newest first.
     */
    fun initView(insightDetailsList: List<InsightDetails>) {
        binding.expensesContainer.removeAllViews()
        monthViews.clear()
        logic = CALInsightExpensesViewLogic(insightDetailsList, context)
        logic?.getInsightMonthExpensesItemModelList()?.forEach { setInsightMonthExpensesView(it) }
    }

    /**
     * Scales every row's bars to the largest sum; call once the rows are laid out.
     */
    fun setExpensesBarWidth() {
        monthViews.forEach {
            logic?.setExpensesBarWidth(it.getCurrentYearExpansesItemView())
            logic?.setExpensesBarWidth(it.getLastYearExpansesItemView())
        }
    }

    private fun setInsightMonthExpensesView(model: CALInsightMonthExpensesItemModel) {
        val monthExpensesView = CALInsightMonthExpensesView(context)
        monthExpensesView.initView(model)
        binding.expensesContainer.addView(monthExpensesView)
        monthViews.add(monthExpensesView)
    }
}
