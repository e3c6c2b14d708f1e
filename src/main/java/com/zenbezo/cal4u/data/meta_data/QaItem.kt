package com.zenbezo.cal4u.data.meta_data

/**
 * One question of a club page's Q&A; the answer is HTML.
 */
data class QaItem(
    val question: String?,
    val answer: String?
)
