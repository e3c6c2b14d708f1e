/*
 * Shows the final, done screen of the Google Pay wizard inside the shared wizard frame. It takes
 * the host activity as its listener and gets the activity-scoped CALGooglePayViewModel shared with
 * the other steps. On each resume it marks the step as STEP_DONE and resets the host's buttons,
 * progress bar and subtitle. Pressing the main button is forwarded to the host's
 * onDoneButtonClicked.
 */
package com.wallet.google_pay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.FragmentGooglePayDoneBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class GooglePayDoneFragment extends CALBaseWizardFragmentNew {

    private GooglePayDoneListener listener;
    private CALGooglePayViewModel viewModel;
    private FragmentGooglePayDoneBinding binding;

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.card_details_done_screen_name);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return super.getDefaultViewModelCreationExtras();
    }

    /**
     * The host activity is expected to implement GooglePayDoneListener; on a failed cast the error
     * is only printed and listener stays null. setBase, onResume and onButtonClicked all use
     * listener, so they rely on that cast succeeding.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (GooglePayDoneListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onButtonClicked() {
        super.onButtonClicked();
        listener.onDoneButtonClicked();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment's view is what gets returned as root; the done layout is placed into
        // it through setContentView instead of being returned itself.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentGooglePayDoneBinding.inflate(inflater);
        setContentView(binding.getRoot());
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the host activity once the fragment is destroyed.
        listener = null;
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, after onViewCreated has set viewModel, so the
        // host's toolbar state is reapplied each time.
        super.onResume();
        viewModel.setCurrentStep(GooglePayWizardSteps.STEP_DONE);
        listener.setLeftButtonType(CALButtonsType.CLOSE);
        listener.hideProgressBar();
        listener.setRightButtonType(CALButtonsType.NONE);
        listener.clearSubTitle();
    }

    @Override
    public boolean shouldSetBottomWhiteGradient() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this is the same instance that the other wizard steps use.
        viewModel = new ViewModelProvider(requireActivity()).get(CALGooglePayViewModel.class);
        setBase();
        init();
    }

    private void init() {
    }

    private void sendScreenVisibleGa() {
    }

    private void setBase() {
        setButtonText(getString(R.string.google_pay_done_fragment_btn_text));
        listener.setMainTitle(getResources().getString(R.string.google_pay_add_card_title));
    }

    /**
     * Callbacks the host activity implements. setMainTitle, setLeftButtonType, hideProgressBar and
     * the other calls made above that aren't declared here come from WizardCallback.
     */
    public interface GooglePayDoneListener extends WizardCallback {

        void clearLeftButton();

        void displayFullScreenErrorWithBackButton(CALErrorData errorData, String backButtonText);

        void displayFullScreenErrorWithBackButtonAndAnalyticsIndication(CALErrorData errorData, String backButtonText, boolean sendAnalytics);

        void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData errorData);

        void displayFullScreenErrorWithoutAddingToBackstack(CALErrorData errorData, boolean sendAnalytics);

        void displayPopupError(CALErrorData errorData, int requestCode);

        void displayPopupError(CALErrorData errorData, boolean sendAnalytics, String buttonText);

        void hideSubtitleButton();

        void onDoneButtonClicked();

        void playTransparentWaitingAnimation();

        void resetLastStep();

        void sendAnalytics(String screenName, String processName, boolean isFirstScreen, String subjectName, String actionName, String extraValue);

        void sendAnalyticsAction(String actionName);

        void setLastStepWithCloseButton();

        void showSubtitleButton(String buttonText);

        void updateTotalWizardScreensSize(int size);
    }
}
