/*
 * Points-history pager. It turns history models into display models, hands them to its adapter
 * with sidePadding as the spacing, scrolls to the starting card, and reports the card centered
 * after each scroll settles. position is the shared state: initialize sets it, and the scroll
 * listener overwrites it and notifies CardPositionListener when the snapped card changes.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALNabatPointsHistoryCardDisplayViewModel;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.adapters.CALNabatPointsHistoryCardsPagerAdapter;
import com.zenbezo.cal4u.ui.nabat.points_history.models.CALNabatPointsHistoryCardModel;

import java.util.ArrayList;

public class CALNabatPointsHistoryCardsPagerView extends CALCardsPagerView {

    /*Members*/
    public ArrayList<CALNabatPointsHistoryCardDisplayViewModel> cardModels;
    public CALNabatPointsHistoryCardsPagerAdapter adapter;
    public CardPositionListener listener;

    public CALNabatPointsHistoryCardsPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void setCardItems(ArrayList<CALNabatPointsHistoryCardModel> models) {

        // A null list gives an empty pager.
        cardModels = new ArrayList<>();
        if ( models != null ) {
            for ( CALNabatPointsHistoryCardModel model : models) {
                cardModels.add(model.getDiplayCardModel());
            }
        }
    }

    public final void setupAdapter(){
        adapter = new CALNabatPointsHistoryCardsPagerAdapter(getContext(),cardModels,sidePadding);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerScrollListener());
    }

    public final void scrollToCurrentPosition() {
        binding.recyclerView.smoothScrollToPosition(position);
    }

    public void initialize(ArrayList<CALNabatPointsHistoryCardModel> models, int position, CardPositionListener listener){

        // Order matters: the models must exist before setupAdapter builds on them, and position
        // must be set before the scroll is scheduled.
        setCardItems(models);
        this.listener = listener;
        this.position  = position;
        setupAdapter();
        scheduleScrollToPosition();

    }

    public final void notifyPositionListener() {
        if ( listener != null ) {
            listener.onChangeCardPosition(position);
        }
    }

    public final void scheduleScrollToPosition() {
        // Position 0 needs no scroll because the list starts there. Other positions are posted, so
        // the smooth scroll runs on a later pass of the UI thread rather than inside initialize.
        if ( position > 0 ) {
            post(this::scrollToCurrentPosition);
        }
    }

    public class RecyclerScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Only a settled scroll counts, so cards passed during a fling or drag are never
            // reported. initialize itself never notifies the listener.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // get current item position
                View centerView = snapHelper.findSnapView(layoutManager);
                if ( centerView != null ) {
                    int snapPosition = binding.recyclerView.getLayoutManager().getPosition(centerView);
                    if (snapPosition != position){
                        // if position is different from the earlier one - sets to current position and notify on listener
                        position = snapPosition;
                        notifyPositionListener();
                    }
                }

            }
        }
    }
}
