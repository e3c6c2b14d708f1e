package com.zenbezo.cal4u.data.meta_data

/**
 * Uses plain OfferCodes, whose fields may all be null.
 */
data class ClubOffersComparison(
    private var title: String,
    private var offerCodes: List<OfferCodes>
) {
}
