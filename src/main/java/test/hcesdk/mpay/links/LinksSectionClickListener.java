package test.hcesdk.mpay.links;

import test.hcesdk.mpay.benefits.ClubBenefitsSectionListener;

/**
 * The club benefits links listener as the card transactions adapter hands it out.
 */
public interface LinksSectionClickListener extends ClubBenefitsSectionListener {
}
