/*
 * Each method covers one section kind and returns the listener object to attach to that section's
 * view. Most return types are callback interfaces nested in the item view classes, while the links
 * section and the benefits button get this app's own listener interfaces.
 */
package test.hcesdk.mpay.listeners;

import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals.CALCardTransactionsDetailsWaitingForApprovalTransactionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsAlertsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions.CALChoiceCardExternalTransactionsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.ExcelReportsButtonView;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;

import java.util.ArrayList;

import test.hcesdk.mpay.clicks.ButtonClickListener;
import test.hcesdk.mpay.links.LinksSectionClickListener;

/**
 * Asked by the card transactions view holders factory for the listener of each section it adds.
 */
public interface CardTransactionsDetailsListener {
    CALChoiceCardExternalTransactionsSectionItemView.TransactionsClickListener onExternalDebitsAdded();

    /**
     * Returns the immediate debit section's item click callback; the debit date section below uses
     * its own DebitDateItemListener type.
     */
    CALCardTransactionsDetailsImmediateDebitSectionItemView.ItemClickCallback onImmediateDebitsSectionAdded();

    CALCardTransactionsDetailsDebitDateSectionItemView.DebitDateItemListener onDebitsSectionAdded();

    /**
     * One of only two methods that take a parameter: it receives the picker's month item models.
     */
    CALScrollSelectionViewAdapter.OnItemClickListener onMonthPickerAdded(ArrayList<CALScrollSelectionItemViewModel> items);

    CALCardTransactionsDetailsPostponeChargesAmountAlertItemView.OnLinkClickListener onPostponeChargesItemAdded();

    ExcelReportsButtonView.ShareButtonListener monthlyTransactionsExcelReportsButtonAdded();

    CALCardTransactionsDetailsAlertsSectionItemView.AlertsSectionListener onAlertsSectionAdded();

    /**
     * Returns LinksSectionClickListener, which adds nothing to ClubBenefitsSectionListener.
     */
    LinksSectionClickListener onLinkSectionAdded();

    CALCardTransactionsDetailsWaitingForApprovalTransactionItemView.WaitingForApprovalListener onWaitingTransactionAdded();

    /**
     * Named for a click rather than an addition, yet it too returns a listener, and it receives
     * the strip's item view model.
     */
    CALMarketingStripView.MarketingStripListener marketingStripClicked(CALCardTransactionsDetailsMarketingStripItemViewModel model);

    /**
     * Returns the app's ButtonClickListener type rather than a view-nested callback.
     */
    ButtonClickListener onBenefitsButtonAdded();
}
