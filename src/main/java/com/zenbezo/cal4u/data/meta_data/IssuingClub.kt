/*
 * Describes one issuing club: its number, name, digital-component flag and the lists of content
 * shown for it, several of which may be null.
 */
package com.zenbezo.cal4u.data.meta_data

data class IssuingClub(
    var clubNum: Int,
    var clubName: String,
    var isPresentDigitalComponent: Boolean,
    private var qA: List<Qa>,
    var legalRemarks: List<LegalRemarks>,
    var clubBenefits: List<ClubBenefits>,
    var clubMainBenefits: List<ClubMainBenefits>? = null,
    var banner: List<Banner>,
    var joinBenefits: List<JoinBenefits>,
    var generalTexts: List<GeneralTexts>,
    var clubOffersComparison: List<ClubOffersComparison>? = null,
    var clubOffers: List<ClubOffers>? = null,
    var cashBack: List<CashBack>? = null
) {
    /**
     * Exposes the private qA list under the name qa, with no setter.
     */
    val qa: List<Qa> get() = qA
}
