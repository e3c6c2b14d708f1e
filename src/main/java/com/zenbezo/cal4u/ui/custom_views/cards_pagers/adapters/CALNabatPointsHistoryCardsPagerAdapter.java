/*
 * Supplies the cards for the points-history pager. Each position is its own view type, so
 * onCreateViewHolder receives the position, builds and initializes that card, and wraps it with
 * spacing that depends on whether it is the first, last or an inner card. This adapter has no
 * listener, and it records wrappers in the order they are created.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.ui.custom_views.card_display.CALNabatPointsHistoryCardDisplayView;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALNabatPointsHistoryCardDisplayViewModel;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.adapters.view_holders.CALCardsPagerCardItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers.CALNabatCardsPagerItemWrapperView;

import java.util.ArrayList;

public class CALNabatPointsHistoryCardsPagerAdapter extends RecyclerView.Adapter<CALCardsPagerCardItemViewHolder> {

    /*members*/
    public ArrayList<CALNabatPointsHistoryCardDisplayViewModel> cardModels;
    /**
     * Filled by appending in creation order, so an index matches an adapter position only while
     * holders are created in position order.
     */
    public ArrayList<CALNabatCardsPagerItemWrapperView> wrapperViews;
    public Context context;
    public int pagerSpacing;

    /*constructor*/
    public CALNabatPointsHistoryCardsPagerAdapter( Context context, ArrayList<CALNabatPointsHistoryCardDisplayViewModel> cardModels,
                                                       int pagerSpacing ) {

        this.context = context;
        this.cardModels = cardModels;
        this.wrapperViews = new ArrayList<>();
        this.pagerSpacing = pagerSpacing;

    }

    @NonNull
    @Override
    public CALCardsPagerCardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CALNabatPointsHistoryCardDisplayView cardView = new CALNabatPointsHistoryCardDisplayView(context);
        cardView.initialize(cardModels.get(viewType));

        CALNabatCardsPagerItemWrapperView view;
        // The first item gets pagerSpacing/8 and pagerSpacing, the last the reverse, and inner
        // items an eighth on both. For example, pagerSpacing 90 gives 11 (integer division) and
        // 90. A single item takes only this branch.
        if ( viewType == 0 ){ //first item
            view = new CALNabatCardsPagerItemWrapperView(context, cardView, pagerSpacing/8, pagerSpacing);

        } else if ( viewType == cardModels.size() - 1 ){  //last item
            view = new CALNabatCardsPagerItemWrapperView(context, cardView, pagerSpacing, pagerSpacing/8);

        } else { // ather items
            view = new CALNabatCardsPagerItemWrapperView(context, cardView, pagerSpacing/8, pagerSpacing/8);
        }
        view.setClipChildren(false);
        view.setClipToPadding(false);

        CALCardsPagerCardItemViewHolder holder = new CALCardsPagerCardItemViewHolder(view);
        wrapperViews.add(view);
        return holder;
    }

    /**
     * Empty because content is set once in onCreateViewHolder, and a holder is only reused for the
     * same position.
     */
    @Override
    public void onBindViewHolder(@NonNull CALCardsPagerCardItemViewHolder holder, int position) {


    }

    @Override
    public int getItemViewType(int position) {

        return position;
    }

    @Override
    public int getItemCount() {
        return cardModels.size();
    }
}
