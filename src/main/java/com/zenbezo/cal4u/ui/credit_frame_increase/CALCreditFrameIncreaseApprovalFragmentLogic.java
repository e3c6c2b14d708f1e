/*
 * Reads the new frame amount from the shared view model and passes it to the view. Building the
 * object is enough, because the constructor runs this once straight away.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameIncreaseApprovalFragmentLogic {

    public interface CALCreditFrameIncreaseApprovalFragmentLogicView extends CallbackBase {
        void setUI(double newFrame);
    }

    public CALCreditFrameIncreaseApprovalFragmentLogicView listener;
    public CALCreditFrameIncreaseViewModel viewModel;
    public LifecycleOwner fragment;

    public CALCreditFrameIncreaseApprovalFragmentLogic(CALCreditFrameIncreaseViewModel viewModel, LifecycleOwner fragment, CALCreditFrameIncreaseApprovalFragmentLogicView listener) {
        this.viewModel = viewModel;
        this.listener = listener;
        this.fragment = fragment;
        updateFrameUi();
    }

    /**
     * Reads the amount on each call, so calling again after the view model changes shows the
     * current value.
     */
    public final void updateFrameUi() {
        double newFrame = viewModel.getNewFrameAmount();
        listener.setUI(newFrame);
    }
}
