package test.hcesdk.mpay.monthdialog;

import test.hcesdk.mpay.monthpicker.MonthPickerListener;

/**
 * The month dialog's selection listener as the month picker view implements it.
 */
public interface MonthDialogSelectionListener extends MonthPickerListener {
}
