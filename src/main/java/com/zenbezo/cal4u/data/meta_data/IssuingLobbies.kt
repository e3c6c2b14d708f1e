/*
 * Wraps the list of issuing lobbies as one top-level object.
 */
package com.zenbezo.cal4u.data.meta_data

data class IssuingLobbies(
    var issuingLobby: List<IssuingLobby>
) {
}
