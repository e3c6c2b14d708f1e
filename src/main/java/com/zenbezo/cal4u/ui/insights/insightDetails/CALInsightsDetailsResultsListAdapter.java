/*
 * Shows a list of insight transaction rows followed by one footer row with a title and a summed
 * amount, and can narrow the rows to one card by its last four digits. The filter calls filterData
 * on the adapter, which picks the matching items, recomputes the footer sum and sets whether rows
 * hide their card label; publishResults then swaps in the shown list and refreshes. The footer
 * always takes the last position, so the item count is the shown list size plus one and
 * getItemViewType chooses the footer by position. Both holder types read the shown list and the
 * shared flags and footer fields that the filter updates.
 */
package com.zenbezo.cal4u.ui.insights.insightDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.databinding.ItemResultInsightDetailsFooterBinding;
import com.zenbezo.cal4u.ui.custom_views.insights.CALInsightsDetailsResultItemView;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;
import com.zenbezo.cal4u.utils.CALDateUtil;

import java.util.ArrayList;

public class CALInsightsDetailsResultsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context context;
    /**
     * Full unfiltered list that every filter pass scans.
     */
    private ArrayList<InsightDetailsCardItem> itemsList;
    /**
     * List currently shown; it starts as the same reference as itemsList and is replaced on each
     * publish.
     */
    private ArrayList<InsightDetailsCardItem> itemsFilteredList;
    private CALInsightsDetailsResultsListAdapterListener listener;
    /**
     * When true, rows hide the card label; filterData sets it to true for a card filter and false
     * when the filter is cleared.
     */
    private boolean isOneCard;
    /**
     * Rows get a click listener only when this is true.
     */
    private boolean isRelevantForTransactionDetails;
    private String footerTitle;
    /**
     * Footer sum text, rewritten by every filter pass.
     */
    private String footerAmount;
    /**
     * Unfiltered total text, used to restore the footer when the filter is cleared.
     */
    private String totalAmount;
    private CALCurrencyUtil footerCurrency;

    public static final int FOOTER_TYPE = -1;
    public static final int INSIGHTS_TYPE = 0;

    public CALInsightsDetailsResultsListAdapter(Context context, ArrayList<InsightDetailsCardItem> itemsList, boolean isOneCard, boolean isRelevantForTransactionDetails, String footerTitle, String footerAmount, float totalAmount, CALCurrencyUtil footerCurrency, CALInsightsDetailsResultsListAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.itemsList = itemsList;
        itemsFilteredList = itemsList;
        this.isOneCard = isOneCard;
        this.isRelevantForTransactionDetails = isRelevantForTransactionDetails;
        this.footerTitle = footerTitle;
        // Both footer texts start from the float total, so 120.5f becomes "120.5".
        this.footerAmount = String.valueOf(totalAmount);
        this.totalAmount = String.valueOf(totalAmount);
        this.footerCurrency = footerCurrency;
    }

    @Override
    public Filter getFilter() {
        // A new filter object is returned each call, but all of its state lives in this adapter's
        // fields.
        return new FilterByCard();
    }

    /**
     * The constraint is matched as a card's last four digits; an empty constraint restores the
     * full list.
     */
    public class FilterByCard extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // filterData also updates footerAmount and isOneCard as side effects, not only the
            // returned list.
            filterResults.values = filterData(constraint.toString());
            return filterResults;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because filterData always returns an ArrayList of items.
            itemsFilteredList = (ArrayList<InsightDetailsCardItem>) results.values;
            // A full refresh is used because both the rows and the footer sum can change.
            notifyDataSetChanged();
        }
    }

    /**
     * Example: with filter "1234" and two matching items whose sums are "10" and "5.5", both are
     * kept and the footer becomes "15.5".
     */
    private ArrayList<InsightDetailsCardItem> filterData(String cardLast4Filter) {
        ArrayList<InsightDetailsCardItem> tempFilteredData = new ArrayList<>();
        if (cardLast4Filter != null && !cardLast4Filter.isEmpty()) {
            isOneCard = true;
            float totalSum = 0f;
            for (InsightDetailsCardItem item : itemsList) {
                // Items with null details or null last four digits never match a card filter.
                if (item != null && item.getInsightDetails() != null && item.getInsightDetails().getCardLast4Digits() != null && cardLast4Filter.equals(item.getInsightDetails().getCardLast4Digits())) {
                    tempFilteredData.add(item);
                    // A sum that Float.valueOf cannot parse is left out of the total, but its item
                    // is still listed.
                    try {
                        totalSum += Float.valueOf(item.getInsightDetails().getTransactionSum());
                    } catch (Exception e) {
                    }
                }
            }
            footerAmount = String.valueOf(totalSum);
        } else {
            isOneCard = false;
            // The unfiltered list itself is returned, not a copy.
            tempFilteredData = itemsList;
            footerAmount = totalAmount;
        }

        return tempFilteredData;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; with an empty list, position 0 is the footer.
        if (position == getItemCount() - 1) {
            return FOOTER_TYPE;
        }
        return INSIGHTS_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        switch (viewType) {
            case INSIGHTS_TYPE:
                // Rows are built in code rather than inflated, so the holder sets their layout
                // params.
                CALInsightsDetailsResultItemView resultItemView = new CALInsightsDetailsResultItemView(parent.getContext());
                holder = new CALInsightsDetailsResultItemViewHolder(resultItemView);
                break;
            case FOOTER_TYPE:
                // The footer is inflated with no parent, so its holder sets full-width layout
                // params.
                ItemResultInsightDetailsFooterBinding footerBinding = ItemResultInsightDetailsFooterBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                holder = new FooterViewHolder(footerBinding);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's view type, the same value onCreateViewHolder switched on.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case FOOTER_TYPE:
                ((FooterViewHolder) holder).setData();
                break;
            case INSIGHTS_TYPE:
                ((CALInsightsDetailsResultItemViewHolder) holder).setData(position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the footer row.
        return itemsFilteredList.size() + 1;
    }

    public class CALInsightsDetailsResultItemViewHolder extends RecyclerView.ViewHolder {
        private CALInsightsDetailsResultItemView itemView;

        public CALInsightsDetailsResultItemViewHolder(@NonNull CALInsightsDetailsResultItemView itemView) {
            super(itemView);

            this.itemView = itemView;
            this.itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void setData(int position) {
            // Positions map straight into the shown list because the footer comes after all rows.
            InsightDetailsCardItem cardItem = itemsFilteredList.get(position);

            if (cardItem != null) {
                CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails insightDetails = cardItem.getInsightDetails();
                if (insightDetails != null) {
                    itemView.setDate(CALDateUtil.getFullSlashedDateShortYear(insightDetails.getTransactionDate()));
                    itemView.setItemName(insightDetails.getMerchantName());
                    // The card label is the company description, a space and the last four digits,
                    // for example "Gold 1234"; with no description, only the digits are shown.
                    if (!isOneCard) {
                        String cardCompanyAndLast4Digits = "";
                        CALInitUserData.CALInitUserDataResult.Card card = cardItem.getInitUserCard();
                        if (card != null) {
                            String fullCompanyDescription = card.getCompanyDescription();
                            if (fullCompanyDescription != null && !fullCompanyDescription.isEmpty()) {
                                cardCompanyAndLast4Digits = fullCompanyDescription + " ";
                            }
                        }

                        cardCompanyAndLast4Digits += insightDetails.getCardLast4Digits();
                        itemView.setCreditCard(cardCompanyAndLast4Digits);
                    } else {
                        itemView.removeCreditCard();
                    }
                    // The currency symbol comes from each item's own currency code.
                    itemView.setAmount(insightDetails.getTransactionSum(), CALCurrencyUtil.getCurrencySymbol(insightDetails.getCurrancyCode()));
                }
                if (isRelevantForTransactionDetails) {
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (listener != null) {
                                // The item is looked up by the bound position when the click
                                // happens, in whatever list is shown then.
                                listener.onItemClicked(itemsFilteredList.get(position));
                            }
                        }
                    });
                }
            }
        }

    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        ItemResultInsightDetailsFooterBinding binding;

        public FooterViewHolder(@NonNull ItemResultInsightDetailsFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void setData() {
            // The footer reads the shared adapter fields, so a filter's new sum appears on the
            // next bind.
            binding.insightDetailsTitle.setText(footerTitle);
            binding.insightDetailsSumAmount.setCurrency(footerCurrency);
            binding.insightDetailsSumAmount.setText(footerAmount);
        }
    }


    /**
     * Pairs one transaction's details with the user's card record, which supplies the company
     * description for the row label.
     */
    public static class InsightDetailsCardItem {
        CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails insightDetails;
        CALInitUserData.CALInitUserDataResult.Card card;

        public InsightDetailsCardItem(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails insightDetails, CALInitUserData.CALInitUserDataResult.Card card) {
            this.insightDetails = insightDetails;
            this.card = card;
        }

        public CALInitUserData.CALInitUserDataResult.Card getInitUserCard() {
            return card;
        }

        public CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails getInsightDetails() {
            return insightDetails;
        }
    }

    public interface CALInsightsDetailsResultsListAdapterListener {
        void onItemClicked(InsightDetailsCardItem item);
    }
}
