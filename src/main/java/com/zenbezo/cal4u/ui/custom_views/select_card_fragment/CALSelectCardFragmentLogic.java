/*
 * Narrows the view model's card ids to the cards of the session's current bank account. It also
 * tells a listener to re-render whenever that account changes. Observation starts in the
 * constructor and is bound to the given lifecycle owner, so the callbacks follow that owner's
 * lifecycle.
 */
package com.zenbezo.cal4u.ui.custom_views.select_card_fragment;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public class CALSelectCardFragmentLogic {


    private LifecycleOwner view;
    private CALSelectCardFragmentViewModel viewModel;
    private CALSelectCardFragmentLogic.CardsRenderListener listener;

    public CALSelectCardFragmentLogic(LifecycleOwner view, CALSelectCardFragmentViewModel viewModel, CALSelectCardFragmentLogic.CardsRenderListener listener){
        this.view = view;
        this.viewModel = viewModel;
        this.listener = listener;

        observeBankAccount();
    }

    /**
     * The emitted account is ignored, because getRelevantCards reads the session's current account
     * again itself.
     */
    private void observeBankAccount(){
        CALApplication.sessionManager.observeCurrentBankAccount().observe(view, new Observer<CALInitUserData.CALInitUserDataResult.BankAccount>() {
            @Override
            public void onChanged(CALInitUserData.CALInitUserDataResult.BankAccount bankAccount) {
                listener.renderCards();
            }
        });
    }

    /**
     * Builds a new list on each call, keeping the view model's id order and skipping ids the
     * session cannot resolve. Example: ids A, B, C, where B is unknown and C belongs to another
     * account, give [A].
     */
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> getRelevantCards(){

        ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards = new ArrayList<>();

        ArrayList<String> cardNumbers = viewModel.getCards();

        for (String cardId : cardNumbers) {
            CALInitUserData.CALInitUserDataResult.Card card = CALApplication.sessionManager.getInitUserCardById(cardId);

            if (card != null &&
                    card.getBankAccountUniqueId().equals(CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId())) {
                //keep only cards of the current bank account

                cards.add(card);
            }
        }

        return cards;
    }

    public interface CardsRenderListener {

        public void renderCards();
    }
}
