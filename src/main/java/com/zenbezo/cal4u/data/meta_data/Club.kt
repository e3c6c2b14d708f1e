package com.zenbezo.cal4u.data.meta_data

/**
 * A club card offered in the clubs lobby, with its comments, the category codes it belongs to and
 * the link of its club page.
 */
data class Club(
    val title: String,
    val image: String?,
    val issuingBottonText: String?,
    val comments: List<Comment>?,
    val categories: List<ClubCategory>?,
    val clubPageLink: String?
) {
    /**
     * Its code is matched against Category.code to place the club under a tab.
     */
    data class ClubCategory(
        val categoryCode: Int?
    )
}
