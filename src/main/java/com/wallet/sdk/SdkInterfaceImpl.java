/*
 * Sets up the payment SDK and hands out its feature modules. initialize first configures the
 * Mobile Gateway singleton, then starts SDKInitializer; when setup completes, the wallet secure
 * enrollment flow runs, and its outcome reaches the caller's SdkInitializationContract as
 * onComplete or onFail. A listed set of enrollment errors gets exactly one retry, while
 * RE_ENROLLMENT_REQUIRED wipes gateway data and rebinds SDKServiceImpl, whose service is stored in
 * a global field. sdkState follows start-up from not started through initialising to initialised.
 * The module getters return instances built once in the constructor.
 */
package com.wallet.sdk;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.welrotec.mfs.mwsdk.mobilegateway.MGConnectionConfiguration;
import com.welrotec.mfs.mwsdk.mobilegateway.MGSDKConfigurationState;
import com.welrotec.mfs.mwsdk.mobilegateway.MGTransactionHistoryConfiguration;
import com.welrotec.mfs.mwsdk.mobilegateway.MGWalletConfiguration;
import com.welrotec.mfs.mwsdk.mobilegateway.MobileGatewayManager;
import com.welrotec.mfs.mwsdk.mobilegateway.exception.MGConfigurationException;
import com.welrotec.mfs.mwsdk.payment.cdcvm.DeviceCVMPreEntryReceiver;
import com.welrotec.mfs.mwsdk.payment.sdkconfig.SDKInitializer;
import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentError;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKControllerListener;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKError;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKInitializeErrorCode;
import com.welrotec.mfs.mwsdk.sdkconfig.SDKSetupProgressState;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.utils.ServiceUtils;
import com.wallet.logic.NotificationUtil;
import com.wallet.sdk.events.SdkInitializationContract;
import com.wallet.sdk.modules.contracts.DeviceCVMChecker;
import com.wallet.sdk.modules.contracts.DeviceCVMManagerWrapper;
import com.wallet.sdk.modules.contracts.IChVerificationManager;
import com.wallet.sdk.modules.contracts.IDigitizedCardManagerModule;
import com.wallet.sdk.modules.contracts.IEnrollmentModule;
import com.wallet.sdk.modules.contracts.IMobilegatewayManager;
import com.wallet.sdk.modules.contracts.IPaymentModule;
import com.wallet.sdk.modules.contracts.IProvisioningModule;
import com.wallet.sdk.modules.contracts.ITnrModule;
import com.wallet.sdk.modules.contracts.ITransactionHistoryModule;
import com.wallet.sdk.modules.implementations.CHVerificationManagerModule;
import com.wallet.sdk.modules.implementations.DeviceCVMCheckerImpl;
import com.wallet.sdk.modules.implementations.DeviceCVMManagerWrapperImpl;
import com.wallet.sdk.modules.implementations.DigitizedCardModule;
import com.wallet.sdk.modules.implementations.EnrollmentModule;
import com.wallet.sdk.modules.implementations.MobilegatewayManager;
import com.wallet.sdk.modules.implementations.PaymentModule;
import com.wallet.sdk.modules.implementations.ProvisioningModule;
import com.wallet.sdk.modules.implementations.TnrModule;
import com.wallet.sdk.modules.implementations.TransactionHistoryModule;

/**
 * Owns one instance of each SDK module for its whole lifetime and drives start-up through
 * initialize, whose result arrives asynchronously through the contract's callbacks rather than as
 * a return value.
 */
public class SdkInterfaceImpl implements SdkInterfaceContract {

    private final String TAG = "General";

    /**
     * Overwritten on each initialize call; the anonymous listeners inside initialize refer to the
     * method parameter, which shadows this field, so a later initialize call does not redirect
     * callbacks already in flight.
     */
    private SdkInitializationContract contract;
    private final int STATE_NOT_STARTED = 0;
    private final int STATE_INITIALISING = 1;
    private final int STATE_INITIALISED = 2;
    /**
     * Moves to STATE_INITIALISING just before SDKInitializer starts and to STATE_INITIALISED only
     * inside an enrollment success callback; every error path leaves it at STATE_INITIALISING.
     */
    private int sdkState = STATE_NOT_STARTED;

