/*
 * Sets up the process-wide state that the rest of the app reads through static fields, then runs
 * one-time startup work: analytics, emulator and root checks, Firebase ids, a logout broadcast
 * receiver, a process lifecycle observer, hash migration and Picasso logging. The order in
 * onCreate matters: appContext must be set before the database and managers are built, and
 * sessionManager must exist before it is added to memoryListeners and before checkRootStatus
 * writes to it. Memory notices fan out to memoryListeners. onTrimMemory and onTerminate send
 * warnings, and the first activity recreated from saved state sends a single resume notice.
 */
package com.zenbezo.cal4u;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.localdb.LocalDB;
import com.zenbezo.cal4u.managers.CALCacheManager;
import com.zenbezo.cal4u.managers.CALDeviceDataManager;
import com.zenbezo.cal4u.managers.CALSessionManager;
import com.zenbezo.cal4u.network.BaseUrlHelper;
import com.zenbezo.cal4u.network.CALNetworkManager;
import com.zenbezo.cal4u.network.CALTimeoutManager;
import com.zenbezo.cal4u.receivers.CALLogOutReceiver;
import com.zenbezo.cal4u.receivers.LogcatService;
import com.zenbezo.cal4u.utils.CALLogcatManager;
import com.zenbezo.cal4u.utils.CALRootUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.EncryptionUtils;
import com.zenbezo.cal4u.utils.Utils;
import com.squareup.picasso.Picasso;
import com.wallet.WalletHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import test.hcesdk.mpay.flavor.MockModeFlavorHelper;

public class CALApplication extends Application {

    public static CALApplication instance;
    /**
     * The same object as instance, under the name the wallet code reads.
     */
    public static CALApplication app;

    /**
     * Built when the class loads, so unlike the managers below it exists before onCreate runs.
     */
    public static final CALCacheManager cacheManager = new CALCacheManager();

    public static Context appContext;

    public static LocalDB localDb;

    /**
     * Null until onCreate, as are the other managers below, so code that runs earlier sees null.
     */
    public static CALNetworkManager networkManager = null;

    public static CALSessionManager sessionManager = null;
    /**
     * The session manager again, under the names some screens read.
     */
    public static CALSessionManager dataManager = null;
    public static CALSessionManager sUserDataManager = null;

    /**
     * The phone wallet: payment listener, SDK adapter and token replenishment. Built in onCreate,
     * after app is set, since it reads it.
     */
    public static WalletHandler walletHandler = null;

    /**
     * Set by AppUpgradeReceiver on the first run after an upgrade to SDK version 6, cleared once
     * the card list has been processed.
     */
    public static boolean appUpgradeToAboveSixVersion = false;

    public static CALDeviceDataManager deviceDataManager = null;

    /**
     * Keeps its default of false when BuildConfig.isIgnoreEmulatorCheck is true.
     */
    public static boolean isEmulator = false;

    public static boolean logoutPopupShown = false;

    /**
     * Stays -1 until the first process ON_PAUSE, then holds wall-clock milliseconds.
     */
    public static long backgroundTime = -1;

    /**
     * These stay empty until the asynchronous Firebase and advertising-id lookups complete, so
     * early readers get "".
     */
    public static String deviceToken = "";
    public static String calDeviceId = "";

    public static String advertiserId = "";

    /**
     * Set to true by onTrimMemory and the lifecycle observer, and set to false only on process
     * ON_RESUME.
     */
    public static boolean inBackground = false;

    /**
     * Holds only sessionManager as filled here, and is walked on whichever thread sends the
     * notice.
     */
    public final ArrayList<AppMemoryNoticeListener> memoryListeners = new ArrayList<>();
    /**
     * Set once and never reset here, so each process sends at most one resume notice.
     */
    public boolean resumeNoticeSent;

