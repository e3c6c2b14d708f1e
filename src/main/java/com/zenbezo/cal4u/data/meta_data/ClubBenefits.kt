package com.zenbezo.cal4u.data.meta_data

/**
 * The card benefits strip of a club page.
 */
data class ClubBenefits(
    val benefits: List<Benefits?>,
    val title: String? = null
)
