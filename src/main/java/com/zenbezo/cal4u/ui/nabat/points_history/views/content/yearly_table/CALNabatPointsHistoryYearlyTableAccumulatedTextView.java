/*
 * Formats a table cell for an accumulated value, using the shared cell style with the light font.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;

public class CALNabatPointsHistoryYearlyTableAccumulatedTextView extends AppCompatTextView {
    public CALNabatPointsHistoryYearlyTableAccumulatedTextView(Context context, String text) {
        super(context);
        applyStyle();
        setText(text);
    }

    private void applyStyle(){
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
        // Weight 1 lets this cell share the row's spare width with the other weighted cells in the
        // row.
        layoutParams.weight = 1.0f;
        // Gravity.RIGHT aligns the text to the physical right edge, whatever the layout direction.
        setGravity(Gravity.RIGHT);
        setLayoutParams(layoutParams);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
        // 17sp scales with the user's font size setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setTextColor(getContext().getColor(R.color.black));
    }
}
