package com.zenbezo.cal4u.data.meta_data

/**
 * Every field defaults to null, so an empty instance is valid.
 */
data class GeneralLobbyInfo(
    private var image: String? = null,
    private var legalRemark: String? = null,
    private var lobbyType: String? = null,
    private var title: String? = null
) {
}
