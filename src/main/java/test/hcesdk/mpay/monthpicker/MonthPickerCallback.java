package test.hcesdk.mpay.monthpicker;

/**
 * The month picker view listener as the month picker logic implements it.
 */
public interface MonthPickerCallback extends MonthPickerViewListener {
}
