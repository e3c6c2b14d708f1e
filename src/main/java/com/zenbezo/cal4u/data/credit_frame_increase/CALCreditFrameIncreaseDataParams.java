/*
 * Builds the request body for a credit-frame increase: a list of card items, each holding just a
 * card unique id, is set on the base body params. Only setters are declared, so values flow in and
 * are never read back here.
 */
package com.zenbezo.cal4u.data.credit_frame_increase;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

import java.util.List;

public class CALCreditFrameIncreaseDataParams extends CALBaseBodyParams{

    private List<CreditFrameCardItem> cardsForFrameData;

    public void setCardsForFrameData(List<CreditFrameCardItem> cardsForFrameData) {
        this.cardsForFrameData = cardsForFrameData;
    }

    //region cardForFrameData
        public static class CreditFrameCardItem{
            /**
             * Package-private and write-only from outside the package. setCardUniqueId is the only
             * way other code can fill it.
             */
            String cardUniqueId;
            public void setCardUniqueId(String value){
                this.cardUniqueId = value;
            }
        }
    //endregion
}
