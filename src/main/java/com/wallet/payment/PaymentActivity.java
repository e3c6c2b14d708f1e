/*
 * Hosts the payment flow: it binds the SDK service if the wallet adapter has none, loads wallet
 * cards through the shared PaymentViewModel, then drives a PaymentFragment by a numeric payment
 * state or an SDK error code. Calls run loadActivity, bindService, init, initCards, then
 * handleGetAllCardsSuccess, which routes to handlePaymentStep or handlePaymentError. Later intents
 * move the flow on: one carrying an error code extra records the error, one without extras
 * advances the step. A wake lock is renewed on each resume and released on completion, on error
 * when the device is unlocked, and on destroy.
 */
package com.wallet.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.system.WakeLockHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.wallet.sdk.SDKServiceImpl;

public class PaymentActivity extends CALBaseWizardActivityNew {

    /**
     * Intent extra read in onNewIntent; a missing value reads as -1, meaning no error.
     */
    public static final String PAYMENT_ERROR_CODE_KEY = "paymentErrorCode";
    /**
     * Request code for the cancel confirmation popup, answered in onActivityResult.
     */
    public static final int CANCEL_PAYMENT = 1233;
    /**
     * Request code for the wipe-all error popup; any result for it finishes the activity.
     */
    private final int SDK_INIT_WIPE_ALL_ERROR_DIALOG_REQUEST_CODE = 10111;
    /**
     * Created lazily in onResume; releaseWakeLockIfNeeded sets it to null, so the next resume
     * builds a new one.
     */
    private WakeLockHandler wakeLockHandler;
    private PaymentViewModel viewModel;
    /**
     * Created once by startPaymentFragment and reused for every later step and error.
     */
    private PaymentFragment paymentFragment;
    /**
     * Set only after a card load that returned at least one card; until then onNewIntent stores an
     * error code without showing it and handlePaymentStep does nothing.
     */
    private boolean didRetrieveCards;

    public PaymentActivity() {
    }

