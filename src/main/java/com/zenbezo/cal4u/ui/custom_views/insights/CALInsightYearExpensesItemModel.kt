package com.zenbezo.cal4u.ui.custom_views.insights

/**
 * One year's expenses in a month row: the amount, the year's text and whether it is the current
 * year.
 */
data class CALInsightYearExpensesItemModel(
    val amount: String,
    val yearText: String,
    val isCurrentYear: Boolean = false
)
