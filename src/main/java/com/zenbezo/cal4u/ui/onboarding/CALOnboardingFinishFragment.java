/*
 * Shows the closing screen of the onboarding wizard and moves on by itself. onCreate takes the
 * activity-scoped onboarding view model. onCreateView inflates the end layout into the wizard
 * content, paints the status bar and sends a success analytics event through the host listener.
 * Each onResume schedules a call to the host's onButtonClicked 2000 ms later. The host activity
 * must implement FinishListener, which onAttach checks. onDetach clears the listener, so a delayed
 * call that arrives after detach does nothing.
 */
package com.zenbezo.cal4u.ui.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.databinding.FragmentOnboardingEndBinding;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALOnboardingFinishFragment extends CALBaseWizardFragmentNew {

    private FragmentOnboardingEndBinding binding;
    private CALOnboardingViewModel viewModel;

    /**
     * Host callback. It is set in onAttach and cleared in onDetach. onCreateView uses it without a
     * null check, which relies on onAttach always running before view creation.
     */
    private FinishListener listener;

    /**
     * sendAnalytics, called in onCreateView, reaches this type only through WizardCallback,
     * because this interface itself declares only onButtonClicked.
     */
    public interface FinishListener extends WizardCallback {
        void onButtonClicked();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getActivity() != null) {
            // Scoping to the activity gives every fragment of the same activity one shared view
            // model instance. If there is no activity yet, viewModel stays null.
            viewModel = new ViewModelProvider(getActivity()).get(CALOnboardingViewModel.class);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base view is the one returned, while the inflated end layout is handed to
        // setContentView rather than returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // attachToParent is false because setContentView places the root, not the inflater.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_end, container, false);

        setContentView(binding.getRoot());
        configureStatusBar();

        listener.sendAnalytics(getString(R.string.general_screen_name_success), getString(R.string.onboarding_process_name),
                false, "", CALAnalyticParametersKey.onboardingSuccess);
        return view;
    }

    // Draws an opaque, colored status bar instead of a translucent one
    private void configureStatusBar() {

        Window window = getActivity().getWindow();

        // Window.setStatusBarColor only takes effect when the translucent flag is cleared and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the order of these three calls matters.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.light_blue));
    }

    @Override
    public void onButtonClicked() {
        // The null check covers clicks that arrive after onDetach has cleared the listener.
        if (listener != null) {
            listener.onButtonClicked();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host that does not implement FinishListener makes attaching fail at once with a
        // RuntimeException, instead of failing later on the first callback.
        if (context instanceof FinishListener) {
            listener = (FinishListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement CALOnbaordingEndFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues automatically after a short delay
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // By the time 2000 ms have passed, the fragment may be detached. The activity and
                // listener checks then skip the call.
                if (getActivity() != null) {
                    if (listener != null) {
                        listener.onButtonClicked();
                    }
                }
            }
        }, 2000);
    }
}
