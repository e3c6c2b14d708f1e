package com.zenbezo.cal4u.ui.custom_views.monthpicker.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MonthPickerLayoutManager(context : Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    // Sizes each item so that four and a half items fit across the list width
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // Example: a 1080 px list gives (1080 - 40) / 4.5 = 231 px per item, truncated.
        lp.width = ((width - 40) / 4.5).toInt()
        lp.height = height
        return true
    }
}
