/*
 * Holds the inputs for the cards-info view: the account frame cards grouped by level, an optional
 * external used amount, exceptional cards and a fixed toggle animation duration.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info;

import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoFrameViewModel;

import java.util.ArrayList;

public class CALCreditFrameInfoFrameLevelCardsInfoViewModel {

    public ArrayList exceptionalCards;
    /**
     * Must be non-null, because the logic helper and populateCards call its getters without
     * checks.
     */
    public CALCreditFrameInfoFrameViewModel.AccountFrameCards accountFrameCards;
    /**
     * May be null. Null, or any value not above 1, hides the used-amount block in the view.
     */
    public Double externalUsedAmount;
    /**
     * Duration in milliseconds, used for both the expand and the animated collapse.
     */
    public final int toggleDuration = 400;

    public CALCreditFrameInfoFrameLevelCardsInfoViewModel(ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> exceptionalCards,
                                                          CALCreditFrameInfoFrameViewModel.AccountFrameCards accountFrameCards,
                                                          Double externalUsedAmount
    ) {
        this.exceptionalCards = exceptionalCards;
        this.accountFrameCards = accountFrameCards;
        this.externalUsedAmount = externalUsedAmount;
    }

    public int getToggleAnimationDuration(){
        return toggleDuration;
    }

    public CALCreditFrameInfoFrameViewModel.AccountFrameCards getAccountFrameCards() {
        return accountFrameCards;
    }

    public Double getExternalUsedAmount() {
        return externalUsedAmount;
    }
}
