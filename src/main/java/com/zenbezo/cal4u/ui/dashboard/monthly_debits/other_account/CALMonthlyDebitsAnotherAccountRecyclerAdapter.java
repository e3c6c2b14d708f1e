/*
 * Shows one month of debit days, each with its cards and daily amounts, in a RecyclerView. A
 * header can come first: per-currency totals plus notes about other bank accounts, or a single
 * text note. The constructor stores the day list as both the source and the displayed list.
 * AccountFilter rebuilds the displayed list from the source using the card-ID,
 * debit-date-indicator and currency fields, then tells the listener whether anything is left.
 * getItemCount sets hasResults, and onCreateViewHolder reads it to choose the no-results
 * placeholder. Card taps, note links and status-alert details are all passed back through
 * AccountActionListener.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits.other_account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsCardBinding;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsMainViewBinding;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsNoteViewBinding;
import com.zenbezo.cal4u.databinding.ItemMonthlyDebitsTotalDebitsLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemNoteViewBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.CALCardTransactionsDetailsBlockedCardAlertItemView;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.views.CALMonthlyDebitsNoResultsItemView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

public class CALMonthlyDebitsAnotherAccountRecyclerAdapter extends RecyclerView.Adapter<CALMonthlyDebitsAnotherAccountRecyclerAdapter.ViewHolder> implements Filterable {

    /**
     * Adapter position of the header. It is compared both with the bound position and with the
     * view type, and the two are equal because getItemViewType returns the position.
     */
    public int headerPosition = 0;
    public Context context;
    /**
     * List the adapter currently draws. It starts as the constructor's list and is replaced by
     * each filter run's result.
     */
    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> displayedDays;
    /**
     * Unfiltered days that every filter run starts from. Filtering never replaces this reference,
     * so clearing the criteria and filtering again brings back the full list.
     */
    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> sourceDays;
    public AccountActionListener listener;
    /**
     * Written by getItemCount and read by onCreateViewHolder. It only holds a current value after
     * RecyclerView has asked for the item count.
     */
    public boolean hasResults;
    public String headerNote = "";
    public AccountTypeEnum accountType;
    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits;
    public List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> bankAccounts;
    /**
     * Compared with each other-account Month.getMonth() in addOtherAccountNotes. It must be
     * non-null there because equals is called on it.
     */
    public String selectedMonth;
    /**
     * A single instance that lasts as long as the adapter. Callers set the filter fields below and
     * then call getFilter().filter(...).
     */
    public Filter filter = new AccountFilter();
    /**
     * Empty or null turns off card-ID matching. A non-empty value keeps only cards whose unique ID
     * is equal to it, or whose ID is missing.
     */
    public String cardIdFilter;
    /**
     * 0 or any value other than 1 and 2 keeps every card, whatever its debit date indicator.
     */
    public int debitDateFilter;
    /**
     * Currency symbol that daily debits must carry to stay in the list. Empty or null turns this
     * check off.
     */
    public String currencyFilter;
    /**
     * When true, position 0 is the header and every day row moves down by one.
     */
    public boolean showHeader;

    /**
     * Takes the day list plus the header inputs. Account type, bank accounts, header note and
     * totals are kept only when showHeader is true.
     */
    public CALMonthlyDebitsAnotherAccountRecyclerAdapter(Context context, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> displayedDays, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits, List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount> bankAccounts, AccountTypeEnum accountType, String month, String headerNote, boolean showHeader, AccountActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.selectedMonth = month;
        this.displayedDays = displayedDays;
        // Both fields start as the same list reference. The first filter run gives displayedDays a
        // new list and leaves sourceDays as it was.
        this.sourceDays = displayedDays;
        this.showHeader = showHeader;
        // When showHeader is false, accountType, bankAccounts and totalDebits stay null and
        // headerNote stays "". Code reached only through the header reads these fields, and
        // addOtherAccountNotes, called from the no-results placeholder, returns early on a null
        // bankAccounts.
        if (this.showHeader) {
            this.accountType = accountType;
            this.bankAccounts = bankAccounts;
            this.headerNote = headerNote;
            this.totalDebits = totalDebits;
        }
    }

    /**
     * Builds new day objects from sourceDays, keeping only the cards that pass every active
     * criterion. For example, a day holding card A (ID "1", indicator "2", ₪ and $ debits) and
     * card B (ID "2") is filtered with cardIdFilter "1", debitDateFilter 2 and currencyFilter "$".
     * The result is a day with only A, carrying only its $ debit.
     */
    private ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> buildFilteredDays() {
        ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> filteredList = new ArrayList<>();
        if (sourceDays != null) {
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay day : sourceDays) {
                // The day is rebuilt rather than edited in place, so sourceDays keeps its full
                // card lists for later filter runs.
                CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay filteredDay = new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay();
                ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> filteredCardList = new ArrayList<>();
                if (day != null && day.getCards() != null) {
                    for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : day.getCards()) {
                        // setDailyDebits below replaces the list on this new Card object, not on
                        // the card held in sourceDays.
                        CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card filteredCard = new CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card(card);
                        boolean cardIDMatches = true;
                        boolean debitDayMatches = true;
                        String id = filteredCard.getCardUniqueID();
                        String debitDateInd = filteredCard.getDebitDateInd();
                        // A card whose own ID is null or empty passes the card-ID check even when
                        // a filter ID is set.
                        if (cardIdFilter != null && !cardIdFilter.isEmpty() && id != null && !id.isEmpty()) {
                            cardIDMatches = cardIdFilter.equals(id);
                        }
                        // filter 1 keeps cards whose indicator is not 2, filter 2 keeps only indicator 2
                        if (debitDateFilter == 1) {
                            debitDayMatches = !String.valueOf(2).equals(debitDateInd);
                        } else if (debitDateFilter == 2) {
                            debitDayMatches = String.valueOf(2).equals(debitDateInd);
                        }
                        // Runs before the ID and date results are combined. A card with no debit
                        // in the chosen currency is dropped by the continue below, whatever its ID
                        // or indicator.
                        if (currencyFilter != null && !currencyFilter.isEmpty() && filteredCard.getDailyDebits() != null) {
                            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit> filteredDailyDebits = new ArrayList<>();
                            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit debit : filteredCard.getDailyDebits()) {
                                String currency = debit.getCurrencySymbol();
                                if (currencyFilter.equals(currency)) {
                                    filteredDailyDebits.add(debit);
                                }
                            }
                            if (filteredDailyDebits.isEmpty()) {
                                continue;
                            }
                            filteredCard.setDailyDebits(filteredDailyDebits);
                        }
                        if (cardIDMatches && debitDayMatches) {
                            filteredCardList.add(filteredCard);
                        }
                    }
                }
                // Days left with no cards are left out entirely, so the list never shows an empty
                // date row.
                if (!filteredCardList.isEmpty()) {
                    filteredDay.setCards(filteredCardList);
                    filteredDay.setDebitDay(day.getDebitDay());
                    filteredList.add(filteredDay);
                }
            }
        }
        // Called from performFiltering, which Android's Filter runs on a worker thread, so the
        // listener hears about empty or non-empty results before publishResults updates the list.
        setListState(filteredList, listener);
        return filteredList;
    }

    /**
     * Reports onListEmpty for a null or empty result and onListShow otherwise. The listener is
     * called without a null check, so it must be set before any filter run.
     */
    public final void setListState(List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> results, AccountActionListener listener) {
        if (results == null || results.size() == 0) {
            listener.onListEmpty();
        } else {
            listener.onListShow();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so onCreateViewHolder can tell the header from
        // rows by viewType alone. The no-results view takes a type of its own (-2, as -1 is
        // RecyclerView's invalid type), so it never shares a holder with position 0.
        return displayedDays.size() == 0 ? -2 : position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The no-results holder has no binding. It has to be handled before the casts of
        // holder.binding below.
        if (holder instanceof NoResultsViewHolder) {
            NoResultsViewHolder noResultsViewHolder = (NoResultsViewHolder) holder;
            CALMonthlyDebitsNoResultsItemView noResultsItemView = noResultsViewHolder.getItemView();
            ViewGroup otherAccountContainer = noResultsItemView.getBinding().anotherAccountNotesContainer;
            // The notes container keeps the views it got in earlier binds. It is emptied first so
            // rebinding does not stack duplicate notes.
            otherAccountContainer.removeAllViews();
            addOtherAccountNotes(otherAccountContainer);
            // Stretches the placeholder to fill the whole RecyclerView instead of taking its wrap
            // size.
            noResultsItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            return;
        }

        // accountType is only set when showHeader is true, so this switch is reached only with a
        // value the constructor stored.
        if (position == headerPosition && showHeader) {
            switch (accountType) {
                case CURRENT_ACCOUNT:
                    ItemMonthlyDebitsTotalDebitsLayoutBinding totalDebitsLayoutBinding = (ItemMonthlyDebitsTotalDebitsLayoutBinding) holder.binding;
                    TotalDebitHeaderViewHolder totalDebitHeaderViewHolder = (TotalDebitHeaderViewHolder) holder;
                    // TotalDebitHeaderViewHolder.bindData adds other-account notes to this
                    // container, so it is cleared here to avoid repeats on rebind.
                    totalDebitsLayoutBinding.anotherAccountNotesContainer.removeAllViews();
                    totalDebitHeaderViewHolder.bindData(totalDebitsLayoutBinding);
                    break;
                case OTHER_ACCOUNT:
                    ItemNoteViewBinding viewBinding = (ItemNoteViewBinding) holder.binding;
                    NoteHeaderViewHolder headerViewHolder = (NoteHeaderViewHolder) holder;
                    headerViewHolder.bindData(viewBinding);
                    break;
            }
        } else {
            ItemMonthlyDebitsMainViewBinding viewBinding = (ItemMonthlyDebitsMainViewBinding) holder.binding;
            DateCardsViewHolder dateCardsViewHolder = (DateCardsViewHolder) holder;
            // bindData adds one card view per card, so old card views are removed first.
            viewBinding.cardContainer.removeAllViews();
            // Removes the header offset. With a header and three days, position 2 reads
            // displayedDays.get(1). Without a header, position 2 reads index 2.
            dateCardsViewHolder.bindData(viewBinding, displayedDays.get(position - (showHeader ? 1 : 0)));
            dateCardsViewHolder.setAccessibilityFocus(viewBinding, position);
        }
    }

    /**
     * Adds at most one note per bank account: the first of its months equal to selectedMonth. The
     * note shows the month text, a "bank name - account number" label and the totals string, and
     * has a link that opens that account's debits.
     */
    public final void addOtherAccountNotes(ViewGroup otherAccountsContainer) {
        if (bankAccounts == null || bankAccounts.isEmpty())
            return;
        for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount otherBankAccount : bankAccounts) {
            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month> otherAccountMonths = otherBankAccount.getMonths();
            if (otherAccountMonths == null || otherAccountMonths.isEmpty())
                continue;
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month otherAccountMonth : otherAccountMonths) {
                // Hides the container while it is still empty. It becomes visible only when a
                // matching month adds a note, so a container with no matching months ends up gone.
                if (otherAccountsContainer.getChildCount() == 0)
                    otherAccountsContainer.setVisibility(View.GONE);
                if (!selectedMonth.equals(otherAccountMonth.getMonth()))
                    continue;
                String formattedDate = CALDateUtil.getMonthText(context, otherAccountMonth.getMonth(), false);
                // The same label is passed to the click handler, which puts it into the
                // other-account page note.
                String otherAccountLabel = otherBankAccount.getBankName() + " - " + otherBankAccount.getBankAccountNum();
                String title = "";
                otherAccountsContainer.setVisibility(View.VISIBLE);
                ItemMonthlyDebitsNoteViewBinding otherAccountNoteBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_monthly_debits_note_view, null, false);
                List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits = otherAccountMonth.getTotalDebits();
                // Builds one "amount symbol " piece per TotalDebit. For example, totals in ₪ and $
                // give two formatted amount-symbol pairs joined by spaces.
                for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit totalDebit : totalDebits) {
                    String totalDebitAmount = totalDebit.getTotalDebit() + "";
                    if (totalDebitAmount == null || totalDebitAmount.isEmpty())
                        continue;
                    // The left-to-right mark and the right-to-left mark wrap each number, so its
                    // digits keep their order inside right-to-left text next to the symbol.
                    title += "\u200e" + CALUtils.getDefaultFormattedDecimalNumber(CALUtils.getThousandFormatForNumber(totalDebitAmount)) + "\u200f" +
                            totalDebit.getCurrencySymbol() + " ";
                }
                otherAccountNoteBinding.monthlyDebitsNoteViewTxt.setText(context.getResources().getString(R.string.monthly_debits_another_account_note, formattedDate, otherAccountLabel, title));
                // The title string made here is passed along, so the opened page repeats exactly
                // the totals shown in this note.
                otherAccountNoteBinding.monthlyDebitsNoteViewDisplayDebitsLink.setOnClickListener(new OnOtherAccountNoteClicked(otherBankAccount, otherAccountMonth.getMonth(), otherAccountLabel, title));
                otherAccountsContainer.addView(otherAccountNoteBinding.getRoot());

                // Stops after the first matching month, so an account listing the same month twice
                // still gets a single note.
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty displayed list still returns 1 for the placeholder, and no header is counted.
        // Otherwise the header adds one, so three days with a header give 4.
        if (displayedDays.size() == 0) {
            hasResults = false;
            return 1;
        } else {
            hasResults = true;
            return showHeader ? displayedDays.size() + 1 : displayedDays.size();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Relies on getItemCount having already run against the current displayedDays.
        // RecyclerView asks for the count before it creates holders.
        if (!hasResults) {
            return new NoResultsViewHolder(new CALMonthlyDebitsNoResultsItemView(context));
        }

        // viewType equals the position, so only position 0 matches headerPosition and gets a
        // header holder.
        if (viewType == headerPosition && showHeader) {
            switch (accountType) {
                case CURRENT_ACCOUNT:
                    return new TotalDebitHeaderViewHolder(ItemMonthlyDebitsTotalDebitsLayoutBinding.inflate(LayoutInflater.from(parent.getContext())));
                case OTHER_ACCOUNT:
                    return new NoteHeaderViewHolder(ItemNoteViewBinding.inflate(LayoutInflater.from(parent.getContext())));
            }
        }
        // Used for every day row, and also when showHeader is false.
        return new DateCardsViewHolder(ItemMonthlyDebitsMainViewBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public Filter getFilter() {
        // Returns the same AccountFilter each time. Its search text is ignored and the criteria
        // come from the adapter's filter fields.
        return filter;
    }

    /**
     * Chooses the header layout: per-currency totals for the current account, or a plain note for
     * another account.
     */
    public enum AccountTypeEnum {
        CURRENT_ACCOUNT,
        OTHER_ACCOUNT
    }

    /**
     * Callbacks from the adapter to its host screen for list state, card taps, other-account notes
     * and card-status details.
     */
    public interface AccountActionListener {
        void onListShow();

        void onListEmpty();

        /**
         * isDebitDate is true when the tapped card's debit date indicator is "2". cardUniqueID
         * comes from the matched user card.
         */
        void onCardItemClicked(boolean isDebitDate, String cardUniqueID);

        /**
         * title and details are the page title and note text built in OnOtherAccountNoteClicked.
         */
        void openOtherAccountDebitsPage(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, String month, String title, String details);

        void openStatusMoreDetailsDialog(String title, String details, String buttonTitle);
    }

    /**
     * Base holder for all row types. binding is set by each subclass constructor, except
     * NoResultsViewHolder, which leaves it null.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the full-size placeholder view. onBindViewHolder adds other-account notes to it.
     */
    public class NoResultsViewHolder extends ViewHolder {

        public NoResultsViewHolder(CALMonthlyDebitsNoResultsItemView itemView) {
            super(itemView);
        }
        public CALMonthlyDebitsNoResultsItemView getItemView() {
            return (CALMonthlyDebitsNoResultsItemView) itemView;
        }
    }

    /**
     * One date row: a date heading plus a card view for each card that can be matched to the
     * user's cards.
     */
    public class DateCardsViewHolder extends ViewHolder {
        /**
         * Overwritten for each card in the bindData loop, so after binding they refer to the last
         * card drawn. Click listeners capture their own copies.
         */
        public CALInitUserData.CALInitUserDataResult.Card userCard;
        public boolean isDebitDate;
        public ItemMonthlyDebitsCardBinding cardBinding;

        public DateCardsViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(params);
            // setPadding takes pixels, so this spacing does not scale with screen density.
            binding.getRoot().setPadding(20, 20, 20, 20);
        }

        /**
         * Draws the date once, then inflates and fills a card view for each card that matches a
         * user card. Each card view is appended to cardContainer, which onBindViewHolder clears
         * first.
         */
        public void bindData(ItemMonthlyDebitsMainViewBinding binding, CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay debitDay) {
            if (debitDay == null)
                return;

            // getCardsForDay keeps only cards found in the init-user data. An empty result leaves
            // the row without a date or cards.
            List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> cardList = getCardsForDay(debitDay);
            if (cardList == null || cardList.isEmpty()) {
                return;
            }

            String day = debitDay.getDebitDay();
            binding.dateText.setText(CALDateUtil.getFullSlashedDateFormat(day));
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : cardList) {

                // A second, current-account lookup. Cards it cannot match are skipped even though
                // getCardsForDay kept them.
                userCard = CALUtils.getRelevantUserCardForCurrentAccountByID(card.getCardUniqueID());
                if (userCard == null)
                    continue;

                cardBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.item_monthly_debits_card, null, false);

                // Indicator "2" shows the immediate-debit icon and sends true as isDebitDate to
                // the click listener. Any other value, including null, hides the icon.
                if (String.valueOf(2).equals(card.getDebitDateInd())) {
                    isDebitDate = true;
                    cardBinding.immediateDebitIcon.setVisibility(View.VISIBLE);
                } else {
                    isDebitDate = false;
                    cardBinding.immediateDebitIcon.setVisibility(View.GONE);
                }
                // The listener gets its own copies of the flag and the ID, because the holder's
                // fields change on the next loop pass.
                cardBinding.rootLayout.setOnClickListener(new OnItemClickListener(isDebitDate, userCard.getCardUniqueId()));
                cardBinding.cardDisplayView.setCardDetails(userCard);

                if (card.getDailyDebits() != null)
                for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card.DailyDebit dailyDebit : card.getDailyDebits()) {
                    String currency = dailyDebit.getCurrencySymbol();
                    if (currency == null || currency.isEmpty())
                        continue;
                    String amount = dailyDebit.getDailyDebit();
                    // ₪ always goes to the main amount. $ or € goes there only when it is the
                    // card's only daily debit; otherwise it goes to the foreign-amount row. For
                    // example, ₪100 and $20 put $20 in dollarAmount. A card with $ and € but no ₪
                    // fills only the foreign rows and leaves amountView as inflated. Other symbols
                    // are ignored.
                    switch (currency) {
                        case "\u20aa":
                            cardBinding.amountView.setDecimal(true);
                            cardBinding.amountView.setCurrency(CALCurrencyUtil.NIS);
                            cardBinding.amountView.setText(amount);
                            break;
                        case "$":
                            if (card.getDailyDebits().size() == 1) {
                                cardBinding.amountView.setDecimal(true);
                                cardBinding.amountView.setCurrency(CALCurrencyUtil.DOLLAR);
                                cardBinding.amountView.setText(amount);
                                cardBinding.foreignAmounts.setVisibility(View.GONE);
                                cardBinding.dollarAmount.setVisibility(View.GONE);
                            } else {
                                cardBinding.foreignAmounts.setVisibility(View.VISIBLE);
                                cardBinding.dollarAmount.setVisibility(View.VISIBLE);
                                cardBinding.dollarAmount.setCurrency(CALCurrencyUtil.DOLLAR);
                                cardBinding.dollarAmount.setDecimal(true);
                                cardBinding.dollarAmount.setText(amount);
                            }
                            break;
                        case "\u20ac":
                            if (card.getDailyDebits().size() == 1) {
                                cardBinding.amountView.setDecimal(true);
                                cardBinding.amountView.setCurrency(CALCurrencyUtil.EURO);
                                cardBinding.amountView.setText(amount);
                                cardBinding.foreignAmounts.setVisibility(View.GONE);
                                cardBinding.euroAmount.setVisibility(View.GONE);
                            } else {
                                cardBinding.foreignAmounts.setVisibility(View.VISIBLE);
                                cardBinding.euroAmount.setVisibility(View.VISIBLE);
                                cardBinding.euroAmount.setCurrency(CALCurrencyUtil.EURO);
                                cardBinding.euroAmount.setDecimal(true);
                                cardBinding.euroAmount.setText(amount);
                            }
                            break;

                    }
                }
                // Runs on the freshly inflated card binding, so each alert view is added once per
                // bind.
                bindCardStatusAlert(card, cardBinding);
                binding.cardContainer.addView(cardBinding.getRoot());
                // Spoken text joins the card type name, the last four digits and all three amount
                // fields, including any that stayed empty.
                cardBinding.rootLayout.setContentDescription(
                        context.getString(userCard.getCalCardType().getCardNameSrc()) + userCard.getLast4Digits() + ". " +
                                cardBinding.amountView.getText().toString() + ". " +
                                cardBinding.dollarAmount.getText().toString() + ". " +
                                cardBinding.euroAmount.getText().toString()
                );
            }
        }

        /**
         * Shows a status alert on the card when the init-user card has non-empty display status
         * text. That card is found with the general lookup, not the current-account one used in
         * bindData.
         */
        private void bindCardStatusAlert(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card, ItemMonthlyDebitsCardBinding binding) {
            CALInitUserData.CALInitUserDataResult.Card cardFromInitUser = CALUtils.getRelevantUserCard(card.getCardUniqueID());
            String alertTitle = "";
            if (cardFromInitUser != null) {
                alertTitle = cardFromInitUser.getStatusForDisplay();
            }
            // A missing card or empty status leaves frameLayout exactly as inflated.
            if (alertTitle == null || alertTitle.isEmpty())
                return;

            CALCardTransactionsDetailsBlockedCardAlertItemView alertItem = new CALCardTransactionsDetailsBlockedCardAlertItemView(
                    context,
                    cardFromInitUser.getStatusForDisplay(),
                    cardFromInitUser.getActionButtonName(),
                    cardFromInitUser.getMoreDetailsTitle(),
                    cardFromInitUser.getMoreDetailsDesc());
            // The alert's more-details action goes through onStatusMoreDetails, so a missing
            // listener is ignored.
            alertItem.setListener((title, details, buttonTitle) -> onStatusMoreDetails(title, details, buttonTitle));
            alertItem.setBlackThemeColor();
            binding.frameLayout.addView(alertItem);
            binding.frameLayout.setVisibility(View.VISIBLE);
        }

        private void onStatusMoreDetails(String title, String details, String buttonTitle) {
            if (listener != null) {
                listener.openStatusMoreDetailsDialog(title, details, buttonTitle);
            }
        }

        /**
         * Makes the row root focusable so accessibility navigation can stop on the whole date row.
         */
        public void setAccessibilityFocus(ItemMonthlyDebitsMainViewBinding binding, int position) {
            binding.rootLayout.setFocusable(true);
        }
    }

    /**
     * Current-account header: totals for debit-date, immediate and external charges per currency,
     * followed by notes about other accounts for the selected month.
     */
    public class TotalDebitHeaderViewHolder extends ViewHolder {

        public TotalDebitHeaderViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.getRoot().setLayoutParams(params);
            binding.getRoot().setPadding(20, 20, 20, 20);
        }

        /**
         * Resets every optional field to hidden, then walks the totals once per currency and shows
         * only the amounts that apply. Returns without touching the views when totalDebits is
         * null.
         */
        public void bindData(ItemMonthlyDebitsTotalDebitsLayoutBinding viewBinding) {
            if (totalDebits == null)
                return;
            // Hiding all $ and € fields and the external row first stops values from an earlier
            // bind staying visible.
            viewBinding.externalDebitLayout.setVisibility(View.GONE);
            double debitDateSum, immediateDebitSum, specialDebitSum;
            boolean hasImmediateDebits = false;
            viewBinding.debitDateAmountDollar.setVisibility(View.GONE);
            viewBinding.immediateDebitAmountDollar.setVisibility(View.GONE);
            viewBinding.externalDebitAmountDollar.setVisibility(View.GONE);
            viewBinding.debitDateAmountEuro.setVisibility(View.GONE);
            viewBinding.immediateDebitAmountEuro.setVisibility(View.GONE);
            viewBinding.externalDebitAmountEuro.setVisibility(View.GONE);
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit totalDebit : totalDebits) {
                String currency = totalDebit.getCurrencySymbol();
                immediateDebitSum = totalDebit.getSumOfImmediateDebits();
                debitDateSum = totalDebit.getSumOfDebitDates();
                specialDebitSum = totalDebit.getSumOfExternalDebits();
                // Checked before the currency test, so a nonzero immediate sum counts even on an
                // entry with no symbol.
                if (immediateDebitSum != 0)
                    hasImmediateDebits = true;
                if (currency == null || currency.isEmpty())
                    continue;
                switch (currency) {
                    // ₪ always fills the debit-date and immediate amounts, zeros included, while
                    // the external amount appears only when it is positive. String.valueOf turns
                    // 1500 into "1500.0" before the amount view formats it.
                    case "\u20aa":
                        viewBinding.debitDateAmount.setCurrency(CALCurrencyUtil.NIS);
                        viewBinding.debitDateAmount.setDecimal(true);
                        viewBinding.debitDateAmount.setText(String.valueOf(debitDateSum));
                        viewBinding.immediateDebitAmount.setCurrency(CALCurrencyUtil.NIS);
                        viewBinding.immediateDebitAmount.setDecimal(true);
                        viewBinding.immediateDebitAmount.setText(String.valueOf(immediateDebitSum));
                        if (specialDebitSum > 0) {
                            viewBinding.externalDebitLayout.setVisibility(View.VISIBLE);
                            viewBinding.externalDebitAmount.setCurrency(CALCurrencyUtil.NIS);
                            viewBinding.externalDebitAmount.setDecimal(true);
                            viewBinding.externalDebitAmount.setText(String.valueOf(specialDebitSum));
                        }
                        break;
                    // For $ and €, each amount appears only when it is positive, so a $ entry with
                    // only a debit-date sum shows just that field.
                    case "$":
                        if (debitDateSum > 0) {
                            viewBinding.debitDateAmountDollar.setVisibility(View.VISIBLE);
                            viewBinding.debitDateAmountDollar.setCurrency(CALCurrencyUtil.DOLLAR);
                            viewBinding.debitDateAmountDollar.setDecimal(true);
                            viewBinding.debitDateAmountDollar.setText(String.valueOf(debitDateSum));
                        }
                        if (immediateDebitSum > 0) {
                            viewBinding.immediateDebitAmountDollar.setVisibility(View.VISIBLE);
                            viewBinding.immediateDebitAmountDollar.setCurrency(CALCurrencyUtil.DOLLAR);
                            viewBinding.immediateDebitAmountDollar.setDecimal(true);
                            viewBinding.immediateDebitAmountDollar.setText(String.valueOf(immediateDebitSum));
                            hasImmediateDebits = true;
                        }
                        if (specialDebitSum > 0) {
                            viewBinding.externalDebitAmountDollar.setVisibility(View.VISIBLE);
                            viewBinding.externalDebitAmountDollar.setCurrency(CALCurrencyUtil.DOLLAR);
                            viewBinding.externalDebitAmountDollar.setDecimal(true);
                            viewBinding.externalDebitAmountDollar.setText(String.valueOf(specialDebitSum));
                        }
                        break;
                    case "\u20ac":
                        if (debitDateSum > 0) {
                            viewBinding.debitDateAmountEuro.setVisibility(View.VISIBLE);
                            viewBinding.debitDateAmountEuro.setCurrency(CALCurrencyUtil.EURO);
                            viewBinding.debitDateAmountEuro.setDecimal(true);
                            viewBinding.debitDateAmountEuro.setText(String.valueOf(debitDateSum));
                        }
                        if (immediateDebitSum > 0) {
                            viewBinding.immediateDebitAmountEuro.setVisibility(View.VISIBLE);
                            viewBinding.immediateDebitAmountEuro.setCurrency(CALCurrencyUtil.EURO);
                            viewBinding.immediateDebitAmountEuro.setDecimal(true);
                            viewBinding.immediateDebitAmountEuro.setText(String.valueOf(immediateDebitSum));
                            hasImmediateDebits = true;
                        }
                        if (specialDebitSum > 0) {
                            viewBinding.externalDebitAmountEuro.setVisibility(View.VISIBLE);
                            viewBinding.externalDebitAmountEuro.setCurrency(CALCurrencyUtil.EURO);
                            viewBinding.externalDebitAmountEuro.setDecimal(true);
                            viewBinding.externalDebitAmountEuro.setText(String.valueOf(specialDebitSum));
                        }
                        break;
                }
            }
            // The immediate-debit column and its separator appear only if some currency had
            // immediate debits.
            if (hasImmediateDebits) {
                viewBinding.verticalSeparator.setVisibility(View.VISIBLE);
                viewBinding.immediateDebitLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.verticalSeparator.setVisibility(View.GONE);
                viewBinding.immediateDebitLayout.setVisibility(View.GONE);
            }
            // Appends notes to a container that onBindViewHolder has already cleared.
            addOtherAccountNotes(viewBinding.anotherAccountNotesContainer);
        }
    }

    /**
     * Other-account header showing a single text note.
     */
    public class NoteHeaderViewHolder extends ViewHolder {

        public NoteHeaderViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ItemNoteViewBinding viewBinding) {
            // An empty note leaves the inflated layout's own text in place. headerNote must be
            // non-null, which holds when showHeader stored a non-null note.
            if (!headerNote.isEmpty()) {
                viewBinding.noteTextView.setText(headerNote);
            }
        }
    }

    /**
     * Holds the values captured at bind time and hands them to the listener on tap. A missing
     * listener makes the tap do nothing.
     */
    public class OnItemClickListener implements View.OnClickListener {

        public boolean isDebitDate;
        public String cardUniqueId;

        public OnItemClickListener(boolean isDebitDate, String cardUniqueId) {
            this.isDebitDate = isDebitDate;
            this.cardUniqueId = cardUniqueId;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onCardItemClicked(isDebitDate, cardUniqueId);
            }
        }
    }

    /**
     * Opens the other-account debits page for one account and month, using the label and totals
     * text from the note.
     */
    public class OnOtherAccountNoteClicked implements View.OnClickListener {
        public final CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount;
        public final String accountLabel, notesText, month;

        public OnOtherAccountNoteClicked(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount, String month, String accountLabel, String notesText) {
            this.bankAccount = bankAccount;
            this.month = month;
            this.accountLabel = accountLabel;
            this.notesText = notesText;
        }

        @Override
        public void onClick(View view) {
            // The month string is formatted twice, in full-year form and as month text, and both
            // go into the page title.
            String currentMonthText = CALDateUtil.getFullYearFormat(month);
            String otherMonthText = CALDateUtil.getMonthText(context, month, false);
            String pageNote = context.getResources().getString(R.string.monthly_debits_another_account_screen_note, accountLabel, notesText);
            String pageTitle = context.getResources().getString(R.string.monthly_debits_another_account_screen_title, otherMonthText, currentMonthText);
            // Called without a null check, unlike the other click handlers.
            listener.openOtherAccountDebitsPage(bankAccount, month, pageTitle, pageNote);
        }
    }

    /**
     * Connects the Android Filter framework to buildFilteredDays and swaps in the result.
     */
    public class AccountFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence searchText) {
            FilterResults results = new FilterResults();
            ArrayList<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay> filteredList = buildFilteredDays();

            results.values = filteredList;
            results.count = filteredList.size();

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread. The new list makes getItemCount recompute hasResults, and a
            // full refresh follows because every position has its own view type.
            displayedDays = (List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * Keeps, in their original order, the day's cards that exist in the init-user data. A null day
     * or null card list gives an empty list.
     */
    private List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> getCardsForDay(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay debitDay) {

        List<CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card> listSorted = new ArrayList<>();
        if (debitDay != null && debitDay.getCards() != null) {
            for (CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay.Card card : debitDay.getCards()) {
                if (CALUtils.isCardExistInInitUser(card.getCardUniqueID())) {
                    listSorted.add(card);
                }
            }
        }
        return listSorted;
    }
}
