package com.zenbezo.cal4u.data.meta_data

/**
 * One card benefit of a club page; tapping it follows link as linkType says (ExternalBrowser,
 * NativeRouting, ...).
 */
data class Benefits(
    val title: String?,
    val description: String?,
    val background: String?,
    val image: String?,
    val link: String?,
    val linkType: String?
)
