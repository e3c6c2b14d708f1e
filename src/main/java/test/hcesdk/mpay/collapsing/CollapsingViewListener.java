/*
 * Callbacks from the collapsed cards pager header to its screen; a banner click passes the menu
 * object first, then the banner.
 */
package test.hcesdk.mpay.collapsing;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

/**
 * Actions of the collapsed cards pager header.
 */
public interface CollapsingViewListener {
    void exitActivity();

    void scrollToImmediateCharges();

    void openTransactionSearch();

    void openBankAccountChooser();

    void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj banner);

    void showDebitReasonPopup(String popupText);
}
