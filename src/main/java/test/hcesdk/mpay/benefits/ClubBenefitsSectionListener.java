/*
 * Callbacks from a card's club benefits section to its screen, one for each link, each carrying
 * what that link needs, if anything.
 */
package test.hcesdk.mpay.benefits;

import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;

/**
 * Links of the club benefits section of a card.
 */
public interface ClubBenefitsSectionListener {
    void onBenefitsClicked(String benefit);

    void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints);

    void onDigitalPagesClicked();

    void onCardDetailsClicked();

    void onInterestsClicked();

    void onBusinessPartnerClicked();
}
