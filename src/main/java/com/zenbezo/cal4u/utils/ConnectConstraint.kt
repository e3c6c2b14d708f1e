/*
 * Immutable record linking one side of an element, by ID, to another element's side.
 */
package com.zenbezo.cal4u.utils

data class ConnectConstraint(val startID: Int, val startSide: Int, val endID: Int, val endSide: Int)
    : ConstraintInstructions
