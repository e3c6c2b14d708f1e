/*
 * Sends the user's approval for a non-genuine operating system. It calls setApprovalNonGenuineOS
 * on the view model and observes the returned LiveData with the owner. Success becomes
 * onNonGenuineOsApprovalSuccess and failure becomes onErrorArrived with the error data. Each
 * delivery is skipped if the listener is null, and the success result's content is not read.
 */
package com.zenbezo.cal4u.ui.onboarding;

import com.zenbezo.cal4u.data.rooted_device.CALNonGenuineOSApprovalData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALOnboardingRootedDevicePermissionLogic {

    private LifecycleOwner owner;
    private CALOnboardingViewModel viewModel;

    private RootedCallback listener;

    public CALOnboardingRootedDevicePermissionLogic(LifecycleOwner owner, CALOnboardingViewModel viewModel,
                                                    RootedCallback listener) {

        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
    }


    public void sendNonGenuineOSApprovalRequest() {
        // Each call subscribes a new observer. While the owner is active, every delivery reaches
        // RootedCallback.
        viewModel.setApprovalNonGenuineOS().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult>() {

            @Override
            public void onSuccess(CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult result) {
                if (listener != null) {
                    listener.onNonGenuineOsApprovalSuccess();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                if (listener != null) {
                    listener.onErrorArrived(errorData);
                }
            }
        }));
    }

    /**
     * Success carries no data. Failure passes along the error data, which the fragment edits
     * before showing it.
     */
    public interface RootedCallback {
        void onNonGenuineOsApprovalSuccess();

        void onErrorArrived(CALErrorData errorData);
    }


}
