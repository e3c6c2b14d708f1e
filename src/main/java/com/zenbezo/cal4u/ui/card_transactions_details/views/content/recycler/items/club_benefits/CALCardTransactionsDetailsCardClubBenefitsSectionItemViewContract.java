/*
 * Callbacks a club-benefits list item raises when each of its buttons is tapped; the points-status
 * one also passes the tapped campaign points entry.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits;

import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;

public interface CALCardTransactionsDetailsCardClubBenefitsSectionItemViewContract {

    void onBenefitsClicked();
    void onBusinessPartnerClicked();
    void onInterestsClicked();
    void onCardDetailsClicked();
    void onDigitalPagesClicked();
    void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints gemelPoints);
}
