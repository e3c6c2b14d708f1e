package com.zenbezo.cal4u.data.meta_data

/**
 * Cash-back offer of a club page, given by a partner.
 */
data class CashBack(
    val partner: Partner?
)
