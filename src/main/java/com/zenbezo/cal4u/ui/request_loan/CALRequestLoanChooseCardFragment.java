/*
 * Shows the loan wizard's card-selection step: a carousel of the current account's relevant user
 * cards, with the selected card's loan limits or refusal message below it. The fragment owns the
 * view binding and gives the logic class an anonymous ChooseCardView that writes into that
 * binding, while the logic reads and updates the activity-scoped view model. Each carousel focus
 * change updates the chosen position and loan card in the view model and then asks the logic to
 * redraw. The Next button resolves the loan card at the chosen position and tells the host
 * activity. The host activity must implement ChooseCardCallbacks, since most lifecycle methods
 * call the listener without a null check.
 */
package com.zenbezo.cal4u.ui.request_loan;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;
import com.zenbezo.cal4u.databinding.FragmentRequestLoanChooseCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALCurrencyUtil;

import test.hcesdk.mpay.carousel.CardFocusCallback;
import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRequestLoanChooseCardFragment extends CALBaseWizardFragmentNew
{
    /**
     * Inflated in onCreateView and only usable after it; every ChooseCardView method writes
     * through it.
     */
    private FragmentRequestLoanChooseCardBinding binding;
    /**
     * Built in init; the carousel listener calls it on every focus change, so it must exist before
     * the carousel is set up.
     */
    private CALRequestLoanChooseCardLogic logic;

    /**
     * Taken from the activity's ViewModelProvider, so it is shared with the other wizard steps and
     * outlives this fragment.
     */
    private CALRequestLoanViewModel viewModel;

    /**
     * The host activity cast in onAttach; it stays null if the cast fails and is cleared in
     * onDestroy.
     */
    private ChooseCardCallbacks listener;

    public CALRequestLoanChooseCardFragment()
    {
    }

    /**
     * Order matters: the position is reset to 0 to match the carousel's starting index, then the
     * logic is built, and its constructor already picks a card and pushes text through the
     * callbacks. Only after that is the carousel wired, because its listener uses logic.
     */
    private void init() {
        viewModel.setChosenCardPosition(0);
        logic = new CALRequestLoanChooseCardLogic(this, viewModel, new CALRequestLoanChooseCardLogic.ChooseCardView() {
            @Override
            public void setMaxPayments(String payments) {
                binding.maxPaymentsText.setVisibility(View.VISIBLE);
                binding.maxPaymentsText.setText(payments);
            }

            @Override
            public void setNoPaymentsNote() {
                binding.maxPaymentsText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void setMaxLoanAmountText(String amount) {
                binding.maxLoanAmountText.setDecimal(false);
                binding.maxLoanAmountText.setCurrency(CALCurrencyUtil.NIS);
                binding.maxLoanAmountText.setText(amount);
            }

            @Override
            public void stopWaitingAnimation() {
                listener.stopWaitingAnimation();
            }

            @Override
            public void playWaitingAnimation() {
                listener.playWaitingAnimation();
            }

            @Override
            public void setCardNotAllowForLoanTextVisibility(int visibility) {
                binding.errorLayout.setVisibility(visibility);
            }

            @Override
            public void setCardNotAllowForLoanText(String text) {
                binding.cardNotAllowForLoanText.setText(text);
            }

            @Override
            public void setCardLoanDetailsVisibility(int visibility) {
                binding.cardLoanDetails.setVisibility(visibility);
            }

            @Override
            public void setButtonClickedEnable(boolean enable) {
                setButtonEnable(enable);
            }

            @Override
            public void setTextAboveAmount(String text) {
                binding.amountTitle.setText(text);
            }

            @Override
            public void setCampaignDescriptionTextVisibility(int visibility) {
                // The campaign description visibility is left unchanged.
            }

            @Override
            public void setCampaignDescriptionText(String text) {
                binding.campaignDescriptionText.setText(text);
            }

            // amountLayout is always centered horizontally whatever gravity is passed; only the
            // three text views take the given value, e.g. Gravity.RIGHT for a special-offer card.
            @Override
            public void setAmountViewGravity(int gravity) {
                ((LinearLayout.LayoutParams)binding.amountLayout.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
                ((LinearLayout.LayoutParams)binding.maxPaymentsText.getLayoutParams()).gravity = gravity;
                ((LinearLayout.LayoutParams)binding.maxLoanAmountText.getLayoutParams()).gravity = gravity;
                ((LinearLayout.LayoutParams)binding.amountTitle.getLayoutParams()).gravity = gravity;
            }
        }, getContext());
        setupCardsPager();
    }

    private void setupCardsPager() {
        // Starts the carousel at index 0, which matches the chosen position reset in init.
        binding.cardsCarousel.initializeAsDebit(viewModel.getCurrentAccountRelevantUserCards(),
                0);
        binding.cardsCarousel.setListener(new CardsPagerListener());
    }

    private void setBase()
    {
        setButtonText(getString(R.string.next3));
        listener.setMainTitle(getResources().getString(R.string.request_loan_title));
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.general_card_selection_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context)
    {
        super.onAttach(context);
        try
        {
            // The cast throws ClassCastException when the activity does not implement
            // ChooseCardCallbacks; it is caught and printed, leaving listener null.
            listener = (ChooseCardCallbacks) context;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked()
    {
        // The chosen loan card is recomputed from the stored position, so it matches the focused
        // card at the moment Next is pressed.
        if (listener != null)
        {
            listener.sendCardChosenAnalytics();
            // Maps position to a user card in the current account's list, then to its loan card;
            // the position must be within that list.
            viewModel.setChosenLoanCardItem(viewModel.getLoanCardByUserCard(viewModel.getCurrentAccountRelevantUserCards().get(viewModel.getChosenCardPosition())));
            listener.onCardChosen();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View fragmentOutsideLayout = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without a parent and placed into the base class's content area; the outer
        // layout from super is what gets returned as this fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_loan_choose_card, null, false);
        setContentView(binding.getRoot());

        return fragmentOutsideLayout;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-applied on each resume, so returning from a later step restores this step's header,
        // buttons and back behaviour.
        viewModel.setCurrentWizardStep(RequestLoanWizardSteps.CHOOSE_CARD);
        listener.setExitWithoutPopup(false);
        listener.clearSubTitle();
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.shouldBackExit(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be set before init, since init and the logic read it immediately.
        viewModel = new ViewModelProvider(requireActivity()).get(CALRequestLoanViewModel.class);
        setBase();
        binding.rootScrollView.setShouldInterceptTouchEvent(false);
        binding.rootScrollView.setColor(R.color.transparent);
        init();
    }

    /**
     * Keeps the view model's chosen position and loan card in step with the carousel's focused
     * card.
     */
    public class CardsPagerListener implements CardFocusCallback {

        private CardsPagerListener() {
        }

        @Override
        public void onCardFocused(int cardIndex) {
            // cardIndex indexes getCurrentAccountRelevantUserCards, the same list the carousel was
            // built from.
            viewModel.setChosenCardPosition(cardIndex);
            viewModel.setChosenLoanCardItem(viewModel.getLoanCardByUserCard(
                    viewModel.getCurrentAccountRelevantUserCards().get(cardIndex)));
            logic.setCardLoanInfo();
        }

        @Override
        public void notifyReady() {

        }

        @Override
        public void onAnimationIsPlaying() {

        }
    }

    /**
     * Implemented by the hosting activity; onButtonClicked calls sendCardChosenAnalytics, stores
     * the chosen loan card, then calls onCardChosen.
     */
    public interface ChooseCardCallbacks extends WizardCallback
    {
        void shouldBackExit(boolean should);
        void onCardChosen();
        void sendCardChosenAnalytics();
    }

    @Override
    public boolean shouldSetBottomWhiteGradient() {
        return true;
    }
}
