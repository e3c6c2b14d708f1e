/*
 * Immutable value pairing a starting ID with a starting side, usable as ConstraintInstructions.
 */
package com.zenbezo.cal4u.utils

data class DisconnectConstraint(val startID: Int, val startSide: Int) : ConstraintInstructions
