/*
 * Adapter that shows a month's debits grouped by debit day in a RecyclerView, with extra rows for
 * a top spacer, a marketing strip, a no-results message, a legal note and a bottom spacer. The
 * constructor copies the given days and calls buildItems, which inserts placeholder DebitDay
 * objects whose type code tells onCreateViewHolder and onBindViewHolder which row to make. A
 * debit-day row inflates one card view for each card known to the user, with its amounts placed by
 * currency symbol. Narrowing by card or currency is done by setting cardUniqueIdFilter and
 * currencyFilter and then running getFilter(); the filtered days replace items. Clicks on cards,
 * status alerts and the marketing strip are passed to the host through ActionListener.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsCardBinding;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsMainViewBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.content.CALCardTransactionsDetailsChoiceCardContentFragmentLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.legal_note.CALCardTransactionsDetailsLegalNoteItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.CALLegalNoteView;
import com.zenbezo.cal4u.ui.custom_views.CALMarketingStripView;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMarketingStripItemViewModel;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsNoResultsItemView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Filterable so the host can narrow the list through the standard Filter run, with
 * DebitsFilter doing the work.
 */
public class CALMonthlyDebitsRecyclerAdapter extends RecyclerView.Adapter<CALMonthlyDebitsRecyclerAdapter.ViewHolder> implements Filterable {

    /**
     * Raw list of DebitDay objects: real debit days mixed with the placeholder rows that
     * buildItems adds. Positions in this list are also the view types.
     */
    public List items;
    /**
     * The unpadded days that filtering starts from; placeholder rows are never added to it.
     */
    public List sourceDays;
    public Context context;
    public ActionListener listener;
    /**
     * Set once in the constructor from whether the given day list was empty; it decides whether
     * buildItems adds the no-results row.
     */
    public boolean noDebits;
    /**
     * Height in pixels given to the EmptyViewHolder rows; a bottomSpacerHeight of zero or less
     * means no bottom spacer row is added at all.
     */
    public int topSpacerHeight;
    public int bottomSpacerHeight;

    /**
     * Strip shown above the days; when null no strip row is added and the no-results row carries
     * no legal note.
     */
    public CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip;

    /**
     * When non-empty, filterDebitDays drops cards whose non-empty unique ID differs from this
     * value.
     */
    public String cardUniqueIdFilter;
    /**
     * When non-empty, filterDebitDays keeps only daily debits whose currency symbol equals this
     * value.
     */
    public String currencyFilter;

    /**
     * One shared DebitsFilter instance, returned by getFilter().
     */
    public Filter filter = new DebitsFilter();

    public CALMonthlyDebitsRecyclerAdapter(Context context, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> items, ActionListener actionListener, CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip marketingStrip, int topSpacerHeight, int bottomSpacerHeight) {
        this.context = context;
        this.listener = actionListener;

        // items gets its own list so the placeholder rows inserted by buildItems do not change the
        // caller's list.
        this.items = new ArrayList();
        this.items.addAll(items);

        // sourceDays keeps the very list object passed in, so filterDebitDays reads the caller's
        // days without the placeholder rows and sees any later changes made to that list.
        this.sourceDays = items;
        this.marketingStrip = marketingStrip;
        this.topSpacerHeight = topSpacerHeight;
        this.bottomSpacerHeight = bottomSpacerHeight;
        this.noDebits = items.isEmpty();

        // Must run after the fields above are set, since buildItems reads marketingStrip, noDebits
        // and bottomSpacerHeight.
        buildItems();
    }

