package test.hcesdk.mpay.nabat;

import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;

/**
 * What the points history fragment asks of its host activity.
 */
public interface CALNabatPointsHistoryFragmentListener {
    void getPointsHistoryDataForChosenCard();

    /**
     * Passes the selected card's unique ID and the campaign points to exchange.
     */
    void openExchangeElAlPointsActivity(String selectedCardUniqueId, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints);

    void openStatusMoreDetailsDialog(String title, String content, String actionLabel);
}
