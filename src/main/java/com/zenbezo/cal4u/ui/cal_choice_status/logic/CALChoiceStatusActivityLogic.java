/*
 * Finds the current account's card for the choice-status flow and starts loading its status, then
 * reports the result through a Callback. The constructor calls observeStatus right away.
 * observeStatus fills the view model's chosen card, if it is empty, with the first card marked
 * isCalChoice. If there is still no card, it reports a locally built error. Otherwise it observes
 * the status-and-options live data under the given owner: a failure goes to onError and a success
 * goes to startWizard.
 */
package com.zenbezo.cal4u.ui.cal_choice_status.logic;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.calchoice.CALGetStatusAndOptionsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.cal_choice_status.CALChoiceStatusViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;

public class CALChoiceStatusActivityLogic {

    public Context context;
    public CALChoiceStatusViewModel viewModel;
    public LifecycleOwner owner;
    public Callback callback;

    /**
     * The fields are assigned first because observeStatus, called last, reads all four of them.
     */
    public CALChoiceStatusActivityLogic(LifecycleOwner owner, CALChoiceStatusViewModel viewModel, CALChoiceStatusActivityLogic.Callback callback, Context context) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.callback = callback;
        this.context = context;
        observeStatus();
    }

    /**
     * Picks the first matching card in the order the utility returns them. If no card matches, the
     * chosen card stays as it was.
     */
    public final void selectCalChoiceCard() {

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();

        for(CALInitUserData.CALInitUserDataResult.Card card : cards) {
            if (card.isCalChoice()){
                viewModel.setChosenCard(card);
                return;
            }
        }
    }

    public final void observeStatus(){

        if (viewModel.getChosenCard() == null){
            selectCalChoiceCard();
        }

        // Checked again because selectCalChoiceCard leaves the card null when the account has no
        // choice card.
        if (viewModel.getChosenCard() == null){
            CALErrorData calErrorData = new CALErrorData();
            calErrorData.setStatusTitle(context.getString(R.string.no_cards_found));
            // The error uses response code 200 and an empty operation, so only the title string
            // describes the problem.
            calErrorData.setRequestResponseCode(200);
            calErrorData.setOperation("");

            callback.onError(calErrorData);
        }
        else {
            // Observation is bound to the owner's lifecycle, so both callbacks stop firing once
            // the owner is destroyed.
            viewModel.getStatusAndOptionsLiveDataResult(true).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult>() {
                @Override
                public void onFail(CALErrorData calErrorData) {
                    callback.onError(calErrorData);
                }

                @Override
                public void onSuccess(CALGetStatusAndOptionsData.CALGetStatusAndOptionsDataResult data) {
                    callback.startWizard();
                }
            }));
        }
    }

    /**
     * Always returns a new list, empty when no card qualifies, with the choice cards in their
     * original order.
     */
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantCardsForWizard(){

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = CALUtils.getAllUserCardsForCurrentAccount();
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> calChoiceCards = new ArrayList<>();
        for(CALInitUserData.CALInitUserDataResult.Card card : cards){
            if (card.isCalChoice()) calChoiceCards.add(card);
        }

        return calChoiceCards;

    }

    public interface Callback {
        void startWizard();
        void onError(CALErrorData errorData);
    }
}
