package com.zenbezo.cal4u.data.meta_data

/**
 * All fields are private, yet equals, hashCode and toString still use them.
 */
data class ClubMainBenefits(
    private var title: String,
    private var benefits: List<Benefits>
) {
    data class Benefits(
        private var image: String?,
        private var title: String,
        private var description: String
    ) {
    }
}
