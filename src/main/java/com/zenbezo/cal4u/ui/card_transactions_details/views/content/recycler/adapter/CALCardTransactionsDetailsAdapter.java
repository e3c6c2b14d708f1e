/*
 * Adapter that shows a mixed list of card-transaction item models in a RecyclerView, giving every
 * position its own view type so each holder is built for one specific item together with the item
 * after it. Holders come from a view-holder factory, and as it builds sections that need click
 * handling it calls back through FactoryListener to get listener objects. Those inner listener
 * classes hold no logic of their own and pass every user action on to the single AdapterListener
 * given by the host. During binding the adapter also gives the last row different layout params,
 * stores each marketing strip's position on its model and remembers where the debit-date section
 * sits.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsDebitDateSectionItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsItemViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsMarketingStripViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.factory.CALCardTransactionsDetailsViewHoldersFactory;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.approvals.CALCardTransactionsDetailsWaitingForApprovalTransactionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsAlertsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.choice_external_transactions.CALChoiceCardExternalTransactionsSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.debit_date.CALCardTransactionsDetailsDebitDateSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.postpone_charges.CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.ExcelReportsButtonView;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.CALScrollSelectionViewAdapter;
import com.zenbezo.cal4u.ui.custom_views.scroll_view_selection_carousel.models.CALScrollSelectionItemViewModel;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;
import java.util.Date;

import test.hcesdk.mpay.clicks.ButtonClickListener;
import test.hcesdk.mpay.factory.ViewHoldersFactoryListener;
import test.hcesdk.mpay.links.LinksSectionClickListener;

public class CALCardTransactionsDetailsAdapter extends RecyclerView.Adapter<CALCardTransactionsDetailsItemViewHolder> {

    /**
     * Receives every user action raised by any section in the list; the inner listener classes
     * below only call through to it.
     */
    public interface AdapterListener {

        void onTitleMoreInfoClicked();

        void onMarketingStripCloseBtnClicked(CALCardTransactionsDetailsMarketingStripItemViewModel viewModel);

        void onTransactionsReportShareButtonClicked();

        void onCardDetailsClicked();

        void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card);

        void onOpenChoiceStatusClicked();

        void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType type);

        void openDebitReasonDialog(String price);

        void onPostponeItemClicked();

        void onTransactionClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction);

        void onImmediateDebitsClicked();

        void onSpreadDebitButtonClicked();

        void onNoTransactions();

        void onEditHhkClicked();

        void onBenefitsClicked(String benefit);

        void onBenefitsButtonClicked(String benefit);

        void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints total);

        void onBankAccountSectionClicked();

        void onInterestsClicked();

        void onDigitalPagesClicked();

        void onTransactionsApprovalClicked(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem waitingForApprovalTransaction);

        void onBusinessPartnerClicked();

        void onMonthItemClicked(Date month);

        void openStatusMoreDetailsDialog(String title, String description, String buttonText);

        void onKidsAllocationError(String title);
    }

    /**
     * Backs both getItemCount and the per-position view types, so an index here is also a view
     * type.
     */
    public ArrayList<CALCardTransactionsDetailsItemViewModel> items;
    public AdapterListener listener;
    /**
     * Built once in the constructor and bound to a FactoryListener of this adapter, so each
     * listener it hands out reaches the field listener.
     */
    public CALCardTransactionsDetailsViewHoldersFactory viewHoldersFactory;
    /**
     * Filled only when the factory reports a month picker; MonthPickerListener looks up clicked
     * positions in it, so it must be set before any month click arrives.
     */
    public ArrayList<CALScrollSelectionItemViewModel> monthPickerItems;
    /**
     * Holds the view type most recently passed to onCreateViewHolder, which is also the index of
     * the item just built.
     */
    public int viewType;
    /**
     * Stays -1 until a debit-date section holder is bound, then holds the position of the latest
     * such bind.
     */
    public int debitDateSectionPosition = -1;


    /**
     * The context is used only to build the view-holder factory.
     */
    public CALCardTransactionsDetailsAdapter(Context context, ArrayList<CALCardTransactionsDetailsItemViewModel> items, AdapterListener listener) {

        this.items = items;
        this.listener = listener;
        this.viewHoldersFactory = new CALCardTransactionsDetailsViewHoldersFactory(context, new FactoryListener());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does nothing unless the factory has already created an alerts section holder; otherwise it
     * hides that section's content with an animation.
     */
    public void handleLoaderPlaying() {
        if ((viewHoldersFactory != null) && (viewHoldersFactory.getCardAlertsSectionItemViewHolder() != null))
            viewHoldersFactory.getCardAlertsSectionItemViewHolder().getItemView().animateHideContent();
    }

    @Override
    public void onBindViewHolder(@NonNull CALCardTransactionsDetailsItemViewHolder holder, int position) {

        // The final row gets its own layout params; with 5 items, only position 4 takes the
        // last-item branch.
        if (position == items.size() - 1)
            holder.setLayoutParamsForLastItem();
        else holder.setLayoutParams();

        // The cast is sound because the holder was created from the item at this same index, since
        // view type equals position, so a marketing strip holder always sits on a marketing strip
        // model. The position is written onto the model itself.
        if (holder instanceof CALCardTransactionsDetailsMarketingStripViewHolder) {
            CALCardTransactionsDetailsMarketingStripItemViewModel model = (CALCardTransactionsDetailsMarketingStripItemViewModel) items.get(position);
            model.setItemPositionInAdapter(position);
        }
        // Runs on each bind of the debit-date holder, so the stored position follows the latest
        // bind.
        if (holder instanceof CALCardTransactionsDetailsDebitDateSectionItemViewHolder){
            debitDateSectionPosition = position;
        }
    }

    @NonNull
    @Override
    public CALCardTransactionsDetailsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Recorded before the holder is created, so the field reflects this call even if the
        // factory throws.
        this.viewType = viewType;
        // The holder gets the item after this one, except for the last index, which gets
        // null. For example, with 5 items, index 3 gets item 4, while index 4 gets null.
        // Because of this bound, viewType + 1 never goes past the end of the list.
        if (viewType >= items.size() - 1)
            return viewHoldersFactory.getViewHolder(items.get(viewType), null, viewType);
        else
            return viewHoldersFactory.getViewHolder(items.get(viewType), items.get(viewType + 1), viewType);
    }

    // Each position is its own view type, so the view type is the item's index in the list.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Returns the live list rather than a copy, so changes made through it reach the adapter
     * directly.
     */
    public ArrayList<CALCardTransactionsDetailsItemViewModel> getItems() {
        return items;
    }

    /**
     * Returns -1 when no debit-date section has been bound yet.
     */
    public int getTransactionsDetailsDebitDateSectionPosition() {
        return debitDateSectionPosition;
    }

    /**
     * Only swaps the list reference; the caller has to notify the adapter for the RecyclerView to
     * show the new items.
     */
    public void setItems(ArrayList<CALCardTransactionsDetailsItemViewModel> items) {
        this.items = items;
    }

    /**
     * The factory calls one of these methods as it builds a section that needs callbacks, and each
     * call returns a new listener instance bound to this adapter.
     */
    public class FactoryListener implements ViewHoldersFactoryListener {

        @Override
        public CALChoiceCardExternalTransactionsSectionItemView.TransactionsClickListener onExternalDebitsAdded() {
            return new ExternalTransactionsSectionListener();
        }

        @Override
        public CALCardTransactionsDetailsImmediateDebitSectionItemView.ItemClickCallback onImmediateDebitsSectionAdded() {
            return new ImmediateTransactionsSectionListener();
        }

        @Override
        public CALCardTransactionsDetailsDebitDateSectionItemView.DebitDateItemListener onDebitsSectionAdded() {
            return new DebitItemSectionListener();
        }

        /**
         * Keeps the month picker's item list so later clicks, which report only a position, can be
         * turned back into a month.
         */
        @Override
        public CALScrollSelectionViewAdapter.OnItemClickListener onMonthPickerAdded(ArrayList<CALScrollSelectionItemViewModel> items) {
            monthPickerItems = items;
            return new MonthPickerListener();
        }

        @Override
        public CALCardTransactionsDetailsPostponeChargesAmountAlertItemView.OnLinkClickListener onPostponeChargesItemAdded() {
            return new PostponeChargesItemListener();
        }

        @Override
        public ExcelReportsButtonView.ShareButtonListener monthlyTransactionsExcelReportsButtonAdded() {
            return new ExcelReportsButtonListener();
        }

        @Override
        public CALCardTransactionsDetailsAlertsSectionItemView.AlertsSectionListener onAlertsSectionAdded() {
            return new AlertsItemListener();
        }

        @Override
        public LinksSectionClickListener onLinkSectionAdded() {
            return new LinksSectionListener();
        }

        @Override
        public CALCardTransactionsDetailsWaitingForApprovalTransactionItemView.WaitingForApprovalListener onWaitingTransactionAdded() {
            return new WaitingTransactionListener();
        }

        /**
         * Takes the strip's model so that the returned listener can report which strip was closed.
         */
        @Override
        public CALMarketingStripView.MarketingStripListener marketingStripClicked(CALCardTransactionsDetailsMarketingStripItemViewModel model) {
            return new MarketingStripListener(model);
        }

        @Override
        public ButtonClickListener onBenefitsButtonAdded() {
            return new BenefitsButtonListener();
        }

    }

    /**
     * The clicked model is not used; the host only learns that the postpone link was pressed.
     */
    public class PostponeChargesItemListener implements CALCardTransactionsDetailsPostponeChargesAmountAlertItemView.OnLinkClickListener {

        @Override
        public void onLinkClicked(CALCardTransactionsDetailsPostponeChargesAmountAlertItemViewModel model) {
            listener.onPostponeItemClicked();
        }
    }

    /**
     * Clicks on single transactions in this section, the debit-date section and the external
     * transactions section all reach the same onTransactionClicked callback.
     */
    public class ImmediateTransactionsSectionListener implements CALCardTransactionsDetailsImmediateDebitSectionItemView.ItemClickCallback {

        @Override
        public void onItemClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            listener.onTransactionClicked(transaction);
        }
    }

    public class DebitItemSectionListener implements CALCardTransactionsDetailsDebitDateSectionItemView.DebitDateItemListener {

        @Override
        public void onItemClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            listener.onTransactionClicked(transaction);
        }

        /**
         * Only this method and onNoTransactions check for a missing host listener; onItemClicked
         * above calls it directly.
         */
        @Override
        public void onSpreadDebitButtonClicked() {
            if (listener != null)
                listener.onSpreadDebitButtonClicked();
        }

        @Override
        public void onNoTransactions() {
            if (listener != null)
                listener.onNoTransactions();
        }
    }

    /**
     * Passes the clicked external transaction on unchanged.
     */
    public class ExternalTransactionsSectionListener implements CALChoiceCardExternalTransactionsSectionItemView.TransactionsClickListener {

        @Override
        public void onTransactionsClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            listener.onTransactionClicked(transaction);
        }
    }

    /**
     * Passes the share tap of the Excel report button on to the host as a transactions report
     * share request.
     */
    public class ExcelReportsButtonListener implements ExcelReportsButtonView.ShareButtonListener {

        @Override
        public void onShareButtonClicked() {
            listener.onTransactionsReportShareButtonClicked();
        }
    }

    /**
     * Turns a carousel position into a month Date by reading the date string of the matching item
     * in monthPickerItems.
     */
    public class MonthPickerListener implements CALScrollSelectionViewAdapter.OnItemClickListener {

        @Override
        public void onItemClicked(int position) {
            // The clicked position indexes monthPickerItems; position 2 reads the third item's
            // date string and parses it into a Date.
            Date date = CALDateUtil.parseDateStringToDate(monthPickerItems.get(position).getDate());
            listener.onMonthItemClicked(date);
        }
    }

    /**
     * Serves the card alerts section; the kids-card, status-details and kids-allocation callbacks
     * first check for a missing host listener, while the rest call it directly.
     */
    public class AlertsItemListener implements CALCardTransactionsDetailsAlertsSectionItemView.AlertsSectionListener {

        @Override
        public void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card) {
            if (listener != null)
                listener.onChargeKidsCardClicked(card);
        }

        @Override
        public void onEditHhkClicked() {
            listener.onEditHhkClicked();
        }

        @Override
        public void onOpenChoiceStatusClicked() {
            listener.onOpenChoiceStatusClicked();
        }

        @Override
        public void openDebitReasonDialog(String debitReason) {
            listener.openDebitReasonDialog(debitReason);
        }

        @Override
        public void openStatusMoreDetailsDialog(String title, String description, String buttonText) {
            if (listener != null)
                listener.openStatusMoreDetailsDialog(title, description, buttonText);
        }

        @Override
        public void onImmediateDebitsClicked() {
            listener.onImmediateDebitsClicked();
        }

        @Override
        public void onKidsAllocationError(String error) {
            if (listener != null)
                listener.onKidsAllocationError(error);
        }

        @Override
        public void onBankAccountSectionClicked() {
            listener.onBankAccountSectionClicked();
        }
    }

    /**
     * Passes each shortcut in the links section to its own host callback, with the benefit string
     * or points total passed on unchanged.
     */
    public class LinksSectionListener implements LinksSectionClickListener {

        @Override
        public void onBenefitsClicked(String benefit) {
            listener.onBenefitsClicked(benefit);
        }

        @Override
        public void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints total) {
            listener.onPointsStatusClicked(total);
        }

        @Override
        public void onDigitalPagesClicked() {
            listener.onDigitalPagesClicked();
        }

        @Override
        public void onCardDetailsClicked() {
            listener.onCardDetailsClicked();
        }

        @Override
        public void onInterestsClicked() {
            listener.onInterestsClicked();
        }

        @Override
        public void onBusinessPartnerClicked() {
            listener.onBusinessPartnerClicked();
        }
    }

    /**
     * Relays taps on the waiting-for-approval item: the title's more-info action and the selection
     * of one pending authorization.
     */
    public class WaitingTransactionListener implements CALCardTransactionsDetailsWaitingForApprovalTransactionItemView.WaitingForApprovalListener {

        @Override
        public void onTitleMoreInfoClicked() {
            listener.onTitleMoreInfoClicked();
        }

        @Override
        public void onClicked(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem waitingForApprovalTransaction) {
            listener.onTransactionsApprovalClicked(waitingForApprovalTransaction);
        }


    }

    /**
     * Each strip gets its own instance holding that strip's model, so a close tap reports the
     * exact model to the host while a strip tap reports only its type.
     */
    public class MarketingStripListener implements CALMarketingStripView.MarketingStripListener {

        public CALCardTransactionsDetailsMarketingStripItemViewModel model;

        public MarketingStripListener(CALCardTransactionsDetailsMarketingStripItemViewModel model) {
            this.model = model;
        }

        @Override
        public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType type) {
            listener.onMarketingStripClicked(type);
        }

        @Override
        public void onMarketingStripCloseBtnClicked() {
            listener.onMarketingStripCloseBtnClicked(model);
        }
    }

    /**
     * Unlike onBenefitsClicked from the links section, this path passes the button's id string to
     * onBenefitsButtonClicked.
     */
    public class BenefitsButtonListener implements ButtonClickListener {

        @Override
        public void onButtonClicked(String benefitUUID) {
            listener.onBenefitsButtonClicked(benefitUUID);
        }
    }
}
