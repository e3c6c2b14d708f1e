/*
 * Shows the welcome screen and passes its single button press back to the host activity. The host
 * must implement OnboardingWelcomeListener; onAttach checks this and keeps the reference, and
 * onDetach clears it. onCreateView inflates the layout, enables the wizard button, sets its text
 * and reports a screen view through the listener. A button press reports an action event, then
 * forwards the press to the host. The view model is taken from the activity scope, so it is shared
 * with other fragments of the same activity.
 */
package com.zenbezo.cal4u.ui.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.databinding.FragmentOnboardingWelcomeBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALWelcomeFragment extends CALBaseWizardFragmentNew
{

    //region Action listener interface
    public CALWelcomeFragment.OnboardingWelcomeListener listener;

    public interface OnboardingWelcomeListener extends WizardCallback
    {
        void onButtonClicked();
    }
    //endregion Action listener interface

    //region Class members
    public CALOnboardingViewModel viewModel;

    public FragmentOnboardingWelcomeBinding binding;

    //endregion Class members

    //region Fragment callbacks

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CALWelcomeFragment.OnboardingWelcomeListener) {
            this.listener = (CALWelcomeFragment.OnboardingWelcomeListener) context;
        } else {
            // Fails fast at attach time, so every later listener call can assume a host that
            // implements the interface.
            throw new RuntimeException(context.toString() + " must implement CALOnbaordingWelcomeFragmentListener");
        }
    }


    @Override
    public void onButtonClicked() {
        // The listener is nulled in onDetach, so a press that arrives after detaching does
        // nothing.
        if (listener != null) {
            // Passes true with the welcome action name, whereas the screen-view call in
            // onCreateView passes false with an empty action and a parameter key.
            listener.sendAnalytics(getString(R.string.general_screen_name_welcome),
                    getString(R.string.onboarding_process_name),
                    true,
                    getString(R.string.onboarding_welcome_action_name),
                    "");
            listener.onButtonClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Scoped to the activity rather than the fragment, so the same instance survives
            // fragment replacement within that activity.
            viewModel = new ViewModelProvider(getActivity()).get(CALOnboardingViewModel.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The view returned is the one built by the base class; the inflated binding root is not
        // returned but handed to setContentView.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because the root goes through setContentView rather than into
        // the container directly.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_welcome, container, false);
        setButtonEnable(true);
        setButtonText(getString(R.string.on_boarding_welcome_button));

        setContentView(binding.getRoot());
        // Not null-checked: onAttach has already run and set the listener before onCreateView.
        listener.sendAnalytics(getString(R.string.general_screen_name_welcome),
                getString(R.string.onboarding_process_name),
                false,
                "",
                CALAnalyticParametersKey.welcomeOnboarding);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    //endregion
}
