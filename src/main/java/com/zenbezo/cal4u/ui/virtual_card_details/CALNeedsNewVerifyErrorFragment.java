/*
 * Shows a card-details wizard step telling the user to verify again, with one button that leads
 * back to OTP verification. The hosting activity must implement CALNeedsNewVerifyErrorListener.
 * onAttach takes the listener from the context, setBase and onResume use it to set the title and
 * toolbar buttons, and a button click sends an analytics event before calling
 * onNeedToVerifyOtpAgain. CALVirtualCardDetailsViewModel is taken from the activity, so the
 * current step it records is shared with the rest of the flow.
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
import com.zenbezo.cal4u.databinding.FragmentNeedsNewVerifyErrorBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentListener;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

public class CALNeedsNewVerifyErrorFragment extends CALBaseWizardFragmentNew {

    private FragmentNeedsNewVerifyErrorBinding binding;
    private CALVirtualCardDetailsViewModel viewModel;
    private CALNeedsNewVerifyErrorListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated without a parent and placed through setContentView inside the
        // base wizard view that super returned, so the base frame and button surround this
        // content.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_needs_new_verify_error, null, false);
        View contentView = binding.getRoot();
        setContentView(contentView);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so every fragment of the flow gets the same view model instance.
        viewModel = new ViewModelProvider(requireActivity()).get(CALVirtualCardDetailsViewModel.class);
        setBase();
        init();
    }

    @Override
    protected boolean shouldSetBottomWhiteGradient() {
        return false;
    }

    @Override
    protected void onButtonClicked() {
        // With no listener the click does nothing, and no analytics event is sent either.
        if (listener != null) {
            sendGaNeedToVerifyOtpAgainButtonClick();
            listener.onNeedToVerifyOtpAgain();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.setCurrentStep(ViewCardDetailsWizardSteps.NEEDS_NEW_VERIFY_ERROR);
        // Each resume resets the toolbar: close on the left, no right button, and exiting without
        // a popup.
        listener.setExitWithoutPopup(false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the context does not implement the interface, the cast exception is caught and
            // printed, and listener stays null.
            listener = (CALNeedsNewVerifyErrorListener) context ;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy so the fragment keeps no reference to the activity afterwards.
        listener = null;
    }

    private void init() {
        sendScreenVisibleGa();
    }

    private void setBase() {
        setButtonText(getString(R.string.card_details_needs_to_verify_error_go_to_otp));
        listener.setMainTitle(getResources().getString(R.string.card_details_title));
    }

    @Override
    protected String getAnalyticsScreenName() {
        return getString(R.string.needs_new_verify_screen_name);
    }

    private void sendScreenVisibleGa() {
        String screenName = getAnalyticsScreenName();
        String serviceValue = getString(R.string.service_value);
        String process = getString(R.string.view_card_details_process);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, process);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    private void sendGaNeedToVerifyOtpAgainButtonClick() {
        String screenName = getAnalyticsScreenName();
        String serviceValue = getString(R.string.service_value);
        String process = getString(R.string.view_card_details_process);
        String actionName = getString(R.string.needs_new_verify_verify_again_action_name);
        // Unlike the screen-visible event, this one adds the action name and a false flag to the
        // same screen, service and process values.
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, serviceValue, process, actionName, false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }

    /**
     * The host activity implements this; of its own two methods, only onNeedToVerifyOtpAgain is
     * called here.
     */
    public interface CALNeedsNewVerifyErrorListener extends CALBaseWizardFragmentListener {
        void onNeedToVerifyOtpAgain();
        void shouldBackExit(boolean shouldExit);
    }
}
