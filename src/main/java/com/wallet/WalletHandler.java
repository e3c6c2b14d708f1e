/*
 * Holds the wallet's long-lived parts (card repository, token replenish scheduler, payment
 * listener and SDK adapter) and controls the SDK payment service. The constructor starts or stops
 * that service depending on the stored indication that the user has cards. isServiceAttached
 * guards start and stop, so repeated start calls launch the service only once. getCards serves
 * cached cards unless a refresh is requested; otherwise it goes through the repository to the SDK.
 */
package com.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.welrotec.android.context.resolver.AndroidContextResolver;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.wallet.logic.WelrotecAdapter;
import com.wallet.logic.contracts.TokenReplenishJobScheduler;
import com.wallet.logic.implementations.TokenReplenishJobSchedulerImpl;
import com.wallet.logic.models.RequestCardsSDKResult;
import com.wallet.sdk.SDKServiceImpl;
import com.wallet.sdk.modules.implementations.MpaPaymentListenerImp;

public class WalletHandler {

    private final String TAG = "General";

    private final WalletCardsRepository cardsRepository;
    public final TokenReplenishJobScheduler tokenReplenishJobScheduler;
    public final MpaPaymentListenerImp paymentListener;
    public final WelrotecAdapter welrotecAdapter;
    /**
     * Set by remoteNotificationReceived and cleared by remoteNotificationHandled; callers read it
     * through didReceiveRemoteNotification.
     */
    private boolean didReceiveRemoteNotification;
    /**
     * True from a startPaymentService call until the next stopPaymentService call. It is held only
     * in memory, so each new WalletHandler starts with it false.
     */
    private boolean isServiceAttached;

    public WalletHandler(@NonNull Context context) {
        cardsRepository = new WalletCardsRepository();
        tokenReplenishJobScheduler = new TokenReplenishJobSchedulerImpl(CALApplication.app);
        paymentListener = new MpaPaymentListenerImp(context);
        welrotecAdapter = new WelrotecAdapter();

        if (CALSharedPreferences.getInstance(context).haveCardsIndication()) {
            Log.d("AppUpgradeReceiver", "haveCardsIndication()");
            startPaymentService();
        } else {
            Log.d("AppUpgradeReceiver", "DON'T haveCardsIndication()");
            stopPaymentService();
        }
    }

    public boolean didReceiveRemoteNotification() {
        return didReceiveRemoteNotification;
    }

    public void remoteNotificationReceived() {
        didReceiveRemoteNotification = true;
    }

    public void remoteNotificationHandled() {
        didReceiveRemoteNotification = false;
    }

    public void startPaymentService() {
        CALLogger.LogDebug("AppUpgradeReceiver", "startPaymentService entered");
        CALLogger.LogDebug("AppUpgradeReceiver", "isServiceAttached: " + isServiceAttached);
        // AndroidContextResolver receives the application context before the service intent is
        // sent.
        if (!isServiceAttached) {
            isServiceAttached = true;
            AndroidContextResolver.setContext(CALApplication.app.getApplicationContext());
            Intent welrotecServiceIntent = new Intent(CALApplication.app, SDKServiceImpl.class);
            // From Android O, the app starts the service with startForegroundService, and the
            // started service must call startForeground soon after or the system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CALLogger.LogDebug("AppUpgradeReceiver", "startForegroundService");
                CALApplication.app.startForegroundService(welrotecServiceIntent);
                Log.d("AppUpgradeReceiver", "startForegroundService");
            } else {
                CALApplication.app.startService(welrotecServiceIntent);
                Log.d("AppUpgradeReceiver", "startService");
            }
        }
    }

    public void stopPaymentService() {
        CALLogger.LogDebug("AppUpgradeReceiver", "stopPaymentService entered");
        // Clears the flag and takes the adapter's service out of the foreground, removing its
        // notification. Any exception is logged, not thrown.
        if (isServiceAttached) {
            isServiceAttached = false;
            try {

                if (welrotecAdapter.sdkService != null)
                    welrotecAdapter.sdkService.stopForeground(true);
            } catch (Exception ex) {
                CALLogger.LogException(TAG, ex);
            }
        }
    }

    public void deactivatePayment() {
        welrotecAdapter.deactivatePayment();
    }

    public MutableLiveData<RequestCardsSDKResult> getCards(
            LifecycleOwner owner,
            boolean refresh
    ) {
        MutableLiveData<RequestCardsSDKResult> result = new MutableLiveData<>();
        // With a cached array and refresh false, the cached cards are posted at once. With refresh
        // true or no cache, the SDK is queried and result is filled later.
        if ((cardsRepository.getCards() == null) || refresh) {
            cardsRepository.requestCardsFromSDK(owner, result);
        } else {
            result.postValue(RequestCardsSDKResult.factorSuccess(cardsRepository.getCards()));
        }
        return result;
    }

}
