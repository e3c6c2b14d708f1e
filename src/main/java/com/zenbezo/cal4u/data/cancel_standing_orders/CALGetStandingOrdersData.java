/*
 * Models standing orders grouped by card. The result holds a list of cards, and each card has its
 * unique ID, an error message and the merchants that charge it. Each merchant carries its name, ID
 * and ID type, a cancellation comment, and the last debit amount and date.
 */
package com.zenbezo.cal4u.data.cancel_standing_orders;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetStandingOrdersData extends CALBaseResponseData<CALGetStandingOrdersData.CALGetStandingOrdersDataResult> {
    public static class CALGetStandingOrdersDataResult {

        private List<CreditCard> creditCardsArray;

        public List<CreditCard> getCreditCardsArray() {
            return creditCardsArray;
        }

        /**
         * Both the error message and the merchant list may be null, since nothing in this class
         * sets them; check the list before iterating.
         */
        public static class CreditCard {

            private String cardUniqueID;
            private String errorMessage;
            private List<Merchant> merchantsArray;

            public String getCardUniqueID() {
                return cardUniqueID;
            }

            public String getErrorMessage() {
                return errorMessage;
            }

            public List<Merchant> getMerchantsArray() {
                return merchantsArray;
            }


            public static class Merchant {

                private String merchantName;
                private String cancellationComment;
                private String merchantId;
                private String merchantIdType;
                private String lastDebitAmount;
                private String lastDebitDate;

                /**
                 * The getter changes the stored name. A name of exactly 25 characters gets "..."
                 * appended and saved, so it becomes 28 long and later calls append nothing more.
                 * Names of 24 or 26 characters, and null, come back unchanged.
                 */
                public String getMerchantName() {
                    if (merchantName != null){
                        if (merchantName.length() == 25){
                            merchantName = merchantName + "...";
                        }
                    }
                    return merchantName;
                }

                public String getCancellationComment() {
                    return cancellationComment;
                }

                public String getLastDebitAmount() {
                    return lastDebitAmount;
                }

                public String getLastDebitDate() {
                    return lastDebitDate;
                }

                public String getMerchantId() {
                    return merchantId;
                }

                public String getMerchantIdType() {
                    return merchantIdType;
                }
            }
        }
    }
}
