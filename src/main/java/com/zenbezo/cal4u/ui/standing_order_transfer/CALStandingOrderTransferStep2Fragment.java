/*
 * Lets the user pick the destination card of a standing order transfer. The cards come from the
 * activity-scoped view model that all steps share. When the view model flags a single card, or the
 * list holds exactly one, a fixed card view is shown. Otherwise a pager is shown, opened on the
 * previously chosen position when it still exists. Every choice goes through chooseCard, which
 * stores the position and card in the view model and shows the card in the host's subtitle; the
 * Next button moves to step 3 only once a card is stored.
 */
package com.zenbezo.cal4u.ui.standing_order_transfer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.standing_order_transfer.CALStandingOrderTransferViewModel;
import com.zenbezo.cal4u.databinding.FragmentStandingOrderTransferStep2Binding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALLog;

import java.util.ArrayList;

import test.hcesdk.mpay.carousel.CardsCarouselListener;
import test.hcesdk.mpay.wizard.WizardCallback;

/**
 * Step 2 of the transfer: the destination card, picked from the cards the server allows to
 * receive standing orders. A single valid card is shown on its own.
 */
public class CALStandingOrderTransferStep2Fragment extends CALBaseWizardFragmentNew {

    public FragmentStandingOrderTransferStep2Binding binding;
    public CALStandingOrderTransferViewModel viewModel;
    public Step2Listener listener;

    public interface Step2Listener extends WizardCallback {
        void openStandingOrderTransferStep3Fragment();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.standing_order_move_screen_destination_card_selection);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement Step2Listener; the reference is dropped again in
            // onDetach.
            listener = (Step2Listener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALStandingOrderTransferStep2FragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base wizard view is what gets returned; setContentView places the inflated layout
        // inside it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_standing_order_transfer_step2, container, false);
        // The subtitle is cleared here and set again by chooseCard once onViewCreated picks a
        // card.
        listener.clearSubTitle();
        setContentView(binding.getRoot());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        setButtonText(getString(R.string.next1), 18);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared with the other steps: it holds the valid cards loaded by the activity.
        viewModel = new ViewModelProvider(getActivity()).get(CALStandingOrderTransferViewModel.class);
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = viewModel.getCardsValidForTransfer();

        // Either test shows the single-card view; that path reads the first card and selects
        // position 0.
        if (viewModel.isSingleCard() || cards.size() == 1) {
            binding.cardPagerView.setVisibility(View.GONE);
            binding.onlyOneCardToTransfer.setVisibility(View.VISIBLE);
            binding.onlyOneCardToTransfer.setCardDetails(cards.get(0), false);
            chooseCard(0);
        } else {
            binding.onlyOneCardToTransfer.setVisibility(View.GONE);
            binding.cardPagerView.setVisibility(View.VISIBLE);
            binding.cardPagerView.setListener(new CardsPagerListener());
            // A saved position outside the list falls back to 0; for example, a saved 3 with 2
            // cards opens on the first card.
            int position = viewModel.getChosenCardPosition() < cards.size() ? viewModel.getChosenCardPosition() : 0;
            binding.cardPagerView.initialize(cards, position);
            // Selecting right away means the view model holds a card even if the user never
            // swipes.
            chooseCard(position);
        }
        CALAccessibilityUtils.setAccessibilityFocusWithDelay(binding.mainTitle, 1000);
    }

    public final void chooseCard(int position) {
        // position indexes the view model's list, the same list the pager was initialized with.
        CALInitUserData.CALInitUserDataResult.Card card = viewModel.getCardsValidForTransfer().get(position);
        viewModel.setChosenCardPosition(position);
        viewModel.setChosenCard(card);
        listener.setSubTitle(card.getCompanyDescription(), card.getLast4Digits());
    }

    @Override
    public void onButtonClicked() {
        // Without a stored card the button does nothing.
        if (viewModel.getChosenCard() != null) {
            listener.openStandingOrderTransferStep3Fragment();
        }
    }

    /**
     * Only focus changes matter here: each focused card becomes the chosen one, and the other
     * callbacks do nothing.
     */
    public class CardsPagerListener implements CardsCarouselListener {

        @Override
        public void onCardFocused(int position) {
            chooseCard(position);
        }

        @Override
        public void onAnimationIsPlaying() {
        }

        @Override
        public void notifyReady() {
        }
    }
}
