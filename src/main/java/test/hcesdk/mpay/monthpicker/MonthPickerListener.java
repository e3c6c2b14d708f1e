package test.hcesdk.mpay.monthpicker;

import test.hcesdk.mpay.listeners.MonthIndexSelectionListener;

/**
 * The month picker view as the picker logic hands it to the month dialog.
 */
public interface MonthPickerListener extends MonthIndexSelectionListener {
}
