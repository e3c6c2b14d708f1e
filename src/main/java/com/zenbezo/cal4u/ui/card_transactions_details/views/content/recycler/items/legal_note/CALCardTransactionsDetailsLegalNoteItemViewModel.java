/*
 * Immutable-by-convention item holder that carries a single legal note string for a row of the
 * transactions details list, read back through its getter.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;

public class CALCardTransactionsDetailsLegalNoteItemViewModel extends CALCardTransactionsDetailsItemViewModel {

    public String legalNoteText;

    public CALCardTransactionsDetailsLegalNoteItemViewModel(String legalNoteText) {
        this.legalNoteText = legalNoteText;
    }

    public String getLegalNoteText() {
        return legalNoteText;
    }
}
