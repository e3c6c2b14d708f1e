/*
 * Formats the cell for used points and puts a minus sign before the text when the used value is
 * not zero.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;

/**
 * The light font matches the accumulated cell.
 */
public class CALNabatPointsHistoryYearlyTableUsedTextView extends AppCompatTextView {
    public CALNabatPointsHistoryYearlyTableUsedTextView(Context context, String text, int usedPointValue) {
        super(context);
        applyStyle();

        // For example, text "1,200" with a used value of 1200 becomes "-1,200". Text that already
        // contains "-", or a used value of 0, is left unchanged. A null text would fail here.
        if (usedPointValue != 0 && !text.contains("-")){
            text = "-" + text;
        }
        setText(text);
    }

    private void applyStyle(){
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
        layoutParams.weight = 1.0f;
        setGravity(Gravity.RIGHT);
        setLayoutParams(layoutParams);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_light_aaa));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setTextColor(getContext().getColor(R.color.black));
    }
}
