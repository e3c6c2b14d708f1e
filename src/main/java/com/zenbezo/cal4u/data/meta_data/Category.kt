package com.zenbezo.cal4u.data.meta_data

/**
 * A category tab of the clubs lobby; its code selects the clubs whose categories hold it.
 */
data class Category(
    val code: Int?,
    val description: String?
)
