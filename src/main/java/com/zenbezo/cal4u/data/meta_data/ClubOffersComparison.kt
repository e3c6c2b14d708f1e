package com.zenbezo.cal4u.data.meta_data

/**
 * Pairs a title with the offer codes that are compared under it.
 */
data class ClubOffersComparison(
    var title: String,
    var offerCodes: List<OfferCodes>
) {
}
