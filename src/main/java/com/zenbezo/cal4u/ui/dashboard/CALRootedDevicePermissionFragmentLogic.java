/*
 * Sends the approval for using the app on a non-genuine OS when the confirm button is pressed, and
 * reports the result to an ApprovalListener. The request comes from the dashboard view model. The
 * answer is observed with the given lifecycle owner.
 */
package com.zenbezo.cal4u.ui.dashboard;

import androidx.lifecycle.LifecycleOwner;

import com.zenbezo.cal4u.data.rooted_device.CALNonGenuineOSApprovalData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

/**
 * Sends the dashboard's non-genuine-OS approval and passes the answer to the fragment. No retry
 * is made.
 */
public class CALRootedDevicePermissionFragmentLogic {

    private LifecycleOwner owner;
    private CALDashboardViewModel viewModel;
    private ApprovalListener listener;

    public CALRootedDevicePermissionFragmentLogic(LifecycleOwner owner, CALDashboardViewModel viewModel, ApprovalListener listener) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    public void handleConfirmButtonClicked() {
        // Each click calls setApprovalNonGenuineOS again and adds a new observer to what it
        // returns. CALObserver splits the answer into onSuccess and onFail.
        viewModel.setApprovalNonGenuineOS().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult>() {
            @Override
            public void onSuccess(CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult result) {
                // With a null listener the result is dropped, on success and on failure alike.
                if (listener != null) {
                    listener.onNonGenuineOsApprovalSuccess();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                if (listener != null) {
                    listener.onNonGenuineOsApprovalFailed(errorData);
                }
            }
        }));
    }

    public interface ApprovalListener {
        void onNonGenuineOsApprovalFailed(CALErrorData errorData);

        void onNonGenuineOsApprovalSuccess();
    }
}
