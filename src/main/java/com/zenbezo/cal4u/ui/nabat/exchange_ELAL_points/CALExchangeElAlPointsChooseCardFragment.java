/*
 * A wizard step that shows the user's cards in a carousel. Each time a card is focused, it shows
 * whether that card's campaign points can be exchanged and sets the next button to match. The card
 * list, the chosen position and the single-card and positive flags live in a view model scoped to
 * the activity, so other fragments of the same activity share them. Focus events go from
 * CardsPagerListener to the logic object, which calls one LogicListener method. That method writes
 * the flags back to the view model and picks which of three result layouts is visible. The host
 * activity is cast to CardNavigationListener, which supplies the subtitle calls and the move to
 * the points-amount step.
 */
package com.zenbezo.cal4u.ui.nabat.exchange_ELAL_points;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.nabat.CALExchangeELALPointsSetNumberOfPointsViewModel;
import com.zenbezo.cal4u.databinding.FragmentExchangeElalPointsChooseCardBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;
import test.hcesdk.mpay.carousel.CarouselListener;

public class CALExchangeElAlPointsChooseCardFragment extends CALBaseWizardFragmentNew {

    public FragmentExchangeElalPointsChooseCardBinding binding;
    public CALExchangeELALPointsSetNumberOfPointsViewModel viewModel;
    /**
     * Rebuilt on every init call, so it always wraps the current view model and a fresh
     * LogicListener.
     */
    public CALExchangeElAlPointsChooseCardFragmentLogic logic;
    /**
     * Assigned from the host context in onAttach and cleared in onDetach.
     */
    public CALExchangeElAlPointsChooseCardFragment.CardNavigationListener listener;

