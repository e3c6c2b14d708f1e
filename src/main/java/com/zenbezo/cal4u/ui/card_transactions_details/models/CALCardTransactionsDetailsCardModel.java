/*
 * Holds the state that one card shows on the card transactions details screen: the card itself, a
 * type derived from its flags, transaction detail results stored per month, and side data such as
 * campaign points, clearance items, debit information, alerts and interests. Both constructors set
 * the type once through resolveCardType, so assigning a different card later leaves the type stale
 * until resolveCardType is called again. getTransactionsDetails reads the per-month map at
 * currentMonth, so the month chosen with setCurrentMonth needs a result stored under the same key
 * by setTransactionsDetails, or it yields null.
 */
package com.zenbezo.cal4u.ui.card_transactions_details.models;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.nabat.CALGetCardsInterestsData;
import com.zenbezo.cal4u.data.nabat.CALGetPointsStatusData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.views.content.recycler.items.card_alerts.models.CALCardTransactionsDetailsAlertsSectionItemViewModel;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationFirstDebitInformation;
import com.zenbezo.cal4u.ui.custom_views.card_display.models.CALCardDisplayInformationSecondDebitInformation;

import java.util.HashMap;
import java.util.List;

public class CALCardTransactionsDetailsCardModel {

    /**
     * Set only by resolveCardType in the code shown, but public, so other code can overwrite it
     * directly.
     */
    public CALCardTransactionsDetailsActivityLogic.CardTypes cardType;
    public CALInitUserData.CALInitUserDataResult.Card card;
    /**
     * Keyed by the same int month value used for currentMonth; a month that was never stored
     * yields null from get.
     */
    public HashMap<Integer,CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult> transactionsDetailsByMonth;
    public List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPoints;
    public List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> clearanceData;
    public CALCardDisplayInformationFirstDebitInformation firstDebitInfo;
    public CALCardDisplayInformationSecondDebitInformation secondDebitInfo;
    public CALCardTransactionsDetailsAlertsSectionItemViewModel alerts;
    /**
     * Java defaults this to 0 even in the constructor that takes a card, so until setCurrentMonth
     * is called, lookups use month 0.
     */
    public int currentMonth;
    public CALGetCardsInterestsData.CALGetCardsInterestsDataResult interestsData;


    public CALCardTransactionsDetailsCardModel(CALInitUserData.CALInitUserDataResult.Card card) {
        this.card = card;
        resolveCardType();

        transactionsDetailsByMonth = new HashMap<>();

    }

    /**
     * The checks run in priority order, and the first flag that holds wins, so a card that is both
     * fixed debit and CAL Choice becomes HHK, never CHOICE. Any card matching none of the three
     * flags falls through to REGULAR. It dereferences card, so a model built with a null card
     * throws NullPointerException here.
     */
    public final void resolveCardType(){

        if(card.isFixedDebitCard()) //hhk
        {
            cardType = CALCardTransactionsDetailsActivityLogic.CardTypes.HHK;
        }
        else if(card.isCalChoice()){

            cardType = CALCardTransactionsDetailsActivityLogic.CardTypes.CHOICE;
        }
        else if(card.isDebitCard()){

            cardType = CALCardTransactionsDetailsActivityLogic.CardTypes.DEBIT;
        }
        else{
            cardType = CALCardTransactionsDetailsActivityLogic.CardTypes.REGULAR;
        }
    }

    public CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult getTransactionsDetails() {
        // For example, after setTransactionsDetails(3, r) and setCurrentMonth(3) this returns r;
        // after setCurrentMonth(4) with nothing stored for 4, it returns null.
        return transactionsDetailsByMonth.get(currentMonth);
    }

    public void setTransactionsDetails(int month, CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult transactionsDetails) {
        // Storing again under an existing month replaces the earlier result for that month.
        this.transactionsDetailsByMonth.put(month, transactionsDetails);
    }

    public CALCardTransactionsDetailsAlertsSectionItemViewModel getAlerts() {
        return alerts;
    }

    public List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> getCampaignPoints() {
        return campaignPoints;
    }

    public CALInitUserData.CALInitUserDataResult.Card getCard() {
        return card;
    }

    public List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> getClearanceDataResult() {
        return clearanceData;
    }

    public int getCurrentMonth() {
        return currentMonth;
    }

    public CALCardDisplayInformationFirstDebitInformation getFirstDebitInfo() {
        return firstDebitInfo;
    }

    public CALGetCardsInterestsData.CALGetCardsInterestsDataResult getInterestsData() {
        return interestsData;
    }

    public CALCardDisplayInformationSecondDebitInformation getSecondDebitInfo() {
        return secondDebitInfo;
    }

    public CALCardTransactionsDetailsActivityLogic.CardTypes getType() {
        return cardType;
    }

    public void setAlerts(CALCardTransactionsDetailsAlertsSectionItemViewModel alerts) {
        this.alerts = alerts;
    }

    public void setCampaignPoints(List<CALGetPointsStatusData.CALGetPointsStatusDataResult.CampaignPoints> campaignPoints) {
        this.campaignPoints = campaignPoints;
    }

    public void setClearanceDataResult(List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> clearanceDataResult) {
        this.clearanceData = clearanceDataResult;
    }

    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setFirstDebitInfo(CALCardDisplayInformationFirstDebitInformation firstDebitInfo) {
        this.firstDebitInfo = firstDebitInfo;
    }

    public void setInterestsData(CALGetCardsInterestsData.CALGetCardsInterestsDataResult interestsData) {
        this.interestsData = interestsData;
    }

    public void setSecondDebitInfo(CALCardDisplayInformationSecondDebitInformation secondDebitInfo) {
        this.secondDebitInfo = secondDebitInfo;
    }

    /**
     * Builds a blank Card so that resolveCardType has an object to query instead of failing on
     * null; the type then follows whatever flags a fresh Card reports.
     */
    public CALCardTransactionsDetailsCardModel(){
        card = new CALInitUserData.CALInitUserDataResult.Card();
        resolveCardType();

        transactionsDetailsByMonth = new HashMap<>();

        currentMonth = 0;

    }
}
