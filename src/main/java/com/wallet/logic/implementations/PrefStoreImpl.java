/*
 * Keeps the wallet's local settings in one private SharedPreferences file, which the constructor
 * opens once. Every getter reads a fixed key with its own default. Every setter writes through an
 * editor with apply(), so the in-memory value changes at once and the disk write happens in the
 * background. Per-card entries (nicknames and history) are keyed by a prefix plus
 * DigestUtil.sha256 of the card id, so card ids themselves never appear in keys.
 * removeOldNickNamesAndHistory prunes those entries against a list of live cards, while the other
 * flags, counts and strings are independent key-value pairs.
 */
package com.wallet.logic.implementations;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrotec.android.devicestatus.airplane.AirplaneMode;
import com.welrotec.android.devicestatus.nfc.NfcAdapterState;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.wallet.logic.contracts.PrefStore;
import com.wallet.utils.DigestUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An implementation of a class that manages user preferences.
 */
public class PrefStoreImpl implements PrefStore {

    /**
     * These strings are the on-disk key names; renaming one makes values already stored under the
     * old name unreadable.
     */
    private static final String VERSION_TO_UPGRADE = "APP_VERSION";
    private static final String CARDS = "CARDS";
    /**
     * Prefix of per-card history keys; as with CARD_NICK_NAME_PREFIX, the rest of the key is the
     * hashed card id.
     */
    private static final String HISTORY_PREFIX = "HISTORY_";
    private static final String WALLET_LOCAL_PREFS = "WALLET_LOCAL_PREFS";
    private static final String VERSION_CODE = "VERSION_CODE";
    private static final String DEVELOPER_MODE_CHECK_DISABLED = "DEVELOPER_MODE_CHECK_DISABLED";
    private static final String UNKNOWN_INSTALL_CHECK_DISABLED = "UNKNOWN_INSTALL_CHECK_DISABLED";
    private static final String CARD_NICK_NAME_PREFIX = "NICK_NAME_";
    private static final String INSTALLED_CARD_NUMBER = "INSTALLED_CARD_NUMBER";
    private static final String PAYMENT_MODE = "PAYMENT_MODE";
    private static final String CURRENCY_SELECTED = "CURRENCY_SELECTED";
    private static final String AMOUNT_STATUS = "AMOUNT_STATUS";
    private static final String PAYMENT_SERVICE_ACTIVATED = "PAYMENT_SERVICE_ACTIVATED";
    private static final String ASK_DEFAULT_CARD = "ASK_DEFAULT_CARD";
    private static final String USER_INDICATION = "USER_INDICATION";
    private static final String OWNER_NAME = "OWNER_NAME";
    private static final String IDV_METHOD = "IDV_METHOD";
    private static final String IS_FIRST_CARD_ADDED = "IS_FIRST_CARD_ADDED";
    private static final String IS_AIRPLANE_MODE_ON = "IS_AIRPLANE_MODE_ON";
    private static final String IS_NFC_STATE_ON = "IS_NFC_STATE_ON";
    private static final String AUTHENTICATION_METHOD = "AUTHENTICATION_METHOD";
    private static final String WALLET_SHOW_TUTORIAL = "WALLET_SHOW_TUTORIAL";
    private static final String GROUP_ID = "GROUP_ID";
    private static final String DEFAULT_CARD_TABLE_NAME = "default_card_table_name";
    private static final String BENCHMARK_FLAVOUR_KEY = "benchmark_flavour_key";
    private static final String GENERAL_METADATA = "GENERAL_METADATA";
    /**
     * The single preferences file that every method below reads and writes.
     */
    private final SharedPreferences walletSharePref;

