/*
 * Feeds a RecyclerView with transaction-search results, where each ItemClass row is a settled
 * transaction, a pending clearance item, a summary row or a go-to-top footer, chosen by its
 * viewType of 1, 2 or 3. The adapter keeps a reference to the caller's item list, and
 * computeSummary runs on every new list: it tallies a shekel total plus foreign-deal and clearance
 * flags and appends the summary row when it applies. onCreateViewHolder builds the custom view
 * that matches the type, and onBindViewHolder fills the row and summary holders, while the footer
 * is wired up when its holder is created and is appended only by addScrollToTopItem. Row clicks
 * and footer taps go back to the host through ItemListener.
 */
package com.zenbezo.cal4u.ui.transaction_search.results;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchResultFooterGoToTopView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchResultItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.TransactionSearchSummaryView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALTransactionSearchResultsListAdapter extends RecyclerView.Adapter<CALTransactionSearchResultsListAdapter.ViewHolder> {

    /**
     * Replaced with the application context by getContext when null; used for string resources and
     * display density.
     */
    public Context context;
    /**
     * Maps a card unique id to its card; rows use it to build the company-and-last-four-digits
     * note.
     */
    public HashMap<String, CALInitUserData.CALInitUserDataResult.Card> cardsMap;
    /**
     * When true, transaction rows omit the card note; clearance rows ignore this flag.
     */
    public boolean isOneCard;

    /**
     * Set by computeSummary: true when any transaction's debit currency symbol differs from the
     * shekel symbol string.
     */
    public boolean hasForeignDeals;
    /**
     * Set by computeSummary: true when the list holds at least one clearance item.
     */
    public boolean hasClearance;
    /**
     * Sum of the display amounts of shekel transactions only, set by computeSummary.
     */
    public BigDecimal totalAmount;

    /**
     * The same list object the caller passed in, not a copy, so computeSummary and
     * addScrollToTopItem also append rows to the caller's list.
     */
    public ArrayList<ItemClass> items;

    public ItemListener listener;

    /**
     * computeSummary runs last, so the summary row may already be appended to items when the
     * constructor returns.
     */
    public CALTransactionSearchResultsListAdapter(Context context, ItemListener listener, ArrayList<ItemClass> items, HashMap<String, CALInitUserData.CALInitUserDataResult.Card> cardsMap, boolean isOneCard){
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.cardsMap = cardsMap;
        this.isOneCard = isOneCard;
        computeSummary();
    }

    /**
     * Converts density-independent pixels using the display density, e.g. 20dp at a density of 2.0
     * gives 40px; returns dp unchanged if no context is available.
     */
    private float dpToPx(float dp) {
        if(getContext() != null) {
            Resources res = getContext().getResources();
            return dp * res.getDisplayMetrics().density;
        }

        return dp;
    }

    /**
     * Implemented by the host of the list; the adapter calls it only from row click listeners and
     * the footer tap.
     */
    public interface ItemListener {
        void onItemClicked(ItemClass item);
        void onScrollToTopClick();
    }

    /**
     * Lazily replaces a null context with the application context and keeps it for later calls.
     */
    public Context getContext(){
        if(context == null){
            context = CALApplication.getAppContext();
        }

        return context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the stored viewType, which is 1 for rows built from a transaction or clearance
        // item and 2 or 3 for the summary and footer.
        return items.get(position).viewType;
    }

    /**
     * Only rows holding a transaction item are counted and summed. A transaction whose debit
     * currency symbol equals the shekel string adds its display amount, taken through its double
     * value, while any other symbol only marks foreign deals.
     */
    public final void computeSummary() {
        String NisSymbol = getContext().getString(R.string.nis_symbol);
        BigDecimal total = BigDecimal.ZERO;
        boolean clearance = false;
        boolean foreignDeals = false;

        int transactionsCount = 0;

        for (ItemClass item : items) {
            if (item.getTransactionItem() != null) {
                transactionsCount++;
                if (NisSymbol.equals(item.getTransactionItem().getDebCrdCurrencySymbol())) {
                    if (item.getTransactionItem().getAmountForDisplay() != null) {
                        total = total.add(BigDecimal.valueOf(item.getTransactionItem().getAmountForDisplay().doubleValue()));
                    }
                }
                else {
                    foreignDeals = true;
                }
            } else {
                // Rows without a transaction item reach here, so summary and footer rows, which
                // hold neither item, fall through without setting the flag.
                if (item.getClearanceItem() != null) {
                    clearance = true;
                }
            }
        }


        // && binds tighter than ||, so a summary row is appended for two or more transactions, or
        // for exactly one transaction next to any clearance item; e.g. one transaction with two
        // clearance items gets a summary, and one transaction alone does not.
        if (transactionsCount > 1 || transactionsCount == 1 && clearance) {
            items.add(new ItemClass(2));
        }

        hasForeignDeals = foreignDeals;
        hasClearance = clearance;
        totalAmount = total;
    }

    /**
     * Replaces the list reference and recomputes the totals, which may append a summary row to the
     * new list.
     */
    public void setTransactionsResultsList(ArrayList<ItemClass> items){
        this.items = items;
        computeSummary();
    }

    public void setOneCard(boolean isOneCard){
        this.isOneCard = isOneCard;
    }

    public void setRelevantCreditCardsMap(HashMap<String, CALInitUserData.CALInitUserDataResult.Card> cardsMap){
        this.cardsMap = cardsMap;
    }

    /**
     * True only when the list is non-empty, its last entry is non-null, and that entry is not
     * already the footer (viewType 3).
     */
    public boolean shouldScrollToTopItem() {
        return !(items == null || items.isEmpty() || items.get(items.size() - 1) == null || items.get(items.size() - 1).viewType == 3);
    }

    /**
     * Appends the footer row at most once at the end and reports whether it did.
     */
    public boolean addScrollToTopItem() {
        if (shouldScrollToTopItem()) {
            items.add(new ItemClass(3));
            return true;
        }

        return false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;

        // The holder class chosen here must match the cast that onBindViewHolder applies for the
        // same type.
        switch (viewType){
            case 1:
                CALTransactionSearchResultItemView resultItemView = new CALTransactionSearchResultItemView(parent.getContext());
                viewHolder = new CALTransactionSearchResultItemViewHolder(resultItemView);
                break;
            case 2:
                TransactionSearchSummaryView summaryView = new TransactionSearchSummaryView(parent.getContext(), null);
                viewHolder = new CALTransactionSearchResultSummaryViewHolder(summaryView);
                break;
            case 3:
                CALTransactionSearchResultFooterGoToTopView footerView = new CALTransactionSearchResultFooterGoToTopView(parent.getContext());
                viewHolder = new CALTransactionSearchResultFooterGoToTopViewHolder(footerView);
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Footer rows (type 3) need no binding, since their click handling and description are set
        // when the holder is created.
        switch (getItemViewType(position)){
            case 1: // Transaction Item
                bindItem((CALTransactionSearchResultItemViewHolder)holder, position);
                break;
            case 2: // Summary
                bindSummary((CALTransactionSearchResultSummaryViewHolder)holder);
                break;
        }
    }

    public final void bindSummary(CALTransactionSearchResultSummaryViewHolder holder) {
        holder.setData(totalAmount, hasClearance, hasForeignDeals);
    }

    public final void bindItem(CALTransactionSearchResultItemViewHolder holder, int position) {
        holder.setData(position);
    }

    /**
     * binding is assigned only by the footer holder; the other holders leave it null.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public ViewDataBinding binding;
    }

    /**
     * Inner, non-static class because setData reads the adapter's items, cardsMap, isOneCard and
     * listener.
     */
    public class CALTransactionSearchResultItemViewHolder extends ViewHolder {
        public CALTransactionSearchResultItemView resultItemView;

        public CALTransactionSearchResultItemViewHolder(CALTransactionSearchResultItemView itemView) {
            super(itemView);
            this.resultItemView = itemView;

            resultItemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }

        /**
         * Drops null entries from the transaction's comment details; a null or empty list gives an
         * empty note list, which is passed on with the card name.
         */
        public final void bindTransactionNote(CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass transactionItem, String cardName) {
            List<String> notes = transactionItem.getTransTypeCommentDetails();
            List<String> safeNotes = new ArrayList<>();
            if (notes != null && !notes.isEmpty()) {
                for (String note: notes) {
                    if (note == null) {
                        continue;
                    }

                    safeNotes.add(note);
                }
            }

            resultItemView.setNote(safeNotes, cardName);
        }

        /**
         * Same null filtering as bindTransactionNote, for a note list handed in directly.
         */
        public final void bindClearanceNote(List<String> notes, String cardName) {
            List<String> safeNotes = new ArrayList<>();
            if (notes != null && !notes.isEmpty()) {
                for (String note: notes) {
                    if (note == null) {
                        continue;
                    }

                    safeNotes.add(note);
                }
            }

            resultItemView.setNote(safeNotes, cardName);
        }

        /**
         * Fills a row from the transaction item at position, or else from its clearance item; a
         * row with neither gets only padding and a click listener.
         */
        public void setData(int position) {
            // The first row gets no top padding; every other row gets 20dp above and below.
            if(position == 0){
                resultItemView.setItemPadding(0, 0, 0, (int)dpToPx(20.0f));
            }else {
                resultItemView.setItemPadding(0, (int)dpToPx(20.0f), 0, (int)dpToPx(20.0f));
            }
            CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass item = items.get(position).getTransactionItem();
            CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem clearanceItem = items.get(position).getClearanceItem();
            if(item != null){
                String date = CALDateUtil.getFullSlashedDateShortYear(item.getTrnPurchaseDate());
                String title = item.getMerchantName();

                resultItemView.setDate(date);
                resultItemView.setTitle(title);
                resultItemView.setTransactionInProgress(false);
                resultItemView.setImmediateTransaction(item.isImmediate());

                String additionalNote = "";
                // The card note is added only when several cards are shown and the map holds the
                // transaction's unique id, formatted as company description, a space, then the
                // last four digits.
                if(!isOneCard && cardsMap != null && !cardsMap.isEmpty() && cardsMap.get(item.getUniqueId()) != null){
                    CALInitUserData.CALInitUserDataResult.Card card = cardsMap.get(item.getUniqueId());
                    StringBuilder cardDetails = new StringBuilder();
                    cardDetails.append(card.getCompanyDescription()).append(" ").append(card.getLast4Digits());
                    additionalNote = cardDetails.toString();
                }

                // A null display amount leaves the amount text empty.
                String amount = "";
                if (item.getAmountForDisplay() != null) {
                    amount = String.valueOf(item.getAmountForDisplay());
                }


                resultItemView.setAmount(amount, item.getCurrencyForDisplay(), item.isRefundInd());

                bindTransactionNote(item, additionalNote);


                CALTransactionSearchResultItemView itemView = this.resultItemView;

                // The spoken description joins date, title, card note, the amount as the view
                // formatted it, and the note text.
                CALAccessibilityUtils.setContentDescWithMultiStrings(resultItemView, date, title, additionalNote, itemView.getAmount(), resultItemView.getNote(item.getTransTypeCommentDetails()));
            }else if(clearanceItem != null){
                String date = CALDateUtil.getFullSlashedDateShortYear(clearanceItem.getTransactionDate());
                String title = clearanceItem.getMerchantName();

                resultItemView.setDate(date);
                resultItemView.setTitle(title);
                resultItemView.setAmount(clearanceItem.getTransactionAmount(), clearanceItem.getCurrencyMark(), false);
                resultItemView.setTransactionInProgress(true);
                resultItemView.setImmediateTransaction(false);

                String additionalNote = "";
                if (cardsMap != null && cardsMap.get(clearanceItem.getCardUniqueId()) != null) {
                    CALInitUserData.CALInitUserDataResult.Card card = cardsMap.get(clearanceItem.getCardUniqueId());
                    StringBuilder cardDetails = new StringBuilder();
                    cardDetails.append(card.getCompanyDescription()).append(" ").append(card.getLast4Digits());
                    additionalNote = cardDetails.toString();
                }

                bindClearanceNote(clearanceItem.getTransTypeCommentDetails(), additionalNote);

                CALTransactionSearchResultItemView itemView = this.resultItemView;

                CALAccessibilityUtils.setContentDescWithMultiStrings(itemView, date, title, additionalNote, itemView.getAmount(), resultItemView.getNote(clearanceItem.getTransTypeCommentDetails()));
            }

            // The listener captures the position given to this bind and hands the item at that
            // index to ItemListener.
            resultItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClicked(items.get(position));
                    }
                }
            });

            resultItemView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Static because it needs nothing from the adapter; it receives the totals through setData.
     */
    public static class CALTransactionSearchResultSummaryViewHolder extends ViewHolder {
        public TransactionSearchSummaryView summaryView;

        public CALTransactionSearchResultSummaryViewHolder(TransactionSearchSummaryView itemView) {
            super(itemView);
            this.summaryView = itemView;

            summaryView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }

        public void setData(BigDecimal amount, boolean hasClearanceNote, boolean hasForeignDealsNote) {
            summaryView.setAmount(amount);
            summaryView.setForeignDealsAndDealsInClearanceNote(hasClearanceNote, hasForeignDealsNote);
        }
    }

    /**
     * Inner class because its constructor reads getContext and scrollToTop calls the adapter's
     * listener.
     */
    public class CALTransactionSearchResultFooterGoToTopViewHolder extends ViewHolder {
        public CALTransactionSearchResultFooterGoToTopView footerView;

        public CALTransactionSearchResultFooterGoToTopViewHolder(CALTransactionSearchResultFooterGoToTopView itemView) {
            super(itemView);
            this.footerView = itemView;
            binding = itemView.getBinding();

            footerView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));

            // Taps are taken on the binding's root layout, which also receives the spoken
            // description.
            footerView.getBinding().rootLayout.setOnClickListener(v -> scrollToTop(v));
            footerView.getBinding().rootLayout.setContentDescription(getContext().getString(R.string.transaction_all_results_to_start_of_page));
        }

        public final void scrollToTop(View v) {
            listener.onScrollToTopClick();
        }
    }

    /**
     * Holds at most one payload: a transaction, a clearance item, or neither for the summary (2)
     * and footer (3) rows. The payload constructors keep the default viewType of 1.
     */
    public static class ItemClass {
        public CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass transactionItem;
        public CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem clearanceItem;
        public int viewType = 1;

        public ItemClass(int viewType) {
            this.viewType = viewType;
        }

        public ItemClass(CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass transactionItem){
            this.transactionItem = transactionItem;
        }

        public ItemClass(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem clearanceItem){
                this.clearanceItem = clearanceItem;
        }

        public CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass getTransactionItem(){
            return transactionItem;
        }

        public CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem getClearanceItem() {
            return clearanceItem;
        }

        /**
         * Prefers the transaction's purchase date, then the clearance date, and maps null to an
         * empty string so callers can use isEmpty without a null check.
         */
        public String getTransactionDate() {
            String date = "";

            if (getTransactionItem() != null) {
                date = getTransactionItem().getTrnPurchaseDate();
            } else if (getClearanceItem() != null) {
                date = getClearanceItem().getTransactionDate();
            }

            return date != null ? date : "";
        }
    }
}
