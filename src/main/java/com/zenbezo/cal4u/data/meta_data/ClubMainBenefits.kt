/*
 * Holds a titled list of benefits, each with an optional image, a title and a description.
 */
package com.zenbezo.cal4u.data.meta_data

data class ClubMainBenefits(
    var title: String,
    private var benefits: List<Benefits>
) {
    fun getBenefits() = benefits

    data class Benefits(
        var image: String?,
        var title: String,
        var description: String
    ) {
    }
}