    // Item types: 1 debit day, 2 top spacer, 3 no results, 4 marketing strip, 5 legal note, 6 bottom spacer
    public final void buildItems() {
        // The top spacer always takes index 0, so any following insert at a fixed index lands
        // after it. Example: strip shown, two days and legal text present, bottom spacer 40 gives
        // [top spacer, strip, day1, day2, legal note, bottom spacer]; no days, no strip and bottom
        // spacer 0 gives [top spacer, no results].
        items.add(0, new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay(2));

        // The strip row goes right under the top spacer unless the user has asked not to see the
        // strip for the monthly charges screen.
        if (marketingStrip != null && !CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.MONTHLY_CHARGES.getActionCodeAsString())) {
            items.add(1, new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay(4));
        }
        if (noDebits) {
            // The no-results row follows the strip when the strip row was added (index 2),
            // otherwise it follows the top spacer (index 1); this test mirrors the one above so
            // the index matches what was inserted.
            int indicationInList = 2;
            if (marketingStrip == null || CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.MONTHLY_CHARGES.getActionCodeAsString())) {
                indicationInList = 1;
            }
            items.add(indicationInList, new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay(3));
        }
        // A separate legal note row is only added when there are debits; with no debits the legal
        // text is shown inside the no-results view instead, as onCreateViewHolder does for type 3.
        if (marketingStrip != null && CALApplication.sessionManager != null && !noDebits && !CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.MONTHLY_CHARGES.getActionCodeAsString()) &&
                CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {
            items.add(items.size(), new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay(5));
        }

        // Appended last so the bottom spacer stays after the legal note row.
        if (bottomSpacerHeight > 0) {
            items.add(items.size(), new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay(6));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {

        // Each row's view type is its own position, so onCreateViewHolder can read the row at
        // items.get(viewType) to pick a holder, and a recycled holder is only reused for the same
        // position index.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder = null;

        // viewType equals the position here because getItemViewType returns the position.
        CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay debitDay = (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay) items.get(viewType);

        switch (debitDay.getType()) {
            case 1: // debit day
                ItemMonthlyDebitsMainViewBinding binding = ItemMonthlyDebitsMainViewBinding.inflate(LayoutInflater.from(parent.getContext()));
                viewHolder = new DateCardsViewHolder(binding);
                break;
            case 2: // top spacer
                View emptyView = new View(context);
                viewHolder = new EmptyViewHolder(emptyView, topSpacerHeight);
                break;
            case 3: // no results
                // Same strip and legal text checks as the legal row in buildItems, but without the
                // noDebits test, so the empty state can carry the legal note text when the strip
                // is shown.
                if (marketingStrip != null && CALApplication.sessionManager != null && !CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.MONTHLY_CHARGES.getActionCodeAsString()) &&
                        CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {
                    CALCardTransactionsDetailsLegalNoteItemViewModel legalNoteViewModel = new CALCardTransactionsDetailsLegalNoteItemViewModel(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
                    viewHolder = new NoResultsViewHolder(new CALMonthlyDebitsNoResultsItemView(context, legalNoteViewModel));
                } else {
                    viewHolder = new NoResultsViewHolder(new CALMonthlyDebitsNoResultsItemView(context));
                }
                break;
            case 4: // marketing strip
                CALMarketingStripItemViewModel marketingStripItemViewModel = new CALMarketingStripItemViewModel(marketingStrip, CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType.TOP);
                // viewType is passed as the strip's position in the adapter, which holds because
                // view types are positions.
                marketingStripItemViewModel.setItemPositionInAdapter(viewType);
                // The listener wraps this view model so a close click can report which strip was
                // closed.
                viewHolder = new CALMarketingStripViewHolder(new CALMarketingStripView(context, marketingStripItemViewModel, new MarketingStripListener(marketingStripItemViewModel)));
                break;
            case 5: // legal note
                CALCardTransactionsDetailsLegalNoteItemViewModel legalNoteViewModel;
                // When the legal text cannot be read from the session metadata, the note view is
                // built with an empty string instead.
                if (CALApplication.sessionManager != null && CALApplication.sessionManager.getGeneralMetaData() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications() != null && CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText() != null) {
                    legalNoteViewModel = new CALCardTransactionsDetailsLegalNoteItemViewModel(CALApplication.sessionManager.getGeneralMetaData().getIndications().getLegalNoteText());
                } else {
                    legalNoteViewModel = new CALCardTransactionsDetailsLegalNoteItemViewModel("");
                }
                viewHolder = new LegalNoteViewHolder(new CALLegalNoteView(context, legalNoteViewModel));
                break;
            case 6: // bottom spacer
                View bottomEmptyView = new View(context);
                viewHolder = new EmptyViewHolder(bottomEmptyView, bottomSpacerHeight);
                break;
            default:
                // Any other type code falls back to a plain no-results view.
                viewHolder = new NoResultsViewHolder(new CALMonthlyDebitsNoResultsItemView(context));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Binding switches on the row's stored type code; spacer rows need nothing here because
        // their height was set when the holder was created.
        CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay debitDay = (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay) items.get(position);

        switch (debitDay.getType()) {
            case 3: // no results
                ((NoResultsViewHolder) holder).getItemView().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
                break;
            case 1: // debit day
                final ItemMonthlyDebitsMainViewBinding mainViewBinding = (ItemMonthlyDebitsMainViewBinding) holder.binding;
                // Card views from an earlier bind are removed first, because bindData adds views
                // to this container and would otherwise stack duplicates on rebinding.
                mainViewBinding.cardContainer.removeAllViews();
                int lastItem = this.getItemCount();

                if ((bottomSpacerHeight > 0) && (position == lastItem)) {
                    break;
                }

                ((DateCardsViewHolder) holder).bindData(mainViewBinding, ((CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay) items.get(position)));
                ((DateCardsViewHolder) holder).setAccessibilityFocus(mainViewBinding, position);
                // Debit day rows fill the width and take the height of their card views.
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                holder.itemView.setLayoutParams(params);
                break;
            case 4: // marketing strip
                ((CALMarketingStripViewHolder) holder).setLayoutParams();
                break;
            case 5: // legal note
                ((LegalNoteViewHolder) holder).setLayoutParams();
                break;
            default:
                break;
        }
    }


    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set only by DateCardsViewHolder; the other holders wrap views built in code and leave it
         * null.
         */
        public ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds one debit day row: a date header and a container that gets one inflated card view for
     * each card known to the user.
     */
    public class DateCardsViewHolder extends ViewHolder {

        /**
         * Reset for each card in bindData and captured by that card's OnItemClickListener, so each
         * click reports the value for its own card.
         */
        public boolean highlighted;
        /**
         * userCard and cardBinding are reassigned for every card in the loop, so after bindData
         * they refer to the last card inflated.
         */
        public CALInitUserData.CALInitUserDataResult.Card userCard;
        public ItemMonthlyDebitsCardBinding cardBinding;

        public DateCardsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Padding 20 is in raw pixels, not dp.
            LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(layParams);
            binding.getRoot().setPadding(20, 20, 20, 20);
        }

        /**
         * The date header is set only when at least one card of the day exists in the user's data;
         * a day with none leaves the row without cards or date text.
         */
        public void bindData(ItemMonthlyDebitsMainViewBinding binding, CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay debitDay) {

            if (debitDay != null) {
                List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> filteredCard = filterUserCards(debitDay);

                if (filteredCard != null && !filteredCard.isEmpty()) {
                    String date = debitDay.getDebitDay();
                    binding.dateText.setText(CALDateUtil.getFullSlashedDateFormat(date));

                    for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : filteredCard) {

                        // Cards with no matching user card in the current account get no view.
                        userCard = CALUtils.getRelevantUserCardForCurrentAccountByID(card.getCardUniqueID());

                        if (userCard != null) {
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            // Inflated with no parent and not attached; the root is added to
                            // cardContainer further down.
                            cardBinding = DataBindingUtil.inflate(inflater, R.layout.item_monthly_debits_card, null, false);

                            // A debit date indicator equal to "2" shows the immediate-debit icon
                            // and marks the card as highlighted for its click listener.
                            if (String.valueOf(2).equals(card.getDebitDateInd())) {
                                cardBinding.immediateDebitIcon.setVisibility(View.VISIBLE);
                                highlighted = true;
                            } else {
                                cardBinding.immediateDebitIcon.setVisibility(View.GONE);
                                highlighted = false;
                            }
                            cardBinding.rootLayout.setOnClickListener(new OnItemClickListener(highlighted, userCard.getCardUniqueId()));

                            cardBinding.cardDisplayView.setCardDetails(userCard);

                            // A card with no daily debits gets an empty list, so the loop is
                            // skipped and the amount views keep their inflated state.
                            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit> dailyDebits = card.getDailyDebits() != null ? card.getDailyDebits() : new ArrayList<>();

                            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit currentDebit : dailyDebits) {
                                String currencySymbol = currentDebit.getCurrencySymbol();

                                // Debits with a null or empty currency symbol are skipped, as is
                                // any symbol not matched by the switch below.
                                if (currencySymbol != null && !currencySymbol.isEmpty()) {

                                    String debitAmount = currentDebit.getDailyDebit();

                                    switch (currencySymbol) {
                                        // Amounts in the CALCurrencyUtil.NIS symbol always go to
                                        // the main amount view.
                                        case "\u20aa":
                                            cardBinding.amountView.setDecimal(true);
                                            cardBinding.amountView.setCurrency(CALCurrencyUtil.NIS);
                                            cardBinding.amountView.setText(debitAmount);
                                            break;
                                        case "$":
                                            // A dollar debit goes to the main amount view only
                                            // when it is the card's only daily debit; otherwise it
                                            // goes to the separate foreign amounts row. Example:
                                            // debits [NIS 100, $20] show NIS 100 in the main view
                                            // and $20 in the dollar row, while [$20] alone shows
                                            // $20 in the main view.
                                            if (card.getDailyDebits().size() == 1) {
                                                cardBinding.amountView.setDecimal(true);
                                                cardBinding.amountView.setCurrency(CALCurrencyUtil.DOLLAR);
                                                cardBinding.amountView.setText(debitAmount);
                                                cardBinding.foreignAmounts.setVisibility(View.GONE);
                                                cardBinding.dollarAmount.setVisibility(View.GONE);
                                            } else {
                                                cardBinding.foreignAmounts.setVisibility(View.VISIBLE);
                                                cardBinding.dollarAmount.setVisibility(View.VISIBLE);
                                                cardBinding.dollarAmount.setCurrency(CALCurrencyUtil.DOLLAR);
                                                cardBinding.dollarAmount.setDecimal(true);
                                                cardBinding.dollarAmount.setText(debitAmount);
                                            }
                                            break;
                                        case "\u20ac":
                                            // Euro debits follow the same rule as dollars: main
                                            // amount view when it is the only debit, euro row
                                            // inside the foreign amounts area otherwise.
                                            if (card.getDailyDebits().size() == 1) {
                                                cardBinding.amountView.setDecimal(true);
                                                cardBinding.amountView.setCurrency(CALCurrencyUtil.EURO);
                                                cardBinding.amountView.setText(debitAmount);
                                                cardBinding.foreignAmounts.setVisibility(View.GONE);
                                                cardBinding.euroAmount.setVisibility(View.GONE);
                                            } else {
                                                cardBinding.foreignAmounts.setVisibility(View.VISIBLE);
                                                cardBinding.euroAmount.setVisibility(View.VISIBLE);
                                                cardBinding.euroAmount.setCurrency(CALCurrencyUtil.EURO);
                                                cardBinding.euroAmount.setDecimal(true);
                                                cardBinding.euroAmount.setText(debitAmount);
                                            }
                                            break;
                                    }
                                }
                            }
                            // The status alert is added before the card view goes into the
                            // container, so the card is complete when it appears.
                            addStatusAlert(card, cardBinding);
                            binding.cardContainer.addView(cardBinding.getRoot());
                            // Built after the amounts are set so the spoken text holds the card
                            // name, last four digits and the texts of the main, dollar and euro
                            // amount views, including any that are hidden.
                            cardBinding.rootLayout.setContentDescription(context.getString(userCard.getCalCardType().getCardNameSrc()) + userCard.getLast4Digits() + ". " + cardBinding.amountView.getText().toString() + ". " + cardBinding.dollarAmount.getText().toString() + ". " + cardBinding.euroAmount.getText().toString());
                        }
                    }
                }
            }
        }

        /**
         * Adds a blocked-card style alert to the card view when the user card has a status to
         * display; otherwise the card view is left unchanged.
         */
        private void addStatusAlert(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card, ItemMonthlyDebitsCardBinding binding) {
            // Uses CALUtils.getRelevantUserCard, a different lookup from the one in bindData; a
            // null result leaves the status empty and no alert is added.
            CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCard(card.getCardUniqueID());
            String statusForDisplay = "";

            if (userCard != null) {
                statusForDisplay = userCard.getStatusForDisplay();
            }
            // statusForDisplay starts empty and can only become non-empty when userCard was found,
            // so userCard is non-null inside this block.
            if (statusForDisplay != null && !statusForDisplay.isEmpty()) {
                CALCardTransactionsDetailsBlockedCardAlertItemView alertView = new CALCardTransactionsDetailsBlockedCardAlertItemView(context, userCard.getStatusForDisplay(), userCard.getActionButtonName(), userCard.getMoreDetailsTitle(), userCard.getMoreDetailsDesc());
                // The alert's more-details action is routed to onStatusMoreDetails, which forwards
                // it to the adapter's listener.
                alertView.setListener(this::onStatusMoreDetails);
                alertView.setBlackThemeColor();
                binding.frameLayout.addView(alertView);
                binding.frameLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Does nothing when no listener is set.
         */
        private void onStatusMoreDetails(String title, String description, String bottomButtonText) {
            if (listener != null) {
                listener.openStatusMoreDetailsDialog(title, description, bottomButtonText);
            }
        }

        public void setAccessibilityFocus(ItemMonthlyDebitsMainViewBinding mainViewBinding, int position) {
            mainViewBinding.rootLayout.setFocusable(true);
        }
    }

    /**
     * Spacer row whose height is fixed when the holder is created, from topSpacerHeight or
     * bottomSpacerHeight.
     */
    public class EmptyViewHolder extends ViewHolder {
        public EmptyViewHolder(View itemView, int height) {
            super(itemView);
            setLayoutParams(height);
        }

        public void setLayoutParams(int height) {
            // Full width with the given height in pixels.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
            this.itemView.setLayoutParams(params);
        }
    }

    /**
     * Holds the empty-state view; onBindViewHolder uses getItemView to stretch it to the full list
     * size.
     */
    public class NoResultsViewHolder extends ViewHolder {

        public NoResultsViewHolder(CALMonthlyDebitsNoResultsItemView itemView) {
            super(itemView);
        }

        public CALMonthlyDebitsNoResultsItemView getItemView() {
            return (CALMonthlyDebitsNoResultsItemView) this.itemView;
        }

    }

    /**
     * Holds the marketing strip view; its layout is set again on each bind.
     */
    public class CALMarketingStripViewHolder extends ViewHolder {
        public CALMarketingStripViewHolder(CALMarketingStripView itemView) {
            super(itemView);
        }

        public void setLayoutParams() {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Holds the legal note view, which gets margins on every side when bound.
     */
    public class LegalNoteViewHolder extends ViewHolder {

        public LegalNoteViewHolder(CALLegalNoteView itemView) {
            super(itemView);
        }

        public void setLayoutParams() {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // Margins are given in dp and converted to pixels: 26 dp left and right, 50 dp top and
            // bottom.
            int leftRight = CALUtils.convertDpToPixel(26);
            int topBottom = CALUtils.convertDpToPixel(50);
            params.setMargins(leftRight, topBottom, leftRight, topBottom);
            itemView.setLayoutParams(params);
        }
    }


    /**
     * Bridges clicks on the strip view to the adapter's ActionListener, keeping the strip's view
     * model for the close action.
     */
    public class MarketingStripListener implements CALMarketingStripView.MarketingStripListener {
        public CALMarketingStripItemViewModel viewModel;

        public MarketingStripListener(CALMarketingStripItemViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onMarketingStripClicked(CALCardTransactionsDetailsChoiceCardContentFragmentLogic.MarketingStripType marketingStripType) {
            // The strip type passed in is not forwarded; the host gets a plain strip click.
            listener.onMarketingStripClicked();
        }

        @Override
        public void onMarketingStripCloseBtnClicked() {
            // Passes the view model so the host can tell which strip row was closed.
            listener.onMarketingStripCloseBtnClicked(viewModel);
        }
    }

    /**
     * Returns only the day's cards whose unique ID exists in the init-user data; a null day or
     * null card list gives an empty list, never null.
     */
    private List filterUserCards(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay debitDay) {

        List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> filteredCards = new ArrayList<>();

        if (debitDay != null && debitDay.getCards() != null) {
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : debitDay.getCards()) {

                if (CALUtils.isCardExistInInitUser(card.getCardUniqueID())) {
                    filteredCards.add(card);
                }
            }
        }
        return filteredCards;
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Narrows the days by the adapter's cardUniqueIdFilter and currencyFilter fields rather than
     * by the constraint text, so those fields must be set before filter() is called.
     */
    public class DebitsFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Android's Filter runs this step off the main thread and then calls publishResults on
            // the main thread.
            FilterResults filterResults = new FilterResults();
            ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> filteredList = filterDebitDays();
            filterResults.values = filteredList;
            filterResults.count = filteredList.size();
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // items becomes exactly the list built by filterDebitDays, and notifyDataSetChanged
            // redraws every row; buildItems is not called here.
            items = (List) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Builds new DebitDay and Card objects from sourceDays, so narrowing the debit lists never
     * touches the source days. A day is kept only if at least one card survives both filters.
     * Example: card filter "A" and currency filter "$" on a day with cards A [$10, NIS 5] and B
     * [$3] keep one day holding card A with only its $10 debit.
     */
    private ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> filterDebitDays() {

        ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> filteredList = new ArrayList();

        if (sourceDays != null) {
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay day : (List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay>) sourceDays) {
                CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay tempDay = new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay();
                List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> filteredCards = new ArrayList<>();

                if (day != null && day.getCards() != null) {
                    for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : day.getCards()) {

                        // Works on a new Card built from the source card, so setDailyDebits below
                        // changes the copy's list and not the source card's.
                        CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card tempCard = new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card(card);

                        String currentCardCardUniqueID = tempCard.getCardUniqueID();
                        boolean shouldAddCard = true;
                        // The card filter only excludes when both the filter and the card's ID are
                        // non-empty and differ; a card with no ID passes it.
                        if (cardUniqueIdFilter != null && !cardUniqueIdFilter.isEmpty() && currentCardCardUniqueID != null && !currentCardCardUniqueID.isEmpty() && !cardUniqueIdFilter.equals(currentCardCardUniqueID)) {
                            shouldAddCard = false;
                        }

                        // The currency filter only applies to cards that have a debit list; cards
                        // with a null list pass it unchanged.
                        if (currencyFilter != null && !currencyFilter.isEmpty() && tempCard.getDailyDebits() != null) {
                            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit> filteredDebits = new ArrayList<>();
                            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit debit : tempCard.getDailyDebits()) {

                                String currencySymbol = debit.getCurrencySymbol();

                                if (currencyFilter.equals(currencySymbol)) {
                                    filteredDebits.add(debit);
                                }
                            }

                            if (!filteredDebits.isEmpty()) {
                                tempCard.setDailyDebits(filteredDebits);
                            } else {
                                // A card with no debit in the chosen currency is skipped before
                                // the card filter result is checked.
                                continue;
                            }
                        }

                        if (shouldAddCard) {
                            filteredCards.add(tempCard);
                        }
                    }

                    // Days whose cards were all removed are left out, and only the cards and debit
                    // day date are copied into the new day.
                    if (!filteredCards.isEmpty()) {
                        tempDay.setCards(filteredCards);
                        tempDay.setDebitDay(day.getDebitDay());
                        filteredList.add(tempDay);
                    }
                }
            }
        }
        return filteredList;
    }

    /**
     * Callbacks to the host screen for card clicks, status details and strip clicks; only the
     * strip calls are made without checking for a null listener.
     */
    public interface ActionListener {
        void onCardItemClicked(boolean highlighted, String cardUniqueID);
        void openStatusMoreDetailsDialog(String title, String description, String bottomButtonText);
        void onMarketingStripClicked();
        void onMarketingStripCloseBtnClicked(CALMarketingStripItemViewModel viewModel);
    }

    /**
     * Click handler for one card view that carries that card's highlighted flag and unique ID to
     * the host.
     */
    public class OnItemClickListener implements View.OnClickListener {

        public boolean selected;
        public String cardUniqueId;

        /**
         * selected receives the highlighted flag from bindData, true when the card has the
         * immediate-debit indicator.
         */
        public OnItemClickListener(boolean selected, String cardUniqueId) {
            this.selected = selected;
            this.cardUniqueId = cardUniqueId;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCardItemClicked(selected, cardUniqueId);
            }

        }
    }

}
