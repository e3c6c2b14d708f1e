/*
 * Callback interface a view-holder factory uses to report that it has built particular list items.
 * Most methods return the callback or contract object for the new item, so one call both signals
 * the addition and obtains the item's wiring; two return void and act only as notices.
 * onMonthPickerAdded also passes the month entries it built and receives back the click listener
 * for that carousel.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.factory;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals.CALCardTransactionsDetailsWaitingForApprovalTransactionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsAlertsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions.CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.CALCardTransactionsDetailsCardClubBenefitsSectionItemViewContract;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.club_benefits.old_benefits_button.CALCardTransactionsDetailsCardBenefitsButtonViewContract;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemView;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;

import java.util.ArrayList;

public interface CALCardTransactionsDetailsViewHoldersFactoryListener
{
    CALScrollSelectionViewAdapter.OnItemClickListener onMonthPickerAdded(ArrayList<CALScrollSelectionItemViewModel> monthsItems);

    CALCardTransactionsDetailsAlertsSectionItemView.AlertsSectionListener onAlertsSectionAdded();

    CALCardTransactionsDetailsWaitingForApprovalTransactionItemView.WaitingForApprovalListener onWaitingTransactionAdded();

    CALCardTransactionsDetailsPostponeChargesAmountAlertItemView.OnLinkClickListener onPostponeChargesItemAdded();

    CALCardTransactionsDetailsImmediateDebitSectionItemView.ItemClickCallback onImmediateDebitsSectionAdded();

    CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemView.CALCardTransactionsDetailsChoiceCardExternalTransactionsSectionItemViewListener onExternalDebitsAdded();

    /**
     * Returns nothing, unlike most methods here: adding the immediate-debits header only triggers
     * a notice, and no callback is handed back.
     */
    void onImmediateDebitsHeaderAdded();

    CALCardTransactionsDetailsDebitDateSectionItemView.DebitDateItemListener onDebitsSectionAdded();

    CALCardTransactionsDetailsCardClubBenefitsSectionItemViewContract onLinkSectionAdded();

    /**
     * Also a plain notice with no return value or arguments, so the implementer learns only that a
     * bank-account section was added.
     */
    void onBankAccountSectionAdded();

    CALCardTransactionsDetailsCardBenefitsButtonViewContract onBenefitsButtonAdded();
}
