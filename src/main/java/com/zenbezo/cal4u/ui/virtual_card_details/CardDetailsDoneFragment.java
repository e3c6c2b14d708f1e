/*
 * Final wizard step. It shows the chosen card in the subtitle, an exit button, and, when the user
 * has more than one digital card, an underlined link to view another card. onAttach casts the host
 * to DoneListener. onViewCreated takes the activity-scoped view model, sets the button text and
 * title, then init sends the screen event, styles the link, sets its visibility and wires its
 * click. onResume records STEP_DONE and sets the top bar. Pressing the link finishes the activity
 * for a kid card; otherwise it asks the listener to go back and choose another card.
 */
package com.zenbezo.cal4u.ui.virtual_card_details;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel;
import com.zenbezo.cal4u.databinding.FragmentCardDetailsDoneBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CardDetailsDoneFragment extends CALBaseWizardFragmentNew {

    public FragmentCardDetailsDoneBinding binding;
    public DoneListener listener;
    public CALVirtualCardDetailsViewModel viewModel;


    private void init() {
        sendScreenVisibleGa();
        binding.tryAnotherCardLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Needs viewModel, which onViewCreated assigns before calling init.
        updateAnotherCardButtonVisibility();
        binding.tryAnotherCardLink.setOnClickListener(this::handleDoneClick);
    }

    /**
     * Does nothing while listener is null, that is, when the host does not implement DoneListener
     * or the fragment was destroyed. The analytics event is sent before the branch, so both paths
     * record it. A kid card closes the whole activity instead of going back to card selection.
     */
    private void handleDoneClick(View v) {

        if (listener != null) {
            sendSelectCardEvent();
            if(viewModel.isKidCard()){
                requireActivity().finish();
            }
            else {
                listener.onWantToSeeAnotherCardPressed();
            }
        }
    }

    private void sendScreenVisibleGa() {
        String screenName = getAnalyticsScreenName();
        String serviceName = getString(R.string.service_value);
        String eventStartType = getString(R.string.view_card_details_process);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                screenName,
                serviceName,
                eventStartType);

        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    private void setBase() {
        setButtonText(getString(R.string.exit_btn));
        listener.setMainTitle(getResources().getString(R.string.card_details_title));
    }

    public interface DoneListener extends WizardCallback {

        void onFinishWizard();

        void onWantToSeeAnotherCardPressed();
    }

    @Override
    public boolean shouldSetBottomWhiteGradient() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.card_details_done_screen_name);
    }

    /**
     * GONE rather than INVISIBLE, so with a single digital card the link takes no layout space.
     */
    public final void updateAnotherCardButtonVisibility() {
        if (viewModel.isMoreThenOneDigitalCard()) {
            binding.tryAnotherCardLink.setVisibility(View.VISIBLE);
        } else {
            binding.tryAnotherCardLink.setVisibility(View.GONE);
        }
    }

    public final void sendSelectCardEvent() {
        String screenName = getAnalyticsScreenName();
        String serviceName = getString(R.string.service_value);
        String eventStartType = getString(R.string.view_card_details_process);
        String actionName = getString(R.string.card_details_choose_card_select_card_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, eventStartType, actionName, false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the cast fails, the exception is printed and listener stays null, which makes the
            // link click a no-op.
            listener = (DoneListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The base class's handling runs first, then the wizard is finished through the listener.
     */
    @Override
    public void onButtonClicked() {
        super.onButtonClicked();
        listener.onFinishWizard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_details_done, null, false);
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
        viewModel.setCurrentStep(ViewCardDetailsWizardSteps.STEP_DONE);
        listener.setExitWithoutPopup(true);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.hideProgressBar();
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        // The subtitle is set only when a card is chosen. It receives the card's company
        // description and its last four digits, and it is made non-clickable on this step.
        if (viewModel.getChosenCard() != null) {
            String cardImageUrl = viewModel.getChosenCard().getCompanyDescription();
            String cardTitle = viewModel.getChosenCard().getLast4Digits();
            listener.setSubTitle(cardImageUrl, cardTitle);
            listener.setSubTitleClickable(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same activity-scoped view model the other steps use, so the chosen card and kid-card
        // flag set earlier are visible here.
        viewModel = new ViewModelProvider(requireActivity()).get(CALVirtualCardDetailsViewModel.class);
        setBase();
        init();
    }
}
