/*
 * Callbacks the points history fragment uses to ask its host to load the chosen card's history,
 * open the points exchange screen or handle a link.
 */
package com.zenbezo.cal4u.ui.nabat.points_history;

import com.zenbezo.cal4u.data.nabat.CALGetPointsHistoryData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;

public interface CALNabatPointsHistoryFragmentContract {
    void getPointsHistoryDataForChosenCard();
    void openExchangeElAlPointsActivity(String elAlUserId, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints);
    void onLinkClicked(CALGetPointsHistoryData.CALGetPointsHistoryDataResult.LinkComment linkComment);
}
