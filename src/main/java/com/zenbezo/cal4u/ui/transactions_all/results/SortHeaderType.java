/*
 * Lists the sort orders the results logic dispatches on, with date as its fallback.
 */
package com.zenbezo.cal4u.ui.transactions_all.results;

public enum SortHeaderType {
   DATE, AMOUNT_HIGH_TO_LOW, AMOUNT_LOW_TO_HIGH, TYPE, CURRENCY, ALPHABETICALLY
}
