/*
 * Pairs a year label with a string-to-string map of that year's months.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.models

data class YearModel(val year: String, val months: Map<String, String>)
