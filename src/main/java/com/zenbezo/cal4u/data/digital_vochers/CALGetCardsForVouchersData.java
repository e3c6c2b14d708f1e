/*
 * Lists the cards that can be used to buy vouchers, as the result payload of
 * CALBaseOpenApiResponse; each card exposes only its unique id.
 */
package com.zenbezo.cal4u.data.digital_vochers;

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse;

import java.util.List;

public class CALGetCardsForVouchersData extends CALBaseOpenApiResponse<CALGetCardsForVouchersData.CALGetCardsForVouchersDataResult> {
    public static class CALGetCardsForVouchersDataResult {

        private List<Cards> cards;

        public List<Cards> getCards() {
            return cards;
        }
    }

    /**
     * Cards is an inner class, not a static one, so every instance needs an enclosing
     * CALGetCardsForVouchersData.
     */
    public class Cards {
        String cardUniqueId;

        public String getCardUniqueId() {
            return cardUniqueId;
        }
    }
}
