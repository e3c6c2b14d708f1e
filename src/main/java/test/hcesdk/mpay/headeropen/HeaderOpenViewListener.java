/*
 * Calls go one way, from the header to its implementer, and all return void.
 */
package test.hcesdk.mpay.headeropen;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;

/**
 * Actions of the open header of the card transactions screen.
 */
public interface HeaderOpenViewListener {
    void openTransactionSearch();

    void openBankAccountChooser();

    /**
     * A banner tap passes the banner together with its menu object.
     */
    void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj banner);

    void onImmediateChargesClicked();

    void showDebitReasonPopup(String debitReason);

    void closeWizard();

    void onCardChanged(int position);
}
