/*
 * A filter row whose extension lists cards in an animated RecyclerView. Choosing a card shows its
 * title as the subtitle, collapses the row, reports the card and marks it as the only one
 * selected. The adapter is created once and reused on later setCardsList calls. clearItem resets
 * to the first card and shows that card's title.
 */
package com.zenbezo.cal4u.ui.custom_views.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenbezo.cal4u.databinding.TransactionSearchMenuListExtensionItemViewBinding;
import com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView;

import java.util.ArrayList;

public class CALFilterCreditCardsItemView extends CALFilterBaseItemView {

    /**
     * The click handler reads this field when a card is clicked, so after a later setCardsList the
     * newest list receives the selection flags.
     */
    public ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> cards;
    public CALFilterCreditCardsListAdapter adapter;
    public TransactionSearchMenuListExtensionItemViewBinding extensionBinding;

    public CALFilterCreditCardsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface CardsListener extends ItemListener {
        void onCardsSelected(CALFilterCreditCardsListAdapter.CardItemClass card);
    }

    public CardsListener selectionListener;

    @Override
    public View getExtension() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        extensionBinding = TransactionSearchMenuListExtensionItemViewBinding.inflate(inflater);
        return extensionBinding.getRoot();
    }

    public void setCardsList(ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> cards) {

        this.cards = cards;
        // The first call creates the adapter. Later calls swap its list and redraw.
        if (adapter == null) {

            adapter = new CALFilterCreditCardsListAdapter(getContext(), new CALFilterCreditCardsListAdapter.ItemClickListener() {
                @Override
                public void onItemClicked(CALFilterCreditCardsListAdapter.CardItemClass card) {
                    // A null card is ignored: no subtitle, collapse or callback.
                    if (card != null) {

                        String title = card.getTitle();

                        setSubTitle(title);

                        collapseExtension();

                        if (selectionListener != null) {
                            selectionListener.onCardsSelected(card);
                        }

                        applySelection(CALFilterCreditCardsItemView.this, CALFilterCreditCardsItemView.this.cards, card);
                        adapter.notifyDataSetChanged();
                    }
                }
            }, cards);

        } else {
            adapter.setItemsList(cards);
            adapter.notifyDataSetChanged();
        }

        // The layout manager, adapter and animation setup are applied again on every call, even
        // when the adapter is reused.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        extensionBinding.cardsRecyclerView.setLayoutManager(layoutManager);
        extensionBinding.cardsRecyclerView.setAdapter(adapter);
        extensionBinding.cardsRecyclerView.initialize(CALAnimatedRecyclerView.CALAnimatedRecyclerViewAnimationType.FROM_TOP, null);
    }

    /**
     * Unlike the click path, this does not collapse the row or call the listener. It only shows
     * the first card's title and marks that card selected.
     */
    public void clearItem() {

        if (cards != null && !cards.isEmpty() && adapter != null) {

            CALFilterCreditCardsListAdapter.CardItemClass firstCard = cards.get(0);

            String title = firstCard.getTitle();

            setSubTitle(title);
            updateSelection(cards, firstCard);
            adapter.notifyDataSetChanged();
        }
    }

    public static void applySelection(CALFilterCreditCardsItemView calFilterCreditCardsItemView, ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> items, CALFilterCreditCardsListAdapter.CardItemClass card) {
        calFilterCreditCardsItemView.updateSelection(items, card);
    }

    /**
     * Matches by identity, so only the same instance becomes selected. If the card is absent from
     * the list, every flag is cleared.
     */
    public final void updateSelection(ArrayList<CALFilterCreditCardsListAdapter.CardItemClass> cards, CALFilterCreditCardsListAdapter.CardItemClass selectedCard) {

        for (CALFilterCreditCardsListAdapter.CardItemClass card : cards) {
            if (card == selectedCard) {
                card.setSelected(true);
            } else {
                card.setSelected(false);
            }
        }
    }

    /**
     * Overloads the base setListener, so one object receives both card selections and
     * expand/collapse events.
     */
    public void setListener(CardsListener listener) {
        this.selectionListener = listener;
        super.setListener(listener);
    }
}