    private boolean didRetryAfterInvalidPreviousVersion = false;

    private final IDigitizedCardManagerModule digitizedCardModule;
    private final IProvisioningModule provisioningModule;
    private final IEnrollmentModule enrollmentModule;
    private final IPaymentModule paymentModule;
    private final ITnrModule tnrModule;
    private final DeviceCVMChecker deviceCVMChecker;
    private final DeviceCVMManagerWrapper deviceCVMManagerWrapper;
    private final IMobilegatewayManager mgManager;
    private final ITransactionHistoryModule transactionHistoryModule;
    private final IChVerificationManager chVerificationManager;
    private final Context context;

    /**
     * Creates every module eagerly, so the getters below never return null and each call returns
     * the same object.
     */
    public SdkInterfaceImpl(Application application) {
        digitizedCardModule = new DigitizedCardModule();
        provisioningModule = new ProvisioningModule();
        enrollmentModule = new EnrollmentModule();
        paymentModule = new PaymentModule();
        tnrModule = new TnrModule();
        deviceCVMChecker = new DeviceCVMCheckerImpl();
        deviceCVMManagerWrapper = new DeviceCVMManagerWrapperImpl();
        mgManager = new MobilegatewayManager();
        transactionHistoryModule = new TransactionHistoryModule();
        chVerificationManager = new CHVerificationManagerModule();

        // Keeps the application context rather than the Application argument; it is later passed
        // to the gateway configure call, SDKInitializer, wipeAll and the notification builder.
        this.context = application.getApplicationContext();
    }

    /**
     * Brings the Mobile Gateway singleton into the configured state before the rest of the SDK
     * starts; builder failures propagate as MGConfigurationException, while failures inside
     * configure are only logged.
     */
    private void initializeMgSdk() throws MGConfigurationException {
        MGSDKConfigurationState mgState = MobileGatewayManager.INSTANCE.getConfigurationState();
        // Check if sdk configuration has already finished before
        if (mgState == MGSDKConfigurationState.CONFIGURED) {
            // Returning early makes repeated initialize calls cheap and stops the gateway from
            // being configured twice in one process.
            return;
        }

        // Build Mobile Gateway objects
        MGConnectionConfiguration connectionConfiguration = buildMGConnectionConfiguration();
        MGWalletConfiguration walletConfiguration;
        if (TextUtils.isEmpty("")) {
            walletConfiguration = buildWalletConfigurationWithoutApplicationId();
        } else {
            walletConfiguration = buildWalletConfigurationWithApplicationId();
        }
        // All three configurations are built whenever the state is not CONFIGURED, even if the
        // check below then skips configure.
        MGTransactionHistoryConfiguration transactionHistoryConfiguration = buildTransactionHistoryConfiguration();

        // Mobile Gateway initialization
        try {
            // configure runs only from NOT_CONFIGURED; any other non-CONFIGURED state falls
            // through without configuring, and initialize carries on regardless.
            if (mgState == MGSDKConfigurationState.NOT_CONFIGURED) {
                MobileGatewayManager.INSTANCE.configure(context,
                        connectionConfiguration,
                        walletConfiguration,
                        transactionHistoryConfiguration);
            }

        } catch (Exception e) {
            // Swallowing the exception here means a failed configure does not stop initialize;
            // SDKInitializer still starts right after.
            CALLogger.LogException(TAG, e);
        }
    }

