/*
 * Supplies the bank-issued side of the frame-info screen from the total-frame-status result held
 * in the view model. It turns the bank-issued block's card-level, account-level and exceptional
 * entries into display models, pairing each with the user's card through CALUtils and dropping
 * entries that match no card. It also exposes the block's limit, usage, fictive maximum and
 * next-debit figures. The constructor sets exceptionalFrame once. That flag moves exceptional
 * cards into the self-frame list and out of the exceptional list, and it changes how the
 * multi-frame total is summed. Methods read the view model on every call, and several dereference
 * the bank block without checks.
 */
package com.zenbezo.cal4u.ui.credit_frame_info.logic;

import com.zenbezo.cal4u.data.credit_frame_increase.CALGetTotalFrameStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.credit_frame_info.CALCreditFrameInfoViewModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemAccountLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemCardLevelFrameModel;
import com.zenbezo.cal4u.ui.credit_frame_info.models.CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameInfoBankFrameFragmentLogic extends CALCreditFrameInfoFrameFragmentLogic{
    public CALCreditFrameInfoBankFrameFragmentLogic(LifecycleOwner owner, CALCreditFrameInfoViewModel viewModel, MetaDataCommentListener mdCommentListener) {
        super(owner, viewModel, mdCommentListener);
        // The flag is computed once here, from whatever result the view model holds at
        // construction; later data changes do not recompute it.
        initExceptionalOnlyFlag();
    }

    @Override
    public ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> getSelfFrameCards() {
        // Self Frame (Card Levels Frame)
        ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> selfFrameItemCards = null;
        // Returns null rather than an empty list when the result, its bank block or the card-level
        // list is missing, unless the exceptional-only branch below creates the list.
        if (viewModel.getTotalFrameStatusDataResult() != null && viewModel.getTotalFrameStatusDataResult().getBankIssuedCards() != null && viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getCardLevelFrames() != null) {
            selfFrameItemCards = new ArrayList<>();
            for (CALGetTotalFrameStatusData.CardLevelFrames curCardFrame : viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getCardLevelFrames()) {
                CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCard(curCardFrame.getCardUniqueId());
                if (userCard != null) {
                    CALCreditFrameInfoCardItemCardLevelFrameModel newModel = new CALCreditFrameInfoCardItemCardLevelFrameModel(userCard,curCardFrame);
                    selfFrameItemCards.add(newModel);
                }
            }
        }
        // Exceptional
        if (exceptionalFrame) {
            // In exceptional-only mode, exceptional cards are wrapped as card-level models and
            // appended here, so they show with the self-frame cards. getExceptionalLevelCards then
            // returns empty, which keeps them from being listed twice.
            if (viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountExceptionalCards() != null){
                if (selfFrameItemCards == null)
                    selfFrameItemCards = new ArrayList<>();
                for (CALGetTotalFrameStatusData.AccountExceptionalCards curCardFrame : viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountExceptionalCards()) {
                    CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCard(curCardFrame.getCardUniqueId());
                    if (userCard != null) {
                        CALCreditFrameInfoCardItemCardLevelFrameModel newModel = new CALCreditFrameInfoCardItemCardLevelFrameModel(userCard,curCardFrame);
                        selfFrameItemCards.add(newModel);
                    }
                }
            }
        }
        return selfFrameItemCards;
    }


    @Override
    public ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> getFrameLevelCardsModels() {
        ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> creditCardItemFramesOnFrame = new ArrayList<>();
        if (viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountLevelFrames() != null && viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountLevelFrames().size() > 0) {
            // build data list

            for (CALGetTotalFrameStatusData.AccountLevelFrames ALCreditCardData : viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountLevelFrames()) {
                // Entries whose unique id matches no user card are skipped, so the list can be
                // shorter than the server list, or empty.
                CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCard(ALCreditCardData.getCardUniqueId());
                if (userCard != null) {
                    CALCreditFrameInfoCardItemAccountLevelFrameModel newModel = new CALCreditFrameInfoCardItemAccountLevelFrameModel(userCard,ALCreditCardData);
                    creditCardItemFramesOnFrame.add(newModel);
                }
            }
        }

        return creditCardItemFramesOnFrame;
    }


    @Override
    public ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> getExceptionalLevelCards() {
        ArrayList<CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel> exceptionalCardLevelFrames = new ArrayList<>();


        // Returns empty in exceptional-only mode, because getSelfFrameCards already holds these
        // cards. It also returns empty when there are no exceptional cards.
        if (exceptionalFrame || viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountExceptionalCards() == null || viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountExceptionalCards().size() == 0){
            return exceptionalCardLevelFrames;
        }

        // Runs before the loop, and each model is built with the inherited status field as it
        // stands after this call.
        hasOnlyExceptionalCardFramesAndMoreThanOne();
        for (CALGetTotalFrameStatusData.AccountExceptionalCards exceptionalCardFrame : viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getAccountExceptionalCards()){
            CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCard(exceptionalCardFrame.getCardUniqueId());
            if (userCard != null) {
                CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel newModel = new CALCreditFrameInfoCardItemExceptionalCardLevelFrameModel(userCard,exceptionalCardFrame,status);
                exceptionalCardLevelFrames.add(newModel);
            }

        }

        return exceptionalCardLevelFrames;
    }

    @Override
    public double getFrameAmount() {
        // Falls back to 0 when the result or its bank block is absent; getFrameUsedAmount below
        // does the same.
        if (viewModel.getTotalFrameStatusDataResult() != null && viewModel.getTotalFrameStatusDataResult().getBankIssuedCards() != null) {
            return viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getFrameLimitForCardAmount();
        } else {
            return 0;
        }
    }

    @Override
    public double getFrameUsedAmount() {
        if (viewModel.getTotalFrameStatusDataResult() != null && viewModel.getTotalFrameStatusDataResult().getBankIssuedCards() != null) {
            return viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getTotalUsageAmountForAccountManagementLevel();
        } else {
            return 0;
        }
    }


    @Override
    public Double getFictiveMaxAmount() {
        // Unlike getFrameAmount, this getter and the two next-debit getters have no null guard and
        // assume the result and bank block are loaded.
        return viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getFictiveMaxAccAmt();
    }

    @Override
    public double getNextDebitAmount() {
        return viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getNextTotalDebitForAccount();
    }

    @Override
    public String getNextDebitDate() {
        return viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getNextTotalDebitDateForAccount();
    }

    @Override
    public CALGetTotalFrameStatusData.IssuerCards getIssuer() {
        CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult dataResult = viewModel.getTotalFrameStatusDataResult();
        // Null when no result is loaded; otherwise the bank block itself, which may also be null.
        return (dataResult != null) ? dataResult.getBankIssuedCards() : null;
    }

    @Override
    public double calculateTotalFrameAmountForMultipleFrames(){
        // Starts from the issuer-level limit and adds the limit of each card-level frame whose
        // fictive max is set. For example, 10000 plus cards of 3000 (fictive max set) and 2000
        // (fictive max null) gives 13000.
        double result = viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getFrameLimitForCardAmount();
        if (exceptionalFrame){
            if (viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getCardLevelFrames() != null){
                // In exceptional-only mode the loop runs over getSelfFrameCards, so it covers
                // every model there, including wrapped exceptional cards, but only entries matched
                // to a user card. Each entry still needs a non-null fictive max on its frame to be
                // added, and the outer check still requires a non-null card-level list.
                for (CALCreditFrameInfoCardItemCardLevelFrameModel curCard : getSelfFrameCards()){
                    if (curCard != null && curCard.getFrame().getFictiveMaxCardAmt() != null)
                        result += curCard.getFrame().getFrameLimitForCardAmount();
                }
            }
        }
        else {
            if (viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getCardLevelFrames() != null){
                // Outside exceptional-only mode, the loop runs over the raw card-level frames,
                // including ones with no matching user card.
                for (CALGetTotalFrameStatusData.CardLevelFrames curCard : viewModel.getTotalFrameStatusDataResult().getBankIssuedCards().getCardLevelFrames()){
                    if (curCard != null && curCard.getFictiveMaxCardAmt() != null)
                        result += curCard.getFrameLimitForCardAmount();
                }
            }
        }
        return result;
    }

    public void initExceptionalOnlyFlag(){
        CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult data =viewModel.getTotalFrameStatusDataResult();
        if (data != null) {
            // Sets the flag when the bank block has no account-level frames but at least one
            // exceptional card, e.g. 0 account frames and 2 exceptional cards. With no result
            // loaded, the flag is left unchanged.
            if ((data.getBankIssuedCards().getAccountLevelFrames() == null || data.getBankIssuedCards().getAccountLevelFrames().size() == 0)  && data.getBankIssuedCards().getAccountExceptionalCards() != null && data.getBankIssuedCards().getAccountExceptionalCards().size() > 0) {
                exceptionalFrame = true;
            }
        }
    }
}
