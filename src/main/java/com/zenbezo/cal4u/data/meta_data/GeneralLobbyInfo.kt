/*
 * Carries a lobby's image, legal remark, type and title, each optional and null by default.
 */
package com.zenbezo.cal4u.data.meta_data

data class GeneralLobbyInfo(
    var image: String? = null,
    var legalRemark: String? = null,
    var lobbyType: String? = null,
    var title: String? = null
) {
}
