/*
 * Shows a month's debit days for one bank account as a RecyclerView list: one row per day, holding
 * a card view for each of that day's cards, or a single no-results row when the list is empty. The
 * Filter built in the constructor rebuilds the shown days from the full list using the stored
 * card, debit type and currency settings, then publishes them by replacing days and refreshing
 * every row. The setters only store new settings, so getFilter().filter(...) has to run afterwards
 * before the list reflects them. Each bound row looks up the user's card data through CALUtils,
 * and card taps and status-detail taps are forwarded to the AdapterListener.
 */
package com.zenbezo.cal4u.ui.dashboard.debits_summary.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsCardBinding;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsMainViewBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsNoResultsItemView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filtering builds new day and card objects and never writes to the source list handed to the
 * constructor.
 */
public class CALDebitsSummaryRecyclerAdapter extends RecyclerView.Adapter<CALDebitsSummaryRecyclerAdapter.ViewHolder> implements Filterable {
    private Context context;
    /**
     * Rows currently shown; getItemCount, getItemViewType and onBindViewHolder all read it, and
     * publishResults replaces it with each filter result.
     */
    private List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> days;
    /**
     * Source list that filterDays reads; it is set only in the constructor, so every filter run
     * starts again from the full data.
     */
    private List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> allDays;
    private Filter filter;
    private AdapterListener listener;
    /**
     * Debit-type filter: 1 drops cards whose debitDateInd is "2", 2 keeps only those cards, and
     * any other value applies no debit-type filtering.
     */
    private int debitType;
    /**
     * When non-empty, filterDays keeps only daily debits in this currency and drops cards that
     * have none.
     */
    private String currencySymbol;
    /**
     * When non-empty, only cards with this id, or with no id at all, pass filterDays.
     */
    private String cardUniqueId;
    private String accountId;
    /**
     * Set as a side effect of getItemCount: false while days is empty, true otherwise.
     */
    private boolean hasItems;
    private int itemCount;
    private String filterText;
    /**
     * Type of the placeholder row; it is negative, so it cannot clash with the position-based
     * types from getItemViewType.
     */
    private static final int VIEW_TYPE_NO_RESULTS = -2;

    /**
     * Callbacks to the owner: onListEmpty and onListShow report each filter result,
     * onCardItemClicked fires on a card view tap, and openStatusMoreDetailsDialog fires from a
     * card status alert.
     */
    public interface AdapterListener {
        void onCardItemClicked(boolean isSpecialDebitDate, String cardUniqueID);
        void onListEmpty();
        void onListShow();
        void openStatusMoreDetailsDialog(String statusDesc, String moreDetailsTitle, String moreDetailsText);
    }

    /**
     * days becomes both the shown and the source list, so the rows stay unfiltered until the
     * filter runs once. The listener is stored as given and dispatchListState calls it without a
     * null check, so it must be non-null before filtering.
     */
    public CALDebitsSummaryRecyclerAdapter(Context context, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> days, int debitType, String currencySymbol, String accountId, String cardUniqueId, AdapterListener listener) {
        this.context = context;
        this.itemCount = 0;
        this.filterText = "";
        this.listener = listener;
        this.accountId = accountId;
        this.days = days;
        this.allDays = days;
        this.filter = new SummaryFilter();
        this.debitType = debitType;
        this.currencySymbol = currencySymbol;
        this.cardUniqueId = cardUniqueId;
    }

