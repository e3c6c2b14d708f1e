package test.hcesdk.mpay.monthpickerdialog;

import test.hcesdk.mpay.listeners.MonthSelectionListener;

/**
 * The month picker logic as the month dialog's host.
 */
public interface MonthPickerDialogHost extends MonthSelectionListener {
}
