package test.hcesdk.mpay.listeners;

import android.content.Context;

import com.zenbezo.cal4u.ui.custom_views.monthpicker.models.MonthModel;

import java.util.List;

/**
 * Turns the month and year chosen in the month dialog into a position in the months list.
 */
public interface MonthSelectionListener {
    /**
     * Returns the position in months that matches the chosen month and year.
     */
    int onSelectMonthFromDialog(String month, String year, List<MonthModel> months, Context context);
}