    /**
     * Method that builds Mobile Gateway connection configuration
     *
     * @return {@link MGConnectionConfiguration} instance
     * @throws MGConfigurationException
     */
    private MGConnectionConfiguration buildMGConnectionConfiguration() throws MGConfigurationException {
        // Mobile Gateway URL
        String mgURL = "https://hce-wallet.cbp.welrotec.com/mg";

        // Connection timeout, read timeout parameters
        final int connectionTimeout = 20000;
        // Connection and read timeouts share the same value and go to the builder together with
        // the gateway URL; build() may throw MGConfigurationException, which reaches the caller of
        // initialize.
        final int readTimeout = 20000;

        // Retry count, backoff interval parameters
        final int retryCount = 3;
        // Retry count and backoff interval are handed to the builder's retry parameters; the retry
        // behaviour itself lives inside the gateway library.
        final int backOffInterval = 10000;

        // Create Mobile Gateway connection configuration object
        return new MGConnectionConfiguration.Builder()
                .setConnectionParameters(mgURL, connectionTimeout, readTimeout)
                .setRetryParameters(retryCount, backOffInterval)
                .build();
    }

    /**
     * Method that builds Mobile Gateway wallet configuration.
     *
     * @return {@link MGWalletConfiguration} instance
     */
    private MGWalletConfiguration buildWalletConfigurationWithoutApplicationId() {

        // Build MGWalletConfiguration instance with only providerId and providerType
        return new MGWalletConfiguration.Builder()
                .setWalletParameters("WALLET_ICC")
                .setNotification(NotificationUtil.getNotification(context))
                .build();
    }

    /**
     * Method that builds Mobile Gateway wallet configuration.
     *
     * @return {@link MGWalletConfiguration} instance for applicationId
     */
    private MGWalletConfiguration buildWalletConfigurationWithApplicationId() {
        // Build MGWalletConfiguration instance with only providerId, applicationId and providerType
        return new MGWalletConfiguration.Builder()
                .setWalletParameters("WALLET_ICC", "")
                .setNotification(NotificationUtil.getNotification(context))
                .build();
    }

    /**
     * Method that builds Mobile Gateway transaction history configuration.
     *
     * @return {@link MGTransactionHistoryConfiguration} instance
     */
    private MGTransactionHistoryConfiguration buildTransactionHistoryConfiguration() throws MGConfigurationException {
        //Mobile Gateway transaction history URL
        String transactionHistoryURL = "https://hce-wallet.cbp.welrotec.com/mg";

        // Build MGTransactionHistoryConfiguration instance
        return new MGTransactionHistoryConfiguration.Builder()
                .setConnectionParameters(transactionHistoryURL)
                .build();
    }


