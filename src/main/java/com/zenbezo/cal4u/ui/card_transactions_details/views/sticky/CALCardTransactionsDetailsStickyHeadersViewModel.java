/*
 * Empty class with no state or behaviour of its own.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.sticky;

public class CALCardTransactionsDetailsStickyHeadersViewModel {
}
