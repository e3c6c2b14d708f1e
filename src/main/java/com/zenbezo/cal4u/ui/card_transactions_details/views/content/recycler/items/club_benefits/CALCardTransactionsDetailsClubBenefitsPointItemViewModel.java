/*
 * Carries the display name, the units string and a campaign points record for one points row. The
 * point item view reads only name and units; campaignPoints is exposed only through
 * getCampaignPoints. The fields are public, so they can change after construction.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;

public class CALCardTransactionsDetailsClubBenefitsPointItemViewModel
{
    public String name;
    public String units;
    public CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints;

    public CALCardTransactionsDetailsClubBenefitsPointItemViewModel(String name, String units, CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints)
    {
        this.name = name;
        this.units = units;
        this.campaignPoints = campaignPoints;
    }

    public CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints getCampaignPoints()
    {
        return campaignPoints;
    }

    public String getName()
    {
        return name;
    }

    public String getUnits()
    {
        return units;
    }
}
