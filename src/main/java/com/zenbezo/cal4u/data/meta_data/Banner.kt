package com.zenbezo.cal4u.data.meta_data

/**
 * Top banner of a club page: background (an image URL or a colour such as "#RRGGBB"), the club's
 * card image, its name and a text, both drawn in textColor.
 */
data class Banner(
    val background: String?,
    val image: String?,
    val clubName: String?,
    val text: String?,
    val textColor: String?
)
