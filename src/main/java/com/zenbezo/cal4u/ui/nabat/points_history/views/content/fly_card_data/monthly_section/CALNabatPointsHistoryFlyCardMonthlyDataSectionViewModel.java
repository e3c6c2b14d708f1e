/*
 * Holds the title, the campaign number and the month list that the monthly section view renders.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.fly_card_data.monthly_section;

import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardMonthlyPointsModel;

import java.util.ArrayList;

public class CALNabatPointsHistoryFlyCardMonthlyDataSectionViewModel {

    public String title;
    /**
     * Returned as-is by getMonthsData and may be null, which the section view treats like an empty
     * list.
     */
    public ArrayList<CALNabatPointsHistoryCardMonthlyPointsModel> monthsData;

    /**
     * Read by the section view to choose the dropbox icon state and the empty-state text.
     */
    public final int campaignNum;

    public CALNabatPointsHistoryFlyCardMonthlyDataSectionViewModel(String title, int campaignNum, ArrayList<CALNabatPointsHistoryCardMonthlyPointsModel> monthsData) {
        this.title = title;
        this.monthsData = monthsData;
        this.campaignNum = campaignNum;
    }

    public int getCampaignNum() {
        return campaignNum;
    }

    public ArrayList<CALNabatPointsHistoryCardMonthlyPointsModel> getMonthsData() {
        return monthsData;
    }

    public String getTitle() {
        return title;
    }
}
