/*
 * Request body that pairs a list of card unique IDs with a FilterParams object, on top of the
 * shared CALBaseBodyParams.
 */
package com.zenbezo.cal4u.data.transactions_for_approval;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

import java.util.ArrayList;

public class CALGetClearanceRequestParams extends CALBaseBodyParams {

    ArrayList<String> cardUniqueIDArray;
    FilterParams filterParams;

    /**
     * Stores both arguments as given, with no null or empty checks.
     */
    public CALGetClearanceRequestParams(ArrayList<String> cardUniqueIDArray, FilterParams filterParams) {
        this.cardUniqueIDArray = cardUniqueIDArray;
        this.filterParams = filterParams;
    }
}
