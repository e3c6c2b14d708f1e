/*
 * Callback contract for a card transactions details screen. It carries scroll events, adds and
 * removes sticky header sections, reports marketing strip clicks, closes and visibility, and asks
 * the implementer to open dialogs or activities for statuses, approvals, transactions, forecasts
 * and debit reasons. All methods return void, so every effect lives in the implementing class, and
 * the interface carries only the data objects each event needs.
 */
package test.hcesdk.mpay.transactions;

import android.view.View;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;

import java.util.Date;

public interface CardTransactionsDetailsListener {

    void onStartScrolling();

    /**
     * Receives an int scroll offset when scrolling ends; onStartScrolling has no argument.
     */
    void onDoneScrolling(int scrollX);

    void onScroll(int velocity);

    /**
     * Gets the bank account section view model to pin; the matching remove method takes no
     * argument, so the implementer must track what it added.
     */
    void addBankAccountStickySection(CALCardTransactionsDetailsBankAccountSectionItemViewModel bankAccountSectionItemViewModel);

    void removeBankAccountStickHeader();

    /**
     * Remove and add for the immediate debit section take no arguments.
     */
    void removeImmediateDebitSectionToStickyHeaders();

    void addImmediateDebitSectionToStickyHeaders();

    void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType);

    void onMarketingStripCloseBtnClicked(CALCardTransactionsDetailsMarketingStripItemViewModel marketingStripItemViewModel);

    /**
     * Passes the strip's item View itself, not a view model.
     */
    void onMarketingStripViewHolderVisible(View itemView);

    void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaignPoints);

    void onKidsAllocationError(String messageToDisplay);

    void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card);

    void onEditHhkClicked();

    /**
     * Receives the title, body and link as three separate strings, in that order.
     */
    void openStatusMoreDetailsDialog(String statusMoreDetailsTitle, String statusMoreDetailsBody, String statusMoreDetailsLink);

    void onTitleMoreInfoClicked();

    void openTransactionsApprovalActivity(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem authDetalisItem);

    void openTransactionDetailsActivity(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transactions);

    void openMonthlyForecastDialog();

    void onTransactionsReportShareButtonClicked();

    void onBusinessPartnerClicked();

    void onCardDetailsClicked();

    void onSpreadDebitButtonClicked();

    void openDebitReasonDialog(String debitReason);

    /**
     * Passes the chosen month as a Date.
     */
    void newMonthSelected(Date selectedDate);

    void openChoiceStatusActivity();

    void openChoiceRedemptionActivity();

    void onInterestsClicked();

    void onDigitalPagesClicked();

    void onNoTransactions();

    /**
     * Receives the benefits address as a plain string.
     */
    void onBenefitsButtonClicked(String benefitsURL);
}