    /**
     * The argument bundle is empty; all state comes from the activity-scoped view model.
     */
    public static CALExchangeElAlPointsChooseCardFragment newInstance() {

        Bundle args = new Bundle();

        CALExchangeElAlPointsChooseCardFragment fragment = new CALExchangeElAlPointsChooseCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.start_frequent_flyer_conversion_card_screen_name);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here rather than in onCreateView's caller because init uses binding, which
        // onCreateView has already assigned.
        init();
    }

    private void init() {
        // Scoped to the activity, so this is the same instance the other fragments of the activity
        // get.
        viewModel = new ViewModelProvider(requireActivity()).get(CALExchangeELALPointsSetNumberOfPointsViewModel.class);
        binding.rootScrollView.setShouldInterceptTouchEvent(false);
        // The logic constructor calls updateCardTitle at once, so the single-card flag is set
        // before the carousel is built. The activity is passed as both the pager and the context.
        logic = new CALExchangeElAlPointsChooseCardFragmentLogic(getActivity(), viewModel, new LogicListener(), getActivity());
        // Runs last so that logic, which the carousel's focus callback uses, is already assigned.
        initCardsPager();
    }

    private void initCardsPager() {

        binding.carouselView.setListener(new CardsPagerListener());
        // Starts at the position stored in the view model, so a repeated init keeps the previously
        // focused card.
        binding.carouselView.initialize(viewModel.getRelevantProcessCardsList(), viewModel.getChosenCardPosition());
        // a single card gets an extra top margin
        if (viewModel.getRelevantProcessCardsList() != null && viewModel.getRelevantProcessCardsList().size() == 1) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.carouselView.getLayoutParams();
            // Layout params take pixels, so the 20dp margin is converted first.
            layoutParams.topMargin = (int) CALUtils.convertDpToPixel(20);
            binding.carouselView.setLayoutParams(layoutParams);
        }
    }


    public void handleAccountChanged() {
        // Repeats the whole setup: view model lookup, a new logic object with its title update,
        // and carousel initialization with the current list.
        init();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface throws ClassCastException here; it is
            // caught and logged, and listener stays null.
            listener = (CALExchangeElAlPointsChooseCardFragment.CardNavigationListener) context;
        } catch (Exception ex) {
            ex.printStackTrace();
            CALLog.d(context.toString(), "must implement CALExchangeElAlPointsChooseCardFragmentListener");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View superView = super.onCreateView(inflater, container, savedInstanceState);
        // The screen's own layout is inflated on its own and handed to setContentView, while the
        // base class's view is what is returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exchange_elal_points_choose_card, container, false);
        setContentView(binding.getRoot());
        return superView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the step resumes, the subtitle is cleared before the bank-account subtitle is
        // set.
        listener.clearSubTitle();
        listener.setSelectBankAccountSubTitle();
    }

    @Override
    public void onButtonClicked() {
        //if its single card flow & the card is not positive don't go forward
        if (viewModel.isSingleCard() && !viewModel.isPositiveCampaignPointsAmount()) {
            // In this case the setters label the button with the no-option text, so pressing it
            // ends the activity instead of moving on. With several cards, the setters disable the
            // button for zero, negative and not-good cards.
            requireActivity().finish();
        } else {
            if (listener != null) {
                listener.moveToChooseAmountOfPointsFragment();
            }
        }
    }

    public class CardsPagerListener implements CarouselListener {

        private CardsPagerListener() {}

        @Override
        public void onCardFocused(int position) {
            // Position and card are stored before handleCardChanged because that method reads the
            // chosen card back from the view model. The position must index into the same list the
            // carousel was built from.
            viewModel.setChosenCardPosition(position);
            CALInitUserData.CALInitUserDataResult.Card chosenCard = viewModel.getRelevantProcessCardsList().get(position);
            viewModel.setChosenInitUserCard(chosenCard);
            logic.handleCardChanged();
        }

        @Override
        public void onAnimationIsPlaying() {

        }

        @Override
        public void notifyReady() {

        }
    }

    /**
     * The subtitle methods called in onResume are not declared here, so they come from
     * WizardCallback.
     */
    public interface CardNavigationListener extends WizardCallback {

        void moveToChooseAmountOfPointsFragment();
    }


    /**
     * Each outcome setter shows exactly one of the positive, negative-or-zero and not-good layouts
     * and hides the other two.
     */
    public class LogicListener implements CALExchangeElAlPointsChooseCardFragmentLogic.ChooseCardLogicListener {

        private LogicListener() {}

        @Override
        public void setPositiveAmount(int amount) {

            // onButtonClicked reads this flag. A positive card always enables the button, whether
            // there is one card or several.
            viewModel.setPositiveCampaignPointsAmount(true);
            setButtonEnable(true);
            setButtonText(getString(R.string.general_go_next));
            binding.positiveTitle.setText(getString(R.string.exchange_elal_positive_text));
            binding.positiveAmountText.setText(getString(R.string.exchange_elal_positive_sub_text, String.valueOf(amount)));
            // Title and formatted sub text are joined with no separator into one accessibility
            // description on the title. For an amount of 500, the sub text is formatted with
            // "500".
            String contentDescription = getString(R.string.exchange_elal_positive_text) + getString(R.string.exchange_elal_positive_sub_text, String.valueOf(amount));
            binding.positiveTitle.setContentDescription(contentDescription);
            binding.positivePointsLayout.setVisibility(View.VISIBLE);
            binding.negativeOrZeroPointsLayout.setVisibility(View.GONE);
            binding.notGoodCardLayout.setVisibility(View.GONE);
        }

        @Override
        public void setNegativeAmount(int amount) {
            // With one card the button stays enabled but shows the no-option label, and pressing
            // it finishes the activity. With several cards it is disabled until a positive card is
            // focused.
            viewModel.setPositiveCampaignPointsAmount(false);
            if (viewModel.isSingleCard()) {
                setButtonEnable(true);
                setButtonText(getString(R.string.general_no_option_for_next));
            } else {
                setButtonEnable(false);
                setButtonText(getString(R.string.general_go_next));
            }

            // The amount is formatted as-is, so -300 appears with its minus sign.
            binding.negativeOrZeroTitle.setText(getString(R.string.exchange_elal_negative_text, String.valueOf(amount)));
            binding.negativeOrZeroSubtitle.setText(getString(R.string.exchange_elal_negative_sub_text));
            binding.negativeOrZeroPointsLayout.setVisibility(View.VISIBLE);
            binding.positivePointsLayout.setVisibility(View.GONE);
            binding.notGoodCardLayout.setVisibility(View.GONE);
        }

        @Override
        public void setZeroAmount() {
            // Same button rules as a negative amount; only the texts differ.
            viewModel.setPositiveCampaignPointsAmount(false);
            if (viewModel.isSingleCard()) {
                setButtonEnable(true);
                setButtonText(getString(R.string.general_no_option_for_next));
            } else {
                setButtonEnable(false);
                setButtonText(getString(R.string.general_go_next));
            }
            binding.negativeOrZeroTitle.setText(getString(R.string.exchange_elal_zero_text));
            binding.negativeOrZeroSubtitle.setText(getString(R.string.exchange_elal_zero_sub_text));
            binding.negativeOrZeroPointsLayout.setVisibility(View.VISIBLE);
            binding.notGoodCardLayout.setVisibility(View.GONE);
            binding.positivePointsLayout.setVisibility(View.GONE);
        }

        @Override
        public void setNotGoodCardText() {
            // The message depends on the card count. This method does not change the positive flag
            // in the view model.
            if (viewModel.isSingleCard()) {
                binding.notGoodCardText.setText(getString(R.string.exchange_elal_error_one_card_text));
                setButtonEnable(true);
                setButtonText(getString(R.string.general_no_option_for_next));
            } else {
                binding.notGoodCardText.setText(getString(R.string.exchange_elal_error_more_then_one_card_text));
                setButtonEnable(false);
                setButtonText(getString(R.string.general_go_next));
            }
            binding.notGoodCardLayout.setVisibility(View.VISIBLE);
            binding.negativeOrZeroPointsLayout.setVisibility(View.GONE);
            binding.positivePointsLayout.setVisibility(View.GONE);
        }

        @Override
        public void setSingleCardTitle() {
            // The outcome setters and onButtonClicked read this flag to choose the button
            // behaviour.
            viewModel.setSingleCard(true);
            binding.title.setText(getString(R.string.exchange_elal_single_card_title));
            binding.subtitle.setText(getString(R.string.exchange_elal_single_card_sub_title));
        }

        @Override
        public void setMultipleCardTitle() {
            viewModel.setSingleCard(false);
            binding.title.setText(getString(R.string.exchange_elal_multiple_cards_title));
            binding.subtitle.setText(getString(R.string.exchange_elal_multiple_cards_sub_title));
        }
    }
}
