package com.zenbezo.cal4u.data.meta_data

/**
 * Holds OfferCodes2 entries, the Parcelable variant, not plain OfferCodes.
 */
data class ClubOffers(
    private var title: String,
    private var offerCodes: List<OfferCodes2>,
    private var remark: String
) {
}
