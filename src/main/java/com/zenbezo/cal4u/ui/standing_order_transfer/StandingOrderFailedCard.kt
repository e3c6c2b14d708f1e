/*
 * Bundles three strings, the last four card digits, a company name and a message, as one immutable
 * value.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer

data class StandingOrderFailedCard(
    val last4Digits: String,
    val companyName: String,
    val message: String
)
