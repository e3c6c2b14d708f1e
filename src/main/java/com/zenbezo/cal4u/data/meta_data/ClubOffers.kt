package com.zenbezo.cal4u.data.meta_data

/**
 * Groups offer codes under a title together with one closing remark.
 */
data class ClubOffers(
    var title: String,
    var offerCodes: List<OfferCodes2>,
    var remark: String
) {
}
