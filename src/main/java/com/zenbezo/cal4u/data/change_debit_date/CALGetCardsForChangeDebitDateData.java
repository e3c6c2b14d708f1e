/*
 * Describes the response that lists the cards whose debit date can be changed. Each entry in the
 * result carries only the card's unique id.
 */
package com.zenbezo.cal4u.data.change_debit_date;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetCardsForChangeDebitDateData extends CALBaseResponseData<CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult> {


    public static class CALGetCardsForChangeDebitDateResult {

        /**
         * This can be null when the result was never filled, so callers should check it before
         * iterating.
         */
        private List<CardsForDebitDayUpdate> cardsForDebitDayUpdate;
        public List<CardsForDebitDayUpdate> getCardsForDebitDayUpdate() {
            return cardsForDebitDayUpdate;
        }

        //  cardsForDebitDayUpdate
        public static class CardsForDebitDayUpdate{
            private String cardUniqueId;

            public String getCardUniqueId() {
                return cardUniqueId;
            }
        }
    }
}
