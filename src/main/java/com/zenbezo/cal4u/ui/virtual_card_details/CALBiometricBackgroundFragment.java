/*
 * Shows a card details wizard step around biometric unlock, whose button asks the host to try
 * biometric authentication again. The hosting activity must implement BiometricBackgroundListener.
 * onAttach captures it, and it then sets the title, the toolbar buttons and, when the shared view
 * model holds a chosen card, a subtitle naming that card. Unlike the other card details steps,
 * onResume here does not record a current step in the view model. One analytics event is sent when
 * the view is created and another on each button click.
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
import com.zenbezo.cal4u.databinding.FragmentBiometricBackgroundBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALBiometricBackgroundFragment extends CALBaseWizardFragmentNew {

    /**
     * Host contract: the wizard callbacks plus the retry action this step's button triggers.
     */
    public interface BiometricBackgroundListener extends WizardCallback {
        void onTryAgainBiometric();
    }

    public FragmentBiometricBackgroundBinding binding;

    /**
     * Null when the host doesn't implement the interface, in which case clicks are ignored. It is
     * cleared in onDestroy.
     */
    public CALBiometricBackgroundFragment.BiometricBackgroundListener listener;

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
        setButtonText(getString(R.string.next1));
        listener.setMainTitle(getResources().getString(R.string.card_details_title));
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.biometric_background_screen_name);
    }

    /**
     * Reports the move to biometric unlock using the same screen, subject and process as the
     * screen-visible event.
     */
    public final void sendContinueClickGa() {
        String screenName = getAnalyticsScreenName();
        String subject = getString(R.string.service_value);
        String process = getString(R.string.view_card_details_process);
        String userAction = getString(R.string.biometric_background_continue_to_bio_unlock_action_name);
        CALAnalyticsEventData.EventData gaEventData = new CALAnalyticsEventData.EventData(screenName, subject, process, userAction, false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, gaEventData);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        try {
            // A wrong host type throws ClassCastException, which is caught and printed, leaving
            // listener null.
            listener = (CALBiometricBackgroundFragment.BiometricBackgroundListener) context;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        // Analytics is sent before the host is asked to retry biometrics.
        if (listener != null) {
            sendContinueClickGa();
            listener.onTryAgainBiometric();
        }
    }
    /**
     * The base class view is returned, and this step's own layout is inflated without a parent and
     * placed into it through setContentView.
     */
    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_biometric_background, null, false);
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
        // Each resume sets a close button on the left, no right button, and exit without a popup
        // disabled.
        listener.setExitWithoutPopup(false);
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        // The chosen card is set in the shared view model by an earlier step. If none is set, the
        // subtitle calls are skipped. If one is set, the subtitle shows its company description
        // and last four digits and cannot be tapped.
        if(viewModel.getChosenCard() != null) {
            String cardName = viewModel.getChosenCard().getCompanyDescription();
            String last4Digits = viewModel.getChosenCard().getLast4Digits();
            listener.setSubTitle(cardName, last4Digits);

            listener.setSubTitleClickable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the activity-scoped view model so the chosen card from earlier steps is visible
        // here. It must be set before onResume reads it.
        viewModel = new ViewModelProvider(getActivity()).get(CALVirtualCardDetailsViewModel.class);
        setBase();
        init();
    }

    @Override
    public boolean shouldSetBottomWhiteGradient() {
        return false;
    }
}
