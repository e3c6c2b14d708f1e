/*
 * Carries a request to move one card's debit day to the given day number, with a result type that
 * has no fields.
 */
package com.zenbezo.cal4u.data.change_debit_date;

import com.zenbezo.cal4u.data.CALBaseResponseData;

public class CALUpdateDebitDateData extends CALBaseResponseData<CALUpdateDebitDateData.CALUpdateDebitDateDataResult> {
    public String cardUniqueId;
    public int requestedDebitDay;

    /**
     * The day is stored as given, with no range check on the number.
     */
    public CALUpdateDebitDateData(String cardUniqueId, int requestedDebitDay) {
        this.cardUniqueId = cardUniqueId;
        this.requestedDebitDay = requestedDebitDay;
    }

    //use super
    @Override
    public CALUpdateDebitDateDataResult getResult() {
        // Delegates unchanged to the superclass getter, because the type argument already fixes
        // the return type.
        return super.getResult();
    }

    //result object
    public static class CALUpdateDebitDateDataResult {

    }
}
