/*
 * Custom RecyclerView for the card transactions-details screen. On construction it installs its
 * own layout manager, scroll listener and item decoration. It builds its items from a content
 * logic chosen by card type and forwards user actions to a single CardTransactionsDetailsListener.
 * setRecyclerData must run before the scroll-to-section methods, because those read the adapter's
 * items and the adapter is created there. The inner ScrollListener tracks a running distance
 * clamped at zero and reports it on each scroll and when scrolling stops. The decoration listener
 * reacts to each new first-item position and tells the listener when section headers should become
 * sticky or stop being sticky.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.managers.ViewHolderVisibilityManager;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsDebitCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsHhkCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsRegularCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.CALCardTransactionsDetailsAdapter;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.adapter.view_holders.CALCardTransactionsDetailsMarketingStripViewHolder;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.bank_account_section.CALCardTransactionsDetailsBankAccountSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.base.CALCardTransactionsDetailsItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.immediate_debits.CALCardTransactionsDetailsImmediateDebitSectionItemViewModel;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.marketing_strip.CALCardTransactionsDetailsMarketingStripItemViewModel;

import test.hcesdk.mpay.transactions.CardTransactionsDetailsListener;

import java.util.Collections;
import java.util.Date;

public class CALCardTransactionsDetailsContentRecyclerView extends RecyclerView {


    /**
     * Null until setRecyclerData creates it; handleLoaderPlaying and newFirstItemPosition check
     * for that.
     */
    public CALCardTransactionsDetailsAdapter adapter;
    /**
     * Kept as the concrete type so the scroll methods can toggle its immediate flag before each
     * smooth scroll.
     */
    public CALCardTransactionsDetailsContentRecyclerManager layoutManager;
    /**
     * Most forwarding paths check this for null, but the marketing-strip visibility callback and
     * RecyclerDecorationListener.handleItem call it directly, so it must be set before those fire.
     */
    public CardTransactionsDetailsListener listener;
    /**
     * Written by ScrollListener while a scroll is in progress: true on positive dy, false on zero
     * or negative dy.
     */
    public boolean headerVisible = true;
    /**
     * Copied from the chosen card in setRecyclerData; when null, the regular-card logic is used.
     */
    public CALCardTransactionsDetailsActivityLogic.CardTypes cardType;
    public ScrollListener scrollListener;
    /**
     * Supplies the adapter's item list for the current card type.
     */
    public CALCardTransactionsDetailsContentFragmentLogic contentLogic;

    public CALCardTransactionsDetailsContentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        layoutManager = new CALCardTransactionsDetailsContentRecyclerManager(getContext());
        setLayoutManager(layoutManager);

        scrollListener = new ScrollListener();
        addOnScrollListener(scrollListener);

        addDecoration();
    }

    public final void addDecoration() {
        // The decoration reports first-item position changes to a RecyclerDecorationListener,
        // which manages the sticky headers.
        addItemDecoration(new CALCardTransactionsDetailsRecyclerDecoration(new RecyclerDecorationListener()));
    }

    /**
     * Does nothing until setRecyclerData has created the adapter.
     */
    public void handleLoaderPlaying() {
        if (adapter!= null)
            adapter.handleLoaderPlaying();
    }

    public void scrollToCollapsed(boolean instant) {
        // Resets the tracked distance so the distances reported after this scroll start again from
        // zero instead of adding to the old total.
        scrollListener.resetDistanceValue();
        // The flag must be set before smoothScrollToPosition, because the layout manager passes it
        // to the smooth scroller it creates for that call.
        if (instant)
            layoutManager.setImmediateScrollCompilation();
        else
            layoutManager.disableImmediateScrollCompilation();
        // The smooth scroller snaps position 1 to the top, which moves position 0 out of view.
        smoothScrollToPosition(1);
    }

    /**
     * Walks the items in order and acts only on the first immediate-debit section; with none,
     * nothing scrolls. Example: a section at index 5 scrolls to index 4.
     */
    public void scrollToImmediateCharges() {
        int i = 0;
        for (CALCardTransactionsDetailsItemViewModel itemViewModel: adapter.getItems()) {
            if (itemViewModel instanceof CALCardTransactionsDetailsImmediateDebitSectionItemViewModel) {
                // scroll to the item just before the immediate debits section
                smoothScrollToPosition(i-1);
                return;
            }
            i++;
        }
    }

    public void scrollToSecondaryBankAccountSection() {
        int i = 0;
        // Example: a bank-account section at index 3 scrolls to index 3 and snaps it to the top;
        // with no such section, nothing scrolls.
        for (i = 0; i < adapter.getItems().size(); i++) {
            if (adapter.getItems().get(i) instanceof CALCardTransactionsDetailsBankAccountSectionItemViewModel) {
                smoothScrollToPosition(i);
                return;
            }
        }
    }

    public void scrollToTop() {
        // Clears the flag so an earlier instant request does not also make this scroll instant.
        layoutManager.disableImmediateScrollCompilation();
        smoothScrollToPosition(0);
    }

    public void setListener(CardTransactionsDetailsListener listener) {
        this.listener = listener;
    }

    public void setRecyclerData(CALCardTransactionsDetailsViewModel viewModel) {

        this.cardType = viewModel.getChosenCard().getType();

        // A type not listed in the switch leaves contentLogic as a previous call set it.
        if (cardType != null) {
            switch (viewModel.getChosenCard().getType()) {

                case DEBIT:
                    contentLogic = new CALCardTransactionsDetailsDebitCardContentFragmentLogic(viewModel);
                    break;

                case REGULAR:
                    contentLogic = new CALCardTransactionsDetailsRegularCardContentFragmentLogic(viewModel);
                    break;

                case CHOICE:
                    contentLogic = new CALCardTransactionsDetailsChoiceCardContentFragmentLogic(viewModel);
                    break;

                case HHK:
                    contentLogic = new CALCardTransactionsDetailsHhkCardContentFragmentLogic(viewModel);
                    break;
            }

        } else {
            contentLogic = new CALCardTransactionsDetailsRegularCardContentFragmentLogic(viewModel);
        }

        // On later calls the same adapter, with its AdapterListener, is kept; only its items are
        // replaced and a full refresh is signalled.
        if (adapter == null) {
            adapter = new CALCardTransactionsDetailsAdapter(getContext(), contentLogic.getAdapterItems(), new RecyclerAdapterListener());
        }

        else {
            adapter.setItems(contentLogic.getAdapterItems());
            adapter.notifyDataSetChanged();
        }

        setAdapter(adapter);

        // Passes the view of each marketing-strip view holder that becomes visible to the
        // listener; a new watcher is built on every call.
        new ViewHolderVisibilityManager(this, Collections.singletonList(CALCardTransactionsDetailsMarketingStripViewHolder.class), new ViewHolderVisibilityManager.ViewHolderVisibleListener() {
            @Override
            public void onViewHolderVisible(View view) {
                listener.onMarketingStripViewHolderVisible(view);
            }
        });
    }

    /**
     * Replaces only the field and does not call setAdapter, so the list shows this adapter only
     * after the next setRecyclerData.
     */
    public void setCardTransactionsDetailsContentRecyclerViewAdapter(CALCardTransactionsDetailsAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Tracks scroll state and a running vertical distance; the distance grows only while a drag or
     * settle is in progress.
     */
    public class ScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Sum of dy since the last reset, floored at zero. Example: 300 then -450 gives 300, then
         * -150, which is clamped to 0.
         */
        public int scrolledDistance = 0;
        public boolean scrolling = false;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Idle reports the final distance and dragging reports a user-started scroll; settling
            // only marks scrolling, so flings and programmatic smooth scrolls add distance without
            // an onStartScrolling call.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    scrolling = false;
                    if (listener!= null)
                        listener.onDoneScrolling(scrolledDistance);
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    scrolling = true;
                    if (listener != null)
                        listener.onStartScrolling();
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    scrolling = true;
                    break;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Calls made while not scrolling, such as the zero-offset call RecyclerView sends
            // after a layout, leave the distance unchanged.
            if (scrolling) {
                scrolledDistance += dy;

                if (dy > 0) {
                    if (!headerVisible) {
                        headerVisible = true;
                    }
                } else {
                    if (headerVisible) {
                        headerVisible = false;
                    }
                }
            }

            // The clamp runs whether or not a scroll is in progress.
            if (scrolledDistance < 0)
                scrolledDistance = 0;

            // The listener hears every callback, including ones that added nothing.
            if (listener != null)
                listener.onScroll(scrolledDistance);
        }

        public void resetDistanceValue() {
            this.scrolledDistance = 0;
        }
    }

    /**
     * Adapter callbacks, mostly forwarded one to one and dropped when the listener is null;
     * onImmediateDebitsClicked and onBankAccountSectionClicked scroll this list instead.
     */
    public class RecyclerAdapterListener implements CALCardTransactionsDetailsAdapter.AdapterListener {


        @Override
        public void onPostponeItemClicked() {
            // Only HHK and CHOICE cards open a screen here; for other types the click does
            // nothing.
            if (listener != null)
                switch (cardType) {
                    case HHK:
                        listener.openMonthlyForecastDialog();
                        break;
                    case CHOICE:
                        listener.openChoiceRedemptionActivity();
                        break;
                }
        }

        @Override
        public void onMonthItemClicked(Date month) {
            if (listener != null)
                listener.newMonthSelected(month);
        }

        @Override
        public void onSpreadDebitButtonClicked() {
            if (listener != null)
                listener.onSpreadDebitButtonClicked();
        }

        @Override
        public void onBenefitsButtonClicked(String baseUrl) {
            if (listener != null)
                listener.onBenefitsButtonClicked(baseUrl);
        }

        @Override
        public void onTransactionClicked(CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction transaction) {
            if (listener != null)
                listener.openTransactionDetailsActivity(transaction);
        }

        @Override
        public void onEditHhkClicked() {
            if (listener != null)
                listener.onEditHhkClicked();
        }

        @Override
        public void onBenefitsClicked(String benefitsUrl) {
            // Routed to the same listener method as onBenefitsButtonClicked.
            if (listener != null)
                listener.onBenefitsButtonClicked(benefitsUrl);
        }

        @Override
        public void onChargeKidsCardClicked(CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card kidsDetails) {
            if (listener != null)
                listener.onChargeKidsCardClicked(kidsDetails);
        }

        @Override
        public void onImmediateDebitsClicked() {
            // Handled here with no null check on the listener, so it scrolls even when no listener
            // is set.
            scrollToImmediateCharges();
        }

        @Override
        public void onPointsStatusClicked(CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints campaign) {
            if (listener != null)
                listener.onPointsStatusClicked(campaign);

        }

        @Override
        public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType type) {
            if (listener != null)
                listener.onMarketingStripClicked(type);
        }

        @Override
        public void onMarketingStripCloseBtnClicked(CALCardTransactionsDetailsMarketingStripItemViewModel marketingStripItemViewModel) {
            if (listener != null)
                listener.onMarketingStripCloseBtnClicked(marketingStripItemViewModel);
        }

        @Override
        public void onBankAccountSectionClicked() {
            // Only scrolls this list; the listener itself is not called.
            if (listener != null)
                scrollToSecondaryBankAccountSection();
        }

        @Override
        public void onKidsAllocationError(String errorMsg) {
            if (listener != null)
                listener.onKidsAllocationError(errorMsg);
        }

        @Override
        public void onInterestsClicked() {
            if (listener != null)
                listener.onInterestsClicked();
        }

        @Override
        public void onTitleMoreInfoClicked() {
            if(listener != null) {
                listener.onTitleMoreInfoClicked();
            }
        }

        @Override
        public void onNoTransactions() {
            if(listener != null) {
                listener.onNoTransactions();
            }
        }

        @Override
        public void onCardDetailsClicked() {
            if(listener != null) {
                listener.onCardDetailsClicked();
            }
        }

        @Override
        public void onOpenChoiceStatusClicked() {
            if(listener != null) {
                listener.openChoiceStatusActivity();
            }
        }

        @Override
        public void onDigitalPagesClicked() {
            if(listener != null) {
                listener.onDigitalPagesClicked();
            }
        }

        @Override
        public void onTransactionsReportShareButtonClicked() {
            if(listener != null) {
                listener.onTransactionsReportShareButtonClicked();
            }
        }

        @Override
        public void onBusinessPartnerClicked() {
            if(listener != null) {
                listener.onBusinessPartnerClicked();
            }
        }

        @Override
        public void openStatusMoreDetailsDialog(String statusTitle, String statusDescriptionTitle, String statusDescription) {
            if(listener != null) {
                listener.openStatusMoreDetailsDialog(statusTitle, statusDescriptionTitle, statusDescription);
            }
        }

        @Override
        public void openDebitReasonDialog(String debitReason) {
            if(listener != null) {
                listener.openDebitReasonDialog(debitReason);
            }
        }

        @Override
        public void onTransactionsApprovalClicked(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction) {
            if (listener != null)
                listener.openTransactionsApprovalActivity(transaction);
        }
    }

    /**
     * Keeps sticky-header state between decoration callbacks: whether the immediate-debit header
     * is shown, and the position of the bank-account section last made sticky, where 0 means none.
     */
    public class RecyclerDecorationListener implements CALCardTransactionsDetailsRecyclerDecoration.FirstItemPositionListener{
        public boolean immediateDebitSticky;
        public int bankAccountStickyPosition;

        /**
         * Example: a bank-account section at position 7 becomes first, so it turns sticky and 7 is
         * stored. If a regular item at position 7 or lower later becomes first, the header is
         * removed and 0 is stored; one at 8 or higher keeps it.
         */
        public final void handleItem(CALCardTransactionsDetailsItemViewModel item, int position) {
            if (item instanceof CALCardTransactionsDetailsImmediateDebitSectionItemViewModel) {
                immediateDebitSticky = true;
                listener.addImmediateDebitSectionToStickyHeaders();
            } else if (item instanceof CALCardTransactionsDetailsBankAccountSectionItemViewModel) {
                bankAccountStickyPosition = position;
                listener.addBankAccountStickySection((CALCardTransactionsDetailsBankAccountSectionItemViewModel) item);
            } else {
                // Any first item that is not a section clears the immediate-debit sticky header.
                if (immediateDebitSticky) {
                    listener.removeImmediateDebitSectionToStickyHeaders();
                    immediateDebitSticky = false;
                }
                if (bankAccountStickyPosition > 0 && position <= bankAccountStickyPosition) {
                    bankAccountStickyPosition = 0;
                    listener.removeBankAccountStickHeader();
                }
            }
        }

        @Override
        public void newFirstItemPosition(int position) {
            // NO_POSITION is skipped because the position indexes straight into the adapter's item
            // list.
            if (adapter != null && position != NO_POSITION) {
                CALCardTransactionsDetailsItemViewModel item = adapter.getItems().get(position);
                handleItem(item, position);
            }
        }
    }
}
