/*
 * Chooses the first screen of the constant-debit wizard from the view model's card list. When a
 * card is settled, the choice also depends on that card's fixed-debit status, which is observed on
 * the given LifecycleOwner. The constructor runs the decision at once, so every new instance
 * restarts it. Each outcome goes to ConstantDebitLogicCallback as card selection, amount entry,
 * the no-cards screen or a full-screen error.
 */
package com.zenbezo.cal4u.ui.constant_debit;

import com.zenbezo.cal4u.data.constant_debit.CALGetFixedDebitStatusData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.constant_debit.CALConstantDebitViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALConstantDebitActivityLogic {
    
    public LifecycleOwner lifecycleHost;
    public ConstantDebitLogicCallback callback;
    public ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList;
    
    /**
     * A JOIN request whose card reports this fixed-debit status is sent back to card selection
     * instead of the amount step.
     */
    public final String joinStatusCode = "2";
    public CALConstantDebitViewModel viewModel;
    
    public CALConstantDebitActivityLogic(LifecycleOwner lifecycleHost, CALConstantDebitViewModel viewModel, ConstantDebitLogicCallback callback) {
        
        this.lifecycleHost = lifecycleHost;
        this.viewModel = viewModel;
        this.callback = callback;

        decideFirstScreen();
    }
    
    public final void decideFirstScreen() {

        // An empty list goes straight to the no-cards screen.
        cardsList = viewModel.getRelevantProcessCardsList();

        if (cardsList.size() > 0) {
            
            int i = 0;
            // A card requested by its last four digits becomes the chosen card together with its
            // index; for example, cards ending 1111 and 2222 with 2222 requested give position 1.
            // With no requested digits, the first card is chosen and no position is set here.
            if (viewModel.getChosenCardLastDigits() != null) {
                for (CALInitUserData.CALInitUserDataResult.Card card : viewModel.getRelevantProcessCardsList()) {
    
                    if (card.getLast4Digits().equals(viewModel.getChosenCardLastDigits())) {
                        viewModel.setChosenCardPosition(i);
                        viewModel.setChosenInitUserCard(card);
                        break;
                    }
                    i++;
                }
            }else {
                viewModel.setChosenInitUserCard(cardsList.get(0));
            }
            
            // The status check runs only when a chosen card exists and it is either the only card
            // or one passed in by the caller; otherwise the user picks. If the requested digits
            // matched no card, no chosen card is set in this method.
            if ((cardsList.size() == 1 && viewModel.getChosenInitUserCard() != null) || viewModel.isCameWithChosenCard() && viewModel.getChosenInitUserCard() != null) {
                observeFixedDebitStatus();
            } else {
                callback.displayChooseCardScreen();
            }
        }
        else {
            showNoCardsScreen();
        }
    }

    public final void showNoCardsScreen() {
        CALErrorDataExtended errorData = new CALErrorDataExtended();
        callback.openNoCardsScreen(errorData);
    }
    
    public final void observeFixedDebitStatus() {

        viewModel.getFixedDebitStatusLiveData(viewModel.getChosenInitUserCard().getCardUniqueId()).observe(lifecycleHost,
                new CALObserver<>(new CALObserver.ChangeListener<CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult>() {
    
                    @Override
                    public void onFail(CALErrorData errorData) {
    
                        // A failure that carries response code 200 falls back to card selection;
                        // any other code shows the full-screen error.
                        if (errorData.getRequestResponseCode() == 200) {
                            callback.displayChooseCardScreen();
                        } else {
                            callback.displayFullScreenError(errorData);
                        }
                    }
    
                    @Override
                    public void onSuccess(CALGetFixedDebitStatusData.CALGetFixedDebitStatusDataResult dataResult) {
    
                        // An account count other than one (zero or several), with no caller-chosen
                        // card, still leads to card selection even after a successful status.
                        if (viewModel.getNumOfAccounts() != 1 && !viewModel.isCameWithChosenCard()) {
                            callback.displayChooseCardScreen();
                        } else {
                            if (viewModel.getDebitProcessTypeEnum() == CALConstantDebitActivity.debitProcessTypeEnum.JOIN && joinStatusCode.equals(dataResult.getFixedDebitStatus())) {
                                callback.displayChooseCardScreen();
                            } else {
                                callback.displaySetAmountScreen();
                            }
                            if (viewModel.isCameWithChosenCard()) {
                                // The pre-chosen card applies only to the first pass through this flow.
                                viewModel.setCameWithChosenCard(false);
                            }
                        }
                    }
                }));
    }

    /**
     * displayFullScreenError and stopWaitingAnimation, which the logic and LogicListener also use,
     * are inherited through CallbackBase.
     */
    public interface ConstantDebitLogicCallback extends CallbackBase {

        void displayChooseCardScreen();

        void displaySetAmountScreen();

        void openNoCardsScreen(CALErrorDataExtended errorData);
    }
    
}
