/*
 * Constructing this object immediately calls finishStep, which has the listener set up its UI and
 * then stop its waiting animation, so the step completes as soon as the object exists.
 */
package com.zenbezo.cal4u.ui.request_loan;

import com.zenbezo.cal4u.data.view_models.request_loan.CALRequestLoanViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALRequestLoanStepFinishLogic {
    public final CALRequestLoanViewModel viewModel;
    public StepFinishListener listener;
    public LifecycleOwner stepHelper;
    public CALRequestLoanStepFinishLogic(CALRequestLoanViewModel viewModel, StepFinishListener listener, LifecycleOwner stepHelper){
        this.viewModel = viewModel;
        this.listener = listener;
        this.stepHelper = stepHelper;

        finishStep();
    }

    public final void finishStep() {
        listener.setUI();
        listener.stopWaitingAnimation();
    }

    /**
     * Implementers add setUI; stopWaitingAnimation, called in finishStep, is inherited from
     * CallbackBase.
     */
    public interface StepFinishListener extends CallbackBase {
        void setUI();
    }

}
