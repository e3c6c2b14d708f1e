/*
 * Request body that sends an ID-card issue date together with the fixed app id. Its result type
 * carries no fields.
 */
package com.zenbezo.cal4u.data.virtual_card_details;

public class CheckIdIssueDateRequestData extends BaseCardDetailsRequestData<CheckIdIssueDateRequestData.CheckIdIssueDateRequestResult> {

    public final String issueDateForIdCard;
    public final int appId;

    /**
     * The date string is stored exactly as passed; no format is checked here.
     */
    public CheckIdIssueDateRequestData(String issueDateForIdCard) {
        this.issueDateForIdCard = issueDateForIdCard;
        this.appId = APP_ID;
    }


    public static class CheckIdIssueDateRequestResult {
        //empty result
    }
}
