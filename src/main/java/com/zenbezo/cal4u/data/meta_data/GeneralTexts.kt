package com.zenbezo.cal4u.data.meta_data

/**
 * comments may be absent; image and title are always required.
 */
data class GeneralTexts(
    private var image: String,
    private var title: String,
    private var comments: List<GeneralTextsComment>? = null
) {
}
