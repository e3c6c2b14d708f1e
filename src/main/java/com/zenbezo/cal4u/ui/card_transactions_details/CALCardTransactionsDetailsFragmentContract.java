/*
 * Declares the actions that the card transactions details screen can ask its implementer to
 * perform: opening other screens, dialogs and web pages, fetching card data, and sending analytics
 * notifications. The interface holds no state and sets no call order. Each method carries only the
 * data the implementer needs, such as a card identifier, a URL, a message and status pair, or the
 * selected data item.
 */
package com.zenbezo.cal4u.ui.card_transactions_details;

import android.view.View;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;

public interface CALCardTransactionsDetailsFragmentContract
{
    void changeTopBarColor(int fragmentsEnum);

    void exitActivity();

    void displayDebitReasonPopup(String reason);

    void openChoiceStatus(String selectedCardUniqueID);

    void openSearchTransactionsScreen();

    void openCardDetails();
    void openWaitingTransaction(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem authDetalisItem);

    void openStatusMoreDetailsDialog(String message, String status);

    void openForecastMonthlyDialog();

    void openPointsStatus(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints item);

    /**
     * Unlike the open methods, this and requestCardInterests take no arguments and ask for data to
     * be fetched rather than for a screen to be shown.
     */
    void requestCardDetails();

    void openTransactionInfo(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transactionBinding);

    /**
     * These four only report user actions for analytics; of them, only the benefits-link call
     * passes data, which is the clicked link.
     */
    void notifyCardChangedForAnalytics();
    void notifyMonthChangedForAnalytics();
    void notifyOrderCardClickedForAnalytics();
    void notifyBenefitsLinkClickedForAnalytics(String link);

    void openBankAccountChooser();

    void openOperationsMenu(View more);

    void openChoiceRedemption();

    void openEditHhk();

    void openDigitalPages();

    void openBusinessPartnerPage(CALInitUserData.CALInitUserDataResult.Card.BusinessPartner businessPartner);

    void requestCardInterests();

    void onBannerClicked(CALMetaDataGeneralData.MenuObject selectedBanner);

    void openExternalPage(String url);

    void openWebViewActivity(String url);
}
