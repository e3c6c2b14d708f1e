package com.zenbezo.cal4u.data.meta_data

/**
 * Holds a partner's image and discount text, readable only through the two getters.
 */
data class Partner(
    private var image: String,
    private var discount: String
) {
    fun getImage() = image
    fun getDiscount() = discount
}
