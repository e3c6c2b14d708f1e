/*
 * Registers the device for push during onboarding. A non-empty token cached in
 * CALApplication.deviceToken is used directly. Otherwise a token is fetched from Firebase
 * Messaging and cached. The register request then goes through the view model's LiveData, observed
 * with the given owner. Every outcome, whether the token fetch fails or registration succeeds or
 * fails, ends in PushStepListener.onFinishStep, so onboarding moves on either way.
 */
package com.zenbezo.cal4u.ui.onboarding;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALOnboardingPersonalPushLogic {

    /**
     * Lifecycle owner for the observer. LiveData delivers only while it is active and removes the
     * observer when it is destroyed.
     */
    private LifecycleOwner owner;
    private CALOnboardingViewModel viewModel;

    private CALOnboardingPersonalPushLogic.PushStepListener listener;

    public CALOnboardingPersonalPushLogic(LifecycleOwner owner, CALOnboardingViewModel viewModel,
                                          CALOnboardingPersonalPushLogic.PushStepListener listener) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    public void prepareRegisterForPush() {
        // Both a null and an empty cached token count as missing and trigger a fresh fetch.
        if (CALApplication.deviceToken != null && !CALApplication.deviceToken.isEmpty()) {
            sendRegisterForPush(CALApplication.deviceToken);
        } else {
            requestPushToken();
        }
    }

    private void requestPushToken() {
        // The fetch is asynchronous. A Play services Task listener added without an executor runs
        // on the main thread.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onTokenComplete);
    }

    private void onTokenComplete(@NonNull Task<String> task) {
        // A successful task whose result is null is handled as a failure.
        if (task.isSuccessful() && task.getResult() != null) {
            // Caching the token lets later calls to prepareRegisterForPush skip the Firebase
            // fetch.
            CALApplication.deviceToken = task.getResult();
            sendRegisterForPush(CALApplication.deviceToken);
        } else {
            listener.onFinishStep();
        }
    }

    public void sendRegisterForPush(String token) {
        // CALObserver routes the LiveData result to onSuccess or onFail. Both paths finish the
        // step, so a failed registration does not block onboarding.
        viewModel.getRegisterForPushData(token).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>() {

            @Override
            public void onSuccess(CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult registerForPushData) {
                if(listener != null){
                    listener.onFinishStep();
                }
            }

            @Override
            public void onFail(CALErrorData calErrorData) {
                if(listener != null){
                    listener.onFinishStep();
                }
            }
        }));
    }

    public interface PushStepListener {
        void onFinishStep();
    }
}
