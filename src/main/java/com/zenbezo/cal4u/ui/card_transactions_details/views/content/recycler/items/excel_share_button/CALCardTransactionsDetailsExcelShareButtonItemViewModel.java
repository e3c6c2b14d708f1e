package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.excel_share_button;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

/**
 * Holds no state of its own; only its type sets this item apart from the other transaction-detail
 * items.
 */
public final class CALCardTransactionsDetailsExcelShareButtonItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    /**
     * Instantiates a new Cal card transactions details excel share button item view model.
     */
    public CALCardTransactionsDetailsExcelShareButtonItemViewModel() {
    }
}
