/*
 * Builds the yearly table view model for the fragment from the points model the chosen card holds
 * for the selected year.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.logic;

import com.zenbezo.cal4u.data.view_models.nabat.CALNabatPointsHistoryViewModel;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardYearlyPointsModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table.CALNabatPointsHistoryYearlyTableItemViewModel;

public class CALNabatPointsHistoryFragmentLogic {

    public CALNabatPointsHistoryViewModel viewModel;


    public CALNabatPointsHistoryFragmentLogic(CALNabatPointsHistoryViewModel viewModel){
        this.viewModel = viewModel;
    }

    public CALNabatPointsHistoryYearlyTableItemViewModel getYearlyTableViewModel(){
        CALNabatPointsHistoryCardYearlyPointsModel pointsModel = viewModel.getChosenCard().getCardPointsModel(viewModel.getCurrentYear());
        // Returns null when the chosen card has no points model stored under the selected year
        // string.
        return pointsModel==null ? null : new CALNabatPointsHistoryYearlyTableItemViewModel(pointsModel);
    }
}
