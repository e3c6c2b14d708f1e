/*
 * Drives the expanded header of the card transactions screen: a title bar, a pager of card views,
 * and a collapsing view that replaces the pager once the content scrolls. initialize stores the
 * shared position model and the HeaderOpenViewListener, then sets up the title and pager;
 * updateCardData later pushes a card model into the pager and rebuilds the collapsing view around
 * the chosen card and its neighbours. Clicks from the pager, collapsing view and title are
 * forwarded to the listener, and position changes from the pager are written back into the model.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.views.header.open;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.databinding.ViewCardTransactionsDetailsHeaderOpenBinding;
import com.zenbezo.cal4u.ui.card_transactions_details.views.title.CALCardTransactionsDetailsTitleView;
import com.zenbezo.cal4u.ui.card_transactions_details_kids.CALKidsCardTransactionsDetailsActivity;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationBigViewModel;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.cardlisting.CardsPageListener;
import test.hcesdk.mpay.headeropen.HeaderOpenViewListener;

public class CALCardTransactionsDetailsHeaderOpenView extends FrameLayout {

    public ViewCardTransactionsDetailsHeaderOpenBinding binding;

    public CALCardTransactionsDetailsHeaderOpenViewModel viewModel;

    /**
     * Set by initialize; the collapsing-view listener, the title listener and onChangeCardPosition
     * call it without a null check, so their events must not arrive before initialize.
     */
    public HeaderOpenViewListener listener;

    /**
     * Filled in by the pager through notifySideMarginValue and passed on to the collapsing view;
     * stays 0 until the pager reports a value.
     */
    public int sideMargin = 0;

    public CALCardTransactionsDetailsHeaderOpenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void inflateBinding(){
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewCardTransactionsDetailsHeaderOpenBinding.inflate(layoutInflater, this,true);
    }

    public final void init(){
        inflateBinding();
    }

    public final void updateThemeColor(){
        // Only a kids-card transactions activity can switch to the light-blue theme; any other
        // host context gets the blue title.
        if(getContext() instanceof CALKidsCardTransactionsDetailsActivity){
            CALKidsCardTransactionsDetailsActivity activity = (CALKidsCardTransactionsDetailsActivity) getContext();
            // A ViewModelProvider scoped to the activity returns the same
            // CALKidsCardTransactionsDetailsViewModel instance the activity gets, so isKidCard
            // reflects the activity's state.
            ViewModelProvider viewModelProvider = new ViewModelProvider(activity);
            CALKidsCardTransactionsDetailsViewModel kidsCardTransactionsDetailsViewModel = viewModelProvider.get(CALKidsCardTransactionsDetailsViewModel.class);
            if(kidsCardTransactionsDetailsViewModel.isKidCard()){
                // A kid card also paints the pager and the collapsing view light blue, whereas the
                // other branch sets only the title color.
                binding.titleView.setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
                binding.cardsPager.setBackgroundColor(getContext().getColor(R.color.light_blue));
                binding.collapsingView.setBackgroundColor(getContext().getColor(R.color.light_blue));
            }else{
                binding.titleView.setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
            }
        }else{
            binding.titleView.setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        }
    }

    public final void setupPager(){
        // The pager starts on the model's chosen position and reports changes back through
        // PagerListener.
        binding.cardsPager.initialize(viewModel.getCardsPagerItems(), viewModel.getChosenCardPosition(), new PagerListener());
    }

    public final void updateCollapsingView(){
        int chosenCardPosition;
        CALCardDisplayInformationBigViewModel chosenCard;
        CALCardDisplayInformationBigViewModel nextCard;
        CALCardDisplayInformationBigViewModel previousCard;
        int nextCardPosition;
        int previousCardPosition;

        chosenCardPosition = viewModel.getChosenCardPosition();
        // chosenCardPosition must be a valid index into the list, or get throws
        // IndexOutOfBoundsException.
        chosenCard = viewModel.getCardsPagerItems().get(chosenCardPosition);

        nextCardPosition = chosenCardPosition + 1;
        previousCardPosition = chosenCardPosition - 1;

        // The first-position case is tested before the last-index case, so a one-card list, where
        // 0 is also the last index, never asks for index 1 or -1. With three cards, position 0
        // gives next 1 and no previous, position 2 gives previous 1 and no next, and position 1
        // gives both.
        if(chosenCardPosition == 0){
            if(viewModel.getCardsPagerItems().size() == 1){
                // Argument order is margin, chosen card, next card, previous card, listener.
                binding.collapsingView.initialize(sideMargin, chosenCard, null, null, new CollapsingViewListener());
            } else{
                nextCard = viewModel.getCardsPagerItems().get(nextCardPosition);
                binding.collapsingView.initialize(sideMargin, chosenCard, nextCard, null, new CollapsingViewListener());
            }
        } else if(viewModel.getChosenCardPosition() == viewModel.getCardsPagerItems().size() - 1){
            previousCard = viewModel.getCardsPagerItems().get(previousCardPosition);
            binding.collapsingView.initialize(sideMargin, chosenCard, null, previousCard, new CollapsingViewListener());
        } else{
            nextCard = viewModel.getCardsPagerItems().get(nextCardPosition);
            previousCard = viewModel.getCardsPagerItems().get(previousCardPosition);
            binding.collapsingView.initialize(sideMargin, chosenCard, nextCard, previousCard, new CollapsingViewListener());
        }
    }

    public void handleScroll(int scrollY){
        // Moving the collapsing view up by the scroll offset keeps it in step with the content; a
        // scrollY of 120 gives a translationY of -120.
        binding.collapsingView.setTranslationY(scrollY * -1);
        // Any positive offset swaps the pager out for the collapsing view; zero or less brings the
        // pager back and resets the collapsing view to 0 before hiding it.
        if(scrollY > 0){
            binding.cardsPager.setVisibility(GONE);
            binding.collapsingView.setVisibility(VISIBLE);
            binding.collapsingView.handleScroll(scrollY);
        }else{
            binding.cardsPager.setVisibility(VISIBLE);
            binding.collapsingView.handleScroll(0);
            binding.collapsingView.setVisibility(GONE);
        }
    }

    public final void setupTitle(){
        binding.titleView.setListener(new TitleViewListener());
        // The theme is chosen from the host context each time the title is set up.
        updateThemeColor();
    }

    public class PagerListener implements CardsPageListener {

        @Override
        public void onChangeCardPosition(int position) {
            // The model is updated before the listener is told, so a following updateCardData
            // builds the collapsing view around the new position.
            viewModel.setChosenCardPosition(position);
            listener.onCardChanged(position);
        }

        @Override
        public void notifySideMarginValue(int value) {
            sideMargin = value;
        }

        @Override
        public void onImmediateChargesClicked() {
            if(listener != null){
                listener.onImmediateChargesClicked();
            }
        }

        @Override
        public void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj appObj) {
            if(listener != null){
                listener.onBannerClicked(menuObject, appObj);
            }
        }

        @Override
        public void showDebitReasonPopup(String popupText) {
            if(listener != null){
                listener.showDebitReasonPopup(popupText);
            }
        }
    }

    /**
     * Forwards collapsing-view actions to the same listener, mapping exitActivity to closeWizard
     * and scrollToImmediateCharges to onImmediateChargesClicked.
     */
    public class CollapsingViewListener implements test.hcesdk.mpay.collapsing.CollapsingViewListener {

        @Override
        public void exitActivity() {
            listener.closeWizard();
        }

        @Override
        public void scrollToImmediateCharges() {
            listener.onImmediateChargesClicked();
        }

        @Override
        public void openTransactionSearch() {
            listener.openTransactionSearch();
        }

        @Override
        public void openBankAccountChooser() {
            listener.openBankAccountChooser();
        }

        @Override
        public void onBannerClicked(CALMetaDataGeneralData.MenuObject menuObject, CALMetaDataGeneralData.BannersForAppObj appObj) {
            listener.onBannerClicked(menuObject, appObj);
        }

        @Override
        public void showDebitReasonPopup(String popupText) {
            listener.showDebitReasonPopup(popupText);
        }
    }

    /**
     * Title actions reach the same listener; finishActivity maps to closeWizard.
     */
    public class TitleViewListener implements CALCardTransactionsDetailsTitleView.TitleListener {

        @Override
        public void openTransactionSearchActivity() {
            listener.openTransactionSearch();
        }

        @Override
        public void openBankAccountChooser() {
            listener.openBankAccountChooser();
        }

        @Override
        public void finishActivity() {
            listener.closeWizard();
        }
    }

    /**
     * The model and listener are stored before setupTitle and setupPager, because setupPager reads
     * the model and the PagerListener callbacks use both.
     */
    public void initialize(CALCardTransactionsDetailsHeaderOpenViewModel viewModel, HeaderOpenViewListener listener){
        this.viewModel = viewModel;
        this.listener = listener;
        setupTitle();
        setupPager();
    }

    public void setCollapsedState(){
        binding.collapsingView.setCollapsedState();
    }

    public void updateCardData(CALCardDisplayInformationBigViewModel cardInformationViewModel){
        // The pager gets the new card model first; the collapsing view is then rebuilt from the
        // model's list and position, which requires initialize to have run.
        binding.cardsPager.updateCurrentCardModel(cardInformationViewModel);
        updateCollapsingView();
    }
}
