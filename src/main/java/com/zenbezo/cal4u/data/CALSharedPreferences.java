/*
 * Persists the app's settings and cached objects in two SharedPreferences files through one
 * process-wide instance. getInstance builds that instance lazily. The constructor opens the plain
 * file, then opens the encrypted file under a key-store master key, then compares the stored app
 * version with the installed one before overwriting it. Simple values are read and written
 * directly. Objects, lists and maps go through getObject and putObject, which turn them into Gson
 * JSON and treat a missing or unreadable value as null. Every write made in this class uses apply,
 * so reads later in the process see it at once while the disk write runs in the background.
 */
package com.zenbezo.cal4u.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.agreements.IndicatorForCustomerParams;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.LoginTypes;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.managers.CALSessionManagerObject;
import com.zenbezo.cal4u.network.helpers.BaseTalviraUrlsObject;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.EncryptedData;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The app's persistent settings, kept in a private SharedPreferences file. Objects are stored as
 * JSON. Secrets (keystore passwords, biometric cipher data) go to a second file of their own, an
 * EncryptedSharedPreferences file (keys and values encrypted under a key-store master key), which
 * BaseUrlManager clears together with this one.
 */
public class CALSharedPreferences {

    /**
     * Both file names are fixed. Renaming either one would make the app start from an empty file
     * and lose what was stored under the old name.
     */
    private static final String PREFERENCES_NAME = "cal4u_preferences";
    private static final String SECURE_PREFERENCES_NAME = "cal4u_secure_preferences";

    /**
     * Key strings under which each value is stored. Changing a string orphans the value already
     * saved under the old key.
     */
    private static final String HAVE_CARDS_INDICATION = "haveCardsIndication";
    private static final String USER_FIRST_NAME = "userFirstName";
    private static final String SELECTED_BASE_URLS_OBJECT = "selectedBaseUrlsObject";
    private static final String SELECTED_TALVIRA_URLS_OBJECT = "selectedTalviraUrlsObject";
    private static final String NEW_LOGIN_NEEDED_FOR_CARD_DETAILS = "newLoginNeededForCardDetails";
    private static final String ID_LOGIN_TYPE_IN_BIO_REGISTER = "isIdLoginTypeInBioRegister";
    private static final String LAST_LOGIN_OPTION = "lastLoginOption";
    private static final String LOGIN_HASH_TYPE = "loginHashType";
    private static final String WHATSAPP_ANIMATION_DISPLAYED = "whatsappAnimationDisplayed";
    private static final String WHATS_NEW_DISPLAYED = "whatsNewDisplayed";
    private static final String WELCOME_WALLET_DISPLAYED = "welcomeWalletDisplayed";
    private static final String ON_BOARDING_DISPLAYED = "onBoardingDisplayed";
    private static final String DEVICE_INSTALLATION_ID_FOR_CARD_DETAILS = "deviceInstallationIdForCardDetails";
    private static final String DEVICE_JWT_FOR_CARD_DETAILS = "deviceJwtForCardDetails";
    private static final String PICASSO_DEBUG_ENABLED = "picassoDebugEnabled";
    private static final String DISPLAY_CARD_DETAILS_IN_MENU = "displayCardDetailsInMenu";
    private static final String APP_VERSION = "appVersion";
    private static final String USER_LOGGED_IN_INDICATOR = "userLoggedInIndicator";
    private static final String TALVIRA_POPUP_INSIGHT_DATE = "talviraPopupInsightDate";
    private static final String TALVIRA_POPUP_CONSENT_DATE = "talviraPopupConsentDate";
    private static final String TALVIRA_EFFECTIVE_TIME_DATE = "talviraEffectiveTimeDate";
    private static final String SESSION_MANAGER_OBJECT = "sessionManagerObject";
    private static final String OTP_REQUIRED_DUE_TO_MULTIPLE_BIO = "otpRequiredDueToMultipleBio";
    private static final String LAST_DIGITAL_PAGES_NOTIFICATION_SHOW_DATES = "lastDigitalPagesNotificationShowDates";
    private static final String BIOMETRIC_IS_LOCKED_COUNTER = "biometricIsLockedCounter";
    private static final String AGREEMENT_DATE_OBJECT = "agreementDateObject";
    private static final String QUICK_INFO_DATA_RESULT = "quickInfoDataResult";
    private static final String LAST_SEARCH_OBJECTS = "lastSearchObjects";
    private static final String UPGRADE_TO_SDK_VERSION_6_DONE = "upgradeToSdkVersion6Done";
    private static final String LAST_PRE_RATE_US_POPUP_DATE = "lastPreRateUsPopupDate";
    private static final String LAST_NATIVE_RATE_US_POPUP_DATE = "lastNativeRateUsPopupDate";
    private static final String HASH_CARD_DETAILS_BIOMETRIC = "hashCardDetailsBiometric";
    /**
     * These two keys and the JWT, card-details hash and quick-info keys are used only with
     * securePreferences. The other keys live in the plain file.
     */
    private static final String ENCRYPTED_DATA_FOR_PRIVATE_KEY = "encryptedDataForPrivateKey";
    private static final String OPEN_API_KEYSTORE_PASSWORD_PROD = "openApiKeystorePasswordProd";
    private static final String OPEN_API_KEYSTORE_PASSWORD_DEV = "openApiKeystorePasswordDev";

