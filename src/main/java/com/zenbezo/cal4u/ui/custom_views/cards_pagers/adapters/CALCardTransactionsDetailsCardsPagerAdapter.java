/*
 * Feeds a horizontal pager of big card-detail views, one per model, and keeps each wrapper it
 * creates so a card's model can be swapped later without rebinding. Because getItemViewType
 * returns the position, onCreateViewHolder receives that position as viewType and builds and
 * initializes the whole card there. Binding only reports the first wrapper. Clicks inside a card
 * go through CardListener to the owner's CardsPagerAdapterListener.
 */
package com.zenbezo.cal4u.ui.custom_views.cards_pagers.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.ui.custom_views.card_display.CALCardDisplayInformationBigView;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.adapters.view_holders.CALCardsPagerCardItemViewHolder;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers.CALBigCardInfoCardsPagerItemWrapperView;
import com.zenbezo.cal4u.ui.custom_views.cards_pagers.wrappers.CALCardsPagerItemWrapperView;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

public class CALCardTransactionsDetailsCardsPagerAdapter extends RecyclerView.Adapter<CALCardsPagerCardItemViewHolder> {

    /*members*/
    public ArrayList<CALCardDisplayInformationBigViewModel> cardModels;
    /**
     * Stored at the index of the adapter position; getViewByPosition indexes this list by adapter position.
     */
    public ArrayList<CALBigCardInfoCardsPagerItemWrapperView> wrapperViews;
    public Context context;
    public int pagerSpacing;
    public CardsPagerAdapterListener listener;
    /**
     * Set on the first bind of position 0, so ofFirstWrapperReady fires at most once per adapter
     * even if that holder is bound again.
     */
    public boolean firstWrapperReported;

    public interface CardsPagerAdapterListener {
        void onImmediateChargesClicked();
        void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj bannerObject);
        void ofFirstWrapperReady(CALCardsPagerItemWrapperView itemView);
        void showDebitReasonPopup(String debitReasonStringParams);
    }
    /*constructor*/
    public CALCardTransactionsDetailsCardsPagerAdapter(Context context, ArrayList<CALCardDisplayInformationBigViewModel> cardModels,
                                                       int pagerSapcing, CardsPagerAdapterListener listener){
        this.context = context;
        this.cardModels = cardModels;
        this.pagerSpacing = pagerSapcing;
        this.listener = listener;
        this.wrapperViews = new ArrayList<>();
    }

    @NonNull
    @Override
    public CALCardsPagerCardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CALCardDisplayInformationBigView cardView = new CALCardDisplayInformationBigView(context);
        configureAccessibility(viewType,cardView);
        cardView.initialize(cardModels.get(viewType), new CardListener());

        CALBigCardInfoCardsPagerItemWrapperView view;
        // Edge spacing: with pagerSpacing 80 the first wrapper gets 10 and 80, the last 80 and 10,
        // and inner ones 10 and 10. A one-item list takes only this first branch.
        if ( viewType == 0 ){ //first item
            view = new CALBigCardInfoCardsPagerItemWrapperView(context, cardView, pagerSpacing/8, pagerSpacing);

        } else if ( viewType == cardModels.size() - 1 ){  //last item
            view = new CALBigCardInfoCardsPagerItemWrapperView(context, cardView, pagerSpacing, pagerSpacing/8);

        } else { // ather items
            view = new CALBigCardInfoCardsPagerItemWrapperView(context, cardView, pagerSpacing/8, pagerSpacing/8);
        }
        // Clipping is off so the card can draw past the wrapper's bounds and padding. The wrapper
        // is not focusable, which leaves focus to the card view set up in configureAccessibility.
        view.setClipChildren(false);
        view.setClipToPadding(false);
        view.setFocusable(false);

        CALCardsPagerCardItemViewHolder holder = new CALCardsPagerCardItemViewHolder(view);
        // Pads with nulls up to viewType so each wrapper lands at its own position even when
        // holders are created out of order. For example, creating position 3 first fills indexes 0
        // to 2 with null.
        while (wrapperViews.size() <= viewType) {
            wrapperViews.add(null);
        }
        wrapperViews.set(viewType, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CALCardsPagerCardItemViewHolder holder, int position) {

        if ( (!firstWrapperReported) && ( position == 0 )  ) {
            firstWrapperReported = true;
            listener.ofFirstWrapperReady(holder.getItemView());
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so a holder is only ever reused for the same card
        // and its content never needs rebinding.
        return position;
    }

    @Override
    public int getItemCount() {
        return cardModels.size();
    }

    public class CardListener implements CALCardDisplayInformationBigView.BannerActionListener {

        @Override
        public void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj bannerObject) {
            listener.onBannerClicked(menuObject, bannerObject);
        }

        @Override
        public void onImmediateChargesClicked() {
            listener.onImmediateChargesClicked();
        }

        @Override
        public void showDebitReasonPopup(String debitReasonStringParams) {
            listener.showDebitReasonPopup(debitReasonStringParams);
        }
    }

    /**
     * Uses the position as the card view's id and links accessibility traversal by id. Card 0
     * links to id 1 with false, and every other card links to the id one lower with true.
     */
    public final void configureAccessibility(int viewType, CALCardDisplayInformationBigView cardView){
        int size = cardModels.size();
        cardView.setFocusable(true);
        cardView.setId(viewType);
        if (cardView.getId() == 0){
            CALAccessibilityUtils.setAccessibilityTraversalAction(cardView, cardView.getId()+1,false);
        }else {
            CALAccessibilityUtils.setAccessibilityTraversalAction(cardView, cardView.getId()-1,true);
        }
    }


    /**
     * position must already exist in cardModels, or set throws IndexOutOfBoundsException. The view
     * is refreshed only if its holder has been created.
     */
    public void updateItem(int position, CALCardDisplayInformationBigViewModel viewModel){

        cardModels.set(position, viewModel);
        CALBigCardInfoCardsPagerItemWrapperView viewWrapper = getViewByPosition(position);
        if ( viewWrapper != null ) {
            viewWrapper.updateDisplayInformationBigCardViewModel(viewModel);
        }

    }

    public CALBigCardInfoCardsPagerItemWrapperView getViewByPosition(int position){

        // Returns null for positions not yet created, whether beyond the list or still a null
        // placeholder.
        if ( position < wrapperViews.size() ) {
            return wrapperViews.get(position);
        }
        return null;
    }

}
