/*
 * RecyclerView adapter for the card chooser, with two ways of mapping positions to items. When
 * showAllCards is set and there is more than one card, position 0 is an all-cards item (view type
 * 100) and position p shows cards[p - 1]. Otherwise position p shows cards[p] and every item is
 * type 200. getItemCount, getItemViewType and onBindViewHolder all test the same condition, which
 * keeps the holder casts in the bind methods matching the holders that were created. Clicks reach
 * CardAdapterListener with the position captured at bind time.
 */
package com.zenbezo.cal4u.ui.custom_views.card_chooser;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ItemCardViewBinding;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

public class CALCardChooserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards;
    private CardAdapterListener listener;
    /**
     * Adapter position of the item to mark, already shifted by one by the caller when the
     * all-cards item is present.
     */
    private int selectedPosition;
    private boolean showAllCards;

    public CALCardChooserAdapter(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, CardAdapterListener listener, Activity activity, int selectedPosition, boolean showAllCards) {
        this.cards = cards;
        this.listener = listener;
        this.activity = activity;
        this.selectedPosition = selectedPosition;
        this.showAllCards = showAllCards;
    }

    private void bindWithAllCardsOption(RecyclerView.ViewHolder holder, int position) {
        // In this mode only the type-100 holder is bound at position 0, so this cast matches.
        if (position == 0) {
            CALAllCardsViewHolder allCardsViewHolder = (CALAllCardsViewHolder)holder;

            if (selectedPosition == position) {
                allCardsViewHolder.getItemView().setSelected();
            } else {
                allCardsViewHolder.getItemView().removeSelected();
            }

            allCardsViewHolder.getItemView().getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reported position is always 0 here.
                    listener.onAllCardsItemClicked(position);
                }
            });
        } else { // adapter position greater than 0, show a regular card item
            CALDigitalDetailPagesCardsViewHolder itemViewHolder = (CALDigitalDetailPagesCardsViewHolder)holder;

            // Example: with three cards and the all-cards item, position 2 shows cards[1].
            itemViewHolder.setCardData(cards.get(position - 1));
            if (selectedPosition == position) {
                itemViewHolder.setSelected();
            } else {
                itemViewHolder.removeSelected();
            }
            itemViewHolder.getItemCardViewBinding().cardCustomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the card and the adapter position captured when this
                    // holder was bound.
                    listener.onItemClicked(cards.get(position - 1), position);
                }
            });
            itemViewHolder.setAccessibilityFocus(position);
        }
    }

    private void bindCardItem(RecyclerView.ViewHolder holder, int position) {
        CALDigitalDetailPagesCardsViewHolder itemViewHolder = (CALDigitalDetailPagesCardsViewHolder)holder;

        itemViewHolder.setCardData(cards.get(position));
        if (selectedPosition == position) {
            itemViewHolder.setSelected();
        } else {
            itemViewHolder.removeSelected();
        }
        itemViewHolder.getItemCardViewBinding().cardCustomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClicked(cards.get(position), position);
            }
        });
        itemViewHolder.setAccessibilityFocus(position);
    }

    @Override
    public int getItemCount() {
        // A single card never gets an all-cards item, even when showAllCards is set. One card
        // gives 1 item; three cards give 4 with the flag and 3 without.
        if (cards.size() > 1) {
            if (showAllCards) {
                return cards.size() + 1;
            } else {
                return cards.size();
            }
        } else {
            return cards.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (showAllCards && cards.size() > 1) {
            bindWithAllCardsOption(holder, position);
        } else {
            bindCardItem(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 100 and 200 are the only view types getItemViewType returns.
        if (viewType == 100) {
            CALItemCardAllCardsView allCardsView = new CALItemCardAllCardsView(activity);
            CALAllCardsViewHolder allCardsViewHolder = new CALAllCardsViewHolder(allCardsView);

            return allCardsViewHolder;
        } else {
            //creating a view for our recyclerview.
            ItemCardViewBinding viewBinding = ItemCardViewBinding.inflate(LayoutInflater.from(parent.getContext()));

            // The card count and item count are read when the holder is created and handed to it.
            return new CALDigitalDetailPagesCardsViewHolder(viewBinding, cards.size(), getItemCount());
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (showAllCards && cards.size() > 1 && position == 0) {
            return 100;
        }

        return 200;
    }

    public class CALAllCardsViewHolder extends RecyclerView.ViewHolder {
        private CALItemCardAllCardsView itemView;

        public CALAllCardsViewHolder(@NonNull CALItemCardAllCardsView itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public CALItemCardAllCardsView getItemView() {
            return itemView;
        }
    }

    public class CALDigitalDetailPagesCardsViewHolder extends RecyclerView.ViewHolder {

        private ItemCardViewBinding binding;
        private int cardCount;
        private int totalItemCount;

        public CALDigitalDetailPagesCardsViewHolder(@NonNull ItemCardViewBinding itemView, int cardCount, int totalItemCount) {
            super(itemView.getRoot());
            this.binding = itemView;
            this.cardCount = cardCount;
            this.totalItemCount = totalItemCount;
        }

        void setCardData(CALInitUserData.CALInitUserDataResult.Card card){
            // Card items reuse the card view with its all-cards title hidden.
            binding.cardCustomView.setAllCardsTitleVisibility(View.GONE);
            binding.cardCustomView.setCardDetails(card);
        }

        public void removeSelected() {
            binding.selectedMarker.setVisibility(View.GONE);
        }

        public void setSelected() {
            binding.selectedMarker.setVisibility(View.VISIBLE);
        }

        public ItemCardViewBinding getItemCardViewBinding() {
            return binding;
        }

        public void setAccessibilityFocus(int position) {
            View view = this.getItemCardViewBinding().cardCustomView;
            // The view id is set to the adapter position, so the item at position p can point
            // traversal at the view whose id is p - 1.
            view.setId(position);
            view.setFocusable(true);

            // A card sits at position 0 only when there is no all-cards item. That card becomes
            // the first accessibility focus and is linked to R.id.subtitle_layout.
            if (position == 0) {
                CALAccessibilityUtils.setFirstFocusElementByAccessibility(view, CALCardChooserAdapter.this.activity);
                CALAccessibilityUtils.setAccessibilityTraversalAction(view, R.id.subtitle_layout, true);
            } else {
                CALAccessibilityUtils.setAccessibilityTraversalAction(view, view.getId() - 1, true);
            }


        }

    }

    /**
     * Implemented by CALCardChooserView, which turns these calls into CardChooserViewListener
     * calls and scrolls to the given position.
     */
    public interface CardAdapterListener {
        void onItemClicked(CALInitUserData.CALInitUserDataResult.Card item, int position);
        void onAllCardsItemClicked(int position);
    }
}
