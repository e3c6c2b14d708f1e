/*
 * Declares the callbacks a collapsing cards pager view raises to its host: opening the chooser and
 * search, scrolling, exiting, showing a debit reason popup and handling banner clicks.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.views;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

public interface CALCardsPagerCollapsingViewContract {

    void openBankAccountChooser();

    void openTransactionSearch();

    void scrollToImmediateCharges();

    void exitActivity();

    void showDebitReasonPopup(String debitUserMassageDisplay);

    void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject);
}
