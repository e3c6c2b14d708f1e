/*
 * Declares the app's persisted settings as getter and setter pairs: owner name, airplane mode and
 * NFC state, payment mode and activation, active card hashed ids, installed card count, IDV
 * method, biometric hash, per-card nicknames and transaction records, version codes, force-update
 * version, developer mode, device lock mechanism, currency and several boolean flags. The
 * interface fixes only the types, so how values are kept and what an unset value returns is
 * decided by the implementation.
 */
package com.wallet.logic.contracts;

import com.welrotec.android.devicestatus.airplane.AirplaneMode;
import com.welrotec.android.devicestatus.nfc.NfcAdapterState;

import java.util.List;
import java.util.Set;

public interface PrefStore {
    Set<String> getActiveCardHashedIds();
    String getOwnerName();
    void setOwnerName(String name);
    /**
     * The airplane mode and NFC setters take device-status objects while their getters return
     * booleans, so an implementation has to reduce each state to on or off.
     */
    void setIsAirplaneModeOn(AirplaneMode mode);
    void setIsNfcOn(NfcAdapterState state);
    boolean getIsAirplaneModeOn();
    boolean getIsNfcOn();
    void setPaymentMode(String state);
    String getPaymentMode();
    void saveActiveCardIds(Set<String> dCardId);
    void saveIDVMethod(String method);
    String getIDVMethod();
    void saveUnknownInstallation(boolean isUnknownInstallation);
    boolean getUnknownInstallation();
    String getBiometricHash();
    void setBiometricHash(String biometricHash);
    boolean getIsFirstCardAdded();
    void setIsFirstCardAdded(boolean isFirstCardAdded);
    void removeOldNickNamesAndHistory(List<String> lastTokenListCards);
    void saveInstalledCardsNumber(int cardsNumber);
    int getInstalledCardsNumber();
    String getCardNickname(String cardId);
    void setCardNickname(String cardId, String cardNickName);
    void deleteCardNickname(String cardId);
    void removeTransactionRecords(String digitalCardId);
    void saveDeveloperMode(boolean mode);
    boolean getDeveloperMode();
    void setAmountStatus(boolean isActive);
    boolean getAmountStatus();
    void saveVersionCode(int versionCode);
    int getVersionCode();
    void saveVersionForForceUpdate(String version);
    String getVersionForForceUpdate();
    void setToAskDefaultCard(boolean toAsk);
    boolean getToAskDefaultCard();
    boolean getUserIndication();
    void setUserIndication(boolean userIndication);
    void setPaymentActivated(boolean activated);
    boolean getPaymentActivated();
    void setDeviceLockMechanism(String deviceLockMechanism);
    String getDeviceLockMechanism();
    void setCurrency(String currency);
    String getCurrency();

}
