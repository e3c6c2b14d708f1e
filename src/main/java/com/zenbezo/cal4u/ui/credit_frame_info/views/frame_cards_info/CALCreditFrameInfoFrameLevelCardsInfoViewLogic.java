/*
 * Splits the model's account-level frames and exceptional cards into one list by each card's
 * associate flag, and the view renders each list as a separate group.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.views.frame_cards_info;

import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemModel;

import java.util.ArrayList;

public class CALCreditFrameInfoFrameLevelCardsInfoViewLogic {

    public CALCreditFrameInfoFrameLevelCardsInfoViewModel viewModel;

    public CALCreditFrameInfoFrameLevelCardsInfoViewLogic(CALCreditFrameInfoFrameLevelCardsInfoViewModel model) {
        viewModel = model;
    }

    /**
     * Keeps a card when isAccountAssociate() differs from associateSort. It scans account-level
     * frames before exceptional cards and skips null lists, returning a new list that is empty if
     * nothing matches. For example, frames A (flag true) and B (false) plus exceptional C (true)
     * give [B] for true and [A, C] for false.
     */
    public ArrayList<CALCreditFrameInfoCardItemModel> getCards(boolean associateSort){
        ArrayList<CALCreditFrameInfoCardItemModel> cardsList = new ArrayList<>();
        if (viewModel.getAccountFrameCards().getAccountLevelFrames() != null) {
            for (CALCreditFrameInfoCardItemModel card : viewModel.getAccountFrameCards().getAccountLevelFrames()){
                if(card.getCard().isAccountAssociate() != associateSort){
                    cardsList.add(card);
                }
            }
        }
        if (viewModel.getAccountFrameCards().getAccountExceptionalCards() != null) {
            for (CALCreditFrameInfoCardItemModel exceptionalcard : viewModel.getAccountFrameCards().getAccountExceptionalCards()){
                if(exceptionalcard.getCard().isAccountAssociate() != associateSort){
                    cardsList.add(exceptionalcard);
                }
            }
        }
        return cardsList;
    }
}
