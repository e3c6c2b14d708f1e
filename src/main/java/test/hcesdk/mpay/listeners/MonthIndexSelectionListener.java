package test.hcesdk.mpay.listeners;

/**
 * Told the position of the month chosen in the month picker dialog.
 */
public interface MonthIndexSelectionListener {
    /**
     * position is the chosen month's index in the picker's months list.
     */
    void onSelectMonthFromDialog(int position);
}
