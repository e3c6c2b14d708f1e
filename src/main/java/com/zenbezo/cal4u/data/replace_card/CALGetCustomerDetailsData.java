/*
 * Models the customer-details response used when replacing a card: address, whether the address
 * may change, delivery days, courier permission, a commission amount and a list of comment
 * entries. comissionAmount has no getter.
 */
package com.zenbezo.cal4u.data.replace_card;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetCustomerDetailsData extends CALBaseResponseData<CALGetCustomerDetailsData.CALGetCustomerDetailsDataResult> {

    public static class CALGetCustomerDetailsDataResult {
        private boolean addressChangeInd;
        private String address;
        private int comissionAmount;


        private String daysOfDelivery;

        /**
         * The getter and the field share the name isSendByCurrierAllowed, so the field keeps its
         * is prefix.
         */
        public boolean isSendByCurrierAllowed() {
            return isSendByCurrierAllowed;
        }

        private boolean isSendByCurrierAllowed;

        /**
         * Wraps one comment string; the result exposes these only as a list.
         */
        public static class Comment{
            private String comment;

            public String getComment() {
                return comment;
            }
        }

        private List<Comment> comments;

        public String getAddress() {
            return address;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public String getDaysOfDelivery() {
            return daysOfDelivery;
        }

        public boolean isAddressChangeInd() {
            return addressChangeInd;
        }


    }
}
