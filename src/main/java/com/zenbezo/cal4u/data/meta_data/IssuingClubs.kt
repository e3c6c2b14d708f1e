package com.zenbezo.cal4u.data.meta_data

/**
 * Wraps the list of issuing clubs as one top-level object.
 */
data class IssuingClubs(var issuingClub: List<IssuingClub>)
