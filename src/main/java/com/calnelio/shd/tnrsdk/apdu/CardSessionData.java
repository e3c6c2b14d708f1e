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
    private HashMap<String, String> dataStore = null;

    /** Result of the card verification **/
    private int cardVerificationStatus = EmvConstants.OdaResult.NOT_PERFORMED.code;

    /**
     * Each instance holds its own store, so a new session leaves an earlier one's data intact.
     */
    public void setScheme(final String scheme) {
        dataStore.put("scheme", scheme);
    }
    public void setAid(final String aid) {
        dataStore.put("aid", aid);
    }
    public void setOfflineCounter(final String offlineCounter) {
        dataStore.put("offlineCounter", offlineCounter);
    }
    public void setCvr(final String cvr) {
        dataStore.put("cvr", cvr);
    }
    public void setAtc(final String atc) {
        dataStore.put("atc", atc);
    }
    public void setAip(final String aip) {
        dataStore.put("aip", aip);
    }
    /** setter methods for generic fields **/
    public void setUn(final String un) {
        dataStore.put("un", un);
    }
    public void setTxType(final String txType) {
        dataStore.put("txType", txType);
    }
    public void setTxDate(final String txDate) {
        dataStore.put("txDate", txDate);
    }
    public void setTxCurrencyCode(final String txCurrencyCode){
        dataStore.put("txCurrencyCode", txCurrencyCode);
    }
    public void setTvr(final String tvr) {
        dataStore.put("tvr", tvr);
    }
    public void setTerminalCountryCode(final String terminalCountryCode) {
        dataStore.put("terminalCountryCode", terminalCountryCode);
    }
    public void setAmountOther(final String amountOther) {
        dataStore.put("amountOther", amountOther);
    }
    public void setAmountAuthorized(final String amountAuthorized) {
        dataStore.put("amountAuthorized", amountAuthorized);
    }
    public void setSdad(final String sdad) {
        dataStore.put("sdad", sdad);
    }
    public void setPsn(final String psn) {
        dataStore.put("psn", psn);
    }
    public void setKdi(final String kdi) {
        dataStore.put("kdi", kdi);
    }
    public void setCvn(final String cvn) {
        dataStore.put("cvn", cvn);
    }
    public void setContactlessPan(final String pan) {
        dataStore.put("pan", pan);
    }
    public void setContractNumber(final String contractNumber) {
        dataStore.put("contractNumber", contractNumber);
    }
    public void setExpiryDate(final String expDate) {
        dataStore.put("expDate", expDate);
    }
    public void setArqc(final String arqc) {
        dataStore.put("arqc", arqc);
    }
    public void setCardVerificationStatus(final int result) {
        cardVerificationStatus = result;
    }


    /** Constructs a CardSession object with all empty attributes until they are set. */
    public CardSessionData() {
        dataStore = new HashMap<String, String>();
        // By default the card verification status is initialized as NOT_PERFORMED
        cardVerificationStatus = EmvConstants.OdaResult.NOT_PERFORMED.code;
    }

    /** Clears and releases the data store. */
    @Override
    public final void clear() {
         // The verification status is not in the map, so it survives clear(). After clear() the
         // store is empty and stays usable.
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
    public String getCvn() {
        return dataStore.get("cvn");
    }
    public String getKdi() {
        return dataStore.get("kdi");
    }
    public String getPsn() {
        return dataStore.get("psn");
    }
    public String getSdad() {
        return dataStore.get("sdad");
    }

    /** Getter methods containing generic data **/
    public String getAmountAuthorized() {
        return dataStore.get("amountAuthorized");
    }
    public String getAmountOther() {
        return dataStore.get("amountOther");
    }
    public String getTerminalCountryCode() {
        return dataStore.get("terminalCountryCode");
    }
    public String getTvr() {
        return dataStore.get("tvr");
    }
    public String getTxCurrencyCode() {
        return dataStore.get("txCurrencyCode");
    }
    public String getTxDate() {
        return dataStore.get("txDate");
    }
    public String getTxType() {
        return dataStore.get("txType");
    }
    public String getUn() {
        return dataStore.get("un");
    }
    public String getAip() {
        return dataStore.get("aip");
    }
    public String getAtc() {
        return dataStore.get("atc");
    }
    public String getCvr() {
        return dataStore.get("cvr");
    }
    public String getOfflineCounter() {
        return dataStore.get("offlineCounter");
    }
    public String getScheme() {
        return dataStore.get("scheme");
    }
    public String getArqc() {
        return dataStore.get("arqc");
    }


    @Override
    public final int getCardVerificationStatus() { return cardVerificationStatus; }

}
