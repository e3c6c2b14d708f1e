/*
 * Models the blocked-card details response: a mobile phone number and a list of blocked card
 * items. Each item has a unique card id and the digital wallets linked to it.
 */
package com.zenbezo.cal4u.data.replace_card;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

public class CALGetBlockedCardDetailsData extends CALBaseOpenApiResponse<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult> {

    public static class CALGetBlockedCardDetailsDataResult {
        private String mobilePhone;

        private List<BlockCardItems> blockCardItems;



        public static class BlockCardItems {
            private String cardUniqueId;
            private List<DigitalWallets> digitalWallets;

            /**
             * An empty wallet list is returned as null, so callers handle only null for "no
             * wallets". A missing list returns null, and so does a list with zero entries.
             */
            public List<DigitalWallets> getDigitalWallets()
            {
                if(digitalWallets != null && digitalWallets.isEmpty())
                    return null;
                return digitalWallets;
            }

            public String getCardUniqueId() {
                return cardUniqueId;
            }

            public static class DigitalWallets {
                private String digitalWalletName;

                public String getDigitalWalletName() {
                    return digitalWalletName;
                }
                /**
                 * Returns "" for a null name, so joining or printing a wallet list shows blanks
                 * rather than the text null.
                 */
                @Override
                public String toString() {
                    return digitalWalletName == null? "" : digitalWalletName;
                }
            }
        }



        public String getMobilePhone()
        {
            return mobilePhone;
        }

        public List<BlockCardItems> getBlockCardItems() {
            return blockCardItems;
        }

    }
}
