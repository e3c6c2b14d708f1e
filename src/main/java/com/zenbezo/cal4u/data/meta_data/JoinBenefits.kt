/*
 * Holds an image and title with an optional benefit list, null by default.
 */
package com.zenbezo.cal4u.data.meta_data

data class JoinBenefits(
    var image: String,
    var title: String,
    var benefit: List<Benefit>? = null
) {
}
