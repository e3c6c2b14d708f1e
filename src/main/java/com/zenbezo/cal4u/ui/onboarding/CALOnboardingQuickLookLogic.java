/*
 * Sends the register-quick-info request for onboarding. It observes the view model's LiveData with
 * the given owner and maps success to onFinishStep and failure to onContinueError with the error
 * data. The success result itself is not inspected.
 */
package com.zenbezo.cal4u.ui.onboarding;

import com.zenbezo.cal4u.data.setting.CALRegisterQuickInfoData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import androidx.lifecycle.LifecycleOwner;

public class CALOnboardingQuickLookLogic {

    private LifecycleOwner owner;
    private CALOnboardingViewModel viewModel;

    /**
     * The callback is checked for null on each delivery, so a null listener simply drops the
     * result.
     */
    private CALOnboardingQuickLookLogic.QuickLookCallback listener;

    public CALOnboardingQuickLookLogic(LifecycleOwner owner, CALOnboardingViewModel viewModel,
                                       CALOnboardingQuickLookLogic.QuickLookCallback listener) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
    }

    public void sendGetRegisterQuickInfoRequest() {


        // Each call adds a new observer to the LiveData the view model returns for this request.
        viewModel.getRegisterQuickInfoData().observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALRegisterQuickInfoData.CALCreateRememberMeDataResult>() {

            @Override
            public void onSuccess(CALRegisterQuickInfoData.CALCreateRememberMeDataResult registerForQuickLookData) {
                if (listener != null) {
                    listener.onFinishStep();
                }
            }

            @Override
            public void onFail(CALErrorData calErrorData) {
                if (listener != null) {
                    listener.onContinueError(calErrorData);
                }
            }
        }));
    }


    /**
     * onFinishStep reports success. onContinueError carries the failure's error data.
     */
    public interface QuickLookCallback {
        void onFinishStep();
        void onContinueError(CALErrorData errorData);
    }
}
