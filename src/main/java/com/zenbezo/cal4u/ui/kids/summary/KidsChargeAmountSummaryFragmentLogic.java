package com.zenbezo.cal4u.ui.kids.summary;

import android.content.Context;

import com.zenbezo.cal4u.ui.kids.CALKidsViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import test.hcesdk.mpay.w0.e;

/**
 * Holds the summary step's dependencies.
 */
public class KidsChargeAmountSummaryFragmentLogic {

    public interface LogicListener extends CallbackBase {

    }

    public CALKidsViewModel viewModel;
    public e sdkHandler;
    public LogicListener listener;
    public Context context;

    public KidsChargeAmountSummaryFragmentLogic(CALKidsViewModel viewModel, e sdkHandler, Context context,LogicListener listener) {
        this.viewModel = viewModel;
        this.sdkHandler = sdkHandler;
        this.listener = listener;
        this.context = context;
        initialize();
    }

    /**
     * Called once from the constructor; its body is empty.
     */
    public final void initialize() {
    }

}
