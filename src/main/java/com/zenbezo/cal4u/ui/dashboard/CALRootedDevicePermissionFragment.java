/*
 * Wizard step asking the user to approve using the app on a non-genuine operating system. The host
 * activity must implement PermissionListener; onAttach casts it, and the fragment relies on it for
 * button setup, the title and every outcome. Confirming through the wizard button starts a waiting
 * animation and calls the logic, which reports back through ApprovalListener. A failure is
 * forwarded to the host's error handler, and a success sends the host to the dashboard. The "no
 * thanks" view tells the host the permission was declined.
 */
package com.zenbezo.cal4u.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.databinding.FragmentRottedDeviceDashboardPermissionBinding;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardFragmentNew;
import com.zenbezo.cal4u.utils.CALLog;

import test.hcesdk.mpay.wizard.WizardCallback;

public class CALRootedDevicePermissionFragment extends CALBaseWizardFragmentNew {

    public PermissionListener listener;
    public FragmentRottedDeviceDashboardPermissionBinding binding;

    public CALDashboardViewModel viewModel;
    public CALRootedDevicePermissionFragmentLogic logic;

    public static CALRootedDevicePermissionFragment newInstance() {
        // The arguments bundle is empty; the fragment needs no parameters.
        Bundle args = new Bundle();
        CALRootedDevicePermissionFragment fragment = new CALRootedDevicePermissionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void init() {
        // The view model is scoped to the activity, so it shares its state with the other
        // dashboard screens of that activity.
        viewModel = ViewModelProviders.of(getActivity()).get(CALDashboardViewModel.class);
        logic = new CALRootedDevicePermissionFragmentLogic(this, viewModel, new CALRootedDevicePermissionFragmentLogic.ApprovalListener() {
            @Override
            public void onNonGenuineOsApprovalFailed(CALErrorData errorData) {
                // Approval results can arrive after onDetach has cleared the listener, so both
                // callbacks check it first.
                if (listener != null) {
                    listener.handlePermissionErrorRequestArrived(errorData);
                }
            }

            @Override
            public void onNonGenuineOsApprovalSuccess() {
                if (listener != null) {
                    listener.goToDashboard();
                }
            }
        });
        // Sets the label of the wizard's main button, whose clicks arrive in onButtonClicked.
        setButtonText(getString(R.string.dashboard_rooted_device_button_confirm));

        binding.noThanksView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without a null check, so it depends on the host having passed
                // the cast in onAttach.
                listener.handlePermissionDecline();
            }
        });
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.unofficial_OS_screen_name);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement PermissionListener makes the cast throw. That is
            // logged, and the listener stays null.
            listener = (PermissionListener) context;
        } catch (Exception e) {
            e.printStackTrace();
            CALLog.d(context.toString(), " must implement CALRootedDevicePermissionFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference keeps late logic callbacks from reaching a detached activity.
        listener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated with no parent and is added through setContentView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rotted_device_dashboard_permission, null, false);
        // Both side buttons are hidden, so the main button and the "no thanks" view are the only
        // ways out of the step.
        listener.setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        listener.setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        setContentView(binding.getRoot());
        listener.setMainTitle(getString(R.string.dashboard_rooted_device_main_title));

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init needs the binding created in onCreateView, to attach the "no thanks" click handler.
        init();
    }

    @Override
    public void onButtonClicked() {
        // The animation starts before the request, and the outcome then arrives through the
        // ApprovalListener callbacks.
        playWaitingAnimation();
        logic.handleConfirmButtonClicked();
    }

    /**
     * Extends WizardCallback, which supplies the button-type and title methods used in
     * onCreateView.
     */
    public interface PermissionListener extends WizardCallback {
        void goToDashboard();
        void handlePermissionErrorRequestArrived(CALErrorData errorData);
        void handlePermissionDecline();
    }
}
