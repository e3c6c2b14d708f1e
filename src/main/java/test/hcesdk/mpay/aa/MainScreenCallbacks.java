/*
 * Declares every action that a screen's host must handle. These cover opening pages, dialogs,
 * menus and web views for cards, transactions, points, banners and business partners. They also
 * cover requesting card details and interests, reporting analytics events, recolouring the top bar
 * and exiting the activity. Most methods carry no data, and the rest take objects from the CAL
 * data result types or plain strings.
 */
package test.hcesdk.mpay.aa;

import android.view.View;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;

public interface MainScreenCallbacks {
    /**
     * Receives both the menu entry and the banner object, so the handler gets both at once.
     */
    void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj banner);

    void onSpreadDebitButtonClicked(CALInitUserData.CALInitUserDataResult.Card card);

    void openBankAccountChooser();

    void openBusinessPartnerPage(CALInitUserData.CALInitUserDataResult.Card.BusinessPartner businessPartner);

    void exitActivity();

    void changeTopBarColor(int color);

    void openCardDetails();

    void requestCardDetails();

    void requestCardInterests();

    void notifyCardChangedForAnalytics();

    void openForecastMonthlyDialog();

    void openOperationsMenu(View view);

    void openMorInfoPopUpActivity();

    void openSearchTransactionsScreen();

    void onTransactionReportShareButtonClicked();

    /**
     * Takes a transaction from the card transactions details result, not a pending clearance item.
     */
    void openTransactionInfo(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);

    /**
     * Takes a pending authorisation item from the clearance result, unlike openTransactionInfo,
     * which takes a completed transaction.
     */
    void openWaitingTransaction(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem authDetalisItem);

    void notifyBenefitsLinkClickedForAnalytics(String linkType);

    void openEditHhk();

    void openChoiceStatus(String linkType);

    void openChoiceRedemption();

    void openExternalPage(String link);

    void openDigitalPages();

    void onNoTransactions();

    void openPointsStatus(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints);

    void displayDebitReasonPopup(String debitTypeDialogMessage);

    void openWebViewActivity(String url, String title);

    /**
     * Takes three strings, a link type, a URL and an error code, and leaves all handling to the
     * implementer.
     */
    void openStatusMoreDetailsDialog(String linkType, String url, String errorCode);
}
