/*
 * Holds the parsed list of cards that standing orders may be moved to, each known only by its
 * unique id. The list getter turns an absent list into an empty one, so callers can loop over it
 * without a null check.
 */
package com.zenbezo.cal4u.data.standing_order_transfer;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getCardValidForTransferingOrder: the cards that standing orders may be moved to.
 */
public class CALGetCardValidForTransferingOrderData extends CALBaseResponseData<CALGetCardValidForTransferingOrderData.CALGetCardValidForTransferingOrderDataResult> {

    public static class CALGetCardValidForTransferingOrderDataResult {
        private List<Cards> cards;

        public List<Cards> getCards() {
            // A fresh empty list is made on each null read and is not stored, so adding to it does
            // not change this result.
            return cards != null ? cards : new ArrayList<>();
        }

        public static class Cards {
            private String cardUniqueId;

            public String getCardUniqueId() {
                return cardUniqueId;
            }
        }
    }
}
