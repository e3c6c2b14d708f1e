/*
 * Callbacks the open header raises for search, bank account choice, closing, switching card by
 * index, immediate charges, a keyed debit-reason popup and banner taps.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.header.open;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public interface CALCardTransactionsDetailsHeaderOpenViewContract {

    void openTransactionSearch();

    void openBankAccountChooser();

    void closeWizard();

    void onCardChanged(int cardIndex);

    void onImmediateChargesClicked();

    void showDebitReasonPopup(String key);

    void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject);
}
