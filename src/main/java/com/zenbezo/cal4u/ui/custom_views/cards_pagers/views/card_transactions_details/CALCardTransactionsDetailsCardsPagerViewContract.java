/*
 * Adds callbacks to the pager's card position listener: an immediate charges click, a side margin
 * value, a debit reason popup and a banner click, all handled by whoever implements it.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.card_transactions_details;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.CALCardsPagerView;

public interface CALCardTransactionsDetailsCardsPagerViewContract extends CALCardsPagerView.CardPositionListener {

    void onImmediateChargesClicked();

    void notifySideMarginValue(int value);

    void showDebitReasonPopup(String debitUserMassageDisplay);

    void onBannerClicked(CALMetaDataGeneralData.MenuObject bannerObject);
}
