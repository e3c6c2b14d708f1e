/*
 * Declares the shape of the per-card credit-frame info response: an account-level maximum and
 * limit, plus a list of per-card frame figures. All fields are private and no accessors are
 * declared, so the code shown exposes none of them.
 */
package com.zenbezo.cal4u.data.credit_frame_increase;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.List;

public class CALGetCreditFrameInfoForCardData extends CALBaseResponseData<CALGetCreditFrameInfoForCardData.CALGetCreditFrameInfoForCardDataResult> {

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * CALGetCreditFrameInfoForCardData. All amounts are ints.
     */
    public class CALGetCreditFrameInfoForCardDataResult{
        private int fictiveMaxAccAmt;
        private int frameLimitForCardAmount;
        private List<CardFrameData> cardFrameData;
    }

    //region CardFrameData
    public static class CardFrameData{
        private String cardUniqueid;
        private int calculatedFrameManagement;
        private int fictiveMaxCardAmt;
        private int frameLimitForCardAmount;
        private int frameLimitPotential;
        private int frameTotalOblForCardAmount;
        private int frameUsageForPriLonAmount;
    }

    //endregion
}
