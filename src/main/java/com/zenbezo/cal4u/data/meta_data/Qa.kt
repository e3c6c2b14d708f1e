/*
 * Pairs a title with a mutable QaItem list; qa returns that same list.
 */
package com.zenbezo.cal4u.data.meta_data

data class Qa(
    val title: String,
    val qA: MutableList<QaItem>
) {
    val qa: MutableList<QaItem> get() = qA
}
