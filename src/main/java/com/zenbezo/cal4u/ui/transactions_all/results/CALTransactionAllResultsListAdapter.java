/*
 * Feeds a sectioned RecyclerView with a list of result rows: a top header with a sort button,
 * transaction and clearance rows, and two kinds of footer. Each row is an ItemClass whose item
 * type (1 to 4) picks the view holder that is created and bound. When sortHeaderType is CURRENCY
 * or TYPE, a subheader is inserted between two neighbouring rows whose group titles differ. The
 * same titles are drawn on the floating sticky header through the KmStickyListener callbacks. The
 * list, sort type, card map and flags are shared by every bind and are replaced through the
 * setters, so a change shows on the next bind. User actions are passed to the ClickListener.
 */
package com.zenbezo.cal4u.ui.transactions_all.results;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;
import com.zenbezo.cal4u.databinding.ItemResultTransactionAllTransactionsLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchFooterGoToTopLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchFooterLayoutBinding;
import com.zenbezo.cal4u.databinding.ItemResultTransactionSearchHeaderLayoutBinding;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchResultFooterGoToTopView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchResultFooterView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchResultHeaderItemView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchResultHeaderView;
import com.zenbezo.cal4u.ui.custom_views.transaction_search.CALTransactionSearchResultItemView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALSpanUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.recyclerview_sticky_headers.KmStickyListener;
import com.zenbezo.cal4u.utils.sectioned_recyclerview.SectionedRecyclerViewAdapter;
import com.zenbezo.cal4u.utils.shadow.ShadowView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALTransactionAllResultsListAdapter extends SectionedRecyclerViewAdapter<CALTransactionAllResultsListAdapter.SubHeaderViewHolder, CALTransactionAllResultsListAdapter.ViewHolder> implements KmStickyListener {
    
    /**
     * Rows in display order, header and footer rows included, each an ItemClass; subheaders are
     * not entries here.
     */
    public ArrayList transactionsResultsList;
    /**
     * When true, transaction rows show no card label in their note.
     */
    public boolean oneCard;
    /**
     * Cards keyed by the card unique id carried on each transaction or clearance; used only to
     * build the card label.
     */
    public HashMap relevantCreditCardsMap;
    public final ClickListener clickListener;
    /**
     * Grouping rule: CURRENCY and TYPE create subheaders and titles, while the other values create
     * none.
     */
    public SortHeaderType sortHeaderType;
    /**
     * Read when the top header binds: with a non-DATE sort it switches the sort button to its
     * highlighted colours.
     */
    public boolean sortButtonClicked;
    /**
     * Not final, because the note setters replace it with the application context when it is null.
     */
    public Context context;
    public ArrayList cachedResults;

    public CALTransactionAllResultsListAdapter(Context context, ArrayList<ItemClass> transactionsResultsList, HashMap<String, CALInitUserData.CALInitUserDataResult.Card> relevantCreditCardsMap, boolean oneCard, SortHeaderType sortHeaderType, ClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.transactionsResultsList = transactionsResultsList;
        this.relevantCreditCardsMap = relevantCreditCardsMap;
        this.oneCard = oneCard;
        this.sortHeaderType = sortHeaderType;
    }

    @Override
    public long getItemId(int position) {

        return super.getItemId(position);
    }

    /**
     * Number of list rows; the section manager counts the subheaders separately.
     */
    @Override
    public int getItemSize() {

        return transactionsResultsList.size();
    }

    /**
     * Maps an adapter position to the item type of the list row it shows.
     */
    @Override
    public int getViewType(int pos) {

        try {
            return ((ItemClass) transactionsResultsList.get(getSectionManager().getItemPositionForItemViewHolder(pos))).getItemType();
        } catch (Exception e) {

            // Fallback when the section manager throws: the section count is subtracted from the
            // position, so position 5 with 2 sections reads row 3.
            return ((ItemClass) transactionsResultsList.get(pos - getSectionsCount())).getItemType();
        }
    }

    /**
     * Every subheader uses the same view type; viewType is ignored here.
     */
    @Override
    public SubHeaderViewHolder onCreateSubheaderViewHolder(ViewGroup parent, int viewType) {

        CALTransactionSearchResultHeaderItemView view = new CALTransactionSearchResultHeaderItemView(parent.getContext());

        return new SubHeaderViewHolder(view);
    }

    @Override
    public void onBindSubheaderViewHolder(SubHeaderViewHolder viewHolder, int pos) {

        viewHolder.setData(pos);
    }

    /**
     * Dispatches on the holder class; header holders get the sortButtonClicked flag, others get
     * pos, which they use as an index into transactionsResultsList.
     */
    @Override
    public void onBindItemViewHolder(ViewHolder viewHolder, int pos) {

        if (viewHolder instanceof CALTransactionSearchResultHeaderViewHolder) {

            ItemResultTransactionSearchHeaderLayoutBinding binding = (ItemResultTransactionSearchHeaderLayoutBinding) viewHolder.binding;

            ((CALTransactionSearchResultHeaderViewHolder) viewHolder).setData(sortButtonClicked);

        } else if (viewHolder instanceof CALTransactionSearchResultFooterViewHolder) {

            ItemResultTransactionSearchFooterLayoutBinding binding = (ItemResultTransactionSearchFooterLayoutBinding) viewHolder.binding;

            ((CALTransactionSearchResultFooterViewHolder) viewHolder).setData(pos);

        } else if (viewHolder instanceof CALTransactionSearchResultFooterGoToTopViewHolder) {

            ItemResultTransactionSearchFooterGoToTopLayoutBinding binding = (ItemResultTransactionSearchFooterGoToTopLayoutBinding) viewHolder.binding;

            ((CALTransactionSearchResultFooterGoToTopViewHolder) viewHolder).setData(pos);

        } else if (viewHolder instanceof CALTransactionSearchResultItemViewHolder) {

            ItemResultTransactionAllTransactionsLayoutBinding binding = (ItemResultTransactionAllTransactionsLayoutBinding) viewHolder.binding;

            ((CALTransactionSearchResultItemViewHolder) viewHolder).setData(pos);
        }

    }

    /**
     * Item types match ItemClass.itemType: 1 top header, 2 transaction or clearance row, 3 search
     * footer, 4 go-to-top footer.
     */
    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {

        ViewHolder viewHolder = null;

        switch (viewType) {

            case 1:

                CALTransactionSearchResultHeaderView view = new CALTransactionSearchResultHeaderView(parent.getContext());

                viewHolder = new CALTransactionSearchResultHeaderViewHolder(view);

                break;

            case 2:

                CALTransactionSearchResultItemView itemView = new CALTransactionSearchResultItemView(parent.getContext());

                viewHolder = new CALTransactionSearchResultItemViewHolder(itemView);

                break;

            case 3:

                CALTransactionSearchResultFooterView footerView = new CALTransactionSearchResultFooterView(parent.getContext());

                viewHolder = new CALTransactionSearchResultFooterViewHolder(footerView);

                break;

            case 4:

                CALTransactionSearchResultFooterGoToTopView footerGoToTopView = new CALTransactionSearchResultFooterGoToTopView(parent.getContext());

                viewHolder = new CALTransactionSearchResultFooterGoToTopViewHolder(footerGoToTopView);

                break;

        }

        // An item type outside 1 to 4 falls through the switch and returns null.
        return viewHolder;
    }

    /**
     * Lets the sticky-header helper know which adapter positions are subheaders; the result is
     * also logged.
     */
    @Override
    public Boolean isHeader(Integer itemPosition) {

        DevLogHelper.d("jordanreed", "itemPosition: " + itemPosition + ", isHeader: " + isSubheaderAtPosition(itemPosition));

        return isSubheaderAtPosition(itemPosition);
    }

    /**
     * Section index of the position, which bindHeaderData then uses to look up that section's
     * subheader.
     */
    @Override
    public Integer getHeaderPositionForItem(Integer itemPosition) {

        return getSectionIndex(itemPosition);
    }

    /**
     * Every sticky header uses one layout, whatever the section.
     */
    @Override
    public Integer getHeaderLayout(Integer headerPosition) {

        return R.layout.item_transactions_all_sticky_header_layout;
    }

    /**
     * Fills the floating sticky header for a section with the same title rules as
     * SubHeaderViewHolder.setData, except that TYPE codes are checked only for null.
     */
    @Override
    public void bindHeaderData(View header, Integer headerPosition) {

        int position = getSectionManager().sections.get(headerPosition).subheaderPosition;

        DevLogHelper.d("jordanreed", "bindHeaderData, headerPosition: " + headerPosition + " position: " + position);

        // The subheader position is moved back by one before it is used as a row index, so
        // subheader position 5 reads row 4, while 0 reads row 0.
        if (position > 0) {

            position--;
        }

        TextView text = header.findViewById(R.id.header_title_tv);

        ShadowView shadowView = header.findViewById(R.id.rootLayout);

        CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transaction = ((ItemClass) transactionsResultsList.get(position)).getTransactionItem();

        CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem authDetail = ((ItemClass) transactionsResultsList.get(position)).getClearanceItem();

        // Transaction fields win over clearance fields; if neither has the value, the title is
        // cleared.
        switch (sortHeaderType) {

            case CURRENCY:

                if (transaction != null && transaction.getTrnCurrencySymbol() != null) {

                    text.setText(getCurrencyTitle(transaction.getTrnCurrencySymbol()));

                } else if (authDetail != null && authDetail.getCurrencyMark() != null) {

                    text.setText(getCurrencyTitle(authDetail.getCurrencyMark()));

                } else {

                    text.setText("");
                }

                break;

            case TYPE:

                if (transaction != null && transaction.getTransactionTypeCode() != null) {

                    text.setText(getTransactionTypeTitle(transaction.getTransactionTypeCode()));

                } else if (authDetail != null && authDetail.getTrnTypeCode() != null) {

                    text.setText(getTransactionTypeTitle(authDetail.getTrnTypeCode()));

                } else {

                    text.setText("");
                }

                break;

            // These sort types leave the current title as it is
            case DATE:
            case ALPHABETICALLY:
            case AMOUNT_HIGH_TO_LOW:
            case AMOUNT_LOW_TO_HIGH:
                break;

            // Any other sort type clears the title.
            default:
                text.setText("");
                break;
        }

        // Hides the shadowed header whenever the text it is left with is empty, including old text
        // kept by the DATE and amount sorts.
        shadowView.setVisibility(text.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Called with a row index; returns true to insert a subheader after that row, which happens
     * only for CURRENCY and TYPE sorts.
     */
    @Override
    public boolean onPlaceSubheaderBetweenItems(int position) {

        ItemClass currentItem = (ItemClass) transactionsResultsList.get(position);

        // Reads the following row, so position + 1 must be a valid index in
        // transactionsResultsList.
        ItemClass nextItem = (ItemClass) transactionsResultsList.get(position + 1);

        switch (sortHeaderType) {

            case CURRENCY:

                return isCurrencyChanged(currentItem, nextItem);

            case TYPE:

                return isTypeChanged(currentItem, nextItem);

            case DATE:
            case ALPHABETICALLY:
            case AMOUNT_HIGH_TO_LOW:
            case AMOUNT_LOW_TO_HIGH:
            default:
                return false;
        }
    }

    /**
     * Maps a transaction type code to a group title string; several codes share one title, so they
     * fall into the same group.
     */
    public final String getTransactionTypeTitle(int type) {

        String sectionTitle;

        switch (type) {

            // Codes 0 and 7 both give the cash title, so a 0 row followed by a 7 row stays in one
            // section.
            case 0:
                sectionTitle = context.getString(R.string.transaction_all_results_cash_transactions_header_title);
                break;
            case 5:
                sectionTitle = context.getString(R.string.transaction_all_results_regular_transactions_header_title);
                break;
            case 6:
                sectionTitle = context.getString(R.string.transaction_all_results_promotional_transactions_header_title);
                break;
            // For example, code 59 yields the same credit title as code 1.
            case 1:
            case 59:
            case 60:
                sectionTitle = context.getString(R.string.transaction_all_results_credit_transactions_header_title);
                break;
            case 7:
                sectionTitle = context.getString(R.string.transaction_all_results_cash_transactions_header_title);
                break;
            case 8:
                sectionTitle = context.getString(R.string.transaction_all_results_promotional_payments_header_title);
                break;
            case 9:
                sectionTitle = context.getString(R.string.transaction_all_results_promotional_direct_debit_header_title);
                break;
            // Any code not listed, such as 42, gets the shared "other" title.
            default:
                sectionTitle = context.getString(R.string.transaction_all_results_other_transactions_header_title);
                break;
        }

        return sectionTitle;
    }

    /**
     * Only the exact symbol "₪" gets the NIS title; every other symbol shares one "other currency"
     * title. The symbol must be non-null, since equals is called on it.
     */
    public final String getCurrencyTitle(String symbol) {

        String sectionTitle;

        if (symbol.equals("₪")) {

            sectionTitle = context.getString(R.string.transaction_all_results_nis_currency_transactions_header_title);

        } else {

            sectionTitle = context.getString(R.string.transaction_all_results_other_currency_transactions_header_title);
        }

        return sectionTitle;
    }

    /**
     * Compares group titles rather than raw codes, so a subheader appears only when the visible
     * title would change.
     */
    public final boolean isTypeChanged(ItemClass currentItem, ItemClass nextItem) {

        // A row with no type code on either its transaction or its clearance keeps 0 here and so
        // is titled like code 0.
        int type1 = 0;

        int type2 = 0;

        if (currentItem.getTransactionItem() != null && currentItem.getTransactionItem().getTransactionTypeCode() != null) {

            type1 = currentItem.getTransactionItem().getTransactionTypeCode();

        } else if (currentItem.getClearanceItem() != null && currentItem.getClearanceItem().getTrnTypeCode() != null) {

            type1 = currentItem.getClearanceItem().getTrnTypeCode();
        }

        if (nextItem.getTransactionItem() != null && nextItem.getTransactionItem().getTransactionTypeCode() != null) {

            type2 = nextItem.getTransactionItem().getTransactionTypeCode();

        } else if (nextItem.getClearanceItem() != null && nextItem.getClearanceItem().getTrnTypeCode() != null) {

            type2 = nextItem.getClearanceItem().getTrnTypeCode();
        }

        String sectionTitle1 = getTransactionTypeTitle(type1);

        String sectionTitle2 = getTransactionTypeTitle(type2);

        // An empty title on either side never starts a new section.
        if (sectionTitle1 == null || sectionTitle2 == null || sectionTitle1.isEmpty() || sectionTitle2.isEmpty()) {

            return false;
        }

        // Example: codes 5 then 6 give the regular and promotional titles, which differ, so it
        // returns true; codes 0 then 7 give the same cash title, so it returns false.
        return !sectionTitle1.equals(sectionTitle2);
    }

    /**
     * Uses the same title comparison as isTypeChanged, but with currency titles.
     */
    public final boolean isCurrencyChanged(ItemClass currentItem, ItemClass nextItem) {

        // Starts as empty strings, so a row with neither item is compared as a non-NIS symbol.
        String currencySymbol1 = "";

        String currencySymbol2 = "";

        if (currentItem.getTransactionItem() != null) {

            currencySymbol1 = currentItem.getTransactionItem().getTrnCurrencySymbol();

        } else if (currentItem.getClearanceItem() != null) {

            currencySymbol1 = currentItem.getClearanceItem().getCurrencyMark();
        }

        if (nextItem.getTransactionItem() != null) {

            currencySymbol2 = nextItem.getTransactionItem().getTrnCurrencySymbol();

        } else if (nextItem.getClearanceItem() != null) {

            currencySymbol2 = nextItem.getClearanceItem().getCurrencyMark();
        }

        String sectionTitle1 = getCurrencyTitle(currencySymbol1);

        String sectionTitle2 = getCurrencyTitle(currencySymbol2);

        if (sectionTitle1 == null || sectionTitle2 == null || sectionTitle1.isEmpty() || sectionTitle2.isEmpty()) {

            return false;
        }

        // Example: "$" then "€" both map to the other-currency title and return false; "₪" then
        // "$" return true.
        return !sectionTitle1.equals(sectionTitle2);
    }

    /**
     * Scales by display density, so 20 dp at density 2.0 is 40 px; with no context the dp value is
     * returned unscaled.
     */
    public final float dpToPx(float dp) {

        if (context != null) {

            Resources r = context.getResources();

            return dp * r.getDisplayMetrics().density;

        } else {

            return dp;
        }
    }

    public ArrayList<ItemClass> getTransactionsResultsList() {

        return transactionsResultsList;
    }

    public void setOneCard(boolean oneCard) {

        this.oneCard = oneCard;
    }

    public void setRelevantCreditCardsMap(HashMap<String, CALInitUserData.CALInitUserDataResult.Card> relevantCreditCardsMap) {

        this.relevantCreditCardsMap = relevantCreditCardsMap;
    }

    public void setSortButtonClicked(boolean sortButtonClicked) {

        this.sortButtonClicked = sortButtonClicked;
    }

    public void setSortHeaderType(SortHeaderType sortHeaderType) {

        this.sortHeaderType = sortHeaderType;
    }

    /**
     * Replacing the list also drops cachedResults, so nothing tied to the old list is kept.
     */
    public void setTransactionsResultsList(ArrayList<ItemClass> transactionsResultsList) {

        this.transactionsResultsList = transactionsResultsList;

        cachedResults = null;
    }

    /**
     * One row of the list: either a transaction, a clearance, or a bare item type for header and
     * footer rows.
     */
    public static class ItemClass {

        // Items built from a transaction or a clearance use item view type 2
        public int itemType = 2;

        public CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transactionItem;

        public CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem clearanceItem;

        public ItemClass(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transactionItem) {

            this.transactionItem = transactionItem;
        }

        public ItemClass(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem clearanceItem) {

            this.clearanceItem = clearanceItem;
        }

        /**
         * Used for rows with no data, such as the top header (type 1) and the footers (types 3 and
         * 4); both item fields stay null.
         */
        public ItemClass(int itemType) {

            this.itemType = itemType;
        }

        /**
         * Prefers the transaction purchase date, then the clearance date; returns an empty string
         * when there is neither, or when the date is null.
         */
        public String getTransactionDate() {

            String date = "";

            if (getTransactionItem() != null) {

                date = getTransactionItem().getTrnPurchaseDate();

            } else if (getClearanceItem() != null) {

                date = getClearanceItem().getTransactionDate();
            }

            if (date != null) {

                return date;

            } else {

                return "";
            }
        }

        public int getItemType() {

            return itemType;
        }

        public CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass getTransactionItem() {

            return transactionItem;
        }

        public CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem getClearanceItem() {

            return clearanceItem;
        }

    }
    
    /**
     * Receives every click the adapter's rows handle; the implementation decides the navigation.
     */
    public interface ClickListener {

        void onFooterToPageStartClicked();

        void onFooterSearchButtonClicked();

        void onHeaderSearchClicked();

        void onSortBtnClicked();

        void onItemClicked(ItemClass itemClass);
    }

    /**
     * Holds the grouping subheader inserted between rows; it is built at full width with no side
     * margins, unlike the item rows.
     */
    public class SubHeaderViewHolder extends RecyclerView.ViewHolder {

        public final CALTransactionSearchResultHeaderItemView headerItemView;

        public SubHeaderViewHolder(CALTransactionSearchResultHeaderItemView view) {

            super(view);

            headerItemView = view;

            headerItemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Titles the subheader from the row at position, using the sort type and the same helpers
         * used by onPlaceSubheaderBetweenItems.
         */
        public void setData(int position) {

            CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transaction = ((ItemClass) transactionsResultsList.get(position)).getTransactionItem();

            CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem authDetail = ((ItemClass) transactionsResultsList.get(position)).getClearanceItem();

            // Transaction values are tried first, then clearance values; missing values leave an
            // empty title.
            switch (sortHeaderType) {

                case CURRENCY:

                    if (transaction != null && transaction.getTrnCurrencySymbol() != null) {

                        headerItemView.setTitle(getCurrencyTitle(transaction.getTrnCurrencySymbol()));

                    } else if (authDetail != null && authDetail.getCurrencyMark() != null) {

                        headerItemView.setTitle(getCurrencyTitle(authDetail.getCurrencyMark()));

                    } else {

                        headerItemView.setTitle("");
                    }

                    break;

                case TYPE:

                    // Here a code of -100 yields an empty title, which hides the subheader below.
                    // The sticky header checks the same codes only for null.
                    if (transaction != null && transaction.getTransactionTypeCode() != null && transaction.getTransactionTypeCode() != -100) {

                        headerItemView.setTitle(getTransactionTypeTitle(transaction.getTransactionTypeCode()));

                    } else if (authDetail != null && authDetail.getTrnTypeCode() != null && authDetail.getTrnTypeCode() != -100) {

                        headerItemView.setTitle(getTransactionTypeTitle(authDetail.getTrnTypeCode()));

                    } else {

                        headerItemView.setTitle("");
                    }

                    break;

                // These sort types leave the current title as it is
                case AMOUNT_HIGH_TO_LOW:
                case AMOUNT_LOW_TO_HIGH:
                case ALPHABETICALLY:
                case DATE:
                    break;

                // Any other sort type clears the title.
                default:

                    headerItemView.setTitle("");
                    break;
            }

            // An empty or null title collapses the subheader to GONE rather than showing a blank
            // band.
            headerItemView.setHeaderVisibility(headerItemView.getTitle() != null && !headerItemView.getTitle().isEmpty() ? View.VISIBLE : View.GONE);

            // The position is passed on so the view can set its own top margin.
            headerItemView.setTopMargin(context, position);

        }
    }

    /**
     * Base holder; each subclass stores its view's data binding here, and onBindItemViewHolder
     * casts it back.
     */
    public abstract static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewDataBinding binding;

        public ViewHolder(View itemView) {

            super(itemView);
        }
    }

    /**
     * Top header row: a subtitle with a clickable part that opens the search, and the sort button.
     */
    public class CALTransactionSearchResultHeaderViewHolder extends ViewHolder {

        public final CALTransactionSearchResultHeaderView headerView;

        public CALTransactionSearchResultHeaderViewHolder(CALTransactionSearchResultHeaderView headerView) {

            super(headerView);

            this.headerView = headerView;

            binding = headerView.getBinding();

            headerView.setLayoutParams(createItemLayoutParams());
        }

        /**
         * Rebuilds the subtitle span and the sort button state on every bind, because
         * sortButtonClicked and sortHeaderType can change between binds.
         */
        public void setData(boolean sortButtonClicked) {

            // Builds a span in which the clickable part is coloured blue and calls
            // onHeaderSearchClicked when tapped.
            headerView.getBinding().subtitle.setText(CALSpanUtil.setSpannableString(context.getString(R.string.transaction_all_top_title_clickable_part),
                    context.getString(R.string.transaction_all_top_title_message),
                    true,
                    true,
                    true,
                    false,
                    context.getResources().getColor(R.color.blue), new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {

                            clickListener.onHeaderSearchClicked();
                        }
                    }, headerView.getBinding().subtitle));

            // Highlighted only when a sort was chosen and it isn't DATE: blue background with
            // white title and icon; otherwise transparent with blue.
            if (sortButtonClicked && sortHeaderType != SortHeaderType.DATE) {

                headerView.getBinding().frame.setBackground(context.getDrawable(R.drawable.background_sort_blue_rounded_rectangle));

                headerView.getBinding().title.setTextColor(ContextCompat.getColor(context, R.color.white));

                headerView.getBinding().icon.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);

            } else {

                headerView.getBinding().frame.setBackground(context.getDrawable(R.drawable.background_sort_transparent_rounded_rectangle));

                headerView.getBinding().title.setTextColor(ContextCompat.getColor(context, R.color.blue));

                headerView.getBinding().icon.setColorFilter(ContextCompat.getColor(context, R.color.blue), PorterDuff.Mode.SRC_IN);
            }

            // The listener is attached on each bind, replacing the earlier one on this frame.
            headerView.getBinding().frame.setOnClickListener(this::onSortClicked);
        }

        public final void onSortClicked(View view) {

            clickListener.onSortBtnClicked();
        }
    }

    /**
     * Row for a single transaction or a clearance (pending) item.
     */
    public class CALTransactionSearchResultItemViewHolder extends ViewHolder {
        public final CALTransactionSearchResultItemView resultView;

        public CALTransactionSearchResultItemViewHolder(CALTransactionSearchResultItemView resultView) {

            super(resultView);

            this.resultView = resultView;

            binding = resultView.getBinding();

            resultView.setLayoutParams(createItemLayoutParams());
        }

        /**
         * Fills the row from transactionsResultsList.get(pos); a transaction is used first, and
         * otherwise the clearance.
         */
        public void setData(int pos) {

            // The first row gets only 20 dp of bottom padding; every other row gets 20 dp top and
            // bottom.
            if (pos == 0) {
                resultView.setItemPadding(0, 0, 0, (int) dpToPx(20));
            } else {
                resultView.setItemPadding(0, (int) dpToPx(20), 0, (int) dpToPx(20));
            }

            CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transaction = ((ItemClass) transactionsResultsList.get(pos)).getTransactionItem();

            CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem clearance = ((ItemClass) transactionsResultsList.get(pos)).getClearanceItem();

            String cardLast4Digits = "";

            if (transaction != null) {

                String date = CALDateUtil.getFullSlashedDateShortYear(transaction.getTrnPurchaseDate());

                String title = transaction.getMerchantName();

                resultView.setDate(date);

                resultView.setTitle(title);

                resultView.setTransactionInProgress(false);

                resultView.setImmediateTransaction(transaction.isImmediate());

                // Card label "companyDescription last4" is built only when several cards are shown
                // and the map holds this card's id.
                if (!oneCard && relevantCreditCardsMap != null && !relevantCreditCardsMap.isEmpty() && relevantCreditCardsMap.get(transaction.getCardUniqueId()) != null) {

                    CALInitUserData.CALInitUserDataResult.Card creditCard = (CALInitUserData.CALInitUserDataResult.Card) relevantCreditCardsMap.get(transaction.getCardUniqueId());

                    if (creditCard != null) {

                        cardLast4Digits = creditCard.getCompanyDescription() + " " + creditCard.getLast4Digits();
                    }
                }

                // Amount, currency and refund flag come from the transaction's display getters.
                resultView.setAmount(transaction.getAmountForDisplay(), transaction.getCurrencyForDisplay(), transaction.isRefundInd());

                setTransactionNote(transaction, cardLast4Digits);

                // Content description joins date, merchant, card label, amount and note for screen
                // readers.
                CALAccessibilityUtils.setContentDescWithMultiStrings(resultView, date, title, cardLast4Digits, resultView.getAmount(),
                        resultView.getNote(transaction.getTransTypeCommentDetails()));

            } else if (clearance != null) {

                String date = CALDateUtil.getFullSlashedDateShortYear(clearance.getTransactionDate());

                String title = clearance.getMerchantName();

                resultView.setDate(date);

                resultView.setTitle(title);

                // Clearances are never shown as refunds and are marked in progress and not
                // immediate.
                resultView.setAmount(clearance.getTransactionAmount(), clearance.getCurrencyMark(), false);

                resultView.setTransactionInProgress(true);

                resultView.setImmediateTransaction(false);

                // For clearances the card label depends only on the map lookup, whatever oneCard
                // is.
                if (relevantCreditCardsMap != null && relevantCreditCardsMap.get(clearance.getCardUniqueId()) != null) {

                    CALInitUserData.CALInitUserDataResult.Card creditCard = (CALInitUserData.CALInitUserDataResult.Card) relevantCreditCardsMap.get(clearance.getCardUniqueId());

                    if (creditCard != null) {

                        cardLast4Digits = creditCard.getCompanyDescription() + " " + creditCard.getLast4Digits();
                    }
                }

                setClearanceNote(clearance.getTransTypeCommentDetails(), cardLast4Digits);

                CALAccessibilityUtils.setContentDescWithMultiStrings(resultView, date, title, cardLast4Digits, resultView.getAmount(),
                        resultView.getNote(clearance.getTransTypeCommentDetails()));
            }

            // The lambda keeps the pos of this bind, and the click reports the row at that index
            // when clicked.
            resultView.setOnClickListener(view -> onItemClick(pos, view));

            // Padding on the outer row view is zeroed; the spacing set earlier goes through
            // setItemPadding.
            resultView.setPadding(0, 0, 0, 0);
        }

        /**
         * Skips the callback when there is no listener.
         */
        public final void onItemClick(int pos, View v) {

            if (clickListener != null) {

                clickListener.onItemClicked((ItemClass) transactionsResultsList.get(pos));
            }
        }

        /**
         * Passes the transaction's comment lines, minus null entries, with the card label to the
         * row's note; no comments gives an empty list.
         */
        public final void setTransactionNote(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transaction, String last4Digits) {

            List<String> transTypeCommentDetails = transaction.getTransTypeCommentDetails();

            List<String> cachedComments = new ArrayList<>();

            // Replaces a missing adapter context with the application context before the note is
            // set.
            if (context == null) {

                context = CALApplication.getAppContext();
            }

            if (transTypeCommentDetails != null && !transTypeCommentDetails.isEmpty()) {

                for (String comment : transTypeCommentDetails) {

                    if (comment == null) {
                        continue;
                    }

                    cachedComments.add(comment);
                }

            }

            resultView.setNote(cachedComments, last4Digits);
        }

        /**
         * Same as setTransactionNote, but for a clearance's comment list.
         */
        private void setClearanceNote(List<String> clearanceTransTypeCommentDetails, String last4Digits) {

            List<String> cachedComments = new ArrayList<>();

            if (context == null) {

                context = CALApplication.getAppContext();
            }

            if (clearanceTransTypeCommentDetails != null && !clearanceTransTypeCommentDetails.isEmpty()) {

                for (String comment : clearanceTransTypeCommentDetails) {

                    if (comment == null) {
                        continue;
                    }

                    cachedComments.add(comment);
                }

            }

            resultView.setNote(cachedComments, last4Digits);
        }
    }

    /**
     * Footer row whose bottom message area starts a new search.
     */
    public class CALTransactionSearchResultFooterViewHolder extends ViewHolder {

        public CALTransactionSearchResultFooterView footerView;

        public CALTransactionSearchResultFooterViewHolder(CALTransactionSearchResultFooterView resultMessageView) {

            super(resultMessageView);

            footerView = resultMessageView;

            binding = footerView.getBinding();

            resultMessageView.setLayoutParams(createItemLayoutParams());

            // The click listener is attached once, when the holder is created, so binding needs no
            // data.
            footerView.getBinding().bottomMessageLayout.setOnClickListener(this::onSearchClicked);
        }

        /**
         * Nothing to bind; the footer content is fixed.
         */
        public void setData(int pos) {

        }

        private void onSearchClicked(View view) {

            clickListener.onFooterSearchButtonClicked();
        }
    }

    /**
     * Full-width, wrap-height params for header, item and footer rows, with equal side margins.
     */
    public final LinearLayout.LayoutParams createItemLayoutParams() {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 30 dp converted to pixels is used for both the left and right margin; top and bottom
        // stay 0.
        int margin = CALUtils.convertDpToPixel(30);

        params.setMargins(margin, 0, margin, 0);

        return params;
    }

    /**
     * Footer row that asks the screen to return to the start of the list.
     */
    public class CALTransactionSearchResultFooterGoToTopViewHolder extends ViewHolder {

        public CALTransactionSearchResultFooterGoToTopView goToTopView;

        public CALTransactionSearchResultFooterGoToTopViewHolder(CALTransactionSearchResultFooterGoToTopView resultMessageView) {

            super(resultMessageView);

            goToTopView = resultMessageView;

            binding = goToTopView.getBinding();

            resultMessageView.setLayoutParams(createItemLayoutParams());

            // Attached once, when the holder is created; clicks call onFooterToPageStartClicked.
            goToTopView.getBinding().rootLayout.setOnClickListener(this::onToTopClicked);

            // Gives screen readers a label for this footer, since it carries no text of its own
            // here.
            goToTopView.getBinding().rootLayout.setContentDescription(context.getString(R.string.transaction_all_results_to_start_of_page));
        }

        public void setData(int pos) {

        }

        private void onToTopClicked(View view) {

            clickListener.onFooterToPageStartClicked();
        }
    }
}
