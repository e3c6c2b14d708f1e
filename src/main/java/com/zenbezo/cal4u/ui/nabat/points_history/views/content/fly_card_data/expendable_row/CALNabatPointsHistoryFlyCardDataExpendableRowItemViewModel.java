/*
 * View model for one expandable month row. It keeps the month's points model and passes that
 * month's total points to the parent class as the row amount. hideDropboxIcon stays false unless
 * set, and lets the row view hide its left icon.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.expendable_row;

import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardMonthlyPointsModel;
import com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.row.CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel;

public class CALNabatPointsHistoryFlyCardDataExpendableRowItemViewModel extends CALNabatPointsHistoryFlyCardDataSectionRowItemViewModel {
    public CALNabatPointsHistoryCardMonthlyPointsModel monthData;
    public boolean hideDropboxIcon;

    public CALNabatPointsHistoryFlyCardDataExpendableRowItemViewModel(String text, CALNabatPointsHistoryCardMonthlyPointsModel monthDataModel) {
        // monthDataModel must be non-null, since its total points are read here before the model
        // is stored.
        super(text, monthDataModel.getTotalPoints());
        monthData = monthDataModel;
    }

    public CALNabatPointsHistoryCardMonthlyPointsModel getMonthData() {
        return monthData;
    }

    public boolean isHideDropboxIcon() {
        return hideDropboxIcon;
    }

    public void setHideDropboxIcon(boolean hideDropboxIcon) {
        this.hideDropboxIcon = hideDropboxIcon;
    }
}
