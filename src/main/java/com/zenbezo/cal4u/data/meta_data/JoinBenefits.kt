package com.zenbezo.cal4u.data.meta_data

/**
 * benefit may be null; image and title must be non-null strings.
 */
data class JoinBenefits(
    private var image: String,
    private var title: String,
    private var benefit: List<Benefit>? = null
) {
}
