/*
 * Shows a card details wizard step that advises setting a device screen lock, with a button that
 * sends the user toward the device's security settings. The hosting activity must implement
 * AdviceDeviceLockListener. onAttach captures it, and it then receives the title, the toolbar
 * button setup and the continue action. onViewCreated fetches the activity-scoped view model and
 * sets the title and button text, and onResume later records this step in that shared view model.
 * One analytics event is sent when the view is created and another on each continue click.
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
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel;
import com.zenbezo.cal4u.databinding.FragmentAdviceDeviceLockBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALAdviceDeviceLockFragment extends CALBaseWizardFragmentNew {

    /**
     * Host contract: the shared wizard callbacks plus the one navigation action this step
     * triggers.
     */
    public interface AdviceDeviceLockListener extends WizardCallback {
        void onGoToSecureDeviceInSettings();
    }

    public FragmentAdviceDeviceLockBinding binding;

    /**
     * Null if the host's cast fails, in which case onButtonClicked does nothing. It is also
     * cleared in onDestroy.
     */
    public CALAdviceDeviceLockFragment.AdviceDeviceLockListener listener;

    public CALVirtualCardDetailsViewModel viewModel;

    private void init() {
        sendScreenVisibleGa();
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
        setButtonText(getString(R.string.card_details_advice_device_lock_continue_to_settings));
        listener.setMainTitle(getResources().getString(R.string.card_details_title));
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.advice_device_screen_lock_screen_name);
    }

    /**
     * Reports the continue action under the same screen, subject and process as the screen-visible
     * event.
     */
    public final void sendContinueClickGa() {
        String screenName = getAnalyticsScreenName();
        String subject = getString(R.string.service_value);
        String process = getString(R.string.view_card_details_process);
        String userAction = getString(R.string.advice_device_screen_lock_continue_action_name);
        CALAnalyticsEventData.EventData gaEventData = new CALAnalyticsEventData.EventData(screenName, subject, process, userAction, false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, gaEventData);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // If the host doesn't implement the listener, the cast throws ClassCastException, which is
        // caught and printed, leaving listener null.
        try {
            listener = (CALAdviceDeviceLockFragment.AdviceDeviceLockListener) context;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        // The analytics event is sent before navigation, so it goes out even though the host then
        // leaves this step.
        if (listener != null) {
            sendContinueClickGa();
            listener.onGoToSecureDeviceInSettings();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the outer view and returns it. This step's layout is inflated
        // without a parent and placed inside it through setContentView.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_advice_device_lock, null, false);
        setContentView(binding.getRoot());

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the fragment no longer refers to the host once it is destroyed.
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, records this step in the shared view model and sets a close button on
        // the left and no button on the right.
        viewModel.setCurrentStep(ViewCardDetailsWizardSteps.ADVICE_DEVICE_LOCK);
        listener.setExitWithoutPopup(false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope shares the view model with the other card details steps. It is assigned
        // here so it is set before onResume reads it.
        viewModel = new ViewModelProvider(getActivity()).get(CALVirtualCardDetailsViewModel.class);
        setBase();
        init();
    }

    @Override
    public boolean shouldSetBottomWhiteGradient() {
        return false;
    }
}
