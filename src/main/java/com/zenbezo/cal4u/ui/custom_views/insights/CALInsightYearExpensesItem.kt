package com.zenbezo.cal4u.ui.custom_views.insights

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zenbezo.cal4u.databinding.ItemInsightYearExpensesBinding
import com.zenbezo.cal4u.utils.CALUtils

class CALInsightYearExpensesItem(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var binding: ItemInsightYearExpensesBinding =
        ItemInsightYearExpensesBinding.inflate(LayoutInflater.from(context), this, true)
    private var model: CALInsightYearExpensesItemModel? = null

    fun setYear(year: String) {
        binding.yearLabel.text = year
    }
    /**
     * Only the width varies; the height is always 6dp converted to pixels. Each call replaces the
     * whole params object, so gravity is set to center again every time.
     */
    fun setExpensesBarWidthInPx(width: Int) {
        val params = LinearLayout.LayoutParams(
            width, CALUtils.convertDpToPixel(6f).toInt()
        )
        params.gravity = Gravity.CENTER
        binding.expensesBar.layoutParams = params
    }
    fun getYearExpensesItemModel() = model

    /**
     * Shows the year's row for the model; the bar's width is set later, by the expenses logic.
     */
    fun setYearExpensesItemModel(model: CALInsightYearExpensesItemModel) {
        this.model = model
        setYear(model.yearText)
    }

    /**
     * The widest the bar may be: the item's width (the screen's before layout) less its padding
     * and the room the largest amount takes when written in the label's font.
     */
    fun getExpensesBarMaximumWidth(maximumAmountText: String): Int {
        val itemWidth = if (width > 0) width else resources.displayMetrics.widthPixels
        val amountWidth = binding.yearLabel.paint.measureText(maximumAmountText).toInt()
        return (itemWidth - paddingStart - paddingEnd - amountWidth).coerceAtLeast(1)
    }

    companion object
}