    @Override
    public void onCreate() {
        super.onCreate();

        // These statics are assigned before anything else in onCreate reads them.
        instance = this;
        app = this;
        appContext = getApplicationContext();

        localDb = LocalDB.Companion.getDatabase(appContext);

        networkManager = new CALNetworkManager();
        networkManager.setCalApplication();
        sessionManager = new CALSessionManager(appContext);
        // Both aliases point to the same object as sessionManager, so a change through any of them
        // is seen through all.
        dataManager = sessionManager;
        sUserDataManager = sessionManager;
        deviceDataManager = new CALDeviceDataManager(appContext);
        walletHandler = new WalletHandler(appContext);

        // Registered before any activity is created, so the first recreated activity is seen.
        registerActivityLifecycleCallbacks(new AppMemoryActivityLifecycleCallbacks());
        CALAnalyticManager.initialize(appContext);
        detectEmulator();
        // Safe only after sessionManager has been constructed above.
        memoryListeners.add(sessionManager);
        initFirebase();

        fetchAdvertisingId();
        checkRootStatus();
        initLogoutReceiver();
        registerLifecycleObserver();
        migrateHashes();
        Utils.init(instance);
        initPicasso();
        logDebugStatus();
    }

    public final void checkRootStatus() {
        boolean isRooted = CALRootUtils.isDeviceRooted();
        sessionManager.setDeviceRooted(isRooted);
    }

