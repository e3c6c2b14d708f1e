/*
 * Runs the card selection step of the card details flow. A pager shows the current account's
 * relevant cards. Focusing a card stores it as the chosen card in the activity-scoped view model
 * and has CALCardDetailsChooseCardLogic check it. That logic reports back through an anonymous
 * ChooseCardView, which shows the error layout and enables or disables the wizard button.
 * onViewCreated obtains the view model and then runs init, which creates the logic before the
 * pager listener that calls it. Pressing the button sends an analytics event and tells the host
 * that a card was chosen.
 */
package com.zenbezo.cal4u.ui.virtual_card_details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel;
import com.zenbezo.cal4u.databinding.FragmentCardDetailsChooseCardBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;

import test.hcesdk.mpay.wizard.WizardCallback;
import test.hcesdk.mpay.pager.CardsPagerCallback;

public class CALCardDetailsChooseCardFragment extends CALBaseWizardFragmentNew{

    /**
     * Host contract: onCardChosen advances the wizard, and shouldBackExit sets back behaviour,
     * which this step sets to false on every resume.
     */
    public interface CardChooserListener extends WizardCallback {
        void onCardChosen();
        void shouldBackExit(boolean backExit);
    }

    public FragmentCardDetailsChooseCardBinding binding;

    /**
     * Created in initLogic. CardsPagerListener calls it on every focus change, so it must exist
     * before the pager gets its listener.
     */
    public CALCardDetailsChooseCardLogic logic;

    public CALVirtualCardDetailsViewModel viewModel;

    public CALCardDetailsChooseCardFragment.CardChooserListener listener;

    /**
     * Order matters: the logic is built before initCardsPager attaches the listener whose
     * callbacks use it.
     */
    private void init() {
        sendScreenVisibleGa();
        initLogic();
        // Touch interception is turned off again now that the view exists, matching the call made
        // right after inflation in onCreateView.
        binding.rootView.setShouldInterceptTouchEvent(false);
        setCardTitles();
        initCardsPager();
    }

    private void initLogic() {
        // The anonymous view maps the logic's callbacks onto binding widgets and onto the base
        // class's setButtonEnable. The activity is passed as the context.
        logic = new CALCardDetailsChooseCardLogic(this, viewModel, new CALCardDetailsChooseCardLogic.ChooseCardView() {
            @Override
            public void setErrorLayoutVisibility(int visibility) {
                binding.errorLayout.setVisibility(visibility);
            }

            @Override
            public void setCardErrorIcon(int icon) {
                binding.errorIcon.setImageResource(icon);
            }

            @Override
            public void setCardErrorText(String errorText) {
                binding.errorText.setText(errorText);
            }

            @Override
            public void setButtonClickedEnable(boolean isEnabled) {
                setButtonEnable(isEnabled);
            }
        }, getActivity());
    }

    private void setCardTitles() {
        // Exactly one relevant card selects the singular title and subtitle. Zero or several cards
        // use the general texts.
        if (viewModel.getCurrentAccountRelevantUserCardsAsList().size() == 1) {
            binding.chooseCardText.setText(getString(R.string.card_details_single_card_choose_card_title));
            binding.toReplaceText.setText(getString(R.string.card_details_single_card_choose_card_subtitle));
        } else {
            binding.chooseCardText.setText(getString(R.string.card_details_choose_card_title));
            binding.toReplaceText.setText(getString(R.string.card_details_choose_card_subtitle));
        }
    }

    private void initCardsPager() {
        // onCardFocused indexes getCurrentAccountRelevantUserCards with the pager position, so
        // that list and the one given to the pager must keep the same order and size.
        binding.cardsPager.initialize(viewModel.getCurrentAccountRelevantUserCardsAsList(), 0);
        binding.cardsPager.setListener(new CardsPagerListener());
    }

    public class CardsPagerListener implements CardsPagerCallback {
        /**
         * Private constructor, so only this fragment creates it.
         */
        private CardsPagerListener() {}

        @Override
        public void onCardFocused(int position) {
            // Each focus change replaces the chosen card and runs the logic's check again, which
            // can show the error layout or change the button state.
            viewModel.setChosenCard((CALInitUserData.CALInitUserDataResult.Card) viewModel.getCurrentAccountRelevantUserCards().get(position));
            logic.setCardLoanInfo();
        }

        @Override
        public void onAnimationIsPlaying() {
            // The button is disabled while the animation plays unless TalkBack is on. In this
            // file, only the logic's setButtonClickedEnable callback sets the button state
            // otherwise.
            if(!CALAccessibilityUtils.isTalkBackEnabled(CALCardDetailsChooseCardFragment.this.getContext())) {
                setButtonEnable(false);
            }
        }

        @Override
        public void notifyReady() {

        }
    }

    private void sendScreenVisibleGa() {
        String screenName = getAnalyticsScreenName();
        String subject = getString(R.string.service_value);
        String process = getString(R.string.view_card_details_process);

        //google analytics events
        CALAnalyticsEventData.EventData gaEventData = new CALAnalyticsEventData.EventData(screenName, subject, process);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, gaEventData);
    }

    private void setBase() {
        setButtonText(getString(R.string.card_details_choose_card_choose_btn));
        listener.setMainTitle(getResources().getString(R.string.card_details_title));
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.general_card_selection_screen_name);
    }

    /**
     * Reports the card selection under the same screen, subject and process as the screen-visible
     * event.
     */
    public final void sendSelectCardClickGa() {
        String screenName = getAnalyticsScreenName();
        String subject = getString(R.string.service_value);
        String process = getString(R.string.view_card_details_process);
        String userAction = getString(R.string.card_details_choose_card_select_card_action_name);
        CALAnalyticsEventData.EventData gaEventData = new CALAnalyticsEventData.EventData(screenName, subject, process, userAction, false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, gaEventData);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A host that doesn't implement CardChooserListener throws ClassCastException, which
            // is caught and printed, leaving listener null.
            listener = (CALCardDetailsChooseCardFragment.CardChooserListener) context;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        // With no listener, the click sends no analytics and does not advance.
        if (listener != null) {
            sendSelectCardClickGa();
            listener.onCardChosen();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_details_choose_card, null, false);
        binding.rootView.setShouldInterceptTouchEvent(false);
        setContentView(binding.getRoot());

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.setCurrentStep(ViewCardDetailsWizardSteps.CHOOSE_CARD);
        listener.setExitWithoutPopup(false);

        // With more than one bank account, the subtitle offers account selection. With one or
        // none, it is cleared.
        if ((CALApplication.sessionManager.getInitUserData().getBankAccounts()).size() > 1) {
            listener.setSelectBankAccountSubTitle();
        } else {
            listener.clearSubTitle();
        }

        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        // Set on every resume so that, on this step, the host's back handling doesn't exit.
        listener.shouldBackExit(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws IllegalStateException if the fragment is not attached, rather
        // than passing null to the provider. The activity scope shares the chosen card with later
        // steps.
        viewModel = new ViewModelProvider(requireActivity()).get(CALVirtualCardDetailsViewModel.class);
        setBase();
        init();
    }

    @Override
    public boolean shouldSetBottomWhiteGradient() {
        return false;
    }

}
