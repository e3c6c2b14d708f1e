/*
 * Holds an image and title with an optional list of comments, null by default.
 */
package com.zenbezo.cal4u.data.meta_data

data class GeneralTexts(
    var image: String,
    var title: String,
    var comments: List<GeneralTextsComment>? = null
) {
}
