/*
 * Keeps the softening page's flow out of the fragment: construction immediately asks the listener
 * to show the fill-form texts, and goToForm hands the URL back to the listener, which opens it.
 * The listener must already be able to update views when the constructor runs.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.content.Context;

import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameIncreaseSofteningLogic {

    private CALCreditFrameIncreaseViewModel viewModel = null;
    private LifecycleOwner owner = null;
    private Listener listener = null;
    private final Context context;

    public CALCreditFrameIncreaseSofteningLogic(Context context, CALCreditFrameIncreaseViewModel viewModel, LifecycleOwner owner, Listener listener, String urlToGo) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        this.owner = owner;
        initialize(urlToGo);
    }

    /**
     * urlToGo is not used here; the URL is supplied again on each goToForm call.
     */
    private void initialize(String urlToGo) {
        listener.showFillForm();
    }

    public void goToForm(String urlToGo) {
        listener.showGoToFormInBrowser(urlToGo);
    }

    public interface Listener extends CallbackBase {
        void showFillForm();

        void showGoToFormInBrowser(String urlToGo);
    }
}
