/*
 * Declares one callback that receives only an Int position.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.dialog

interface MonthPickerDialogUpdateListener {
    fun onSelectMonthFromDialog(position: Int)
}