    /**
     * Start-up runs in a fixed order: gateway configuration, SDKInitializer setup, then secure
     * enrollment once setup completes, with one retry or a wipe-and-rebind depending on the
     * enrollment error code.
     */
    @Override
    public void initialize(SdkInitializationContract contract) throws MGConfigurationException {
        Log.d("AppUpgradeReceiver", "initialize");
        this.contract = contract;

        // Runs before sdkState changes, so an MGConfigurationException thrown while building the
        // configurations leaves the state at its previous value and the exception reaches the
        // caller.
        initializeMgSdk();
        sdkState = STATE_INITIALISING;
        // The notification from NotificationUtil is passed as the last argument, after the
        // listener that receives setup progress, completion and errors.
        SDKInitializer.INSTANCE.initialize(context, new SDKControllerListener() {
                            @Override
                            public void onError(SDKError<SDKInitializeErrorCode> errorDesc) {
                                Log.d("AppUpgradeReceiver", "onError");
                                if (contract != null) {
                                    // Setup errors reach the caller with no error object and code
                                    // 0, so the caller cannot tell them apart by code from
                                    // enrollment errors in the default branch.
                                    contract.onFail(null, 0);
                                }
                            }

                            @Override
                            public void onSetupProgress(SDKSetupProgressState setupProgressState, String desc) {
                                // Progress updates are only logged; the caller hears nothing until
                                // completion or failure.
                                Log.d("AppUpgradeReceiver", "onSetupProgress");
                            }

                            @Override
                            public void onSetupComplete() {
                                Log.d("AppUpgradeReceiver", "onSetupComplete");

                                // Enrollment is started only after SDK setup completes, and its
                                // result alone decides whether the caller gets onComplete.
                                SDKServiceImpl.performWalletSecureEnrollmentFlow(new performWalletSecureEnrollmentFlowListener() {
                                    @Override
                                    public void success() {
                                        Log.d("AppUpgradeReceiver", "performWalletSecureEnrollmentFlow success()");
                                        // Set before onComplete so the state already reads
                                        // initialised when the caller reacts.
                                        sdkState = STATE_INITIALISED;

                                        if (contract != null) {
                                            contract.onComplete();
                                        }
                                    }

                                    @Override
                                    public void error(WalletSecureEnrollmentError errorDesc) {
                                        Log.d("AppUpgradeReceiver", "performWalletSecureEnrollmentFlow error()");
                                        // The error code picks one of three outcomes: a single
                                        // retry, a wipe followed by a service rebind, or an
                                        // immediate failure report with code 0.
                                        switch (errorDesc.getSdkErrorCode()) {

                                            case COMMON_COMM_ERROR:
                                            case COMMON_SERVER_ERROR:
                                            case WSE_REQUEST_ERROR:
                                            case WSE_DOWNLOAD_ERROR:
                                            case WSE_LUK_REPLACEMENT_ERROR:
                                            case WSE_LUK_NOT_FOUND:
                                            case WSE_ERROR_INIT_SESSION:
                                            case WSE_ERROR_COMPUTE_AUTH_VALUE_FAILED_CERT_EXCEPTION:
                                            case WSE_ERROR_COMPUTE_AUTH_VALUE_FAILED_PACKAGE_NOT_FOUND:
                                            case JSON_PARSING_ERROR:
                                            case WSE_STORAGE_ACCESS_ERROR:
                                            case WSE_ASM_ERROR:
                                                // Retry the enrollment flow once for recoverable errors
                                                Log.d("AppUpgradeReceiver", "performWalletSecureEnrollmentFlow again");
                                                // This nested listener does not retry again, so
                                                // attempts are capped at two: for example, a first
                                                // run failing with WSE_LUK_NOT_FOUND and a second
                                                // failing with COMMON_SERVER_ERROR ends in onFail
                                                // with that second error and code 0.
                                                SDKServiceImpl.performWalletSecureEnrollmentFlow(new performWalletSecureEnrollmentFlowListener() {
                                                    @Override
                                                    public void success() {
                                                        Log.d("AppUpgradeReceiver", "performWalletSecureEnrollmentFlow success() after second run");
                                                        sdkState = STATE_INITIALISED;

                                                        // Same completion path as the first attempt, so the
                                                        // caller cannot tell whether a retry happened.
                                                        if (contract != null) {
                                                            contract.onComplete();
                                                        }
                                                    }

                                                    @Override
                                                    public void error(WalletSecureEnrollmentError errorDesc) {
                                                        Log.d("AppUpgradeReceiver", "performWalletSecureEnrollmentFlow error() again after second run");
                                                        if (contract != null) {
                                                            contract.onFail(errorDesc, 0);
                                                        }
                                                    }
                                                });
                                                break;
                                            // Gateway data is wiped first, then the caller is told
                                            // with code 11555 instead of 0, and only after that is
                                            // the SDK service rebound.
                                            case RE_ENROLLMENT_REQUIRED:
                                                try {
                                                    CALLogger.LogDebug(TAG, "AppUpgradeReceiver wipeAll() called after RE_ENROLLMENT_REQUIRED");
                                                    mgManager.wipeAll(context);
                                                    contract.onFail(errorDesc, 11555);
                                                    CALLogger.LogDebug(TAG, "AppUpgradeReceiver startSDKService after wipeAll()");
                                                    restartSDK();
                                                    break;
                                                } catch (Exception e) {
                                                    // Any exception from wipeAll or onFail lands here
                                                    // and skips restartSDK, so the service is not
                                                    // rebound in that case.
                                                    CALLogger.LogException(TAG, e);
                                                    break;
                                                }
                                            // For any other error code the caller gets onFail with
                                            // code 0, and sdkState stays STATE_INITIALISING.
                                            default:
                                                if (contract != null) {
                                                    contract.onFail(errorDesc, 0);
                                                }
                                                break;
                                        }
                                    }
                                });
                            }
                        },
                NotificationUtil.getNotification(context));
    }

