/*
 * Tracks which cached network responses must be fetched again. It also holds the insight results
 * and the user's selected insight and template. Keys are built from the request class name plus
 * the account id and, for transaction details, a two-digit month and a year. The update methods
 * set a key's indicator to true and evict that key from the network manager's cache.
 * checkIfNeedToUpdateCacheRequest reports the indicator, and addKeyToCacheIndicaios resets it to
 * false. clearCache drops every indicator and all held insight data.
 */
package com.zenbezo.cal4u.managers;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;
import com.zenbezo.cal4u.network.requests.card_transactions_details.CALGetCardTransactionsDetailsRequest;
import com.zenbezo.cal4u.network.requests.financial_deshboard.CALGetBigNumberAndDetailsRequest;
import com.zenbezo.cal4u.network.requests.nabat.CALGetPointsStatusRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class CALCacheManager {
    /**
     * Maps key strings to Boolean refresh flags; the raw type means every read needs the cast used
     * in checkIfNeedToUpdateCacheRequest.
     */
    public HashMap cacheIndicators;
    public CALGetCustInsightsData.CALGetCustInsightsDataResult insightsResult;
    public CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult insightsMetaDataResult;
    public CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight insight;
    public CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate insightTemplate;


    public CALCacheManager() {
        this.cacheIndicators = new HashMap();

    }

    /**
     * Builds a key such as "<class name>_A1_07_<year>" for account A1 and month "07". Callers must
     * pass the month already zero-padded to match the keys built below.
     */
    public final String getCacheKeyForTransactionDetailsRequest(String bankAccountUniqueId, String month, String year) {
        return CALGetCardTransactionsDetailsRequest.class.getName() + "_" + bankAccountUniqueId + "_" + month + "_" + year;
    }

    /**
     * Marks the key as fresh, so checkIfNeedToUpdateCacheRequest returns false for it until an
     * update method sets it again.
     */
    public void addKeyToCacheIndicaios(String key) {
        this.cacheIndicators.put(key, false);
    }

    /**
     * Returns four keys: one for the current month and one for each of the next three months.
     */
    public final ArrayList<String> getCacheKeysForMonths(String bankAccountUniqueId) {

        ArrayList<String> result = new ArrayList<>();

        Calendar currentCalendarDate = Calendar.getInstance();
        int currentMonth = currentCalendarDate.get(Calendar.MONTH);
        int currentYear = currentCalendarDate.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added before padding: month index 0 becomes "01".
        String currentMonthString = String.valueOf(currentMonth + 1);
        currentMonthString = currentMonthString.length() < 2 ? "0" + currentMonthString : currentMonthString;

        result.add(getCacheKeyForTransactionDetailsRequest(bankAccountUniqueId, currentMonthString, String.valueOf(currentYear)));

        // The calendar advances one month per step, giving the next three months
        for (int i = 1; i < 4; i++) {

            // Calendar.add rolls the year over. For example, starting in November gives "11", then
            // "12", then "01" and "02" with the year raised by one.
            currentCalendarDate.add (Calendar.MONTH, 1);
            int month = currentCalendarDate.get (Calendar.MONTH);
            int year = currentCalendarDate.get (Calendar.YEAR);

            String monthString = String.valueOf(month + 1);
            monthString = monthString.length() < 2 ? "0" + monthString : monthString;

            result.add(getCacheKeyForTransactionDetailsRequest(bankAccountUniqueId, monthString, String.valueOf(year)));

        }

        return result;

    }

    /**
     * A null key, or a key that was never recorded, gives false.
     */
    public boolean checkIfNeedToUpdateCacheRequest(String key) {
        if (key != null) {
            Boolean value = (Boolean) this.cacheIndicators.get(key);
            if (value != null) {
                return value;
            } else {
                return false;
            }
        }else{
            return false;
        }
    }

    public void clearCache() {
        this.insightsResult = null;
        this.insightsMetaDataResult = null;
        this.insight = null;
        this.insightTemplate = null;
        // Replaced with a new map rather than emptied, so every key reads as false afterwards.
        this.cacheIndicators = new HashMap();
    }

    public void updateBigNumberCache() {

        // Requires a current bank account in the session; a null account would throw here.
        String accountUniqueId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();
        String key = CALGetBigNumberAndDetailsRequest.class.getName() + "_" + accountUniqueId;
        this.cacheIndicators.put(key, true);
        CALApplication.networkManager.removeKeyFromCache(key);
    }

    public void updatePointsStatusCache() {

        String accountUniqueId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();
        String key = CALGetPointsStatusRequest.class.getName() + "_" + accountUniqueId;
        this.cacheIndicators.put(key, true);
        CALApplication.networkManager.removeKeyFromCache(key);
    }

    public void updateTransactionDetailsCache(String bankAccountUniqueId) {


        ArrayList<String> cacheKeys = getCacheKeysForMonths(bankAccountUniqueId);
        
        for (String key:cacheKeys) {
            if(key != null) {
                this.cacheIndicators.put(key, true);
                CALApplication.networkManager.removeKeyFromCache(key);
            }
        }

    }

    /**
     * Returns whatever a caller last assigned to the public insight field; this class never sets
     * it itself.
     */
    public CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight getChosenInsight() {
        return insight;
    }

    public CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate getChosenTemplateInsight() {
        return insightTemplate;
    }
}
