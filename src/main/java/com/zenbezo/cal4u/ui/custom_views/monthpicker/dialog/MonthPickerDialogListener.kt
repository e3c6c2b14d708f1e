/*
 * Declares one callback that takes month and year strings, a list of month models and a context,
 * and returns an Int.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.dialog

import android.content.Context
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel

interface MonthPickerDialogListener {
    fun onSelectMonthFromDialog(month: String, year: String, months: List<MonthModel>, context: Context) : Int
}
