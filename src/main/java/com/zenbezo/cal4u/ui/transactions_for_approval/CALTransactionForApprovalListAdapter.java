/*
 * Feeds an ExpandableListView with pending-approval transactions grouped by card: each group is
 * one card, and its children are that card's AuthDetalisItem entries. Two map-and-list pairs are
 * held. The all* fields keep the data given to the constructor, and the visible* fields are what
 * the row and count methods read. FilterByCard narrows the visible pair to one card, or resets it
 * to the full set, and then calls notifyDataSetChanged. The allCardsSelected flag decides whether
 * group rows show a card title or an empty header, and a tap on a child row reaches the listener
 * together with the card at that group position.
 */
package com.zenbezo.cal4u.ui.transactions_for_approval;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.databinding.EmptyViewBinding;
import com.zenbezo.cal4u.databinding.TransactionForApprovelChildItemBinding;
import com.zenbezo.cal4u.databinding.TransactionForApprovelGroupItemBinding;
import com.zenbezo.cal4u.utils.CALCustomAmountTextView;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CALTransactionForApprovalListAdapter extends BaseExpandableListAdapter implements Filterable {
    /**
     * Full transaction lists keyed by card, as passed in; performFiltering reads from this map and
     * publishResults never replaces it.
     */
    public HashMap<CALInitUserData.CALInitUserDataResult.Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> allAuthDetailsByCard;
    /**
     * Map currently shown; it starts as the same object as the full map and is replaced by
     * publishResults. Group order comes from visibleCards, not from this map.
     */
    public HashMap<CALInitUserData.CALInitUserDataResult.Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> visibleAuthDetailsByCard;
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> allCards;
    /**
     * Cards in group order: group position n is visibleCards.get(n), and that card's list in
     * visibleAuthDetailsByCard holds the children of the group.
     */
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> visibleCards;
    /**
     * Set through setAllCardsSelected; chooses which group layout getGroupView inflates and
     * whether the card title is filled in.
     */
    public boolean allCardsSelected;
    public OnPendingApprovalTransactionListener listener;
    /**
     * These binding fields hold only the most recently inflated row; each row keeps its own view
     * references in its holder tag.
     */
    public TransactionForApprovelGroupItemBinding groupBinding;
    public TransactionForApprovelChildItemBinding childBinding;
    public EmptyViewBinding emptyViewBinding;

    /**
     * The visible fields start as the same objects as the full ones, and publishResults relies on
     * that identity to recognise the unfiltered case.
     */
    public CALTransactionForApprovalListAdapter(HashMap<CALInitUserData.CALInitUserDataResult.Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> allTransactionsByCard, ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, OnPendingApprovalTransactionListener listener) {
        this.allAuthDetailsByCard = allTransactionsByCard;
        visibleAuthDetailsByCard = allTransactionsByCard;
        this.allCards = cards;
        visibleCards = cards;
        this.listener = listener;
    }

    @Override
    public Object getChild(int listPosition, int expandedListPosition) {
        // A group position past the end of visibleCards falls back to the first visible card
        // instead of the exact position.
        CALInitUserData.CALInitUserDataResult.Card currentCard = visibleCards.get(0);
        if (listPosition < visibleCards.size()) {
            currentCard = visibleCards.get(listPosition);
        }
        return visibleAuthDetailsByCard.get(currentCard).get(expandedListPosition);
    }

    @Override
    public View getChildView(int listPosition, final int expandedListPosition, boolean isLastChild, View convertView, final ViewGroup parent) {
        ChildViewHolder holder = new ChildViewHolder();

        // A new row is inflated only when none is recycled. Its views go into a ChildViewHolder
        // stored as the row's tag, which the next statement reads back for both new and recycled
        // rows.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            childBinding = (TransactionForApprovelChildItemBinding) DataBindingUtil.inflate(inflater, R.layout.transaction_for_approvel_child_item, null, false);
            convertView = childBinding.getRoot().getRootView();
            holder.setAmountView(childBinding.amountView);
            holder.setCommentsContainer(childBinding.detailsLayout);
            holder.setDateView(childBinding.firstText);
            holder.setMerchantView(childBinding.secondText);
            convertView.setTag(holder);
        }
        holder = (ChildViewHolder) convertView.getTag();

        //noinspection ConstantConditions
        CALInitUserData.CALInitUserDataResult.Card currentCard = visibleCards.get(listPosition);
        final CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction = visibleAuthDetailsByCard.get(currentCard).get(expandedListPosition);
        // The click listener is replaced on every bind, so a recycled row reports the transaction
        // and group it shows now, not the ones it was first made for.
        convertView.setOnClickListener(v -> notifyTransactionClicked(transaction, listPosition, v));

        holder.getDateView().setText(CALDateUtil.getFullSlashedDateShortYear(transaction.getTransactionDate()));

        holder.getMerchantView().setText(transaction.getMerchantName());

        holder.getAmountView().setDecimal(true);
        holder.getAmountView().setSpecialCurrency(transaction.getCurrencyMark());
        String amount = transaction.getTransactionAmount();
        // Colour follows the sign: "-12.50" parses below zero and turns amount and merchant dark
        // green, while "12.50" turns them black. A text that is not a number throws, is caught,
        // and leaves the colours as the row already had them; the raw text is still set below.
        try {
            double valueDouble = Double.parseDouble(amount);
            if (valueDouble < 0) {
                //noinspection ConstantConditions
                holder.getAmountView().setTextColor(CALApplication.getAppContext().getColor(R.color.dark_green));
                //noinspection ConstantConditions
                holder.getMerchantView().setTextColor(CALApplication.getAppContext().getColor(R.color.dark_green));
            } else {
                holder.getAmountView().setTextColor(CALApplication.getAppContext().getColor(R.color.black));
                holder.getMerchantView().setTextColor(CALApplication.getAppContext().getColor(R.color.black));
            }
        } catch (Throwable ignored) {

        }
        holder.getAmountView().setText(amount);

        // Rows with at least one comment get one TextView per comment; rows with a null or empty
        // list hide the container entirely.
        List<String> transTypeCommentDetails = transaction.getTransTypeCommentDetails();
        if (transTypeCommentDetails != null && transTypeCommentDetails.size() > 0) {
            holder.getCommentsContainer().setVisibility(View.VISIBLE);
            // Old comment rows are removed first, so a recycled or rebound row shows only its own
            // comments.
            holder.getCommentsContainer().removeAllViews();
            addCommentViews(parent.getContext(), holder, transTypeCommentDetails);
        } else {
            holder.getCommentsContainer().setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Appends without clearing, so callers clear the container first. Each comment becomes a
     * full-width, right-aligned RTL TextView at 17sp in the light font, with a 10dp top margin.
     */
    public final void addCommentViews(Context context, ChildViewHolder holder, List<String> transTypeCommentDetails) {
        for (String comment : transTypeCommentDetails) {
            TextView commentView = new TextView(context);
            commentView.setTypeface(ResourcesCompat.getFont(context, R.font.ploni_light_aaa));
            commentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            commentView.setGravity(Gravity.RIGHT);
            commentView.setTextColor(context.getResources().getColor(R.color.black));
            commentView.setText(comment);
            commentView.setTextDirection(View.TEXT_DIRECTION_RTL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, CALUtils.convertDpToPixel(10), 0, 0);
            commentView.setLayoutParams(params);
            holder.getCommentsContainer().addView(commentView);
        }
    }

    /**
     * The card argument is a group position, resolved against visibleCards at click time; nothing
     * happens when no listener is set.
     */
    public final void notifyTransactionClicked(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction, int card, View view) {
        if (listener != null) {
            listener.onPendingApprovalTransactionClick(transaction, visibleCards.get(card));

        }
    }

    @Override
    public long getChildId(int listPosition, int expandedListPosition) {
        // Only the child position is returned, so ids repeat across groups; hasStableIds returns
        // false.
        return expandedListPosition;
    }

    @Override
    public int getChildrenCount(int listPosition) {
        // Same out-of-range fallback to the first visible card as in getChild.
        CALInitUserData.CALInitUserDataResult.Card currentCard = visibleCards.get(0);
        if (listPosition < visibleCards.size()) {
            currentCard = visibleCards.get(listPosition);
        }
        return visibleAuthDetailsByCard.get(currentCard).size();
    }

    @Override
    public Filter getFilter() {
        return new FilterByCard();
    }

    @Override
    public Object getGroup(int listPosition) {
        return visibleAuthDetailsByCard.get(listPosition);
    }

    @Override
    public int getGroupCount() {
        // Counts the visible map, or the full map if the visible one is null, or returns zero when
        // both are null.
        if (visibleAuthDetailsByCard != null)
            return visibleAuthDetailsByCard.size();
        else if (allAuthDetailsByCard != null)
            return allAuthDetailsByCard.size();
        else return 0;
    }

    @Override
    public long getGroupId(int listPosition) {
        return listPosition;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int listPosition, boolean isExpanded, View convertView, final ViewGroup parent) {
        GroupViewHolder holder = new GroupViewHolder();
        // The layout is picked from allCardsSelected when the row is inflated, and a recycled row
        // made for the other mode is inflated anew. Only the all-cards layout sets a title view.
        if (convertView == null || allCardsSelected != (((GroupViewHolder) convertView.getTag()).getCardTitleView() != null)) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (allCardsSelected) {
                groupBinding = (TransactionForApprovelGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.transaction_for_approvel_group_item, null, false);
                convertView = groupBinding.getRoot().getRootView();
                holder.setCardTitleView(groupBinding.cardNumberTitle);
                convertView.setTag(holder);
            } else {
                emptyViewBinding = (EmptyViewBinding) DataBindingUtil.inflate(inflater, R.layout.empty_view, null, false);
                convertView = emptyViewBinding.getRoot().getRootView();
                convertView.setTag(holder);
            }
        }
        // Every group is expanded each time its row is bound, so the list never shows a collapsed
        // card.
        holder = (GroupViewHolder) convertView.getTag();
        ((ExpandableListView) parent).expandGroup(listPosition);

        // In single-card mode the empty header has no title view, so only the all-cards branch
        // sets text, for example the company description, a space, then the last four digits.
        if (allCardsSelected) {
            CALInitUserData.CALInitUserDataResult.Card card = visibleCards.get(listPosition);
            holder.getCardTitleView().setText(card.getCompanyDescription() + " " + card.getLast4Digits());
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int listPosition, int expandedListPosition) {
        // Children are not selectable; taps are handled by the click listener set on each child
        // row.
        return false;
    }

    /**
     * Group rows made for the other mode are inflated anew when next shown.
     */
    public void setAllCardsSelected(boolean allCardsSelected) {
        this.allCardsSelected = allCardsSelected;
    }

    /**
     * Holds the title view of an all-cards group row. It stays null for the empty header, which
     * lets getGroupView spot a recycled row made for the other mode.
     */
    public class GroupViewHolder {
        public TextView cardTitleView;

        public TextView getCardTitleView() {
            return cardTitleView;
        }

        public void setCardTitleView(TextView cardTitleView) {
            this.cardTitleView = cardTitleView;
        }
    }

    /**
     * View references of one child row, filled once at inflation and read on each bind.
     */
    public class ChildViewHolder {
        public TextView dateView;
        public TextView merchantView;
        public CALCustomAmountTextView amountView;
        public LinearLayout commentsContainer;

        public TextView getDateView() {
            return dateView;
        }

        public void setDateView(TextView dateView) {
            this.dateView = dateView;
        }

        public TextView getMerchantView() {
            return merchantView;
        }

        public void setMerchantView(TextView merchantView) {
            this.merchantView = merchantView;
        }

        public CALCustomAmountTextView getAmountView() {
            return amountView;
        }

        public void setAmountView(CALCustomAmountTextView amountView) {
            this.amountView = amountView;
        }

        public LinearLayout getCommentsContainer() {
            return commentsContainer;
        }

        public void setCommentsContainer(LinearLayout commentsLayout) {
            this.commentsContainer = commentsLayout;
        }
    }

    /**
     * Receives the tapped transaction together with the card of its group.
     */
    public interface OnPendingApprovalTransactionListener {
        void onPendingApprovalTransactionClick(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction, CALInitUserData.CALInitUserDataResult.Card card);
    }

    /**
     * A new instance is built by each getFilter call. Android's Filter runs performFiltering off
     * the main thread and publishResults on it, and only publishResults changes the visible
     * fields.
     */
    public class FilterByCard extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            HashMap<CALInitUserData.CALInitUserDataResult.Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> filteredLists = new HashMap<>();
            // The constraint text is resolved to a card by CALUtils.getRelevantUserCard. When that
            // gives null, the map stays empty and the full map is returned, which means all cards.
            CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCard(constraint.toString());
            if (card != null) {
                filteredLists.put(card, allAuthDetailsByCard.get(card));
            }
            FilterResults filterResults = new FilterResults();
            // The full map object itself is returned, not a new map, which lets publishResults
            // detect the all-cards case by reference.
            filterResults.values = filteredLists.size() == 0 ? allAuthDetailsByCard : filteredLists;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Sets the visible map and cards from the results, which performFiltering built.
            visibleAuthDetailsByCard = (HashMap<CALInitUserData.CALInitUserDataResult.Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>>) results.values;
            // When the result is the full map, the original card list keeps its order. Otherwise
            // the cards come from the filtered map's keys, which for one matched card is a
            // single-item list.
            visibleCards = visibleAuthDetailsByCard == allAuthDetailsByCard ? allCards : new ArrayList<>(visibleAuthDetailsByCard.keySet());
            notifyDataSetChanged();
        }
    }
}
