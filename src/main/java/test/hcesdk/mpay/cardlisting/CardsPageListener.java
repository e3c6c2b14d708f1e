/*
 * Callback contract for the cards page. It inherits the card-position callbacks of the cards pager
 * view and adds four events: a debit-reason popup with a description, a side-margin value, a
 * banner click with its menu section, and an immediate-charges click.
 */
package test.hcesdk.mpay.cardlisting;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.CALCardsPagerView;

/**
 * Listener for events of the cards page.
 */
public interface CardsPageListener extends CALCardsPagerView.CardPositionListener {
    void showDebitReasonPopup(String description);
    void notifySideMarginValue(int sideMarginPixels);
    void onBannerClicked(CALMetaDataGeneralData.MenuObject sectionInfo, CALMetaDataGeneralData.BannersForAppObj banner);
    void onImmediateChargesClicked();
}