    /**
     * On connect, stores the service on the adapter so later bindService calls skip binding, then
     * runs init; a disconnect changes nothing.
     */
    private class SDKConnectionListener implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            SDKServiceImpl.LocalBinder localBinder = (SDKServiceImpl.LocalBinder) binder;
            CALApplication.walletHandler.welrotecAdapter.sdkService = localBinder.getService();
            init();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    private final ServiceConnection mConnection = new SDKConnectionListener();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A positive answer to the cancel popup marks the state as 5, deactivates payment, cancels
        // the fragment's transaction and sends exit analytics; any other answer leaves the flow
        // running.
        switch (requestCode) {
            case PaymentActivity.CANCEL_PAYMENT:
                if (resultCode == Activity.RESULT_OK) {
                    // transaction error state
                    viewModel.paymentState = 5;
                    CALApplication.walletHandler.deactivatePayment();
                    paymentFragment.cancelCurrentPaymentTransaction();
                    sendPaymentExitAnalytics();
                }
                break;
            case SDK_INIT_WIPE_ALL_ERROR_DIALOG_REQUEST_CODE:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CALLogger.LogDebug(getLocalClassName(), "onCreate");

        // Only starts the waiting animation here; service binding and card loading start from
        // loadActivity.
        playWaitingAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wakeLockHandler == null) {
            wakeLockHandler = new WakeLockHandler(this);
        }
        // Runs on every resume, including the first.
        wakeLockHandler.unlockAndWake();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent may arrive before init, so the view model is fetched here if it is still null.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        }

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Any value of 0 or more is treated as a PaymentServiceErrorCode ordinal, as compared
            // in handlePaymentError.
            int paymentErrorCode = extras.getInt(PAYMENT_ERROR_CODE_KEY, -1);

            // Ignored when the view model already reports the process must stop; before cards are
            // loaded the code is only stored, and handleGetAllCardsSuccess acts on it later.
            if (paymentErrorCode > -1 && !viewModel.shouldStopProcessCauseError()) {
                viewModel.paymentErrorCode = paymentErrorCode;
                if (didRetrieveCards) {
                    handlePaymentError();
                }
            }
        } else {
            // Without extras the step is advanced; handlePaymentStep returns early before the card
            // load, but the waiting animation stops either way.
            handlePaymentStep();
            stopWaitingAnimation();
        }
    }

    @Override
    public void onBackPressed() {
        // ready to tap state
        if (viewModel != null && viewModel.paymentState == 3) {
            showPaymentCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (viewModel != null) {
            // Passes false here, while handleAuthenticationCanceled passes true.
            viewModel.deactivatePayment(false);
        }
        if (wakeLockHandler != null) {
            wakeLockHandler.releaseWakeLockAndClearFlag();
        }
        // Runs on every destroy, so a confirmed cancel sends this event once from onActivityResult
        // and again when the activity is destroyed.
        sendPaymentExitAnalytics();
    }

    void showPaymentCancelDialog() {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);

        intent.putExtra("popupTitle", getString(R.string.pop_up_dialog_cancel_payment_title));
        intent.putExtra("contentText", getString(R.string.pop_up_dialog_cancel_payment_content));
        intent.putExtra("negativeButtonText", getString(R.string.pop_up_dialog_cancel_payment_no_btn));
        intent.putExtra("positiveButtonText", getString(R.string.pop_up_dialog_cancel_payment_yes_btn));
        intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        intent.putExtra("shrinkPositiveButton", true);
        intent.putExtra("showCloseButton", true);
        intent.putExtra("shouldAwakeFromLock", true);

        // The popup's answer comes back to onActivityResult under CANCEL_PAYMENT.
        startActivityForResult(intent, CANCEL_PAYMENT);
    }

    public void handleAuthenticationCanceled() {
        viewModel.deactivatePayment(true);
    }

    /**
     * On a locked device the whole task and its affinity are closed; unlocked, only this activity
     * finishes.
     */
    public void handlePaymentDone() {
        if (DeviceUtil.isLocked(this)) {
            finishAndRemoveTask();
            finishAffinity();
        } else {
            finish();
        }
    }

    private void init() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);

        // The view model may already exist if onNewIntent ran first.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        }
        initCards();
    }

    private void bindService() {
        // Binds only when the adapter or its service is missing; BIND_AUTO_CREATE creates the
        // service if needed, and the connection callback then calls init.
        if (CALApplication.walletHandler.welrotecAdapter == null || CALApplication.walletHandler.welrotecAdapter.sdkService == null) {
            Intent sdkService = new Intent(this, SDKServiceImpl.class);
            bindService(sdkService, mConnection, Context.BIND_AUTO_CREATE);
        } else {
            init();
        }
    }

    private void initCards() {
        // State 0 at load time sets the deactivation flag passed to the card request.
        boolean shouldDeactivatePayment = viewModel.paymentState == 0;

        // A non-null result that is neither success, require-lock nor wipe-all shows nothing; a
        // null result shows the full-screen 500 error.
        viewModel.requestWalletCards(this, shouldDeactivatePayment).observe(this, cards -> {
            if (cards != null) {
                if (cards.isSuccess()) {
                    handleGetAllCardsSuccess();
                } else if (cards.isRequireLock()) {
                    startPaymentFragment();
                    paymentFragment.goToNoDeviceLockError();
                } else if (cards.isNeedToWipeAll()) {
                    CALLogger.LogDebug(getServiceName(), "get all cards response isNeedToWipeAll");
                    CALLogger.LogDebug(getServiceName(), "get all cards isNeedToWipeAll");
                    CALErrorData errorData = new CALErrorData(getString(R.string.sdk_init_wipe_all_error_popup_title),
                            getString(R.string.sdk_init_wipe_all_error_popup_content),
                            R.drawable.ic_purpose_paper);
                    displayPopupError(errorData, SDK_INIT_WIPE_ALL_ERROR_DIALOG_REQUEST_CODE);
                }
            } else {
                displayFullScreenError(new CALErrorData(getString(R.string.error_screen_status_500_message), getString(R.string.error_screen_status_500_description), R.drawable.error_notice_icon));
            }
        });
    }

    private void handleGetAllCardsSuccess() {
        // With no cards, NO_DEFAULT_CARD is remapped to CARD_NOT_EXISTING so the user sees the
        // empty-wallet error; any other stored code, including -1, goes to handlePaymentError
        // unchanged.
        if (viewModel.getDigitalizedCards().length > 0) {
            CALLogger.LogDebug(getLocalClassName(), "get all cards success with cards");
            didRetrieveCards = true;
            if (viewModel.shouldStopProcessCauseError()) {
                handlePaymentError();
            } else {
                handlePaymentStep();
            }
        } else {
            CALLogger.LogDebug(getLocalClassName(), "get all cards success without cards");
            if (viewModel.paymentErrorCode == PaymentServiceErrorCode.NO_DEFAULT_CARD.ordinal()) {
                viewModel.paymentErrorCode = PaymentServiceErrorCode.CARD_NOT_EXISTING.ordinal();
            }
            handlePaymentError();
        }
    }

    private void handlePaymentStep() {
        // Guards against steps arriving before the card load or after an error has stopped the
        // process.
        if (!didRetrieveCards || viewModel.shouldStopProcessCauseError()) {
            return;
        }

        // The state is read fresh from the payment listener each time: 0 started, 2 authentication
        // required, 3 ready to tap, 4 completed, 5 error; any other value only shows the fragment.
        viewModel.paymentState = CALApplication.walletHandler.paymentListener.getCurrentState();
        CALLogger.LogDebug(getServiceName(), "handlePaymentStep");

        startPaymentFragment();

        switch (viewModel.paymentState) {
            case 0:
                CALLogger.LogDebug(getServiceName(), "handlePaymentStep - TRANSACTION_STARTED");
                break;
            case 2:
                CALLogger.LogDebug(getServiceName(), "handlePaymentStep - AUTHENTICATION_REQUIRED");
                if (didRetrieveCards) {
                    paymentFragment.authenticatePayment();
                }
                break;
            case 3:
                CALLogger.LogDebug(getServiceName(), "handlePaymentStep - READY_TO_TAP");
                paymentFragment.goToTimer();
                break;
            case 4:
                // On completion the wake lock is dropped only if the device is unlocked.
                releaseWakeLockIfNeeded();
                CALLogger.LogDebug(getServiceName(), "handlePaymentStep - TRANSACTION_COMPLETED");
                paymentFragment.goToSuccess();
                break;
            case 5:
                CALLogger.LogDebug(getServiceName(), "handlePaymentStep - TRANSACTION_ERROR");
                handlePaymentError();
                break;
        }
    }

    private void releaseWakeLockIfNeeded() {
        // On a locked device the lock is kept; setting the handler to null makes the next onResume
        // create a new one.
        if (!DeviceUtil.isLocked(this) && wakeLockHandler != null) {
            wakeLockHandler.releaseWakeLockAndClearFlag();
            wakeLockHandler = null;
        }
    }

    /**
     * Adds the fragment only once; the waiting animation is stopped on every call.
     */
    private void startPaymentFragment() {
        if (paymentFragment == null) {
            paymentFragment = new PaymentFragment();
            startNewFragment(paymentFragment);
            // the steps and errors below go to the fragment at once
            getSupportFragmentManager().executePendingTransactions();
        }

        stopWaitingAnimation();
    }

    private void sendPaymentExitAnalytics() {
        String serviceName = getString(R.string.service_value);
        String eventName = getString(R.string.pay_payment_exit);
        // Always labelled "payment retap", whatever the exit path.
        CALAnalyticsEventData.EventData analyticEventData = new CALAnalyticsEventData.EventData(
                "payment retap",
                serviceName,
                analyticsProcessName,
                eventName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, analyticEventData);
    }

    /**
     * Ensures the fragment exists, releases the wake lock if unlocked, then matches the stored
     * code against enum ordinals; e.g. the code for CARD_SUSPENDED calls showCardSuspend, and an
     * unmatched code, -1 included, calls goToError.
     */
    private void handlePaymentError() {
        startPaymentFragment();
        releaseWakeLockIfNeeded();

        if (viewModel.paymentErrorCode == PaymentServiceErrorCode.BIOFP_CONDITION_NOT_SATISFIED.ordinal()) {
            paymentFragment.showBiometricRemovedError();
        } else if (viewModel.paymentErrorCode == PaymentServiceErrorCode.NO_DEFAULT_CHV_METHOD.ordinal()) {
            paymentFragment.goToNoDeviceLockError();
        } else if (viewModel.paymentErrorCode == PaymentServiceErrorCode.CARD_NOT_EXISTING.ordinal()) {
            paymentFragment.showCardNotExistError();
        } else if (viewModel.paymentErrorCode == PaymentServiceErrorCode.CARD_OUT_OF_PAYMENT_KEYS.ordinal()) {
            paymentFragment.showCardOutOfPaymentKeysError();
        } else if (viewModel.paymentErrorCode == PaymentServiceErrorCode.NO_DEFAULT_CARD.ordinal()) {
            paymentFragment.showNoDefaultCardError();
        } else if (viewModel.paymentErrorCode == PaymentServiceErrorCode.CARD_SUSPENDED.ordinal()) {
            paymentFragment.showCardSuspend();
        } else {
            paymentFragment.goToError();
        }
    }

    @Override
    protected void loadActivity() {
        CALLogger.LogDebug(getServiceName(), "PaymentActivity Created");

        // Animation first, so the wait is visible while the service binds and cards load.
        playWaitingAnimation();
        bindService();
    }

    @Override
    public boolean shouldListenToLogout() {
        return false;
    }
}
