/*
 * Callback interface through which the transactions list reports scrolling, item clicks and
 * sticky-header changes to its host. Scroll callbacks pass the vertical offset while moving and an
 * int marker once scrolling stops. Item callbacks pass the clicked data object where one exists,
 * such as a transaction, a pending authorization or a selected month.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;

import java.util.Date;

public interface CALCardTransactionsDetailsContentRecyclerViewListener
{
    void onScroll(int yScroll);

    void onStartScrolling();

    void onDoneScrolling(int markOfType);

    void onCardDetailsClicked();

    void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints item);

    void onInterestsClicked();

    void onTitleMoreInfoClicked();

    void onBenefitsButtonClicked();

    void onDigitalPagesClicked();

    void onEditHhkClicked();

    void onBusinessPartnerClicked();

    void newMonthSelected(Date date);

    void openChoiceStatusActivity();

    void openChoiceRedemptionActivity();

    void openStatusMoreDetailsDialog(String message, String status);

    void openDebitReasonDialog(String reason);

    void openTransactionDetailsActivity(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);

    void openTransactionsApprovalActivity(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem authDetalisItem);

    void openMonthlyForecastDialog();

    /**
     * These add and remove pairs let the host keep its sticky headers in step with the sections on
     * screen; the bank-account add passes that section's view model.
     */
    void addImmediateDebitSectionToStickyHeaders();

    void removeImmediateDebitSectionToStickyHeaders();

    void addBankAccountStickySection(CALCardTransactionsDetailsBankAccountSectionItemViewModel bankAccountSectionItemViewModel);

    void removeBankAccountStickHeader();
}
