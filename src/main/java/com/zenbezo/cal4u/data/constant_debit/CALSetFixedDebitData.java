/*
 * Models the reply to setting a fixed debit: the requested amount as a string, plus a list of
 * comment texts.
 */
package com.zenbezo.cal4u.data.constant_debit;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALSetFixedDebitData extends CALBaseResponseData<CALSetFixedDebitData.CALSetFixedDebitDataResult> {

    //result
    public static class CALSetFixedDebitDataResult {

        /**
         * Returns the stored list itself, so a caller that changes it changes this result's state.
         */
        public List<Comments> getComments() {
            return comments;
        }

        public String getRequestedAmount() {
            return requestedAmount;
        }

        private String requestedAmount;
        private List<Comments> comments;

        public static class Comments{
            public String getText() {
                return text;
            }

            private String text;

        }
    }
}
