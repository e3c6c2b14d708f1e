/*
 * Formats a table cell that shows a month's name from its number, using the shared cell style with
 * the regular font.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALDateUtil;

public class CALNabatPointsHistoryYearlyTableMonthTextView extends AppCompatTextView {
    public CALNabatPointsHistoryYearlyTableMonthTextView(Context context, int month) {
        super(context);
        applyStyle();
        // Uses the same CALDateUtil.getMonthText conversion as the monthly section rows, so both
        // places show the same month label.
        setText(CALDateUtil.getMonthText(getContext(), month));
    }

    private void applyStyle(){
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
        layoutParams.weight = 1.0f;
        setGravity(Gravity.RIGHT);
        setLayoutParams(layoutParams);
        // The regular font, like the balance cell, sets this cell apart from the light used and
        // accumulated cells.
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setTextColor(getContext().getColor(R.color.black));
    }
}
