/*
 * Drives the first wizard step of the constant debit flow. It shows a carousel of cards taken from
 * the activity-scoped view model. Focusing a card stores it as the chosen card and asks
 * CALConstantDebitChooseCardLogic for that card's fixed debit status. The answer comes back
 * through ChooseCardLogicListener, which either enables the next button, shows an error, or shows
 * the existing debit amount with a link into the update flow. The host activity must implement
 * ConstantDebitChooseCardListener, which receives the button setup in onResume and the move to the
 * amount step, and the texts follow the view model's JOIN or UPDATE process type.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.databinding.FragmentConstantDebitChooseCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import test.hcesdk.mpay.wizard.WizardCallback;
import test.hcesdk.mpay.carousel.CardsCarouselListener;

public class CALConstantDebitChooseCardFragment extends CALBaseWizardFragmentNew {

    public FragmentConstantDebitChooseCardBinding binding;
    public CALConstantDebitViewModel viewModel;
    public CALConstantDebitChooseCardLogic logic;
    /**
     * Host activity, cast in onAttach and cleared in onDestroy; every navigation call this step
     * makes in the wizard goes through it.
     */
    public ConstantDebitChooseCardListener chooseCardListener;

    @Override
    public boolean shouldSetBottomGradient() {
        return true;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.general_card_selection_screen_name);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The context is the host activity; if it does not implement the interface, the
            // ClassCastException is caught and only logged, and the field stays null.
            chooseCardListener = (ConstantDebitChooseCardListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement ConstantDebitChooseCardListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and its root is handed to the base class through
        // setContentView, while the view built by the base class is the one returned.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_constant_debit_choose_card, null, false);
        setContentView(binding.getRoot());

        return viewRoot;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chooseCardListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to this step, so the host's buttons are reset here each time, and
        // the already-added flag set by a previous link click is cleared.
        setButtonText(getString(R.string.next3));
        chooseCardListener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        chooseCardListener.setExitWithoutPopup(false);
        chooseCardListener.setRightButtonType(null);
        chooseCardListener.resumeFirstStep();

        viewModel.setAlreadyAddedCardFlow(false);
        updateMainTitle();
    }

    @Override
    public void onButtonClicked() {
        // Passes false because reaching the amount step from the button is the regular path, not
        // the already-added one.
        chooseCardListener.displaySetAmountStep(false);
    }

    private void init() {
        // Scoped to the activity, so this view model instance is shared with the other wizard
        // steps and holds the chosen card and process type; it must be set before the logic,
        // titles and carousel below, which all read it.
        viewModel = new ViewModelProvider(getActivity()).get(CALConstantDebitViewModel.class);
        // Restores the process type the flow started with, which undoes a switch to UPDATE made by
        // onAlreadyAddedClick whenever this view is created again.
        viewModel.setDebitProcessTypeEnum(viewModel.getOriginalDebitProcessTypeEnum());
        binding.scrollView.setShouldInterceptTouchEvent(false);
        logic = new CALConstantDebitChooseCardLogic(this.getActivity(), viewModel, new ChooseCardLogicListener(), getActivity());
        setTitles();
        setupCardsPager();
    }

    public final void hideLoadingView() {
        binding.lottieAnimationView.setVisibility(View.GONE);
    }

    public final void setupCardsPager() {
        binding.cardsCarousel.setListener(new CardsPagerListener());
        // The carousel starts at the stored chosen position, so coming back to this step keeps the
        // earlier selection.
        binding.cardsCarousel.initialize(viewModel.getRelevantProcessCardsList(), viewModel.getChosenCardPosition());
    }

    public final void updateMainTitle() {
        // Only JOIN and UPDATE set a main title; any other process type leaves the current title
        // unchanged.
        switch (viewModel.getDebitProcessTypeEnum()) {
            case JOIN:
                listener.setMainTitle(getString(R.string.constant_debit_join_title));
                break;

            case UPDATE:
                listener.setMainTitle(getString(R.string.constant_debit_update_title));
                break;
        }
    }

    private void setTitles() {
        String titleTop = "";
        String titleBottom = "";
        // For any process type other than JOIN or UPDATE, both text views receive empty strings.
        switch (viewModel.getDebitProcessTypeEnum()) {
            case JOIN:
                titleTop = getString(R.string.constant_debit_join_choose_card_titleTop);
                titleBottom = getString(R.string.constant_debit_join_choose_card_titleBottom);
                break;

            case UPDATE:
                titleTop = getString(R.string.constant_debit_update_choose_card_titleTop);
                titleBottom = getString(R.string.constant_debit_update_choose_card_titleBottom);
                break;
        }

        binding.footerTextView.setText(titleTop);
        binding.descriptionView.setText(titleBottom);
    }

    /**
     * Implemented by the host activity; displaySetAmountStep receives true only from the
     * already-added link.
     */
    public interface ConstantDebitChooseCardListener extends WizardCallback {
        void resumeFirstStep();
        void displaySetAmountStep(boolean isAddedCardFlow);
    }

    //region Listeners & Callbacks
    public class ChooseCardLogicListener implements CALConstantDebitChooseCardLogic.FixedDebitListener {

        @Override
        public void onFixedDebitSuccess() {
            // The status check passed, so the info link is hidden and the next button is enabled.
            binding.infoTextView.setVisibility(View.INVISIBLE);
            setButtonEnable(true);
            hideLoadingView();
        }

        @Override
        public void setCardError(String errorMessage) {
            // Disables the next button so the wizard cannot move on with this card, and shows the
            // error text in containerLayout in place of the loading view.
            setButtonEnable(false);
            binding.infoTextView.setVisibility(View.INVISIBLE);
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);
            binding.titleView.setText(errorMessage);
            hideLoadingView();
            stopWaitingAnimation();
        }

        @Override
        public void setCardIsSigned(String currentFixedDebit) {
            setButtonEnable(false);
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.VISIBLE);
            final String formattedAmount = CALUtils.getThousandFormatForNumber(currentFixedDebit);
            String error = "";
            // If the amount cannot be formatted, the message stays empty, but the link and the
            // analytics event still appear.
            if (formattedAmount != null) {
                error = requireContext().getString(R.string.constant_debit_join_choose_card_fixed_debit_exist_error, formattedAmount);
            }

            binding.titleView.setText(error);
            binding.infoTextView.setVisibility(View.VISIBLE);
            // The link turns this card into an update of its existing debit through
            // onAlreadyAddedClick.
            binding.infoTextView.setOnClickListener(this::onAlreadyAddedClick);
            hideLoadingView();
            stopWaitingAnimation();

            listener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.join_constant_debit_process_value),
                    true,
                    getString(R.string.join_constant_debit_card_already_added_process_name),
                    null);
        }

        public final void onAlreadyAddedClick(View view) {

            // This switch to UPDATE lasts until init runs again when the step's view is recreated.
            viewModel.setDebitProcessTypeEnum(CALConstantDebitActivity.debitProcessTypeEnum.UPDATE);

            listener.sendAnalytics(getAnalyticsScreenName(),
                    getString(R.string.join_constant_debit_process_value),
                    true,
                    getString(R.string.join_constant_debit_card_already_added_link_action_name),
                    null);

            viewModel.setAlreadyAddedCardFlow(true);
            // Passing true tells the host that the amount step is entered from the already-added
            // flow.
            chooseCardListener.displaySetAmountStep(true);

        }
    }

    public class CardsPagerListener implements CardsCarouselListener {

        @Override
        public void onCardFocused(int position) {
            // Each focus change disables the button until the status answer for the new card
            // arrives through ChooseCardLogicListener.
            showLoadingView();
            setButtonEnable(false);
            viewModel.setChosenCardPosition(position);
            // The card must be stored before logic.start, which reads the chosen card's unique id
            // from the view model; the position indexes the same list the carousel was initialized
            // with.
            viewModel.setChosenInitUserCard(viewModel.getRelevantProcessCardsList().get(position));
            logic.start();
        }

        @Override
        public void onAnimationIsPlaying() {

        }

        @Override
        public void notifyReady() {

        }
    }
    //endregion

    public final void showLoadingView() {
        // containerLayout, which holds the error and info text, is hidden while the status request
        // runs, and the error callbacks show it again.
        binding.lottieAnimationView.setVisibility(View.VISIBLE);
        binding.containerLayout.setVisibility(View.GONE);
    }
}
