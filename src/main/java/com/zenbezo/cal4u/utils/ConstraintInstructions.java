/*
 * Declares no members, so any class may implement it as a plain marker type.
 */
package com.zenbezo.cal4u.utils;

public interface ConstraintInstructions {
}
