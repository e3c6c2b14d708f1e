/*
 * Request body for the issuing process card status call; only OrderToken has a setter, so rqUID
 * stays null unless set from outside.
 */
package com.zenbezo.cal4u.data.issuing_process_card_status.input;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

public class IssuingProcessCardStatusInput extends CALBaseBodyParams {

    private String rqUID;
    private String OrderToken;

    public void setOrderToken(String orderToken) {
        this.OrderToken = orderToken;
    }

}
