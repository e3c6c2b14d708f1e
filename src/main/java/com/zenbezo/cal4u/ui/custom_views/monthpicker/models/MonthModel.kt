/*
 * Holds three month label strings (previous, next and current) for one picker page.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.models

data class MonthModel(val prevMonth: String, val nextMonth: String, val currentMonth: String)
