/*
 * Declares two callbacks: one takes a clicked position and a context, and the other takes the
 * month list, month and year strings, and an update listener that can report a position back.
 */
package com.zenbezo.cal4u.ui.custom_views.monthpicker.views

import android.content.Context
import com.zenbezo.cal4u.ui.custom_views.monthpicker.dialog.MonthPickerDialogUpdateListener
import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel

interface CALMonthPickerViewListener {
    fun onMonthClicked(position: Int, context: Context)

    fun onCurrentMonthClicked(
        context: Context,
        items: List<MonthModel>,
        month: String,
        year: String,
        listener: MonthPickerDialogUpdateListener
    )
}
