/*
 * Request body parameters for a credit-information consent call: both constructors set the card id
 * and the process type, while the opportunity and bank-account ids are optional and stay null
 * unless they are supplied.
 */
package com.zenbezo.cal4u.data.agreements.fromInsideProcess;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class CreditInfoConsentIndicationParams extends CALBaseBodyParams {

    String cardUniqueId;
    String opportunityID;
    String bankAccountUniqueId;
    int processType;

    public CreditInfoConsentIndicationParams(String cardUniqueId, int processType){
        this.cardUniqueId = cardUniqueId;
        this.processType = processType;
    }

    public void setOpportunityID(String opportunityID) {
        this.opportunityID = opportunityID;
    }

    public CreditInfoConsentIndicationParams(String cardUniqueId, int processType, String bankAccountUniqueId) {
        this(cardUniqueId,processType);
        this.bankAccountUniqueId = bankAccountUniqueId;
    }
}
