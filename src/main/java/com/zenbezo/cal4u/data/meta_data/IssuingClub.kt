package com.zenbezo.cal4u.data.meta_data

/**
 * Only clubMainBenefits, clubOffersComparison, clubOffers and cashBack may be null; the other
 * lists must be present, possibly empty.
 */
data class IssuingClub(
    private var clubNum: Int,
    private var clubName: String,
    private var isPresentDigitalComponent: Boolean,
    private var qA: List<Qa>,
    private var legalRemarks: List<LegalRemarks>,
    private var clubBenefits: List<ClubBenefits>,
    private var clubMainBenefits: List<ClubMainBenefits>? = null,
    private var banner: List<Banner>,
    private var joinBenefits: List<JoinBenefits>,
    private var generalTexts: List<GeneralTexts>,
    private var clubOffersComparison: List<ClubOffersComparison>? = null,
    private var clubOffers: List<ClubOffers>? = null,
    private var cashBack: List<CashBack>? = null
) {
}
