/*
 * Loads the user's blocked cards as soon as it is constructed, keeps only those that belong to the
 * current account, and tells the wizard which first screen to show and how many screens it has. It
 * holds the view model, the activity callbacks and the lifecycle owner used to observe the
 * request. The request starts inside the constructor, so the view model passed in must already be
 * usable.
 */
package com.zenbezo.cal4u.ui.unblock_card;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.unblock_card.CALUnblockCardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALUnblockCardActivityLogic {

    public CALUnblockCardViewModel viewModel;
    /**
     * The activity passes itself both as these callbacks and as the lifecycle owner.
     */
    public UnblockCardWizardCallbacks callbacks;
    public LifecycleOwner lifecycleOwner;


    public CALUnblockCardActivityLogic(CALUnblockCardViewModel viewModel, UnblockCardWizardCallbacks callbacks, LifecycleOwner lifecycleOwner) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.lifecycleOwner = lifecycleOwner;

        // The request starts during construction, so the callbacks may fire any time after the
        // constructor returns.
        getBlockedCard();
    }

    /**
     * Observes the blocked-card request and decides the wizard's first screen; the waiting
     * animation is stopped on every outcome.
     */
    public void getBlockedCard(){

        viewModel.getBlockedCardDetailsRequest().observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<ArrayList<CALInitUserData.CALInitUserDataResult.Card>>() {
            @Override
            public void onSuccess(ArrayList<CALInitUserData.CALInitUserDataResult.Card> data) {
                ArrayList<CALInitUserData.CALInitUserDataResult.Card> filteredList = filterCardsForCurrentAccount(data);
                // Example: if three cards come back and two belong to the current account, the
                // size is 2 and the default branch runs, giving a three-screen wizard that starts
                // at card selection. One match makes that card the chosen one and goes straight to
                // step 2 with two screens. No match shows the no-cards screen without error data.
                switch (filteredList.size()) {
                    case 0: // no cards
                        callbacks.showNoCardsForWizard(null);
                        break;
                    case 1: // 1 card
                        viewModel.setChosenCard(filteredList.get(0));
                        callbacks.updateTotalScreensWizardSize(2);
                        callbacks.startStep2Fragment();
                        break;
                    default:
                        callbacks.updateTotalScreensWizardSize(3);
                        callbacks.startStep1Fragment();
                }

                callbacks.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                int statusCode = errorData.getStatusCode();
                // these status codes mean there are no cards to show in the wizard
                if(statusCode == 44 || statusCode == 45 || statusCode == 95){
                    callbacks.showNoCardsForWizard(errorData);
                } else {
                    // Any other failure shows the generic full-screen error.
                    callbacks.displayFullScreenError(errorData);
                }

                callbacks.stopWaitingAnimation();
            }
        }));

    }

    /**
     * Collects the ids of the wizard-response items in their order for the card-selection screen;
     * it reads getCardsForWizardResponse, not the filtered list.
     */
    public ArrayList<String> getCardsIdsForWizard(){
        ArrayList<String> cardIds = new ArrayList<>();
        for (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems card : viewModel.getCardsForWizardResponse().getBlockCardItems()) {
            cardIds.add(card.getCardUniqueId());
        }

        return cardIds;
    }

    /**
     * Keeps the cards whose id appears among the current account's relevant ids, in input order.
     * The inner break adds each card at most once even if an id repeats. A null id list gives an
     * empty result, which the caller treats as no cards.
     */
    public final ArrayList<CALInitUserData.CALInitUserDataResult.Card> filterCardsForCurrentAccount(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cardsList){
        ArrayList<String> relevantCardsIdsForCurrentAccount = CALUtils.getRelevantCardsIdsForCurrentAccount();
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> filteredCardsList = new ArrayList<>();

        if(relevantCardsIdsForCurrentAccount != null) {
            for (CALInitUserData.CALInitUserDataResult.Card card : cardsList) {
                for (String relevantCardID : relevantCardsIdsForCurrentAccount) {
                    if(card.getCardUniqueId().equals(relevantCardID) || card.getCardUniqueId() == relevantCardID){
                        filteredCardsList.add(card);
                        break;
                    }
                }
            }
        }

        return filteredCardsList;
    }

    /**
     * stopWaitingAnimation and displayFullScreenError, which the logic calls on these callbacks,
     * come from CallbackBase.
     */
    public interface UnblockCardWizardCallbacks extends CallbackBase{
        void startStep1Fragment();
        void startStep2Fragment();
        void updateTotalScreensWizardSize(int size);
        void showNoCardsForWizard(CALErrorData errorData);
    }

}
