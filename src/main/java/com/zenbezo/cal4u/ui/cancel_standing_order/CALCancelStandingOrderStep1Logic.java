/*
 * Runs the first step of cancelling a standing order as soon as it is constructed, reporting to
 * the host only through Step1Listener. It starts the waiting animation, asks the host to build the
 * UI, and may flag a partial-orders error based on the shared view model.
 */
package com.zenbezo.cal4u.ui.cancel_standing_order;

import android.content.Context;

import com.zenbezo.cal4u.data.view_models.cancel_standing_order.CALCancelStandingOrderViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCancelStandingOrderStep1Logic {

    public final CALCancelStandingOrderViewModel viewModel;

    public Step1Listener listener;

    public CALCancelStandingOrderStep1Logic(Context context,
                                            CALCancelStandingOrderViewModel viewModel,
                                            Step1Listener listener,
                                            LifecycleOwner owner) {

        this.viewModel = viewModel;
        this.listener = listener;

        startLogic();
    }

    /**
     * The partial-orders error is raised after setUI, so the host's views already exist when it is
     * flagged. Nothing here stops the waiting animation; that is left to the listener.
     */
    public void startLogic(){

        listener.playWaitingAnimation();

        listener.setUI();

        if (viewModel.isAtLeastOneCardNotActive()) {
            listener.setPartialOrdersError();
        }
    }

    public interface Step1Listener extends CallbackBase {
        void setUI();
        void setPartialOrdersError();
    }
}