    /**
     * This and the two setters below only store the value; the shown list changes on the next
     * filter run.
     */
    public void setDebitType(int debitType) {
        this.debitType = debitType;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setCardUniqueId(String cardUniqueId) {
        this.cardUniqueId = cardUniqueId;
    }

    @Override
    public Filter getFilter() {
        // The constraint passed to filter() is ignored; only the stored card, debit type and
        // currency settings decide the result.
        return filter;
    }

    // Builds copies of the days that hold only the cards matching the card, debit type and currency filters
    private ArrayList filterDays() {
        ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> filteredDays = new ArrayList<>();
        if(allDays != null) {
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay day : allDays) {
                // A new day object is built rather than editing the source day, so allDays keeps
                // every card for later runs.
                CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay filteredDay = new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay();

                List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> filteredCards = new ArrayList<>();
                if (day != null && day.getCards() != null) {
                    for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : day.getCards()) {
                        // Later steps work on this Card(card) instance, so setDailyDebits below
                        // changes it and not the card held in allDays.
                        CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card filteredCard = new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card(card);

                        String cardUniqueId = filteredCard.getCardUniqueID();
                        String debitDateInd = filteredCard.getDebitDateInd();

                        boolean shouldAddCard = true;

                        // A card is excluded only when both ids are non-empty and differ; a card
                        // without an id passes any card filter.
                        if (this.cardUniqueId != null && !this.cardUniqueId.isEmpty()
                                && cardUniqueId != null && !cardUniqueId.isEmpty()
                                && !this.cardUniqueId.equals(cardUniqueId)) {
                            shouldAddCard = false;
                        }

                        // Example: with debitType 2, a card whose debitDateInd is "1" or null is
                        // dropped and one with "2" stays; with debitType 1 it is the reverse. "2"
                        // is the same value bindData treats as a special debit date.
                        switch (debitType) {
                            case 1:
                                if (String.valueOf(2).equals(debitDateInd)) {
                                    shouldAddCard = false;
                                }
                                break;
                            case 2:
                                if (!String.valueOf(2).equals(debitDateInd)) {
                                    shouldAddCard = false;

                                }
                                break;
                        }

                        // Currency narrowing runs even for cards already marked for exclusion, but
                        // it only matters when shouldAddCard stays true. A card with null daily
                        // debits skips this step and is kept if the other checks pass.
                        if (currencySymbol != null && !currencySymbol.isEmpty()) {
                            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit> filteredDailyDebits = new ArrayList<>();
                            if(filteredCard.getDailyDebits() != null) {
                                for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit debit : filteredCard.getDailyDebits()) {
                                    String debitCurrencySymbol = debit.getCurrencySymbol();
                                    if (currencySymbol.equals(debitCurrencySymbol)) {
                                        filteredDailyDebits.add(debit);
                                    }
                                }
                                if (filteredDailyDebits.isEmpty()) {
                                    // With no debit in the selected currency, the card is dropped
                                    // whatever shouldAddCard says. Example: currency "$" with
                                    // debits "$" 10 and another currency's 50 keeps only the 10
                                    // debit, while debits only in other currencies drop the card.
                                    continue;
                                }
                                filteredCard.setDailyDebits(filteredDailyDebits);
                            }
                        }

                        if (shouldAddCard) {
                            filteredCards.add(filteredCard);
                        }
                    }
                }
                // Days left with no cards are dropped entirely; the debit day is copied only for
                // days that stay.
                if(!filteredCards.isEmpty()) {
                    filteredDay.setCards(filteredCards);
                    filteredDay.setDebitDay(day.getDebitDay());
                    filteredDays.add(filteredDay);
                }
            }
        }

        // Reports empty or non-empty to the listener from inside performFiltering, before
        // publishResults replaces days.
        dispatchListState(filteredDays, this.listener);
        return filteredDays;
    }

    /**
     * Keeps the day's cards that CALUtils finds in the init-user data, in their original order; a
     * null day or null cards give an empty list.
     */
    private List getExistingCards(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay day) {
        List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> existingCards = new ArrayList<>();

        if (day != null && day.getCards() != null) {
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : day.getCards()) {
                String cardUniqueId = card.getCardUniqueID();
                if (CALUtils.isCardExistInInitUser(cardUniqueId)) {
                    existingCards.add(card);
                }
            }
        }
        return existingCards;
    }

    @Override
    public int getItemCount() {
        // An empty list still yields one row, the no-results placeholder. Example: 3 days give 3
        // rows, and 0 days give 1.
        if (days.size() == 0) {
            hasItems = false;
            return 1;
        }

        hasItems = true;
        return days.size();

    }

    private void dispatchListState(List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> items, AdapterListener listener) {
        // A null list counts as empty.
        if (items == null || items.size() == 0) {listener.onListEmpty();}
        else {listener.onListShow();}
    }

    /**
     * Base holder with a binding slot; only DateCardsViewHolder fills it, and onBindViewHolder
     * casts it to the main-view binding.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public class DateCardsViewHolder extends ViewHolder {

        /**
         * userCard, isSpecialDebitDate and cardBinding are overwritten for each card in bindData;
         * the click listener takes their values when it is created, so each card view keeps its
         * own.
         */
        CALInitUserData.CALInitUserDataResult.Card userCard;
        boolean isSpecialDebitDate;
        ItemMonthlyDebitsCardBinding cardBinding;

        public DateCardsViewHolder(ViewDataBinding itemVB) {
            super(itemVB.getRoot());
            this.binding = itemVB;

            // The row fills the width and wraps its height, with 20-pixel padding on every side,
            // since setPadding takes pixels.
            android.widget.LinearLayout.LayoutParams llp = new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT);
            itemVB.getRoot().setLayoutParams(llp);
            itemVB.getRoot().setPadding(20, 20, 20, 20);
        }

        /**
         * Sets the date, then inflates one card view for each card found by both getExistingCards
         * and getRelevantUserCardForCurrentAccountByID, appending it to cardContainer. When
         * getExistingCards finds none, the date text is left unset. It only appends, so the caller
         * clears cardContainer first.
         */
        public void bindData(ItemMonthlyDebitsMainViewBinding itemVB, CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay item) {
            if (item != null) {
                List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> existingCards = getExistingCards(item);
                if (existingCards != null && !existingCards.isEmpty()) {

                    String dailyDebit;
                    String debitDate = item.getDebitDay();
                    itemVB.dateText.setText(CALDateUtil.getFullSlashedDateFormat(debitDate));

                    for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card newCard : existingCards) {
                        String cardUniqueId = newCard.getCardUniqueID();
                        userCard = CALUtils.getRelevantUserCardForCurrentAccountByID(cardUniqueId);

                        if(userCard != null) {
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                            // A fresh card binding is made for each card, inflated without a
                            // parent, so each card's alert and amount views start blank.
                            cardBinding = DataBindingUtil.inflate(inflater, R.layout.item_monthly_debits_card, null, false);

                            if (String.valueOf(2).equals(newCard.getDebitDateInd())) {
                                isSpecialDebitDate = true;
                                cardBinding.immediateDebitIcon.setVisibility(View.VISIBLE);
                            } else {
                                isSpecialDebitDate = false;
                                cardBinding.immediateDebitIcon.setVisibility(View.GONE);
                            }

                            // The listener receives the current flag and id as values, so later
                            // loop iterations cannot change what a tap reports.
                            cardBinding.rootLayout.setOnClickListener(new OnItemClickListener(isSpecialDebitDate, userCard.getCardUniqueId()));

                            cardBinding.cardDisplayView.setCardDetails(userCard);

                            if (newCard.getDailyDebits() != null) {
                            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit dailyDebits : newCard.getDailyDebits()) {
                                String dailyCurrencySymbol = dailyDebits.getCurrencySymbol();
                                if (dailyCurrencySymbol != null && !dailyCurrencySymbol.isEmpty()) {
                                    dailyDebit = dailyDebits.getDailyDebit();
                                    // Dollar and euro amounts go to the main amount view only when
                                    // they are the card's single debit; with more debits they go
                                    // to their own views and foreignAmounts is shown. The NIS case
                                    // always uses the main view. Example: debits dollar 10 and NIS
                                    // 50 put 10 in dollarAmount with foreignAmounts visible, and
                                    // 50 in amountView. Other symbols are ignored.
                                    switch (dailyCurrencySymbol) {
                                        case "$":
                                            if (newCard.getDailyDebits().size() == 1) {
                                                cardBinding.amountView.setDecimal(true);
                                                cardBinding.amountView.setCurrency(CALCurrencyUtil.DOLLAR);
                                                cardBinding.amountView.setText(dailyDebit);
                                                cardBinding.dollarAmount.setVisibility(View.GONE);
                                                cardBinding.foreignAmounts.setVisibility(View.GONE);
                                            } else {
                                                cardBinding.dollarAmount.setVisibility(View.VISIBLE);
                                                cardBinding.foreignAmounts.setVisibility(View.VISIBLE);
                                                cardBinding.dollarAmount.setCurrency(CALCurrencyUtil.DOLLAR);
                                                cardBinding.dollarAmount.setDecimal(true);
                                                cardBinding.dollarAmount.setText(dailyDebit);
                                            }
                                            break;
                                        case "\u20ac":
                                            if (newCard.getDailyDebits().size() == 1) {
                                                cardBinding.amountView.setDecimal(true);
                                                cardBinding.amountView.setCurrency(CALCurrencyUtil.EURO);
                                                cardBinding.amountView.setText(dailyDebit);
                                                cardBinding.euroAmount.setVisibility(View.GONE);
                                                cardBinding.foreignAmounts.setVisibility(View.GONE);
                                            } else {
                                                cardBinding.euroAmount.setVisibility(View.VISIBLE);
                                                cardBinding.foreignAmounts.setVisibility(View.VISIBLE);
                                                cardBinding.euroAmount.setCurrency(CALCurrencyUtil.EURO);
                                                cardBinding.euroAmount.setDecimal(true);
                                                cardBinding.euroAmount.setText(dailyDebit);
                                            }
                                            break;
                                        case "\u20aa":
                                            cardBinding.amountView.setDecimal(true);
                                            cardBinding.amountView.setCurrency(CALCurrencyUtil.NIS);
                                            cardBinding.amountView.setText(dailyDebit);
                                            break;
                                    }
                                }
                            }
                            }

                            // Adds a status alert to this card view when the user card has a
                            // status to show.
                            bindCardAlert(newCard, cardBinding);
                            itemVB.cardContainer.addView(cardBinding.getRoot());

                            // The spoken description joins the card name, the last four digits and
                            // the text of all three amount views. It is read after binding, so it
                            // includes the values just set.
                            cardBinding.rootLayout.setContentDescription(context.getString(userCard.getCalCardType().getCardNameSrc())
                                    + userCard.getLast4Digits()
                                    + ". " + cardBinding.amountView.getText().toString()
                                    + ". " + cardBinding.dollarAmount.getText().toString()
                                    + ". " + cardBinding.euroAmount.getText().toString());
                        }
                    }

                }
            }
        }

        /**
         * Looks the card up with getRelevantUserCard, which is a separate lookup from the one in
         * bindData; a missing card gives an empty status and no alert.
         */
        private void bindCardAlert(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card newCard, ItemMonthlyDebitsCardBinding binding) {
            String cardNumber = newCard.getCardUniqueID();
            CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(cardNumber);

            String statusDesc = card != null ? card.getStatusForDisplay() : "";

            if(statusDesc != null) {
                if(!statusDesc.isEmpty()) {

                    // The alert's callback is routed through onStatusDetailsClicked to the adapter
                    // listener. The frame is made visible only when an alert is added.
                    CALCardTransactionsDetailsBlockedCardAlertItemView alertView = new CALCardTransactionsDetailsBlockedCardAlertItemView(context, card.getStatusForDisplay(), card.getActionButtonName(), card.getMoreDetailsTitle(), card.getMoreDetailsDesc());
                    alertView.setListener((statusDesc1, moreDetailsTitle, moreDetailsText) -> onStatusDetailsClicked(statusDesc1, moreDetailsTitle, moreDetailsText));
                    alertView.setBlackThemeColor();
                    binding.frameLayout.addView(alertView);
                    binding.frameLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        private void onStatusDetailsClicked(String statusDesc, String moreDetailsTitle, String moreDetailsText) {
            // Does nothing when the adapter has no listener.
            if(listener != null) {
                listener.openStatusMoreDetailsDialog(statusDesc, moreDetailsTitle, moreDetailsText);
            }
        }

        /**
         * Makes the whole day row focusable so it can take focus as a single item.
         */
        public void setAccessibilityFocus(ItemMonthlyDebitsMainViewBinding itemVB, int itemPosition) {
            itemVB.rootLayout.setFocusable(true);
        }

    }

    /**
     * Holds the placeholder view shown while days is empty.
     */
    public class NoResultsViewHolder extends ViewHolder {

        public NoResultsViewHolder(CALMonthlyDebitsNoResultsItemView itemView) {
            super(itemView);
        }

        public CALMonthlyDebitsNoResultsItemView getItemView() {
            return ((CALMonthlyDebitsNoResultsItemView) itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // While days is empty the single row has the no-results view type and shows the
        // no-results view.
        if (viewType == VIEW_TYPE_NO_RESULTS) {
            return new NoResultsViewHolder(new CALMonthlyDebitsNoResultsItemView(context));
        }

        // Inflated with no parent; the DateCardsViewHolder constructor then sets the layout params
        // itself.
        ItemMonthlyDebitsMainViewBinding itemMainVB = ItemMonthlyDebitsMainViewBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new DateCardsViewHolder(itemMainVB);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The placeholder is stretched to fill the RecyclerView in both directions.
        if (viewHolder instanceof NoResultsViewHolder) {
            ((NoResultsViewHolder) viewHolder).getItemView().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            ItemMonthlyDebitsMainViewBinding binding = ((ItemMonthlyDebitsMainViewBinding)viewHolder.binding);
            DateCardsViewHolder holder = ((DateCardsViewHolder)viewHolder);
            // Clears card views left from an earlier bind, since bindData only appends and would
            // otherwise duplicate cards.
            binding.cardContainer.removeAllViews();
            holder.bindData(binding, days.get(position));
            holder.setAccessibilityFocus(binding, position);
        }
    }

    /**
     * Each position is its own view type, so a holder built for one row is never rebound to
     * another position. The no-results row has a separate type of its own.
     */
    @Override
    public int getItemViewType(int position) {
        // Example: 4 days give types 0 to 3, and an empty list gives its single row
        // VIEW_TYPE_NO_RESULTS.
        return days.size() == 0 ? VIEW_TYPE_NO_RESULTS : position;
    }

    /**
     * Runs filterDays and swaps the result into days; the constraint text plays no part.
     */
    class SummaryFilter
            extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence ignoreMe) {
            FilterResults results = new FilterResults();
            // filterDays also notifies the listener here, before the results are published.
            ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> filteredDays = filterDays();
            results.values = filteredDays;
            results.count = filteredDays.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence ignoreAgain, FilterResults filterResults) {
            // Replaces the shown list without touching allDays, then asks for every row to be
            // rebound.
            days = (List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay>)
                    filterResults.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one card's special-debit flag and id, so a tap reports that card even after the
     * holder's fields have moved on.
     */
    class OnItemClickListener implements View.OnClickListener {
        private boolean isSpecialDebit;
        private String cardUniqueId;

        public OnItemClickListener(boolean isSpecialDebit, String cardUniqueId) {
            this.isSpecialDebit = isSpecialDebit;
            this.cardUniqueId = cardUniqueId;
        }

        @Override
        public void onClick(View view) {
            // Taps are ignored when the adapter has no listener.
            if (listener != null) {
                listener.onCardItemClicked(isSpecialDebit, cardUniqueId);
            }
        }
    }

}
