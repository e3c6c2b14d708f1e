/*
 * Turns insight entries into one model per month that compares two years, and sizes expense bars
 * against the largest entry sum. Construction sorts the entries newest first and groups them by
 * month number. It then builds each month model from the group's first two entries and adds a
 * growth label from calculateGrowthPercentage. setExpensesBarWidth is called later for each bar
 * view. When a bar's amount is not yet cached, it computes the width of every entry sum into
 * widthHash and maximumSum, then applies the cached width to the view.
 */
package com.zenbezo.cal4u.ui.insights

import android.content.Context
import com.zenbezo.cal4u.R
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightMonthExpensesItemModel
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightYearExpensesItem
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightYearExpensesItemModel
import com.zenbezo.cal4u.utils.CALDateUtil
import kotlin.math.abs

class CALInsightExpensesViewLogic(
    private val insightDetailsList: List<InsightDetails>,
    private val context: Context
) {
    /**
     * Filled once during construction, with one model per month group in group order.
     */
    private var insightMonthExpensesItemModelList: ArrayList<CALInsightMonthExpensesItemModel>? = null
    /**
     * Largest truncated entry sum, recomputed whenever the width cache is rebuilt; it is 0 until
     * then.
     */
    private var maximumSum: Int = 0
    /**
     * Maps a truncated sum to a bar width in px; equal sums share one entry.
     */
    private val widthHash = HashMap<Int, Int>()

    init {
        initInsightExpensesModelList()
    }

    private fun initInsightExpensesModelList() {
        // Descending date order makes index 0 of each month group the newest entry and index 1 the
        // next one; the code below treats these as the current year and last year.
        val sortedByDateInsightList = insightDetailsList.sortedByDescending { CALDateUtil.parseDateStringToDate(it.transactionDate) }
        // groupBy keeps encounter order, so each group stays sorted newest first; entries beyond
        // the second in a month are never read.
        val insightDetailsListGroupByMonths = sortedByDateInsightList.groupBy {
            CALDateUtil.getMonthNumberAsString(it.transactionDate)
        }.toMutableMap()
        initInsightYearExpensesModelList(insightDetailsListGroupByMonths)
    }

    private fun initInsightYearExpensesModelList(insightDetailsListGroupByMonths: MutableMap<String, List<InsightDetails>>) {
        insightMonthExpensesItemModelList = ArrayList()
        insightDetailsListGroupByMonths.forEach {
            val isCurrentMonthEmpty = it.value.isEmpty()
            val monthText: String
            val currentYearCalYearExpensesItemModel: CALInsightYearExpensesItemModel?
            val currentYearTransactionSum: Float
            var lastYearTransactionSum = 0f
            var lastYearCalYearExpensesItemModel: CALInsightYearExpensesItemModel? = null

            if (!isCurrentMonthEmpty) {
                // The month name comes from the newest entry. Models keep amounts as strings,
                // while parsed floats drive the growth label.
                monthText = CALDateUtil.getMonthText(context, it.value[0].transactionDate, false)
                currentYearTransactionSum = run {
                    val transactionSum = it.value[0].transactionSum
                    val yearText = CALDateUtil.getFullYearFormat(it.value[0].transactionDate)
                    currentYearCalYearExpensesItemModel = CALInsightYearExpensesItemModel(
                        amount = transactionSum,
                        yearText = yearText,
                        isCurrentYear = true
                    )
                    // A non-numeric amount counts as 0, which makes the growth label empty.
                    try {
                        currentYearCalYearExpensesItemModel!!.amount.toFloat()
                    } catch (_: Exception) {
                        0f
                    }
                }

                // A month with a single entry keeps a null last-year model and a last-year sum of
                // 0, so its growth label is empty.
                if (it.value.size > 1) {
                    lastYearTransactionSum = run {
                        val transactionSum = it.value[1].transactionSum
                        val yearText = CALDateUtil.getFullYearFormat(it.value[1].transactionDate)
                        lastYearCalYearExpensesItemModel = CALInsightYearExpensesItemModel(
                            amount = transactionSum,
                            yearText = yearText
                        )
                        try {
                            lastYearCalYearExpensesItemModel!!.amount.toFloat()
                        } catch (_: Exception) {
                            0f
                        }
                    }
                }
            } else {
                monthText = ""
                currentYearCalYearExpensesItemModel = null
                currentYearTransactionSum = 0f
            }

            val growthPercentage = calculateGrowthPercentage(
                currentYearTransactionSum,
                lastYearTransactionSum
            )
            val calInsightMonthExpensesItemModel = CALInsightMonthExpensesItemModel(
                monthDescription = monthText,
                growthPercentage = growthPercentage,
                lastYearExpensesModel = lastYearCalYearExpensesItemModel,
                currentYearExpensesModel = currentYearCalYearExpensesItemModel,
            )
            insightMonthExpensesItemModelList!!.add(calInsightMonthExpensesItemModel)
        }
    }

    /**
     * Examples: current 300 against last 100 gives 300%, so "+200%"; current 50 against 100 gives
     * "-50%"; current 1100 against 100 gives 1000 points over, so the significant-growth text.
     */
    private fun calculateGrowthPercentage(currentYearTransactionSum: Float, lastYearTransactionSum: Float): String {

        // Any zero or negative sum returns an empty label, which also means the division below
        // never divides by zero.
        if (currentYearTransactionSum < 0f || currentYearTransactionSum == 0f || lastYearTransactionSum < 0f || lastYearTransactionSum == 0f){
            return ""
        }
        val growthPercentage = ((currentYearTransactionSum / lastYearTransactionSum) * 100f)
        if (growthPercentage > 100f){
            val subtractValue = (growthPercentage - 100f)
            // More than 900 points over means current is more than ten times last year's sum.
            if (subtractValue > 900f){
                return context.getString(R.string.insights_expenses_significant_growth_title)
            }
            // toInt truncates, so 250.7% gives "+150%".
            return "+" + (growthPercentage - 100f).toInt() + "%"
        } else {
            // Equal sums land here as well: 100% gives 0 and then "0%".
            val subtractValue = (100 - growthPercentage)
            // A drop of more than 85 points means current is below 15% of last year's sum.
            if (subtractValue > 85f){
                return context.getString(R.string.insights_expenses_significant_decrease_title)
            }
            return ((100 - growthPercentage) * -1).toInt().toString() + "%"
        }
    }

    /**
     * The cache is rebuilt only when the bar's key is missing. If the amount matches no entry in
     * insightDetailsList, the lookup still fails and the view's width is left unchanged.
     */
    fun setExpensesBarWidth(yearExpensesItemView: CALInsightYearExpensesItem){
        if (yearExpensesItemView.getYearExpensesItemModel() == null){
            return
        }

        // The key is the amount truncated to Int, with unparsable text as 0; getTransactionSumList
        // converts each entry the same way, so keys match. A null amount gives a null key and
        // nothing happens.
        val currentKey: Int? = yearExpensesItemView.getYearExpensesItemModel()?.amount?.let { it.toFloatOrNull() ?: 0f }?.toInt()
        if (currentKey != null) {
            if (widthHash[currentKey] == null) {
                val transactionSumList = getTransactionSumList(insightDetailsList)
                // An empty list keeps the previous maximum. The maximum is taken over signed sums,
                // so negative sums never raise it.
                maximumSum = transactionSumList.maxOrNull() ?: maximumSum
                // The view reports the widest bar width, given the maximum sum as text.
                val maximumWidth = yearExpensesItemView.getExpensesBarMaximumWidth(maximumSum.toString())
                transactionSumList.forEach {
                    // Widths scale linearly with integer division: with maximumSum 1000 and
                    // maximumWidth 300, a sum of 250 gets 250*300/1000 = 75 px.
                    var currentWidth = if (maximumSum != 0) ((abs(it) * maximumWidth) / maximumSum) else 0

                    // Negative sums get a fixed width; tiny non-zero sums get a minimal visible width
                    if (it<0){
                        currentWidth = 15
                    } else if (it != 0 && currentWidth < 1){
                        currentWidth = 3
                    }

                    widthHash[it] = currentWidth
                }
            }

            val currentWidth: Int? = widthHash[currentKey]
            if (currentWidth != null) {
                yearExpensesItemView.setExpensesBarWidthInPx(currentWidth)
            }
        }
    }

    /**
     * Each entry's sum is parsed as Float, taken as 0 when unparsable, then truncated to Int; the
     * result keeps insightDetailsList order and includes duplicates.
     */
    private fun getTransactionSumList(insightDetailsList: List<InsightDetails>): ArrayList<Int> {
        val transactionSumList: ArrayList<Int> = ArrayList()
        insightDetailsList.forEach {
            val transactionSum = it.transactionSum.toFloatOrNull() ?: 0f
            transactionSumList.add(transactionSum.toInt())
        }
        return transactionSumList
    }

    /**
     * Already filled by construction, so in practice this returns the built month list.
     */
    fun getInsightMonthExpensesItemModelList(): ArrayList<CALInsightMonthExpensesItemModel>?{
        return insightMonthExpensesItemModelList
    }

    fun getContext(): Context{
        return context
    }
}
