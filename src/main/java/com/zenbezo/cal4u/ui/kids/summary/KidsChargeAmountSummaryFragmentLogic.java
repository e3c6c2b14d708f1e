/*
 * Keeps the view model, lifecycle owner, context and listener that the summary fragment passes in,
 * and calls initialize, whose body is empty, at the end of its constructor.
 */
package com.zenbezo.cal4u.ui.kids.summary;

import android.content.Context;

import com.zenbezo.cal4u.ui.kids.CALKidsViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class KidsChargeAmountSummaryFragmentLogic {

    /**
     * Adds no methods to CallbackBase.
     */
    public interface LogicListener extends CallbackBase {

    }

    public CALKidsViewModel viewModel;
    public LifecycleOwner sdkHandler;
    public LogicListener listener;
    public Context context;

    /**
     * The summary fragment passes its activity as the LifecycleOwner.
     */
    public KidsChargeAmountSummaryFragmentLogic(CALKidsViewModel viewModel, LifecycleOwner sdkHandler, Context context,LogicListener listener) {
        this.viewModel = viewModel;
        this.sdkHandler = sdkHandler;
        this.listener = listener;
        this.context = context;
        initialize();
    }

    public final void initialize() {
    }

}
