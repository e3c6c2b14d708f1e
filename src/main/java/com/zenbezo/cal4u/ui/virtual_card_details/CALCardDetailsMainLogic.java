/*
 * Supplies the timing for the card details display and copies a card number to the system
 * clipboard. The constructor stores its collaborators and calls initialize, which has an empty
 * body. startProgress hands both durations to the view: the progress bar receives both, and the
 * timer receives only the timer duration.
 */
package com.zenbezo.cal4u.ui.virtual_card_details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCardDetailsMainLogic {

    /**
     * Both fields are static and not final, so assigning either one changes the values every
     * instance passes to the view from then on.
     */
    public static int progressBarDuration = 10000;
    public static int timerDuration = 120000;

    public LifecycleOwner sdkHandler;
    public CALVirtualCardDetailsViewModel viewModel;
    public MainView view;
    public Context context;

    public CALCardDetailsMainLogic(Context context, LifecycleOwner sdkHandler, CALVirtualCardDetailsViewModel viewModel, MainView view) {
        this.context = context;
        this.sdkHandler = sdkHandler;
        this.viewModel = viewModel;
        this.view = view;
        initialize();
    }

    public final void initialize() {
    }

    /**
     * The clip label is the card details title string. setPrimaryClip replaces whatever clip the
     * system held before.
     */
    public void saveCardToClipboard(String cardNumber) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(context.getString(R.string.card_details_title), cardNumber);
        clipboard.setPrimaryClip(clip);
    }

    public void startProgress() {
        startProgressAndTimer();
    }

    public final void startProgressAndTimer() {

        view.onInitProgressBar(progressBarDuration, timerDuration);
        view.onInitTimer(timerDuration);
    }

    public interface MainView extends CallbackBase {

        void onInitProgressBar(long progressDuration, long timerDuration);
        void onInitTimer(long timerDuration);
    }
}
