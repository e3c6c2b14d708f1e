package com.zenbezo.cal4u.data.meta_data

/**
 * All three lists default to null, so any may be missing.
 */
data class IssuingLobby(
    private var category: List<Category>? = null,
    private var clubs: List<Club>? = null,
    private var generalLobbyInfo: List<GeneralLobbyInfo>? = null
) {
}
