package com.zenbezo.cal4u.utils;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.provider.Settings;

import androidx.biometric.BiometricManager;

/**
 * Device state the wallet checks before paying: NFC, screen lock, root, unknown sources, the
 * default tap-and-pay app and the network.
 */
public class DeviceUtil {

    /**
     * Evaluated once, when the class loads.
     */
    public static final boolean IS_ANDROID_Q_OR_UP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * The app's HCE payment service, as declared in the manifest.
     */
    private static final String HCE_SERVICE_CLASS = "com.wallet.sdk.services.HCEService";
    private static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel";
    /**
     * Secure setting that holds the flattened component of the default payment service.
     */
    private static final String NFC_PAYMENT_DEFAULT_COMPONENT = "nfc_payment_default_component";

    /**
     * True when the device has NFC hardware.
     */
    public static boolean checkNFC(Context context) {
        // getDefaultAdapter returns null when there is no NFC hardware. Whether NFC is switched on
        // is checked by isNFCOn.
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    public static boolean isNFCOn(Context context) {
        // A null context counts as NFC off.
        NfcAdapter adapter = context == null ? null : NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isRooted(Context context) {
        return CALRootUtils.isDeviceRooted();
    }

    /**
     * True when installing apps from unknown sources is allowed.
     */
    public static boolean isUnknownInstallEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O the permission is per app: true only when the user has let this app
            // install packages. Older versions read the global setting.
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1;
    }

    /**
     * True when the device is protected by a PIN, pattern or password.
     */
    public static boolean checkSecuritySettings(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // isDeviceSecure is true for a PIN, pattern or password, or a locked SIM.
        return keyguardManager != null && keyguardManager.isDeviceSecure();
    }

    public static boolean isLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // True while the lock screen is showing, not merely when a lock is set.
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    public static boolean isDeviceSecuredWithBiometric(Context context) {
        // Only strong biometrics count. Hardware with nothing enrolled gives false.
        return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static boolean isCalPayDefaultPaymentApp(Context context) {
        CardEmulation cardEmulation = getCardEmulation(context);
        // The component is this app's package plus HCE_SERVICE_CLASS.
        return cardEmulation != null && cardEmulation.isDefaultServiceForCategory(new ComponentName(context, HCE_SERVICE_CLASS), CardEmulation.CATEGORY_PAYMENT);
    }

    public static boolean isGooglePayDefaultPaymentApp(Activity activity) {
        // A missing or unparsable setting means no known default, so the result is false.
        String component = Settings.Secure.getString(activity.getContentResolver(), NFC_PAYMENT_DEFAULT_COMPONENT);
        ComponentName defaultComponent = component == null ? null : ComponentName.unflattenFromString(component);
        return defaultComponent != null && GOOGLE_PAY_PACKAGE.equals(defaultComponent.getPackageName());
    }

    /**
     * Asks the user to make this app the default tap-and-pay app; the answer comes back to
     * onActivityResult with the given request code.
     */
    public static void initialTapActionForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(CardEmulation.ACTION_CHANGE_DEFAULT);
        intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
        intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, new ComponentName(activity, HCE_SERVICE_CLASS));
        // The user's choice arrives as the result code for requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The tap-and-pay settings screen, where the user picks Google Pay as the default.
     */
    public static Intent getInitialGooglePayTapActionIntent() {
        return new Intent(Settings.ACTION_NFC_PAYMENT_SETTINGS);
    }

    /**
     * Drops the foreground preference for this app's payment service, so the default app pays
     * while this activity is not in front.
     */
    public static void disableForegroundPayment(Activity activity) {
        CardEmulation cardEmulation = getCardEmulation(activity);
        if (cardEmulation != null) {
            try {
                cardEmulation.unsetPreferredService(activity);
            } catch (Exception ignored) {
                // No preferred service was set.
            }
        }
    }

    public static boolean haveInternetConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, or no ConnectivityManager, counts as offline.
        if (connectivityManager == null || connectivityManager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // The INTERNET capability means the network claims internet access, not that access was
        // verified.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isTabletDevice(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Both LARGE and XLARGE screens count as tablets.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A null context counts as airplane mode off.
        return context != null && Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Null when the device has no NFC or no card emulation (host-based payment is then
     * unavailable).
     */
    private static CardEmulation getCardEmulation(Context context) {
        try {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
            // CardEmulation.getInstance throws UnsupportedOperationException on devices without
            // card emulation. The catch of RuntimeException turns that into null.
            return adapter == null ? null : CardEmulation.getInstance(adapter);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
