/*
 * Shows the cards from a parcelled view model that belong to the session's current bank account,
 * and reports the user's choice to the host activity, which must implement CardSelectionListener.
 * The host sets the toolbar buttons, stores the chosen carousel position and receives the chosen
 * card. In onViewCreated the fragment reads its arguments, and the logic object then calls
 * renderCards whenever the current bank account changes. With one card that card is reported at
 * once. With several a carousel is shown, and with none an error child fragment replaces the
 * content and the main button closes the activity.
 */
package com.zenbezo.cal4u.ui.custom_views.select_card_fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.databinding.FragmentSelectCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.carousel.CardsCarouselListener;
import test.hcesdk.mpay.wizard.WizardFragmentListener;

public class CALSelectCardFragment extends CALBaseWizardFragmentNew{

    private CALSelectCardFragmentViewModel viewModel;
    private CardSelectionListener cardSelectionListener;
    /**
     * Set only in onButtonClicked, from the card at the carousel's current index.
     */
    CALInitUserData.CALInitUserDataResult.Card selectedCard;
    private boolean isDebitDate = false;
    /**
     * Recomputed on every render; onButtonClicked uses it to choose between closing the activity
     * and reporting a card.
     */
    private boolean hasNoCards = false;
    private boolean isChangeAccountEnabled = true;
    private CALSelectCardFragmentLogic logic;
    private FragmentSelectCardBinding binding;

    public CALSelectCardFragment() {}

