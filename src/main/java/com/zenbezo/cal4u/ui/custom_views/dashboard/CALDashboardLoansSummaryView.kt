/*
 * Shows a loan summary card: a titled total, paid, balance and monthly payment values, an optional
 * second title with info, optional legal text, and a pie chart. setTitleAndAmounts fills every
 * text field in one call, while the chart is filled on its own through setLoansSummaryGraphData.
 * That method only adds slices, so calling it again adds more slices to the chart. Callers attach
 * click handlers to the second title layout and the loan info container through the two setters.
 */
package com.zenbezo.cal4u.ui.custom_views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.databinding.DashboardLoansSummaryViewBinding
import com.zenbezo.cal4u.ui.custom_views.PieChartDrawView
import org.eazegraph.lib.models.PieModel

class CALDashboardLoansSummaryView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: DashboardLoansSummaryViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        val layout = R.layout.dashboard_loans_summary_view
        // Inflated through data binding and attached to this view, so the binding is ready before
        // any setter is called.
        binding = DataBindingUtil.inflate(layoutInflater, layout, this, true)
    }

    fun setPayed(payed: String) {
        binding.loansSummaryPayedValue.text = payed
    }

    fun setBalance(balance: String) {
        binding.loansSummaryBalanceValue.text = balance
    }

    fun setMonthlyPayment(monthlyPayment: String) {
        binding.loansSummaryMonthlyPaymentValue.text = monthlyPayment
    }

    fun setSecondTitle(title: String, info: String) {
        // Calling this always shows the second title; the info text and its icon are shown only
        // when info is non-empty and are GONE otherwise.
        binding.loansSummarySecondTitleLayout.visibility = VISIBLE
        binding.loansSummarySecondTitle.text = title

        binding.loansSummarySecondTitleInfo.visibility =
            if (info.isNotEmpty()) {
                binding.loansSummarySecondTitleInfo.text = info
                VISIBLE
            } else {
                GONE
            }
        binding.loansSummarySecondTitleInfoIcon.visibility = if (info.isNotEmpty()) VISIBLE else GONE
    }

    fun setLoansSummaryGraphData(payed: Float, calPayed: Float, colorArray: PieChartDrawView.ColorArray) {
        // The color array needs at least four entries, because the mixed case below reads indexes
        // 0 to 3.
        val colors = resources.getIntArray(colorArray.key)
        // For example, calPayed 1000 and payed 400 give a balance of 600.
        val balance = calPayed - payed

        // Exact float equality picks a single slice in color 0; a payed value of 0 instead gives a
        // single balance slice in color 2.
        if (payed == calPayed) {
            binding.pieChart.addPieSlice(PieModel("", payed, colors[0]))
        } else if (payed == 0f) {
            binding.pieChart.addPieSlice(PieModel("", balance, colors[2]))
        } else {

            // With calPayed 1000 this is 6, so the slices are 400, 6, 600 and 3, a total of 1009
            // rather than 1000.
            val delta = calPayed * 0.006f

            binding.pieChart.addPieSlice(PieModel("", payed, colors[0]))
            binding.pieChart.addPieSlice(PieModel("", delta, colors[1]))
            binding.pieChart.addPieSlice(PieModel("", balance, colors[2]))
            binding.pieChart.addPieSlice(PieModel("", delta / 2, colors[3]))
        }
    }

    fun setTitle(totalLoansAmount: String) {
        val title = context.getString(R.string.dashboard_loans_summary_title)
        binding.loansSummaryTitle.text = title
        binding.loansSummaryTitleAmount.setDecimal(false)
        binding.loansSummaryTitleAmount.text = totalLoansAmount
    }

    fun setTitleAndAmounts(
        totalLoansAmount: String,
        payed: String,
        balance: String,
        monthlyPayment: String,
        legalInfo: String?,
        secondTitle: String,
        secondTitleInfo: String
    ) {
        setTitle(totalLoansAmount)
        setPayed(payed)
        setBalance(balance)
        setMonthlyPayment(monthlyPayment)
        setSecondTitle(secondTitle, secondTitleInfo)
        setLegalInfoText(legalInfo)
    }

    /**
     * Only null hides the legal layout; an empty string still makes it visible with empty text.
     */
    fun setLegalInfoText(legalInfo: String?) {
        binding.loansSummaryLegalInfoLayout.visibility = legalInfo?.let {
            binding.loansSummaryLegalInfo.text = it
            VISIBLE
        } ?: GONE
    }

    fun setOnSecondTitleClickListener(listener: View.OnClickListener) {
        binding.loansSummarySecondTitleLayout.setOnClickListener(listener)
    }

    fun setOnLoanInfoClickListener(listener: View.OnClickListener) {
        binding.loanInfoContainer.setOnClickListener(listener)
    }
}
