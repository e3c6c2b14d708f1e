/*
 * Enumerates three card-selection modes for filters: ALL, ONE and OTHER.
 */
package com.zenbezo.cal4u.data.filter;

public enum CardsType {
    ALL,
    ONE,
    OTHER
}