    /**
     * Binds SDKServiceImpl with BIND_AUTO_CREATE, which makes Android create the service if it is
     * not running; the intent is built from the application context returned by CALApplication.
     */
    private void restartSDK(){
        SDKConnectionListener sdkConnectionListener = new SDKConnectionListener();
        Intent sdkServiceIntent = new Intent(CALApplication.getAppContext(), SDKServiceImpl.class);
        ServiceUtils.bindService(sdkServiceIntent, sdkConnectionListener, Context.BIND_AUTO_CREATE);
    }

    /**
     * Declared static so the connection holds no reference to the enclosing SdkInterfaceImpl
     * instance.
     */
    private static class SDKConnectionListener implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast works only if the service returns SDKServiceImpl.LocalBinder from onBind;
            // any other binder type throws ClassCastException here.
            SDKServiceImpl.LocalBinder binder = (SDKServiceImpl.LocalBinder) service;
            // Stores the service in the application-wide wallet handler, so other code reaches the
            // restarted service through that field, not through this class.
            CALApplication.walletHandler.welrotecAdapter.sdkService  = binder.getService();


            CALLogger.LogDebug("General", "AppUpgradeReceiver onServiceConnected after wipeAll()");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Android calls this when the connection to the bound service is lost, for example
            // when its process dies; here it is only logged and the global service field is left
            // unchanged.
            CALLogger.LogDebug("General", "AppUpgradeReceiver reconnection failed after wipeAll()");
        }
    }


    /**
     * These getters return the instances created in the constructor, so every caller shares the
     * same module objects.
     */
    @Override
    public IDigitizedCardManagerModule getDigitizedCardModule() {
        return digitizedCardModule;
    }

    @Override
    public IProvisioningModule getProvisioningModule() {
        return provisioningModule;
    }

    @Override
    public IEnrollmentModule getEnrollmentModule() {
        return enrollmentModule;
    }

    @Override
    public IPaymentModule getPaymentModule() {
        return paymentModule;
    }

    @Override
    public IMobilegatewayManager getMGManager() { return mgManager; }

    @Override
    public IChVerificationManager getCHVerificationMethod() { return chVerificationManager; }

    @Override
    public DeviceCVMChecker getDeviceCVMChecker() { return deviceCVMChecker; }

    @Override
    public DeviceCVMManagerWrapper getDeviceCVMManagerWrapper() {
        return deviceCVMManagerWrapper;
    }

    /**
     * Each call creates and initialises a new DeviceCVMPreEntryReceiver, so callers get a distinct
     * receiver every time.
     */
    @Override
    public BroadcastReceiver getPreEntryReceiver() {
        DeviceCVMPreEntryReceiver receiver = new DeviceCVMPreEntryReceiver();
        receiver.init();
        return receiver;
    }

    /**
     * Callback for SDKServiceImpl.performWalletSecureEnrollmentFlow; in this class success marks
     * the SDK initialised and notifies the caller, while error is handled according to its SDK
     * error code.
     */
    public interface performWalletSecureEnrollmentFlowListener {
        void success();
        void error(WalletSecureEnrollmentError errorDesc);
    }

    private void patchingVersionUpgradeError() {
        CALLogger.LogDebug("SdkInterfaceImpl::patchingVersionUpgradeError", "patchingVersionUpgradeError() running");
        SharedPreferences preferences = context.getSharedPreferences("aftyuibvfhgjkklaaa", Context.MODE_PRIVATE);
        preferences.edit()
                .putString("opjhhjkdgygji", "5.2.3")
                .apply();
    }


}
