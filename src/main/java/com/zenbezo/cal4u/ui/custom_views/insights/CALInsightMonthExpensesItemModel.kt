package com.zenbezo.cal4u.ui.custom_views.insights

/**
 * One month row of the expenses insight: the month, its growth against the year before and the
 * two years' expenses (either may be missing).
 */
data class CALInsightMonthExpensesItemModel(
    val monthDescription: String,
    val growthPercentage: String,
    val lastYearExpensesModel: CALInsightYearExpensesItemModel?,
    val currentYearExpensesModel: CALInsightYearExpensesItemModel?
)
