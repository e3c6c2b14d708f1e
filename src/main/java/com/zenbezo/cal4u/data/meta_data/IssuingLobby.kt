/*
 * Groups a lobby's categories, clubs and general info, where each list may be null.
 */
package com.zenbezo.cal4u.data.meta_data

data class IssuingLobby(
    var category: List<Category>? = null,
    var clubs: List<Club>? = null,
    var generalLobbyInfo: List<GeneralLobbyInfo>? = null
) {
}
