/*
 * Resolves the cards and bank accounts tied to the insight the user picked by matching card
 * last-four digits against the cards and bank accounts in the session's init-user data. The screen
 * stores its current insight, insight template, card and amount string through the setters.
 * getCALUtilsRelevantCards reads the stored insight, so it must be called after setChosenInsight
 * or it yields an empty list. Every lookup reads the session data again on each call instead of
 * caching it.
 */
package com.zenbezo.cal4u.data.view_models.insights;

import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.insights.CALGetInsightsMetaDataData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CALInsightDetailsActivityViewModel extends ViewModel {

    private CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight chosenInsight;
    private CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate chosenInsightTemplate;
    private CALInitUserData.CALInitUserDataResult.Card chosenCALCardItem;
    private String insightAmount;

    /**
     * Scans every card without stopping, so when several cards share the same last four digits,
     * the bank account id of the last one wins. It returns null when the session has no card list
     * or no card matches.
     */
    public String getRelevantBankAccountUniqueIdByCard(String cardNumberLast4digit){
        List<CALInitUserData.CALInitUserDataResult.Card> cards = CALApplication.sessionManager.getInitUserData().getCards();
        String bankAccountUniqueId = null;
        if(cards != null){
            for(CALInitUserData.CALInitUserDataResult.Card card : cards){
                if(card.getLast4Digits().equals(cardNumberLast4digit)) bankAccountUniqueId = card.getBankAccountUniqueId();
            }
        }
        return bankAccountUniqueId;
    }

    public CALInitUserData.CALInitUserDataResult.BankAccount getRelevantBankAccount(String cardNumberLast4digit) {

        // A null id from the card lookup never equals an account's id, so an unmatched card leads
        // to a null account rather than an exception.
        String bankAccountUniqueId = getRelevantBankAccountUniqueIdByCard(cardNumberLast4digit);
        List<CALInitUserData.CALInitUserDataResult.BankAccount> bankAccounts = CALApplication.sessionManager.getInitUserData().getBankAccounts();
        CALInitUserData.CALInitUserDataResult.BankAccount bankAccount = null;

        if (bankAccounts != null) {
            // Like the card scan, this loop keeps the last matching account, not the first.
            for (CALInitUserData.CALInitUserDataResult.BankAccount account : bankAccounts) {
                if (account.getBankAccountUniqueId().equals(bankAccountUniqueId)) bankAccount = account;
            }
        }
        return bankAccount;
    }

    public CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight getChosenInsight() {
        return chosenInsight;
    }

    public void setChosenInsight(CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight chosenInsight) {
        this.chosenInsight = chosenInsight;
    }

    public void setChosenInsightTemplate(CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate chosenInsightTemplate) {
        this.chosenInsightTemplate = chosenInsightTemplate;
    }

    public CALGetInsightsMetaDataData.CALGetInsightsMetaDataDataResult.InsightTemplate getChosenInsightTemplate() {
        return chosenInsightTemplate;
    }

    public void setChosenCALCardItem(CALInitUserData.CALInitUserDataResult.Card chosenCALCardItem) {
        this.chosenCALCardItem = chosenCALCardItem;
    }

    public CALInitUserData.CALInitUserDataResult.Card getChosenCALCardItem() {
        return chosenCALCardItem;
    }

    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getCALUtilsRelevantCards() {

        // The set collapses repeated digits: two details with last four digits 1234 both resolve
        // to the same first-matching card object, which is kept once. The resulting list follows
        // the hash set's order, not the order of the insight details.
        Set<CALInitUserData.CALInitUserDataResult.Card> cardsSet = new HashSet<>();
        if (chosenInsight != null) {

            List<CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails> chosenInsightDetails = chosenInsight.getInsightDetails();
            if (chosenInsightDetails != null) {
                for (CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails insightDetails : chosenInsightDetails) {
                    if (insightDetails != null) {
                        CALInitUserData.CALInitUserDataResult.Card cardItem = getCardBy4LastDigits(insightDetails.getCardLast4Digits());
                        if (cardItem != null) cardsSet.add(cardItem);
                    }
                }
            }
        }
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList = new ArrayList<>();
        // With no matches the freshly created empty list is returned, so callers never receive
        // null.
        if (!cardsSet.isEmpty()) cardsList = new ArrayList<>(cardsSet);

        return cardsList;
    }

    /**
     * Returns the first card whose last four digits match, unlike
     * getRelevantBankAccountUniqueIdByCard, which keeps the last. It returns null when nothing
     * matches or the card list is missing.
     */
    private CALInitUserData.CALInitUserDataResult.Card getCardBy4LastDigits(String cardLast4Digits) {

        List<CALInitUserData.CALInitUserDataResult.Card> cards = CALApplication.sessionManager.getInitUserData().getCards();

        if (cards != null) {
            for (CALInitUserData.CALInitUserDataResult.Card card : cards) {
                if (card.getLast4Digits().equals(cardLast4Digits)) return card;
            }
        }

        return null;
    }

    public void setInsightAmount(String insightAmount) {
        this.insightAmount = insightAmount;
    }

    public String getInsightAmount() {
        return insightAmount;
    }
}
