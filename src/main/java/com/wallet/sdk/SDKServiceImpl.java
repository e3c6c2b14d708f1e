/*
 * Android Service that starts the wallet SDK in onCreate and publishes the result as a
 * SdkInitResponse through LiveData. Bound clients reach it through LocalBinder.getService, then
 * read getSdkInitialized and getSdkInterface. On Android O and later it first goes to the
 * foreground with NotificationUtil's notification. Success posts error 0, an SDK failure posts the
 * network status code, and an exception from initialize posts -1.
 * performWalletSecureEnrollmentFlow is static and does not use the service's state.
 */
package com.wallet.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import com.welrotec.mfs.mwsdk.provisioning.ProvisioningServiceManager;
import com.welrotec.mfs.mwsdk.provisioning.listener.WalletSecureEnrollmentListener;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState;
import com.welrotec.mfs.mwsdk.provisioning.sdkconfig.WalletSecureEnrollmentBusinessService;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.wallet.logic.NotificationUtil;
import com.wallet.sdk.events.SdkInitializationContract;

/**
 * Service that hosts the wallet SDK. It starts the SDK when created, publishes the outcome through
 * getSdkInitialized() and hands itself to bound clients through LocalBinder.
 */
public class SDKServiceImpl extends Service {

    /**
     * Tag used when logging an exception from SDK start-up.
     */
    private static final String TAG = "General";
    /**
     * Identifies the foreground notification shown from onCreate.
     */
    private static final int NOTIFICATION_ID = 2050;

    /**
     * A single instance, returned to every client that binds.
     */
    private final IBinder binder = new LocalBinder();
    /**
     * Holds the latest start-up outcome. LiveData keeps its last value, so an observer that
     * attaches after start-up still receives it.
     */
    private final MutableLiveData<SdkInitResponse> sdkInitialized = new MutableLiveData<>();
    /**
     * Set in onCreate, before initialize is called.
     */
    private SdkInterfaceContract sdkInterface;

    /**
     * Returns the service object itself, so a client in the same process can call its methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public SDKServiceImpl getService() {
            return SDKServiceImpl.this;
        }
    }

    /**
     * Outcome of the SDK start-up; sdkInitError carries the failure code (0 when there is none).
     */
    public static class SdkInitResponse {
        private final boolean sdkInitialized;
        private final int sdkInitError;

        /**
         * The constructor is package-private, so only code in com.wallet.sdk builds responses.
         */
        SdkInitResponse(boolean sdkInitialized, int sdkInitError) {
            this.sdkInitialized = sdkInitialized;
            this.sdkInitError = sdkInitError;
        }

        public boolean isSdkInitialized() {
            return sdkInitialized;
        }

        public int getSdkInitError() {
            return sdkInitError;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started with startForegroundService must go to the foreground at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, NotificationUtil.getNotification(this));
        }
        sdkInterface = new SdkInterfaceImpl(getApplication());
        try {
            sdkInterface.initialize(new SdkInitializationContract() {
                @Override
                public void onComplete() {
                    // postValue may be called from any thread, and observers get the value on the
                    // main thread.
                    sdkInitialized.postValue(new SdkInitResponse(true, 0));
                }

                @Override
                public void onFail(WalletSecureEnrollmentError errorCode, int networkStatusCode) {
                    // The client sees only networkStatusCode; the WalletSecureEnrollmentError is
                    // not passed on.
                    sdkInitialized.postValue(new SdkInitResponse(false, networkStatusCode));
                }
            });
        } catch (Exception e) {
            CALLogger.LogException(TAG, e);
            // -1 marks a start-up that threw before the SDK could report. It is kept apart from 0,
            // which means success.
            sdkInitialized.postValue(new SdkInitResponse(false, -1));
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it unless it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public MutableLiveData<SdkInitResponse> getSdkInitialized() {
        return sdkInitialized;
    }

    public SdkInterfaceContract getSdkInterface() {
        return sdkInterface;
    }

    /**
     * Runs the wallet secure enrollment when the SDK requires it; reports success at once when it
     * is already done or not required.
     */
    public static void performWalletSecureEnrollmentFlow(final SdkInterfaceImpl.performWalletSecureEnrollmentFlowListener listener) {
        WalletSecureEnrollmentBusinessService service = ProvisioningServiceManager.getWalletSecureEnrollmentBusinessService();
        WalletSecureEnrollmentState state = service.getState();
        // Enrollment that is already completed, or not required, reports success at once without
        // starting anything.
        if (state == WalletSecureEnrollmentState.WSE_COMPLETED || state == WalletSecureEnrollmentState.WSE_NOT_REQUIRED) {
            listener.success();
            return;
        }
        // The SDK's completion and error are forwarded to the caller's listener unchanged.
        service.startWalletSecureEnrollment(new WalletSecureEnrollmentListener() {
            @Override
            public void onComplete() {
                listener.success();
            }

            @Override
            public void onError(WalletSecureEnrollmentError error) {
                listener.error(error);
            }
        });
    }
}
