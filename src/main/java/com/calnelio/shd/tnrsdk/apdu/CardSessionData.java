package com.calnelio.shd.tnrsdk.apdu;

import com.calnelio.shd.tnrsdk.CardSession;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants;

import java.util.HashMap;

/**
 *
 *  Class containing some card data and transaction data read during the card session.
 *
 */
public final class CardSessionData implements CardSession {

    /** Card and transaction data by key **/
    private static HashMap<String, String> dataStore = null;

    /** Result of the card verification **/
    private static int cardVerificationStatus = EmvConstants.OdaResult.NOT_PERFORMED.code;

    /**
     * All data lives in static fields, so every instance and every static accessor share one
     * store. Setters and getters need a constructed instance, and they throw NullPointerException
     * before the first construction.
     */
    public static void setScheme(final String scheme) {
        dataStore.put("scheme", scheme);
    }
    public static void setAid(final String aid) {
        dataStore.put("aid", aid);
    }
    public static void setOfflineCounter(final String offlineCounter) {
        dataStore.put("offlineCounter", offlineCounter);
    }
    public static void setCvr(final String cvr) {
        dataStore.put("cvr", cvr);
    }
    public static void setAtc(final String atc) {
        dataStore.put("atc", atc);
    }
    public static void setAip(final String aip) {
        dataStore.put("aip", aip);
    }
    /** setter methods for generic fields **/
    public static void setUn(final String un) {
        dataStore.put("un", un);
    }
    public static void setTxType(final String txType) {
        dataStore.put("txType", txType);
    }
    public static void setTxDate(final String txDate) {
        dataStore.put("txDate", txDate);
    }
    public static void setTxCurrencyCode(final String txCurrencyCode){
        dataStore.put("txCurrencyCode", txCurrencyCode);
    }
    public static void setTvr(final String tvr) {
        dataStore.put("tvr", tvr);
    }
    public static void setTerminalCountryCode(final String terminalCountryCode) {
        dataStore.put("terminalCountryCode", terminalCountryCode);
    }
    public static void setAmountOther(final String amountOther) {
        dataStore.put("amountOther", amountOther);
    }
    public static void setAmountAuthorized(final String amountAuthorized) {
        dataStore.put("amountAuthorized", amountAuthorized);
    }
    public static void setSdad(final String sdad) {
        dataStore.put("sdad", sdad);
    }
    public static void setPsn(final String psn) {
        dataStore.put("psn", psn);
    }
    public static void setKdi(final String kdi) {
        dataStore.put("kdi", kdi);
    }
    public static void setCvn(final String cvn) {
        dataStore.put("cvn", cvn);
    }
    public static void setContactlessPan(final String pan) {
        dataStore.put("pan", pan);
    }
    public static void setContractNumber(final String contractNumber) {
        dataStore.put("contractNumber", contractNumber);
    }
    public static void setExpiryDate(final String expDate) {
        dataStore.put("expDate", expDate);
    }
    public static void setArqc(final String arqc) {
        dataStore.put("arqc", arqc);
    }
    public static void setCardVerificationStatus(final int result) {
        cardVerificationStatus = result;
    }


    /** Constructs a CardSession object with all empty attributes until they are set. */
    public CardSessionData() {
        // Each new instance replaces the shared map and resets the status, which discards whatever
        // an earlier instance held.
        dataStore = new HashMap<String, String>();
        // By default the card verification status is initialized as NOT_PERFORMED
        cardVerificationStatus = EmvConstants.OdaResult.NOT_PERFORMED.code;
    }

    /** Clears and releases the data store. */
    @Override
    public final void clear() {
         // The verification status is not in the map, so it survives clear(). Only a new instance
         // resets it. After clear() the store is empty and stays usable.
         dataStore.clear();
         dataStore = new HashMap<String, String>();
    }

    /** Getter methods containing contact less data **/
    @Override
    public final String getContactlessPan() {
        // Returns null for a field never set. The key must match the one used by
        // setContactlessPan.
        return dataStore.get("pan");
    }
    @Override
    public final String getExpiryDate() {
        return dataStore.get("expDate");
    }
    @Override
    public final String getS2PContractNumber(){
        return dataStore.get("contractNumber");
    }
    public static String getCvn() {
        return dataStore.get("cvn");
    }
    public static String getKdi() {
        return dataStore.get("kdi");
    }
    public static String getPsn() {
        return dataStore.get("psn");
    }
    public static String getSdad() {
        return dataStore.get("sdad");
    }

    /** Getter methods containing generic data **/
    public static String getAmountAuthorized() {
        return dataStore.get("amountAuthorized");
    }
    public static String getAmountOther() {
        return dataStore.get("amountOther");
    }
    public static String getTerminalCountryCode() {
        return dataStore.get("terminalCountryCode");
    }
    public static String getTvr() {
        return dataStore.get("tvr");
    }
    public static String getTxCurrencyCode() {
        return dataStore.get("txCurrencyCode");
    }
    public static String getTxDate() {
        return dataStore.get("txDate");
    }
    public static String getTxType() {
        return dataStore.get("txType");
    }
    public static String getUn() {
        return dataStore.get("un");
    }
    public static String getAip() {
        return dataStore.get("aip");
    }
    public static String getAtc() {
        return dataStore.get("atc");
    }
    public static String getCvr() {
        return dataStore.get("cvr");
    }
    public static String getOfflineCounter() {
        return dataStore.get("offlineCounter");
    }
    public static String getScheme() {
        return dataStore.get("scheme");
    }
    public static String getArqc() {
        return dataStore.get("arqc");
    }


    @Override
    public final int getCardVerificationStatus() { return cardVerificationStatus; }

}
