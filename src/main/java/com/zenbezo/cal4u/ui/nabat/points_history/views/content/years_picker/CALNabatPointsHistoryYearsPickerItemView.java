/*
 * The constructor inflates the layout into this view and appends a horizontal row to its root,
 * which must be a LinearLayout. Each call to initialize rebuilds that row from the view model's
 * years, with one equal-width text per entry, bold when it equals currentYear and light otherwise.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.years_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ItemNabatPointsRecyclerHistoryYearsPickerBinding;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * A row of years to pick the points history period from. Each entry shows the year of its date;
 * the current one is bold, and a tap on another reports that entry's date.
 */
public class CALNabatPointsHistoryYearsPickerItemView extends FrameLayout {

    public interface OnYearClickListener {
        void onYearClicked(String year);
    }

    public ItemNabatPointsRecyclerHistoryYearsPickerBinding binding;
    public LinearLayout yearsRow;

    public CALNabatPointsHistoryYearsPickerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ItemNabatPointsRecyclerHistoryYearsPickerBinding.inflate(LayoutInflater.from(context), this, true);
        yearsRow = new LinearLayout(context);
        yearsRow.setOrientation(LinearLayout.HORIZONTAL);
        ((LinearLayout) binding.getRoot()).addView(yearsRow);
    }

    public void initialize(CALNabatPointsHistoryYearsPickerItemViewModel viewModel, String currentYear, OnYearClickListener listener) {
        // Cleared first so repeated calls do not stack texts; a null view model or years list
        // leaves the row empty.
        yearsRow.removeAllViews();
        if (viewModel == null || viewModel.getYears() == null) {
            return;
        }
        // 12dp in pixels, used on all four sides.
        int padding = (int) CALUtils.convertDpToPixel(12f);
        for (String year : viewModel.getYears()) {
            TextView yearText = new TextView(getContext());
            // "2024-05-17" is shown as "2024".
            yearText.setText(year != null && year.length() >= 4 ? year.substring(0, 4) : year);
            yearText.setGravity(Gravity.CENTER);
            yearText.setPadding(padding, padding, padding, padding);
            // Compares the full entry, so currentYear must be in the same form as the entries, not
            // the four-digit text shown.
            boolean isCurrent = year != null && year.equals(currentYear);
            Typeface typeface = ResourcesCompat.getFont(getContext(), isCurrent ? R.font.ploni_bold_aaa : R.font.ploni_light_aaa);
            yearText.setTypeface(typeface);
            yearText.setOnClickListener(v -> {
                // A tap on the current entry, or with no listener, does nothing; otherwise the
                // full entry is reported, not the shortened text.
                if (!isCurrent && listener != null) {
                    listener.onYearClicked(year);
                }
            });
            // Zero width with weight 1 splits the row evenly, so four entries get a quarter each.
            yearsRow.addView(yearText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
