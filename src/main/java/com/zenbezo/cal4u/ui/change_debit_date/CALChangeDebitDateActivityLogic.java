/*
 * Loads the cards eligible for a debit date change through the view model and reports the outcome
 * to the wizard view. Observation begins in the constructor. The view then learns that no card
 * exists, that cards are ready (with a single card already chosen), or that loading failed.
 * getCardsIdsForWizard then supplies the ids for the card selection screen.
 */
package com.zenbezo.cal4u.ui.change_debit_date;

import com.zenbezo.cal4u.data.change_debit_date.CALGetCardsForChangeDebitDateData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.change_debit_date.CALChangeDebitDateViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALChangeDebitDateActivityLogic {

    public CALChangeDebitDateViewModel viewModel;
    public LifecycleOwner owner;
    public ChangeDebitDateView view;

    public CALChangeDebitDateActivityLogic(LifecycleOwner owner, ChangeDebitDateView view, CALChangeDebitDateViewModel viewModel) {
        this.owner = owner;
        this.view = view;
        this.viewModel = viewModel;
        observeChangeDebitCards();
    }

    public static ChangeDebitDateView getView(CALChangeDebitDateActivityLogic object) {
        return object.view;
    }

    public static CALChangeDebitDateViewModel getViewModel(CALChangeDebitDateActivityLogic object) {
        return object.viewModel;
    }

    public final void observeChangeDebitCards() {
        viewModel.getChangeDebitCards(true).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<ArrayList<CALInitUserData.CALInitUserDataResult.Card>>() {
            @Override
            public void onSuccess(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards) {
                // An empty list goes to the no-cards screen with a null error, which the activity
                // reports as a successful but empty load.
                int size = cards.size();
                if(size == 0){
                    view.displayNoCardsError(null);
                }
                else{
                    // A single card is chosen automatically
                    if(size == 1)
                         viewModel.setChosenCard((CALInitUserData.CALInitUserDataResult.Card) ((ArrayList) ((CALDataWrapper) viewModel.getChangeDebitCards(false).getValue()).getData()).get(0));

                    // This runs only after any single-card choice is stored, since the view
                    // branches on whether a card is chosen.
                    view.doneGettingCardsForWizard();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // The waiting animation is stopped before either error screen. Status code 31 is
                // shown as the no-cards screen with the server's details; any other failure goes
                // full-screen.
                view.stopWaitingAnimation();
                if(errorData.getStatusCode() == 31){
                    view.displayNoCardsError(errorData);
                }
                else{
                    view.displayFullScreenError(errorData);
                }
            }
        }));
    }

    /**
     * Reads the view model's stored wizard response, so it should be called only after the card
     * list has loaded; the returned ids keep the response order.
     */
    public ArrayList<String> getCardsIdsForWizard(){
        ArrayList<String> input = new ArrayList<>();
        List<CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult.CardsForDebitDayUpdate> cards = viewModel.getResponseCardsForWizard().getCardsForDebitDayUpdate();
        for(CALGetCardsForChangeDebitDateData.CALGetCardsForChangeDebitDateResult.CardsForDebitDayUpdate card : cards){
            input.add(card.getCardUniqueId());
        }
        return input;
    }

    public interface ChangeDebitDateView extends CallbackBase {
        void doneGettingCardsForWizard();
        void displayNoCardsError(CALErrorData errorData);
    }
}