    /**
     * Moves three old default-preference values into CALHashManager under new key names and
     * deletes each old entry. An absent key reads as "" and is skipped, so once an entry has been
     * removed later launches do nothing for it. For example, a stored HASH_BIO_IV_KEY value is
     * saved as HASH_BIOMETRIC_IV_KEY and then removed. The two biometric values are stored as
     * read, while the quick-info value is first passed through encryptQuickViewHash.
     */
    public final void migrateHashes() {
        CALHashManager hashManager = new CALHashManager(this);
        String ivKey = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext()).getString("HASH_BIO_IV_KEY", "");
        String encryptKey = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext()).getString("HASH_BIO_ENCRYPT_KEY", "");
        String quickInfoKey = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext()).getString("HASH_QUICK_INFO_KEY", "");

        if (!ivKey.isEmpty()) {
            hashManager.setHash(ivKey, "HASH_BIOMETRIC_IV_KEY");
            removeSharedPreference("HASH_BIO_IV_KEY");
        }

        if (!encryptKey.isEmpty()) {
            hashManager.setHash(encryptKey, "HASH_BIOMETRIC_ENCRYPT_KEY");
            removeSharedPreference("HASH_BIO_ENCRYPT_KEY");
        }

        if (!quickInfoKey.isEmpty()) {

            // The old quick-info key is removed only when this callback delivers a hash. If it
            // never runs, the value stays and the migration is tried again on the next launch.
            EncryptionUtils.Companion.encryptQuickViewHash(quickInfoKey, hash -> {
                migrateQuickInfoHash(hashManager, hash);
            });
        }
    }

    public final void migrateQuickInfoHash(CALHashManager hashManager, String hash) {
        hashManager.setHash(hash, "HASH_QUICK_INFO_ENCRYPT_KEY");
        removeSharedPreference("HASH_QUICK_INFO_KEY");
    }

    /**
     * apply() changes the in-memory preferences at once and writes to disk in the background.
     */
    public final void removeSharedPreference(String keyToRemove) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext.getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(keyToRemove);
        editor.apply();
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
        notifyMemoryWarning();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The warning goes out on either level, but inBackground is only set when networkManager
        // has been created.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            notifyMemoryWarning();
            if (networkManager != null)
                inBackground = true;
        }
    }

    public static boolean isReleaseModVersion() {
        return !BuildConfig.DEBUG;
    }

    /**
     * Depends on the build flavor, not on BuildConfig.DEBUG: it is true for any flavor whose name
     * does not match the Prod name, compared case-insensitively.
     */
    public static boolean isDebugVersion() {
        return !isProductionFlavor();
    }

    /**
     * Compares the server environment chosen at runtime by BaseUrlHelper, whereas
     * isProductionFlavor compares the compile-time flavor.
     */
    public static boolean isServerProductionMode() {
        return BaseUrlHelper.Companion.getServerEnvironment()
                .equalsIgnoreCase(MockModeFlavorHelper.Prod.INSTANCE.getName());
    }

    public static boolean isProductionFlavor() {
        return BuildConfig.FLAVOR
                .equalsIgnoreCase(MockModeFlavorHelper.Prod.INSTANCE.getName());
    }

    public static boolean isOfflineMode() {
        return BaseUrlHelper.Companion.getServerEnvironment()
                .equalsIgnoreCase(MockModeFlavorHelper.OfflineMode.INSTANCE.getName());
    }

    /**
     * Starts LogcatService only in non-production flavors. A failure to start it is logged and not
     * thrown.
     */
    public void initLogcatManager() {

        if (isDebugVersion()) {
            try {
                Intent serviceIntent = new Intent(instance, LogcatService.class);
                instance.startService(serviceIntent);
            } catch (Exception e) {
                CALLogger.LogException("General", e);
            }
        }
    }

    public static CALApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setLogoutPopupShownState(boolean state) {
        logoutPopupShown = state;
    }

    public static boolean isLogoutPopupShown() {
        return logoutPopupShown;
    }

    public static String getApplicationVersion() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Reads the installed package info, and falls back to "1.0.0" only when the lookup fails.
     */
    public static String getApplicationVersionName() {
        PackageInfo pInfo;
        String version = "1.0.0";
        try {
            pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getCalDeviceId() {
        return calDeviceId;
    }

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static String getStringByResourceId(int resourceId) {
        return appContext.getString(resourceId);
    }

    /**
     * Listens for the "timerDone" action. RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out,
     * and registering on appContext keeps the receiver alive for the whole process.
     */
    public void initLogoutReceiver() {
        CALLogOutReceiver timeoutReceiver = new CALLogOutReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("timerDone");

        ContextCompat.registerReceiver(appContext, timeoutReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Picasso logging and indicators follow the stored preference only in non-production flavors.
     * Any exception is ignored, which leaves Picasso's defaults in place.
     */
    public void initPicasso() {
        if (isDebugVersion()) {
            try {
                boolean isDebugEnabled = CALSharedPreferences.getInstance(instance).isPicassoDebugEnabled();
                Picasso.get().setLoggingEnabled(isDebugEnabled);
                Picasso.get().setIndicatorsEnabled(isDebugEnabled);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * getAdvertisingIdInfo blocks, so it runs on AsyncTask's thread pool rather than the main
     * thread.
     */
    public final void fetchAdvertisingId() {
        AsyncTask.execute(CALApplication::loadAdvertiserId);
    }

    public static void loadAdvertiserId() {
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(instance);
            // A null info gives "", and any caught error leaves advertiserId unchanged.
            advertiserId = info != null ? info.getId() : "";
        } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            CALLogger.LogError("initAdvertiserId", e.getLocalizedMessage());
        }
    }

    public final void registerLifecycleObserver() {
        AppLifecycleObserver appLifecycleObserver = new AppLifecycleObserver();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appLifecycleObserver);
    }

    public final void logDebugStatus() {
        isDebugVersion();
    }

    /**
     * Both results arrive asynchronously through the static callbacks below.
     */
    public final void initFirebase() {
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(CALApplication::onInstallationIdComplete);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(CALApplication::onFcmTokenComplete);

        FirebaseApp.initializeApp(this);
    }

    public static void onInstallationIdComplete(Task<String> task) {
        // A failed task or a null result leaves the previous value in place.
        if (task.isSuccessful() && task.getResult() != null) {
            calDeviceId = task.getResult();
            // The installation id also becomes the Firebase Analytics user id.
            CALAnalyticManager.getInstance().getFirebaseAnalytics().setUserId(calDeviceId);
        }
    }

    public static void onFcmTokenComplete(Task<String> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            deviceToken = task.getResult();
            if (isDebugVersion()) {
                CALLogger.LogDebug("FCM Token = ", deviceToken);
            }
        }
    }

    public final void detectEmulator() {

        // The checks are mixed with && and ||, and && binds tighter, so the brand and device test
        // needs both to start with "generic". For example, a FINGERPRINT starting with "generic"
        // alone is enough to set isEmulator to true.
        if (!BuildConfig.isIgnoreEmulatorCheck) {
            isEmulator = Build.FINGERPRINT.startsWith("generic")
                    || Build.FINGERPRINT.startsWith("unknown")
                    || Build.MODEL.contains("google_sdk")
                    || Build.MODEL.contains("Emulator")
                    || Build.MODEL.contains("Android SDK built for x86")
                    || Build.MANUFACTURER.contains("Genymotion")
                    || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                    || "google_sdk".equalsIgnoreCase(Build.PRODUCT);
        }
    }

    public static void resumeApp(CALApplication application) {
        application.onAppResumed();
    }

    /**
     * Guards so that several recreated activities still produce one resume notice.
     */
    public final void onAppResumed() {
        if (resumeNoticeSent) {
            return;
        }

        resumeNoticeSent = true;
        notifyMemoryResume();
    }

    /**
     * Listeners are called in insertion order, synchronously on the calling thread.
     */
    public final void notifyMemoryWarning() {
        for (AppMemoryNoticeListener listener : memoryListeners) {
            listener.appMemoryWarningNotice();
        }
    }

    public final void notifyMemoryResume() {
        for (AppMemoryNoticeListener listener : memoryListeners) {
            listener.appMemoryResumeNotice();
        }
    }

    public interface AppMemoryNoticeListener {

        void appMemoryResumeNotice();

        void appMemoryWarningNotice();
    }

    /**
     * A non-null savedInstanceState means the activity is being recreated from saved state, and
     * that triggers the one-time resume notice. The callback unregisters itself at the first
     * onActivitySaveInstanceState, so any recreation after that point in the same process does not
     * trigger it.
     */
    public class AppMemoryActivityLifecycleCallbacks implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (savedInstanceState != null) {
                resumeApp(CALApplication.this);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            unregisterActivityLifecycleCallbacks(this);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /**
     * Observes the whole process: ON_PAUSE records when the app went to the background, and
     * ON_RESUME clears the flag and turns the logcat service back on.
     */
    public static class AppLifecycleObserver implements LifecycleObserver {
        public String TAG = "AppLifecycleObserver";

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        public void onEnterBackground() {
            inBackground = true;
            backgroundTime = System.currentTimeMillis();
            DevLogHelper.d(TAG, "isAppInBackground: " + true);
            String formattedTime =  CALTimeoutManager.getInstance().getDateFormat().format(new Date());
            DevLogHelper.d("janedoe", "currentBackgroundTime: " + backgroundTime + ", " + formattedTime);

            // Logs when the long-background logout falls due, which is the login time plus
            // LOGOUT_LONG_BACKGROUND_TIMEOUT_IN_MINUTES. For example, a login at 10:00 with the
            // value 60 logs 11:00. A login time of zero or less skips the log.
            if(sessionManager.getLoginTime() > 0 ) {
                CALLogger.LogDebug("CALTimeoutManager", "logout without showing popup should display at: " + CALTimeoutManager.getInstance().getDateFormat().format(new Date(sessionManager.getLoginTime() + TimeUnit.MINUTES.toMillis(
                        BuildConfig.LOGOUT_LONG_BACKGROUND_TIMEOUT_IN_MINUTES))));
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onEnterForeground() {
            inBackground = false;
            DevLogHelper.d(TAG, "isAppInBackground: " + false);
            // Runs on every return to the foreground, not only the first one.
            CALLogcatManager.getInstance().turnOnService();
        }
    }


}
