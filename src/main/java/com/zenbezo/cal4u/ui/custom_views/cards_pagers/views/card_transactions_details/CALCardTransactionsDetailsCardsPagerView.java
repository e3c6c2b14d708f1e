/*
 * Shows a horizontally paged list of big card views and reports which card is centered to a
 * CardsPageListener. initialize stores the start position, the listener and the models, builds the
 * adapter, scrolls to the stored position and then reports the side padding. The adapter calls
 * back once its first item wrapper is ready, which fills offsets. It also forwards banner,
 * immediate-charge and debit-reason taps to the listener. A scroll listener updates the shared
 * position field when scrolling settles, and updateCurrentCardModel replaces the model at that
 * position.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.card_transactions_details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.adapters.CALCardTransactionsDetailsCardsPagerAdapter;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.views.CALCardsPagerView;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers.CALCardsPagerItemWrapperView;

import java.util.ArrayList;

import test.hcesdk.mpay.cardlisting.CardsPageListener;

public class CALCardTransactionsDetailsCardsPagerView extends CALCardsPagerView {

    /**
     * Receives position changes and forwarded item taps; every forwarding method checks it for
     * null first.
     */
    public CardsPageListener listener;

    /**
     * Horizontal offset of each item, filled in ofFirstWrapperReady; it stays null until the
     * adapter reports its first wrapper.
     */
    public ArrayList<Integer> offsets;
    public ArrayList<CALCardDisplayInformationBigViewModel> items;

    public CALCardTransactionsDetailsCardsPagerAdapter adapter;

    public CALCardTransactionsDetailsCardsPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener must not be null, because notifySideMarginValue is called on it directly below.
     * The adapter has to be set before restorePosition scrolls, hence this order.
     */
    public void initialize(ArrayList<CALCardDisplayInformationBigViewModel> modelsList,
                           int startPosition,
                           CardsPageListener listener) {

        position = startPosition;
        this.listener = listener;

        // Stores the caller's list itself, not a copy, so updateCurrentCardModel changes the
        // caller's list too.
        this.items = modelsList;
        setupAdapter();

        restorePosition();

        listener.notifySideMarginValue(sidePadding);
    }

    public final void restorePosition() {
        // Position 0 is where the list already starts, so no scroll is needed there, but the
        // listener is still notified below.
        if (position > 0) {
            binding.recyclerView.smoothScrollToPosition(position);
        }

        notifyCardPositionChanged();
    }

    public final void setupAdapter() {
        //Initialize the adapter and the listener for all the interactions in the items
        //Define the margin between the views
        adapter = new CALCardTransactionsDetailsCardsPagerAdapter(getContext(),
                items,
                sidePadding,
                new AdapterListener());

        //Bind the adapter
        binding.recyclerView.setAdapter(adapter);
        // Reports the newly centered card when a scroll comes to rest.
        binding.recyclerView.addOnScrollListener(new RecyclerScrollListener());
    }

    public class AdapterListener implements CALCardTransactionsDetailsCardsPagerAdapter.CardsPagerAdapterListener {

        @Override
        public void ofFirstWrapperReady(CALCardsPagerItemWrapperView firstViewWrapper) {
            //Calculate the offsets for each index item
            //Instantiate the array list
            offsets = new ArrayList<>();

            //Get the size of a single item
            int widthOfSingleItem = firstViewWrapper.getTotalWidth();
            //Get the margin
            int firstOffset = firstViewWrapper.getRightMargin();
            // Every item is assumed to be as wide as the first. Example: a total width of 300 and
            // a right margin of 20 give offsets 20, 320 and 620 for three items.
            for (int i = 0 ; i < items.size() ; i++) {
                //Calculate the offset for each position
                offsets.add((widthOfSingleItem*i) + firstOffset);
            }
        }

        @Override
        public void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObjectToOpen,
                                    CALMetaDataGeneralData.BannersForAppObj cardsBanner) {
            if (listener != null) {
                listener.onBannerClicked(menuObjectToOpen, cardsBanner);
            }
        }

        @Override
        public void onImmediateChargesClicked() {
            if (listener != null) {
                listener.onImmediateChargesClicked();
            }
        }

        @Override
        public void showDebitReasonPopup(String debitReason) {
            if (listener != null) {
                listener.showDebitReasonPopup(debitReason);
            }
        }

    }

    public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Acts only once scrolling stops, so positions passed during a fling are not reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //Get the centered view
                View centerView = snapHelper.findSnapView(layoutManager);
                if (centerView != null) {
                    //Get the position
                    int position = binding.recyclerView.getLayoutManager().getPosition(centerView);
                    // The local position shadows the field, hence the qualified name; the listener
                    // is told only when the centered card actually changed.
                    if (position != CALCardTransactionsDetailsCardsPagerView.this.position) {
                        CALCardTransactionsDetailsCardsPagerView.this.position = position;
                        notifyCardPositionChanged();
                    }
                }
            }
        }
    }

    public final void notifyCardPositionChanged() {
        if (listener != null) {
            listener.onChangeCardPosition(position);
        }
    }

    public void updateCurrentCardModel(CALCardDisplayInformationBigViewModel modelToUpdate) {
        // Position must be a valid index into items, or set throws IndexOutOfBoundsException; the
        // list and the adapter are updated together so they stay in step.
        items.set(position, modelToUpdate);
        adapter.updateItem(position, modelToUpdate);
    }
}