    /**
     * The keys must match those read in readArguments, including the change-account key spelled
     * isChangeAccountEnable on both sides.
     */
    public static CALSelectCardFragment getInstance(CALSelectCardFragmentViewModel viewModel,
                                                    boolean isDebitDate, boolean isChangeAccountEnabled) {

        CALSelectCardFragment fragment = new CALSelectCardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("view_model", viewModel);
        bundle.putBoolean("isDebitDate", isDebitDate);
        bundle.putBoolean("isChangeAccountEnable", isChangeAccountEnabled);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No change-account entry is written, so getBoolean in readArguments returns false and
     * overwrites the field's initial true. onViewCreated then clears the subtitle.
     */
    public static CALSelectCardFragment getInstance(CALSelectCardFragmentViewModel viewModel,
                                                    boolean isDebitDate) {

        CALSelectCardFragment fragment = new CALSelectCardFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("view_model", viewModel);
        bundle.putBoolean("isDebitDate", isDebitDate);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * setupToolbarButtons relies on the listener set in onAttach. readArguments must run before
     * resolveButtonText and the logic constructor, because both read viewModel. The logic starts
     * observing the bank account in its constructor.
     */
    private void init(){

        setupToolbarButtons();
        readArguments();
        String buttonTitle = resolveButtonText();

        setButtonText(buttonTitle);

        logic = new CALSelectCardFragmentLogic(this, viewModel, new LogicListener());
        setupTitles();
    }


    /**
     * Falls back to the next1 string only when the view model's text is null; an empty string is
     * used as given.
     */
    private String resolveButtonText(){

        String buttonTitle;

        if(viewModel.getButtonText() == null){
            buttonTitle = getString(R.string.next1);
        }else{
            buttonTitle = viewModel.getButtonText();
        }

        return buttonTitle;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.general_card_selection_screen_name);
    }

    /**
     * viewModel is replaced only when the bundle holds a view model entry. Both booleans come back
     * false when their keys are absent.
     */
    private void readArguments(){
        Bundle bundle = getArguments();

        if(bundle.getParcelable("view_model") != null){
            viewModel = bundle.getParcelable("view_model");
        }

        isDebitDate = bundle.getBoolean("isDebitDate");

        isChangeAccountEnabled = bundle.getBoolean("isChangeAccountEnable");
    }

    /**
     * Example: three matching cards show the carousel at the host's remembered position. Exactly
     * one card skips the carousel and goes straight to onCardSelected. Zero cards set hasNoCards
     * and show the error container.
     */
    private void renderCards(){

        if (viewModel != null) {

            ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = logic.getRelevantCards();

            if(cards.size() > 0){
                hasNoCards = false;

                if (cards.size() == 1){

                    // A single card leaves nothing to choose, so the host is told immediately and
                    // the container visibility is left unchanged.
                    cardSelectionListener.onCardSelected(cards.get(0));

                } else {
                    binding.errorContainer.setVisibility(View.GONE);
                    binding.contentContainer.setVisibility(View.VISIBLE);

                    binding.cardsPager.setListener(new CaruselListener());
                    // The debit flag only picks which carousel initialiser runs; both start at the
                    // position the host last stored.
                    if(isDebitDate){
                        binding.cardsPager.initializeAsDebit(cards, cardSelectionListener.getChosenCardPosition());
                    }else{
                        binding.cardsPager.initialize(cards, cardSelectionListener.getChosenCardPosition());
                    }

                }
            }else{
                hasNoCards = true;

                CALErrorData errorData = new CALErrorData();
                errorData.setStatusTitle("\u05d0\u05d9\u05df \u05db\u05e8\u05d8\u05d9\u05e1\u05d9\u05dd");

                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                // The error screen is themed with the ordinal of this fragment's theme colour and
                // put into errorContainer.
                CALErrorFragmentNew errorFragment = CALErrorFragmentNew.newInstance(errorData, getThemeColor().ordinal());
                transaction.replace(binding.errorContainer.getId(), errorFragment).commit();

                binding.errorContainer.setVisibility(View.VISIBLE);
                binding.contentContainer.setVisibility(View.GONE);
            }
        }
        // The title colours are reapplied on every render, from the view model's theme.
        updateTextColors();

    }

    /**
     * The right button is set to BACK here, but onResume later sets it from
     * shouldDisplayBackButton.
     */
    private void setupToolbarButtons(){

        cardSelectionListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        cardSelectionListener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    /**
     * If the context does not implement CardSelectionListener, the cast exception is swallowed and
     * the listener stays null.
     */
    @Override
    public void onAttach(@NonNull Context contextRef){
        super.onAttach(contextRef);

        try {
            cardSelectionListener = (CardSelectionListener) contextRef;
        }catch (Exception ignored) {}
    }

    /**
     * The index from the carousel picks from a freshly rebuilt relevant list, so that list has to
     * match the one the carousel was initialised with. The position is stored before
     * onCardSelected, and renderCards passes it back to the carousel later.
     */
    @Override
    public void onButtonClicked() {

        if(hasNoCards){

            getActivity().finish();

        }else {
        selectedCard = logic.getRelevantCards().get(binding.cardsPager.getCurrentCardIndex());

         if (cardSelectionListener != null) {
             cardSelectionListener.setChosenCardPosition(binding.cardsPager.getCurrentCardIndex());
            cardSelectionListener.onCardSelected(selectedCard);
         }
        }
    }

    /**
     * The layout is inflated with no parent and handed to the base class through setContentView.
     * The base class's own root view is what gets returned.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_card, null, false);
        setContentView(binding.getRoot());

        return root;
    }

    /**
     * Drops the reference to the activity taken in onAttach.
     */
    @Override public void onDetach() {
        super.onDetach();
        cardSelectionListener = null;
    }

    /**
     * Runs after init, so the right toolbar button ends up following shouldDisplayBackButton,
     * whatever setupToolbarButtons set.
     */
    @Override
    public void onResume() {
        super.onResume();

        cardSelectionListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);

        if(viewModel.shouldDisplayBackButton()){
            cardSelectionListener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        }else{
            cardSelectionListener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        }
    }

    /**
     * init runs here because it uses the binding created in onCreateView. The subtitle choice
     * reads isChangeAccountEnabled, which init has just loaded.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();

        if(isChangeAccountEnabled){
            cardSelectionListener.setSelectBankAccountSubTitle();
        }else{
            cardSelectionListener.clearSubTitle();
        }
    }

    /**
     * renderCards reads the host's stored position, and onButtonClicked writes it just before
     * reporting the card.
     */
    public interface CardSelectionListener extends WizardFragmentListener {

        void onCardSelected(CALInitUserData.CALInitUserDataResult.Card card);

        void setChosenCardPosition(int position);
        int getChosenCardPosition();
    }

    /**
     * Only onCardFocused does any work; the other two callbacks are empty.
     */
    private class CaruselListener implements CardsCarouselListener {

        @Override
        public void notifyReady() {

        }

        @Override
        public void onCardFocused(int position) {
            // The note appears only in a BLOCK_CARD process when the focused card is virtual and
            // the note is non-empty. In other process types the note layout's visibility is never
            // touched.
            if(viewModel.getProcessType() == CALSelectCardFragmentViewModel.ProcessType.BLOCK_CARD){

                CALInitUserData.CALInitUserDataResult.Card selectedCard =  logic.getRelevantCards().get(position);

                if(selectedCard.isVirtualCard() && !viewModel.getBottomNote().isEmpty() ){
                    binding.bottomNoteLayout.setVisibility(View.VISIBLE);

                    binding.bottomNoteText.setText(viewModel.getBottomNote());
                }else{
                    binding.bottomNoteLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onAnimationIsPlaying() {

        }
    }


    /**
     * Forwards the logic's re-render requests to the fragment's private renderCards.
     */
    private class LogicListener implements CALSelectCardFragmentLogic.CardsRenderListener {

        @Override
        public void renderCards() {
            CALSelectCardFragment.this.renderCards();
        }
    }

    private void updateTextColors(){
        binding.titlePart1.setTextColor(getContext().getColor(viewModel.getTheme().getViewsColor()));
        binding.titlePart2.setTextColor(getContext().getColor(viewModel.getTheme().getViewsColor()));
    }

    /**
     * Only non-null title parts replace the layout's text. Accessibility focus then moves to the
     * title container.
     */
    private void setupTitles(){
        if(viewModel.getTitleBold() != null){
            binding.titlePart1.setText(viewModel.getTitleBold());
        }

        if(viewModel.getTitleRegular() != null){
            binding.titlePart2.setText(viewModel.getTitleRegular());
        }
        CALAccessibilityUtils.setAccessibilityFocusToAView(binding.titleContainer);
    }
}
