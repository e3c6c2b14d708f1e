package com.zenbezo.cal4u.data.meta_data

/**
 * One line of a join-benefits block.
 */
data class Benefit(
    val benefit: String?
)