    /**
     * The search screen keeps this many recent searches, newest first.
     */
    private static final int MAX_LAST_SEARCH_OBJECTS = 3;

    /**
     * Shared instance, created on the first successful getInstance call. The synchronized
     * getInstance is its only writer.
     */
    private static CALSharedPreferences instance;

    private final SharedPreferences preferences;
    private final SharedPreferences securePreferences;
    /**
     * One Gson instance serves every getObject and putObject call.
     */
    private final Gson gson = new Gson();
    /**
     * Whether this process is the first run of a new app version; decided once, when the instance
     * is built, so every caller in the process gets the same answer.
     */
    private final boolean afterVersionUpdate;

    /**
     * Private so the only way in is getInstance, which ensures a single instance opens the files
     * and runs the version check.
     */
    private CALSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        try {
            // Builds or loads an AES256_GCM master key in the Android key store, which
            // EncryptedSharedPreferences uses to wrap its own key set.
            MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            // Key names are encrypted deterministically (AES256_SIV) so the same key always maps
            // to the same stored entry. Values use AES256_GCM.
            securePreferences = EncryptedSharedPreferences.create(context, SECURE_PREFERENCES_NAME, masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Wrapping the checked exception aborts construction. getInstance then propagates it
            // without storing an instance, and the next call tries again.
            throw new IllegalStateException("the secure preferences cannot be opened", e);
        }
        // The version must be read before the overwrite below. Otherwise the comparison would
        // always see the current version and report no update.
        String currentVersion = getAppVersion(context);
        String storedVersion = preferences.getString(APP_VERSION, null);
        // A fresh install has no stored version and so gives false. Stored "2.0.40" against
        // current "2.1.41" gives true, while equal strings give false.
        afterVersionUpdate = storedVersion != null && !storedVersion.equals(currentVersion);
        // Recording the current version means the next process start compares equal and reports no
        // update, unless the app changes again.
        preferences.edit().putString(APP_VERSION, currentVersion).apply();
    }

    /**
     * Returns null only while there is no context at all (a null argument before the application
     * has started).
     */
    public static synchronized CALSharedPreferences getInstance(Context context) {
        // Only the first successful call builds the instance. The context passed on later calls is
        // ignored.
        if (instance == null) {
            // The application context is preferred so the singleton does not keep an Activity
            // alive. With no argument it falls back to the application's static context.
            Context appContext = context != null ? context.getApplicationContext() : CALApplication.getAppContext();
            // Falls back to the given context itself when getApplicationContext returned null.
            if (appContext == null) {
                appContext = context;
            }
            if (appContext == null) {
                return null;
            }
            instance = new CALSharedPreferences(appContext);
        }
        return instance;
    }

