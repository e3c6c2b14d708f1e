/*
 * Wizard step shown on permanent lockout. It offers a close action and one button that reports a
 * verify-again action and hands control to the hosting activity through onExit. The host must
 * implement ExitListener, which onAttach casts it to. onViewCreated takes the activity-scoped view
 * model, sets the button text and main title, and sends a screen-visible analytics event. onResume
 * records PERMANENT_LOCKOUT_ERROR as the current step and sets the top-bar buttons.
 */
package com.zenbezo.cal4u.ui.virtual_card_details;

import android.content.Context;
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
import com.zenbezo.cal4u.databinding.FragmentPermanentLockoutBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALPermanentLockoutErrorFragment extends CALBaseWizardFragmentNew {

    public FragmentPermanentLockoutBinding binding;
    public ExitListener listener;
    public CALVirtualCardDetailsViewModel viewModel;


    private void init() {
        sendScreenVisibleGa();
    }

    /**
     * Builds the event from the screen name, the service value and the process name;
     * sendVerifyAgainEvent reuses these three and adds an action name.
     */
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

    /**
     * Uses the listener set in onAttach, which runs before onViewCreated calls this method.
     */
    private void setBase() {
        setButtonText(getString(R.string.general_no_option_for_next));
        listener.setMainTitle(getResources().getString(R.string.card_details_title));
    }

    public interface ExitListener extends WizardCallback {

        void onExit();
    }

    @Override
    public boolean shouldSetBottomWhiteGradient() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.permanent_lockout_screen_name);
    }

    public final void sendVerifyAgainEvent() {
        String screenName = getAnalyticsScreenName();
        String serviceName = getString(R.string.service_value);
        String eventStartType = getString(R.string.view_card_details_process);
        String actionName = getString(R.string.needs_new_verify_verify_again_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceName, eventStartType, actionName, false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the host does not implement ExitListener, the ClassCastException is caught and
        // printed and listener stays null, so onButtonClicked then does nothing.
        try {
            listener = (ExitListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {

        if (listener != null) {
            sendVerifyAgainEvent();
            listener.onExit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated without a parent and handed to the base class's setContentView.
        // The method returns the base class's view, not the binding root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permanent_lockout, null, false);
        setContentView(binding.getRoot());
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the fragment keeps no reference to the activity once it is destroyed;
        // onButtonClicked checks for null before using it.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen sets the step and the top-bar
        // buttons again.
        viewModel.setCurrentStep(ViewCardDetailsWizardSteps.PERMANENT_LOCKOUT_ERROR);
        listener.setExitWithoutPopup(false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The provider is scoped to the activity, so this is the same view model instance the
        // activity's other wizard fragments get.
        viewModel = new ViewModelProvider(requireActivity()).get(CALVirtualCardDetailsViewModel.class);
        setBase();
        init();
    }
}
