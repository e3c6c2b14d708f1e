/*
 * Wraps one yearly points model so the yearly table view can read its monthly rows.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table;

import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardYearlyPointsModel;

public class CALNabatPointsHistoryYearlyTableItemViewModel {

    public CALNabatPointsHistoryCardYearlyPointsModel tableModel;

    public CALNabatPointsHistoryYearlyTableItemViewModel(CALNabatPointsHistoryCardYearlyPointsModel tableModel){
        this.tableModel = tableModel;
    }

    /**
     * The table view iterates this model's monthly data, so the model must not be null when the
     * table is built.
     */
    public CALNabatPointsHistoryCardYearlyPointsModel getTableModel() {
        return tableModel;
    }
}
