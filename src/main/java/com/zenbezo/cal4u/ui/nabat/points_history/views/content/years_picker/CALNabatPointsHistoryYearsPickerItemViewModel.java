package com.zenbezo.cal4u.ui.nabat.points_history.views.content.years_picker;

import java.util.ArrayList;

/**
 * The dates the points history years picker offers, newest first, in the server's dashed format.
 */
public class CALNabatPointsHistoryYearsPickerItemViewModel {
    public ArrayList<String> years;

    /**
     * Kept as given; a null list makes the picker show no entries.
     */
    public CALNabatPointsHistoryYearsPickerItemViewModel(ArrayList<String> years) {
        this.years = years;
    }

    public ArrayList<String> getYears() {
        return years;
    }
}