    /**
     * Version key used for the update check above.
     */
    private static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // For example, versionName "3.4" and versionCode 57 give "3.4.57", so a new build with
            // the same name still counts as a change.
            return info.versionName + "." + info.versionCode;
        } catch (Exception e) {
            // On any failure the version is "". The update check then compares against "" and
            // stores it.
            return "";
        }
    }

    /*** Raw access ***/

    public SharedPreferences.Editor getEditor() {
        // Gives an editor on the plain file only. The caller must call apply or commit, or nothing
        // is saved.
        return preferences.edit();
    }

    public SharedPreferences getEncryptedSharedPreferences() {
        // Direct access to the encrypted file, for keys not wrapped by a method here.
        return securePreferences;
    }

    /**
     * Reads a JSON string and decodes it as the given type. A Type rather than a Class lets the
     * getters below pass generic list and map types.
     */
    private <T> T getObject(SharedPreferences from, String key, Type type) {
        String json = from.getString(key, null);
        // A key that was never written, or was removed, yields null rather than a parse error.
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            // A value written by another app version that no longer parses counts as absent.
            return null;
        }
    }

    /**
     * Passing null deletes the key instead of storing the JSON text "null", so the matching getter
     * returns null afterwards.
     */
    private void putObject(SharedPreferences to, String key, Object value) {
        if (value == null) {
            to.edit().remove(key).apply();
        } else {
            to.edit().putString(key, gson.toJson(value)).apply();
        }
    }

    /*** Cards and wallet ***/

    public boolean haveCardsIndication() {
        // False until setHaveCardsIndication runs, and again after removeHaveCardsIndication
        // deletes the key.
        return preferences.getBoolean(HAVE_CARDS_INDICATION, false);
    }

    public void setHaveCardsIndication() {
        preferences.edit().putBoolean(HAVE_CARDS_INDICATION, true).apply();
    }

    public void removeHaveCardsIndication() {
        preferences.edit().remove(HAVE_CARDS_INDICATION).apply();
    }

    public boolean isWelcomeWalletDisplayed() {
        return preferences.getBoolean(WELCOME_WALLET_DISPLAYED, false);
    }

    public void setWelcomeWalletDisplayed(boolean displayed) {
        preferences.edit().putBoolean(WELCOME_WALLET_DISPLAYED, displayed).apply();
    }

    /**
     * False until setUpgradeToSdkVersion6Done is called. There is no way here to set it back to
     * false.
     */
    public boolean getUpgradeToSdkVersion6Done() {
        return preferences.getBoolean(UPGRADE_TO_SDK_VERSION_6_DONE, false);
    }

    public void setUpgradeToSdkVersion6Done() {
        preferences.edit().putBoolean(UPGRADE_TO_SDK_VERSION_6_DONE, true).apply();
    }

    /*** User and login ***/

    public String getUserFirstName() {
        return preferences.getString(USER_FIRST_NAME, null);
    }

    public void setUserFirstName(String firstName) {
        preferences.edit().putString(USER_FIRST_NAME, firstName).apply();
    }

    /** The card option until the user picks another one (the login screens compare it with equals). */
    public LoginOption getLastLoginOption() {
        // No stored name means CARD.
        String name = preferences.getString(LAST_LOGIN_OPTION, null);
        try {
            return name == null ? LoginOption.CARD : LoginOption.valueOf(name);
        } catch (IllegalArgumentException e) {
            return LoginOption.CARD;
        }
    }

    public void setLastLoginOption(LoginOption loginOption) {
        // A null option stores null, which SharedPreferences treats as removing the key, so the
        // getter returns CARD again.
        preferences.edit().putString(LAST_LOGIN_OPTION, loginOption == null ? null : loginOption.name()).apply();
    }

    public void setLoginHashType(LoginTypes loginType) {
        // Stored by enum name, like the last login option, so renaming a LoginTypes constant
        // changes what is saved.
        preferences.edit().putString(LOGIN_HASH_TYPE, loginType == null ? null : loginType.name()).apply();
    }

    public boolean isIdLoginTypeInBioRegister() {
        return preferences.getBoolean(ID_LOGIN_TYPE_IN_BIO_REGISTER, false);
    }

    public void setIsIdLoginTypeInBioRegister(boolean isIdLoginType) {
        preferences.edit().putBoolean(ID_LOGIN_TYPE_IN_BIO_REGISTER, isIdLoginType).apply();
    }

    /**
     * JSON of the user's logged-in indications; null before the first login.
     */
    public String getUserLoggedInIndicator() {
        return preferences.getString(USER_LOGGED_IN_INDICATOR, null);
    }

    /**
     * The string is stored as given. Null removes the key, and the getter then returns null.
     */
    public void setUserLoggedInIndicator(String json) {
        preferences.edit().putString(USER_LOGGED_IN_INDICATOR, json).apply();
    }

    public CALSessionManagerObject getSessionManagerObject() {
        // Null when nothing is stored or the JSON no longer fits CALSessionManagerObject.
        return getObject(preferences, SESSION_MANAGER_OBJECT, CALSessionManagerObject.class);
    }

    public void setSessionManagerObject(CALSessionManagerObject sessionManagerObject) {
        putObject(preferences, SESSION_MANAGER_OBJECT, sessionManagerObject);
    }

    /*** Server selection ***/

    /**
     * The base-URL set chosen in the settings screen; null means the built-in defaults.
     */
    public BaseUrlsObject getSelectedBaseUrlsObject() {
        return getObject(preferences, SELECTED_BASE_URLS_OBJECT, BaseUrlsObject.class);
    }

    public void setSelectedBaseUrlsObject(BaseUrlsObject baseUrlsObject) {
        // Passing null deletes the stored set, which per the getter's rule means the built-in
        // defaults are used.
        putObject(preferences, SELECTED_BASE_URLS_OBJECT, baseUrlsObject);
    }

    public BaseTalviraUrlsObject getSelectedTalviraUrlsObject() {
        // Decoded from JSON like the base URLs. Null when absent or unreadable.
        return getObject(preferences, SELECTED_TALVIRA_URLS_OBJECT, BaseTalviraUrlsObject.class);
    }

    public String getOpenApiSslSocketFactoryProd() {
        // Reads a stored password string from the encrypted file. It is "" when none is stored.
        return securePreferences.getString(OPEN_API_KEYSTORE_PASSWORD_PROD, "");
    }

    public String getOpenApiSslSocketFactoryDev() {
        return securePreferences.getString(OPEN_API_KEYSTORE_PASSWORD_DEV, "");
    }

    /*** Screens shown once ***/

    public boolean isOnBoardingDisplayed() {
        return preferences.getBoolean(ON_BOARDING_DISPLAYED, false);
    }

    public void setOnBoardingDisplayed(boolean displayed) {
        preferences.edit().putBoolean(ON_BOARDING_DISPLAYED, displayed).apply();
    }

    public boolean isWhatsNewDisplayed() {
        return preferences.getBoolean(WHATS_NEW_DISPLAYED, false);
    }

    public void setWhatsNewDisplayed(boolean displayed) {
        preferences.edit().putBoolean(WHATS_NEW_DISPLAYED, displayed).apply();
    }

    public boolean isWhatsappAnimationDisplayed() {
        return preferences.getBoolean(WHATSAPP_ANIMATION_DISPLAYED, false);
    }

    public void setWhatsappAnimationDisplayed(boolean displayed) {
        preferences.edit().putBoolean(WHATSAPP_ANIMATION_DISPLAYED, displayed).apply();
    }

    /**
     * Returns the value fixed when the instance was built, so it stays the same for the whole
     * process however often it is asked.
     */
    public boolean checkIfAfterVersionUpdate() {
        return afterVersionUpdate;
    }

    public boolean isPicassoDebugEnabled() {
        return preferences.getBoolean(PICASSO_DEBUG_ENABLED, false);
    }

    public void setPicassoDebugEnabled(boolean enabled) {
        preferences.edit().putBoolean(PICASSO_DEBUG_ENABLED, enabled).apply();
    }

    /*** Card details (biometric) ***/

    public boolean isNewLoginNeededForCardDetails() {
        return preferences.getBoolean(NEW_LOGIN_NEEDED_FOR_CARD_DETAILS, false);
    }

    public void setNewLoginNeededForCardDetails(boolean needed) {
        preferences.edit().putBoolean(NEW_LOGIN_NEEDED_FOR_CARD_DETAILS, needed).apply();
    }

    public boolean getIsDisplayCardDetailsInMenu() {
        return preferences.getBoolean(DISPLAY_CARD_DETAILS_IN_MENU, false);
    }

    public void setDisplayCardDetailsInMenu() {
        preferences.edit().putBoolean(DISPLAY_CARD_DETAILS_IN_MENU, true).apply();
    }

    public String getDeviceInstallationIdForCardDetails() {
        // "" rather than null when nothing is stored, so callers can test with isEmpty.
        return preferences.getString(DEVICE_INSTALLATION_ID_FOR_CARD_DETAILS, "");
    }

    public void setDeviceInstallationIdForCardDetails(String deviceInstallationId) {
        preferences.edit().putString(DEVICE_INSTALLATION_ID_FOR_CARD_DETAILS, deviceInstallationId).apply();
    }

    public String getDeviceJwtForCardDetails() {
        // The device JWT is kept only in the encrypted file. It is "" when absent.
        return securePreferences.getString(DEVICE_JWT_FOR_CARD_DETAILS, "");
    }

    public void setDeviceJwtForCardDetails(String deviceJwt) {
        securePreferences.edit().putString(DEVICE_JWT_FOR_CARD_DETAILS, deviceJwt).apply();
    }

    public boolean isOtpRequiredDueToMultipleBio() {
        return preferences.getBoolean(OTP_REQUIRED_DUE_TO_MULTIPLE_BIO, false);
    }

    public void setOtpRequiredDueToMultipleBio(boolean required) {
        preferences.edit().putBoolean(OTP_REQUIRED_DUE_TO_MULTIPLE_BIO, required).apply();
    }

    /**
     * Times (epoch millis) at which biometric unlock was locked out; empty when none is stored.
     */
    public ArrayList<Long> getBiometricIsLockedCounterArray() {
        // The anonymous TypeToken subclass keeps the ArrayList<Long> element type, which would be
        // lost after erasure, so Gson decodes Long values.
        ArrayList<Long> counter = getObject(preferences, BIOMETRIC_IS_LOCKED_COUNTER, new TypeToken<ArrayList<Long>>() {}.getType());
        // Never null, so a caller can add a time and pass the same list back to the setter.
        return counter != null ? counter : new ArrayList<>();
    }

    public void setBiometricIsLockedCounterArray(ArrayList<Long> counter) {
        putObject(preferences, BIOMETRIC_IS_LOCKED_COUNTER, counter);
    }

    public EncryptedData getHashCardDetailsBiometric() {
        // Encrypted biometric data as Gson JSON in the encrypted file. Null when absent or
        // unreadable.
        return getObject(securePreferences, HASH_CARD_DETAILS_BIOMETRIC, EncryptedData.class);
    }

    public void setHashCardDetailsBiometric(EncryptedData encryptedData) {
        putObject(securePreferences, HASH_CARD_DETAILS_BIOMETRIC, encryptedData);
    }

    public EncryptedData getEncryptedDataForPrivateKey() {
        return getObject(securePreferences, ENCRYPTED_DATA_FOR_PRIVATE_KEY, EncryptedData.class);
    }

    public void setEncryptedDataForPrivateKey(EncryptedData encryptedData) {
        putObject(securePreferences, ENCRYPTED_DATA_FOR_PRIVATE_KEY, encryptedData);
    }

    /*** Talvira ***/

    public long getTalviraPopupInsightDate() {
        // 0 when the date was never set.
        return preferences.getLong(TALVIRA_POPUP_INSIGHT_DATE, 0L);
    }

    public void setTalviraPopupInsightDate(long time) {
        preferences.edit().putLong(TALVIRA_POPUP_INSIGHT_DATE, time).apply();
    }

    public long getTalviraPopupConsentDate() {
        return preferences.getLong(TALVIRA_POPUP_CONSENT_DATE, 0L);
    }

    public void setTalviraPopupConsentDate(long time) {
        preferences.edit().putLong(TALVIRA_POPUP_CONSENT_DATE, time).apply();
    }

    /**
     * Null when no effective time is stored.
     */
    public String getTalviraEffectiveTimeDate() {
        return preferences.getString(TALVIRA_EFFECTIVE_TIME_DATE, null);
    }

    /*** Dashboard, agreements, quick view, search ***/

    /**
     * Last time the digital-pages notification was shown, per bank account: the key is the
     * SHA-256 of the account's unique id, the value the account's last DP date.
     */
    public HashMap<String, String> getLastDigitalPagesNotificationShowDateList() {
        // Decoded with a TypeToken for the same reason as the locked-out list. Never null.
        HashMap<String, String> dates = getObject(preferences, LAST_DIGITAL_PAGES_NOTIFICATION_SHOW_DATES, new TypeToken<HashMap<String, String>>() {}.getType());
        return dates != null ? dates : new HashMap<>();
    }

    public void setLastDigitalPagesNotificationShowDateList(String bankAccountUniqueId, String lastDpDate) {
        // Read-modify-write: loads the whole map, changes one entry and writes the whole map back.
        HashMap<String, String> dates = getLastDigitalPagesNotificationShowDateList();
        // The account id is stored hashed. Calling again with the same id replaces that account's
        // date rather than adding an entry.
        dates.put(CALUtils.sha256(bankAccountUniqueId), lastDpDate);
        putObject(preferences, LAST_DIGITAL_PAGES_NOTIFICATION_SHOW_DATES, dates);
    }

    public IndicatorForCustomerParams getAgreementDateObject() {
        return getObject(preferences, AGREEMENT_DATE_OBJECT, IndicatorForCustomerParams.class);
    }

    public void setAgreementDateObject(IndicatorForCustomerParams params) {
        putObject(preferences, AGREEMENT_DATE_OBJECT, params);
    }

    public CALGetQuickInfoData.CALGetQuickInfoDataResult getQuickInfoDataResult() {
        // Quick-view results are cached in the encrypted file. Null when absent or unreadable.
        return getObject(securePreferences, QUICK_INFO_DATA_RESULT, CALGetQuickInfoData.CALGetQuickInfoDataResult.class);
    }

    public void setQuickInfoDataResult(CALGetQuickInfoData.CALGetQuickInfoDataResult result) {
        putObject(securePreferences, QUICK_INFO_DATA_RESULT, result);
    }

    public void removeQuickInfoDataResult() {
        // Deletes only the cached quick-view result. Other entries in the encrypted file stay.
        securePreferences.edit().remove(QUICK_INFO_DATA_RESULT).apply();
    }

    /**
     * Recent searches, newest first; empty when none is stored.
     */
    public ArrayList<CALMetaDataGeneralData.MenuObject> getLastSearchObjectList() {
        ArrayList<CALMetaDataGeneralData.MenuObject> list = getObject(preferences, LAST_SEARCH_OBJECTS, new TypeToken<ArrayList<CALMetaDataGeneralData.MenuObject>>() {}.getType());
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Puts the search first and keeps the newest MAX_LAST_SEARCH_OBJECTS.
     */
    public void addNewSearchObject(CALMetaDataGeneralData.MenuObject menuObject) {
        ArrayList<CALMetaDataGeneralData.MenuObject> list = getLastSearchObjectList();
        // The new search goes in front. An entry equal to one already stored is not removed, so
        // duplicates can appear.
        list.add(0, menuObject);
        // With three stored [A, B, C], adding D gives [D, A, B, C]. One removal from the end
        // leaves [D, A, B].
        while (list.size() > MAX_LAST_SEARCH_OBJECTS) {
            list.remove(list.size() - 1);
        }
        putObject(preferences, LAST_SEARCH_OBJECTS, list);
    }

    /*** App rating ***/

    public String getLastPreRateUsPopupDate() {
        // "" when the pop-up date was never recorded.
        return preferences.getString(LAST_PRE_RATE_US_POPUP_DATE, "");
    }

    public void setLastPreRateUsPopupDate(String date) {
        preferences.edit().putString(LAST_PRE_RATE_US_POPUP_DATE, date).apply();
    }

    public String getLastNativeRateUsPopupDate() {
        return preferences.getString(LAST_NATIVE_RATE_US_POPUP_DATE, "");
    }

    public void setLastNativeRateUsPopupDate(String date) {
        preferences.edit().putString(LAST_NATIVE_RATE_US_POPUP_DATE, date).apply();
    }
}
