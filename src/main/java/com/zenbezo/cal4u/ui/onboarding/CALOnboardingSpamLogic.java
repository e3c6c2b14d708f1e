/*
 * Connects the marketing-consent onboarding step to the onboarding view model and reports results
 * through SpamCallback. Construction immediately subscribes to the current digital services data.
 * A successful result becomes two registration flags for setCheckBox, and a failure goes to
 * onError. sendUpdateDigitalRequest builds a list of service entries from two flags and observes
 * the view model's update call, reporting success as onFinishStep and failure as onContinueError.
 * Every callback is skipped when the callback reference is null.
 */
package com.zenbezo.cal4u.ui.onboarding;

import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.onboarding.CALOnboardingViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;

public class CALOnboardingSpamLogic {

    public LifecycleOwner viewLifecycleOwner;
    public CALOnboardingViewModel viewModel;
    public CALOnboardingSpamLogic.SpamCallback callback;


    /**
     * The owner given here is passed to every observe call made by this object.
     */
    public CALOnboardingSpamLogic(LifecycleOwner lifecycleOwner, CALOnboardingViewModel viewModel, CALOnboardingSpamLogic.SpamCallback callback) {
        this.viewLifecycleOwner = lifecycleOwner;
        this.viewModel = viewModel;
        this.callback = callback;

        // Fields are assigned before init so the observer registered there already has the
        // callback and owner.
        init();
    }

    public final void init() {
        observeDigitalServicesData();
    }

    public final void observeDigitalServicesData(){
        viewModel.getDigitalServicesData().observe(viewLifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                if(callback != null){
                    callback.onError(errorData);
                }
            }

            @Override
            public void onSuccess(CALGetDigitalServicesData.CALGetDigitalServicesDataResult result) {
                // A null result is ignored rather than reported, so no checkbox update happens for
                // it.
                if(callback != null && result != null){

                    boolean isRegisteredMailSpam = result.isIsRegisteredMailSpam();
                    boolean isRegisterSmsSpam = result.isIsRegisterSmsSpam();

                    callback.setCheckBox(isRegisteredMailSpam, isRegisterSmsSpam);
                }
            }
        }));
    }

    public void sendUpdateDigitalRequest(boolean isRegisteredMailSpam, boolean isRegisterSmsSpam) {
        CALDigitalServicesDataParams params = new CALDigitalServicesDataParams();
        // Built from the flags: true and true give two entries, mail first then SMS; false and
        // false send an empty list with the same indication value.
        ArrayList<CALDigitalServicesDataParams.DigitalService> digitalServices = new ArrayList<>();

        // Each flag that is true adds one entry with registration type 1; only the service code
        // differs between the mail and SMS entries.
        if (isRegisteredMailSpam) {
            CALDigitalServicesDataParams.DigitalService digitalService = new CALDigitalServicesDataParams.DigitalService();
            digitalService.setServiceCode(3);
            digitalService.setRegistrationType(1);
            digitalServices.add(digitalService);
        }

        if (isRegisterSmsSpam) {
            CALDigitalServicesDataParams.DigitalService digitalService = new CALDigitalServicesDataParams.DigitalService();
            digitalService.setServiceCode(2);
            digitalService.setRegistrationType(1);
            digitalServices.add(digitalService);
        }

        params.setTransCommonServicesIndication(50);
        params.setDigitalServices(digitalServices);

        // Success reports onFinishStep without inspecting the result; failure goes to
        // onContinueError, kept separate from onError, which is used for the initial load.
        viewModel.getUpdateDigitalServicesData(params).observe(viewLifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>() {
            @Override
            public void onFail(CALErrorData errorData) {
                if(callback != null){
                    callback.onContinueError(errorData);
                }
            }

            @Override
            public void onSuccess(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult result) {
                if(callback != null){
                    callback.onFinishStep();
                }
            }
        }));
    }


    /**
     * Implemented by the fragment: onError covers loading current registrations, onContinueError
     * the update, setCheckBox delivers the loaded flags and onFinishStep signals a successful
     * update.
     */
    public interface SpamCallback{
        void onError(CALErrorData errorData);
        void onContinueError(CALErrorData errorData);
        void setCheckBox(boolean isRegisteredMailSpam, boolean isRegisterSmsSpam);
        void onFinishStep();
    }

}
