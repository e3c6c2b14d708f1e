/*
 * Holds the data for one selection grid: the circle item models in display order, the grid type
 * that sets the column count, and the start index. The two-argument constructor sets startIndex to
 * -1, which makes the grid show every circle as selected at first; otherwise only the circle at
 * startIndex starts selected.
 */
package com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.grid_view;

import com.zenbezo.cal4u.ui.custom_views.grid_view_circle_options.view_models.CALSelectionCircleViewModel;

import java.util.ArrayList;

public class CALSelectionCircleGridViewModel {
    public ArrayList<CALSelectionCircleViewModel> items;
    public CALSelectionGridCirclesTypes type;
    public int startIndex;

    public CALSelectionCircleGridViewModel(
            ArrayList<CALSelectionCircleViewModel> items,
            CALSelectionGridCirclesTypes type) {
        this.items = items;
        this.type = type;
        this.startIndex = -1;
    }

    public CALSelectionCircleGridViewModel(
            ArrayList<CALSelectionCircleViewModel> items,
            CALSelectionGridCirclesTypes type,
            int startIndex) {
        this.items = items;
        this.type = type;
        this.startIndex = startIndex;
    }

    public ArrayList<CALSelectionCircleViewModel> getItems() {
        return items;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public CALSelectionGridCirclesTypes getType() {
        return type;
    }
}
