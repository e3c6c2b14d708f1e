package test.hcesdk.mpay.monthpicker;

import android.content.Context;

import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel;

import java.util.List;

/**
 * Month picker view events: the current month tapped (opens the dialog) or a neighbour month chosen.
 */
public interface MonthPickerViewListener {
    /**
     * listener receives the position picked in the dialog opened for the current month.
     */
    void onCurrentMonthClicked(Context context, List<MonthModel> items, String month, String year, MonthPickerListener listener);

    void onMonthClicked(int position, Context context);
}
