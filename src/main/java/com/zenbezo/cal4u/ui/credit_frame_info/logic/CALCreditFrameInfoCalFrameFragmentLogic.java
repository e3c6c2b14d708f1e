/*
 * Supplies the Cal-issued side of the frame-info screen from the total-frame-status result held in
 * the view model. It turns the Cal-issued block's card-level, account-level and exceptional
 * entries into display models, pairing each with the user's card through CALUtils and dropping
 * entries with no match. It also exposes the block's limit, usage, fictive maximum and next-debit
 * figures. Here exceptional cards always go to their own list, and the self-frame list is never
 * null. Several methods dereference the result without checks, so they expect a loaded result with
 * a Cal-issued block.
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
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALCreditFrameInfoCalFrameFragmentLogic extends CALCreditFrameInfoFrameFragmentLogic{
    public CALCreditFrameInfoCalFrameFragmentLogic(LifecycleOwner owner, CALCreditFrameInfoViewModel viewModel, MetaDataCommentListener mdCommentListener) {
        super(owner, viewModel, mdCommentListener);
        // The flag is computed once, from the result held when this object is built.
        initExceptionalOnlyFlag();
    }

    @Override
    public ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> getSelfFrameCards() {
        // Always returns a list, which is empty when the card-level list is null or no entry
        // matches a user card; exceptional cards are not added here.
        ArrayList<CALCreditFrameInfoCardItemCardLevelFrameModel> creditCardItemFramesOnFrame = new ArrayList<>();
        if (viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getCardLevelFrames() != null) {
            // build data list

            for (CALGetTotalFrameStatusData.CardLevelFrames curCardFrame : viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getCardLevelFrames()) {
                CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCard(curCardFrame.getCardUniqueId());
                if (userCard != null) {
                    CALCreditFrameInfoCardItemCardLevelFrameModel newModel = new CALCreditFrameInfoCardItemCardLevelFrameModel(userCard,curCardFrame);
                    creditCardItemFramesOnFrame.add(newModel);
                }
            }
        }

        return creditCardItemFramesOnFrame;
    }

    @Override
    public ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> getFrameLevelCardsModels() {
        ArrayList<CALCreditFrameInfoCardItemAccountLevelFrameModel> creditCardItemFramesOnFrame = new ArrayList<>();
        // Account-level entries are kept only when their unique id resolves to a user card.
        if (viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountLevelFrames() != null && viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountLevelFrames().size() > 0) {
            // build data list

            for (CALGetTotalFrameStatusData.AccountLevelFrames ALCreditCardData : viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountLevelFrames()) {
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


        // Returns empty when there are no exceptional cards. Otherwise each exceptional entry with
        // a matching user card becomes a model, built with the inherited status field as read
        // after hasOnlyExceptionalCardFramesAndMoreThanOne has run.
        if (viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards() == null || viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards().size() == 0){
            return exceptionalCardLevelFrames;
        }

        hasOnlyExceptionalCardFramesAndMoreThanOne();
        for (CALGetTotalFrameStatusData.AccountExceptionalCards exceptionalCardFrame : viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards()){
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
        // Falls back to 0 when the result or its Cal block is missing.
        if (viewModel.getTotalFrameStatusDataResult() != null && viewModel.getTotalFrameStatusDataResult().getCalIssuedCards() != null) {
            return viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getFrameLimitForCardAmount();
        } else {
            return 0;
        }
    }

    @Override
    public double calculateTotalFrameAmountForMultipleFrames(){
        // Starts from the issuer-level limit. With card-level frames present, it adds each one
        // whose fictive max is set: 8000 plus 3000 (set) and 1000 (null) gives 11000.
        double result = viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getFrameLimitForCardAmount();

        List<CALGetTotalFrameStatusData.CardLevelFrames> cardLevelFrames = viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getCardLevelFrames();
        if (cardLevelFrames != null && !cardLevelFrames.isEmpty()){
            for (CALGetTotalFrameStatusData.CardLevelFrames curCard : viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getCardLevelFrames()){
                if (curCard != null && curCard.getFictiveMaxCardAmt() != null)
                    result += curCard.getFrameLimitForCardAmount();
            }
        }
        else {
            // Exceptional cards are summed only when there are no card-level frames, and each is
            // added without a fictive-max check: 8000 plus 1500 and 500 gives 10000.
            List<CALGetTotalFrameStatusData.AccountExceptionalCards> accountExceptionalCards = viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getAccountExceptionalCards();
            if (accountExceptionalCards != null && accountExceptionalCards.size() > 0){
                for (CALGetTotalFrameStatusData.AccountExceptionalCards curCard : accountExceptionalCards)
                    result += curCard.getFrameLimitForCardAmount();
            }
        }
        return  result;

    }
    @Override
    public double getFrameUsedAmount() {
        // Uses the same fallback of 0 as getFrameAmount.
        if (viewModel.getTotalFrameStatusDataResult() != null && viewModel.getTotalFrameStatusDataResult().getCalIssuedCards() != null) {
            return viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getTotalUsageAmountForAccountManagementLevel();
        } else {
            return 0;
        }
    }


    @Override
    public Double getFictiveMaxAmount() {
        // Returns null rather than 0 when data is missing, since the return type is a boxed
        // Double, so callers must handle null.
        if (viewModel.getTotalFrameStatusDataResult() != null && viewModel.getTotalFrameStatusDataResult().getCalIssuedCards() != null) {
            return viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getFictiveMaxAccAmt();
        } else{
            return null;
        }

    }


    @Override
    public double getNextDebitAmount() {
        // This getter and getNextDebitDate assume the result and its Cal block are loaded.
        return viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getNextTotalDebitForAccount();
    }

    @Override
    public String getNextDebitDate() {
        return viewModel.getTotalFrameStatusDataResult().getCalIssuedCards().getNextTotalDebitDateForAccount();
    }

    @Override
    public CALGetTotalFrameStatusData.IssuerCards getIssuer() {
        CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult dataResult = viewModel.getTotalFrameStatusDataResult();
        // Null when no result is loaded; otherwise the Cal block, which may itself be null.
        return (dataResult != null) ? dataResult.getCalIssuedCards() : null;
    }

    public void initExceptionalOnlyFlag(){
        CALGetTotalFrameStatusData.CALGetTotalFrameStatusDataResult data =viewModel.getTotalFrameStatusDataResult();
        if (data != null) {
            // Sets the flag when the Cal block has no account-level frames but has at least one
            // exceptional card. With no result loaded, the flag is left as it was.
            if ((data.getCalIssuedCards().getAccountLevelFrames() == null || data.getCalIssuedCards().getAccountLevelFrames().size() == 0)  && data.getCalIssuedCards().getAccountExceptionalCards() != null && data.getCalIssuedCards().getAccountExceptionalCards().size() > 0) {
                exceptionalFrame = true;
            }
        }
    }
}