    /**
     * Initialized the preferences using the application context.
     */
    public PrefStoreImpl() {
        // getAppContext must return a context at construction time, because getSharedPreferences
        // is called on it straight away.
        Context context = CALApplication.getAppContext();

        walletSharePref = context.getSharedPreferences(WALLET_LOCAL_PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public String getCardNickname(String cardId) {

        // The key is rebuilt from the hash of cardId, so it matches what setCardNickname wrote;
        // returns "" rather than null when the card has no nickname.
        return walletSharePref.getString(CARD_NICK_NAME_PREFIX + DigestUtil.sha256(cardId), "");
    }

    @Override
    public void setDeviceLockMechanism(String mechanism) {
        walletSharePref.edit().putString(AUTHENTICATION_METHOD, mechanism).apply();
    }

    @Override
    public String getDeviceLockMechanism() {
        return walletSharePref.getString(AUTHENTICATION_METHOD, "");
    }

    @Override
    public void setCardNickname(String cardId, String nickname) {
        // A null card id or nickname leaves any existing nickname untouched; clearing one goes
        // through deleteCardNickname instead.
        if(cardId!=null && nickname!=null) {
            walletSharePref.edit().putString(CARD_NICK_NAME_PREFIX + DigestUtil.sha256(cardId), nickname).apply();
        }
    }

    @Override
    public void deleteCardNickname(String cardId) {
        deleteCardNicknameByHashedId(DigestUtil.sha256(cardId));
    }

    /**
     * Takes the hashed suffix directly, because pruning only has hashes read back from stored keys
     * and cannot hash them again.
     */
    private void deleteCardNicknameByHashedId(String hashedId) {
        walletSharePref.edit().remove(CARD_NICK_NAME_PREFIX + hashedId).apply();
    }

    @Override
    public void removeOldNickNamesAndHistory(List<String> cardIds) {
        // Takes a snapshot of every key in the file, including non-card keys, which neither prefix
        // check below matches.
        Set<String> currentPreferencesIds = walletSharePref.getAll().keySet();

        // Stored keys hold hashes, so the live ids are hashed the same way before comparing.
        List<String> hashedCardIds = new ArrayList<>();
        for (String cardId : cardIds) {
            hashedCardIds.add(DigestUtil.sha256(cardId));
        }

        // Example: live ids ["A"], stored keys NICK_NAME_h(A), NICK_NAME_h(B), HISTORY_h(B) and
        // CARDS; both h(B) entries are removed, h(A) stays, and CARDS is skipped. An empty list
        // removes every nickname and history entry.
        for (String preferenceId : currentPreferencesIds) {
            if (preferenceId.startsWith(CARD_NICK_NAME_PREFIX)) {
                // Stripping the prefix leaves the hashed id, which is passed to the helper without
                // rehashing.
                String hashedId = preferenceId.substring(CARD_NICK_NAME_PREFIX.length());
                if (!hashedCardIds.contains(hashedId)) {
                    deleteCardNicknameByHashedId(hashedId);
                }
            } else if (preferenceId.startsWith(HISTORY_PREFIX)) {
                String hashedId = preferenceId.substring(HISTORY_PREFIX.length());
                if (!hashedCardIds.contains(hashedId)) {
                    removeTransactionRecordsByHashedId(hashedId);
                }
            }
        }
    }

    @Override
    public void saveActiveCardIds(Set<String> cardBasicInfos) {
        // The LinkedHashSet keeps insertion order and collapses duplicates, since equal ids give
        // equal hashes.
        Set<String> cardIds = new LinkedHashSet<>();
        for (String cardBasicInfo : cardBasicInfos) {
            cardIds.add(DigestUtil.sha256(cardBasicInfo));
        }
        DevLogHelper.v("lioglog", "wallter share pref save active card ids for " + cardBasicInfos.size() + " cards");

        // Replaces the whole stored set, so cards left out of this call drop out of the active
        // list.
        walletSharePref.edit().putStringSet(CARDS, cardIds).apply();
    }

    @Override
    public Set<String> getActiveCardHashedIds() {

        // Values are hashes, not card ids; compare them with DigestUtil.sha256 of an id. An empty
        // set comes back when nothing was saved.
        return walletSharePref.getStringSet(CARDS, new LinkedHashSet<String>());
    }

    @Override
    public void removeTransactionRecords(String cardId) {
        removeTransactionRecordsByHashedId(DigestUtil.sha256(cardId));
    }

    /**
     * Like deleteCardNicknameByHashedId, it takes the hashed suffix directly so that pruning can
     * reuse it.
     */
    private void removeTransactionRecordsByHashedId(String hashedId) {
        walletSharePref.edit().remove(HISTORY_PREFIX + hashedId).apply();
    }

    @Override
    public void saveVersionForForceUpdate(String version) {
        walletSharePref.edit().putString(VERSION_TO_UPGRADE, version).apply();
    }

    @Override
    public String getVersionForForceUpdate() {
        return walletSharePref.getString(VERSION_TO_UPGRADE, "");
    }

    @Override
    public void saveIDVMethod(String method) {
        walletSharePref.edit().putString(IDV_METHOD, method).apply();
    }

    @Override
    public String getIDVMethod() {
        return walletSharePref.getString(IDV_METHOD, "");
    }

    @Override
    public void saveVersionCode(int version) {
        walletSharePref.edit().putInt(VERSION_CODE, version).apply();
    }

    @Override
    public int getVersionCode() {
        // Returns 0 when no version code has been saved yet.
        return walletSharePref.getInt(VERSION_CODE, 0);
    }

    @Override
    public void saveInstalledCardsNumber(int installedCardsNumber) {
        walletSharePref.edit().putInt(INSTALLED_CARD_NUMBER, installedCardsNumber).apply();
    }
    @Override
    public int getInstalledCardsNumber() {
        // Returns 0 when the key is absent as well, so "never saved" and a stored zero look the
        // same.
        return walletSharePref.getInt(INSTALLED_CARD_NUMBER, 0);
    }

    @Override
    public void saveDeveloperMode( boolean developerMode) {
        walletSharePref.edit().putBoolean(DEVELOPER_MODE_CHECK_DISABLED, developerMode).apply();
    }
    @Override
    public boolean getDeveloperMode() {
        return walletSharePref.getBoolean(DEVELOPER_MODE_CHECK_DISABLED, false);
    }

    @Override
    public void saveUnknownInstallation( boolean unknownInstallation) {
        walletSharePref.edit().putBoolean(UNKNOWN_INSTALL_CHECK_DISABLED, unknownInstallation).apply();
    }
    @Override
    public boolean getUnknownInstallation() {
        return walletSharePref.getBoolean(UNKNOWN_INSTALL_CHECK_DISABLED, false);
    }

    @Override
    public void setPaymentMode(String mode) {
        walletSharePref.edit().putString(PAYMENT_MODE, mode).apply();
    }
    @Override
    public String getPaymentMode() {
        // "Standard mode" is returned until setPaymentMode stores a value; it is a literal string,
        // not one of the key constants.
        return walletSharePref.getString(PAYMENT_MODE, "Standard mode");
    }

    @Override
    public void setCurrency(String currency) {
        walletSharePref.edit().putString(CURRENCY_SELECTED, currency).apply();
    }
    @Override
    public String getCurrency() {
        // The "€ (EURO)" label is returned only until setCurrency stores a currency.
        return walletSharePref.getString(CURRENCY_SELECTED, "€ (EURO)");
    }

    @Override
    public void setAmountStatus(boolean status) {
        walletSharePref.edit().putBoolean(AMOUNT_STATUS, status).apply();
    }
    @Override
    public boolean getAmountStatus() {
        return walletSharePref.getBoolean(AMOUNT_STATUS, false);
    }

    @Override
    public void setPaymentActivated(boolean activated) {
        walletSharePref.edit().putBoolean(PAYMENT_SERVICE_ACTIVATED, activated).apply();
    }

    @Override
    public boolean getPaymentActivated() {
        return walletSharePref.getBoolean(PAYMENT_SERVICE_ACTIVATED, false);
    }


    @Override
    public void setToAskDefaultCard(boolean value) {
        walletSharePref.edit().putBoolean(ASK_DEFAULT_CARD, value).apply();
    }

    @Override
    public boolean getToAskDefaultCard() {
        return walletSharePref.getBoolean(ASK_DEFAULT_CARD, false);
    }


    @Override
    public void setUserIndication(boolean show) {
        walletSharePref.edit().putBoolean(USER_INDICATION, show).apply();
    }

    @Override
    public boolean getUserIndication() {
        return walletSharePref.getBoolean(USER_INDICATION, false);
    }

    @Override
    public void setBiometricHash(String hash) {
        // Stored under a literal key that is not declared with the other constants; both this
        // method and getBiometricHash must use the same string.
        walletSharePref.edit().putString("bio_hash", hash).apply();
    }

    @Override
    public String getBiometricHash() {
        // Unlike most string getters here, this one returns null rather than "" when nothing is
        // stored.
        return walletSharePref.getString("bio_hash", null);
    }


    @Override
    public void setOwnerName(String name) {
        // Null is ignored, so this setter cannot clear a stored owner name.
        if(name!=null) {
            walletSharePref.edit().putString(OWNER_NAME, name).apply();
        }
    }

    @Override
    public String getOwnerName() {
        // Returns null when no name has been stored.
        return walletSharePref.getString(OWNER_NAME, null);
    }

    @Override
    public boolean getIsFirstCardAdded() {
        return walletSharePref.getBoolean(IS_FIRST_CARD_ADDED, false);
    }
    @Override
    public void setIsFirstCardAdded(boolean value) {
        walletSharePref.edit().putBoolean(IS_FIRST_CARD_ADDED, value).apply();
    }

    @Override
    public boolean getIsAirplaneModeOn() {
        return walletSharePref.getBoolean(IS_AIRPLANE_MODE_ON, false);
    }

    @Override
    public void setIsAirplaneModeOn(AirplaneMode airplaneMode) {
        // A null mode leaves the stored flag unchanged; only AirplaneMode.ON stores true, and
        // every other value stores false.
        if (airplaneMode!=null)
         {
         if (airplaneMode.equals(AirplaneMode.ON)) {
             walletSharePref.edit().putBoolean(IS_AIRPLANE_MODE_ON, true).apply();
         } else {
             walletSharePref.edit().putBoolean(IS_AIRPLANE_MODE_ON, false).apply();
         }
     }
    }


    @Override
    public boolean getIsNfcOn() {
        return walletSharePref.getBoolean(IS_NFC_STATE_ON, false);
    }
    @Override
    public void setIsNfcOn(NfcAdapterState nfcAdapterState) {
            // Only NfcAdapterState.ON stores true; any other state stores false.
            if (nfcAdapterState.equals(NfcAdapterState.ON)) {
                walletSharePref.edit().putBoolean(IS_NFC_STATE_ON, true).apply();
            } else {
                walletSharePref.edit().putBoolean(IS_NFC_STATE_ON, false).apply();
            }
    }

}
