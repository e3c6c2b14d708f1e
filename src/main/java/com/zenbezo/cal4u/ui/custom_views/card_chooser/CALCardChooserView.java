/*
 * Hosts the card chooser's animated RecyclerView. setCardItems works out which adapter position
 * holds the card to preselect, builds a CALCardChooserAdapter, and scrolls to that position. The
 * view acts as the adapter's listener: it forwards clicks to the CardChooserViewListener set
 * through setListener and scrolls to the clicked item. getContext() is cast to Activity when the
 * adapter is built, so the view must live in an Activity.
 */
package com.zenbezo.cal4u.ui.custom_views.card_chooser;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.ViewCardChooserBinding;
import com.zenbezo.cal4u.ui.custom_views.animated_recycler_view.CALAnimatedRecyclerView;

import java.util.ArrayList;

public class CALCardChooserView extends FrameLayout implements CALCardChooserAdapter.CardAdapterListener {

    private ViewCardChooserBinding binding;
    private CALCardChooserAdapter adapter;
    private CardChooserViewListener listener;
    private boolean showAllCards = true;

    public CALCardChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    /**
     * Initialize Binding object
     */
    private void initBinding() {
        // In the layout editor nothing is inflated, so binding stays null there.
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding  = (ViewCardChooserBinding) DataBindingUtil.inflate(inflater, R.layout.view_card_chooser, this, true);
            binding.cardChooserView.initialize(CALAnimatedRecyclerView.CALAnimatedRecyclerViewAnimationType.FROM_LEFT_WITH_ALPHA);
        }
    }

    public void setCardItems(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, String selectedCardLastDigits, boolean shouldShowAllCards) {
        this.showAllCards = shouldShowAllCards;
        //initialize and set recyclerview
        int selectedIndext = 0;
        for(int i = 0; i < cards.size(); i ++) {
            CALInitUserData.CALInitUserDataResult.Card card = cards.get(i);
            String last4Digits = card.getLast4Digits();
            if (last4Digits != null && last4Digits.equalsIgnoreCase(selectedCardLastDigits)) {
                selectedIndext = i;

                // Example: for cards A, B, C with C matching, the index is 2, or 3 when the
                // all-cards item takes position 0.
                if (shouldShowAllCards && cards.size() > 1) { // add 1 for all cards option
                    selectedIndext += 1;
                }
                break;
            }
        }

        adapter = new CALCardChooserAdapter(cards, this, (Activity) getContext(), selectedIndext, shouldShowAllCards);

        // Horizontal with reverseLayout true, so adapter position 0 is laid out at the end side
        // rather than the start.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, true);

        binding.cardChooserView.setLayoutManager(layoutManager);

        binding.cardChooserView.setAdapter(adapter);
        binding.cardChooserView.scrollToPosition(selectedIndext);
        invalidate();
    }

    public void setListener(CardChooserViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClicked(CALInitUserData.CALInitUserDataResult.Card item, int position) {
        // Clicks, including the scroll, are ignored until setListener has been called.
        if (listener != null) {
            listener.onItemClicked(item);
            binding.cardChooserView.scrollToPosition(position);
        }
    }

    @Override
    public void onAllCardsItemClicked(int position) {
        if (listener != null) {
            listener.onAllCardsItemClicked();
            binding.cardChooserView.scrollToPosition(position);
        }
    }

    public interface CardChooserViewListener {
        void onItemClicked(CALInitUserData.CALInitUserDataResult.Card item);
        void onAllCardsItemClicked();
    }

}
