/*
 * Loads the blocked-card details through the view model as soon as it is constructed and turns the
 * outcome into one of three listener calls: a no-cards screen, a general error screen, or a signal
 * that cards are ready for the wizard. When exactly one relevant card exists it is first selected
 * in the view model, which lets the activity skip card selection. getCardsIdsForWizard later reads
 * the same loaded data back to list card ids.
 */
package com.zenbezo.cal4u.ui.replace_card;

import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.replace_card.CALReplaceCardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;

public class CALReplaceCardActivityLogic {

    public CALReplaceCardViewModel viewModel;
    public ReplaceCardLogicListener listener;
    public LifecycleOwner owner;

    public interface ReplaceCardLogicListener {
        void displayNoCardsError(CALErrorData calErrorData);
        void onDoneGettingCardsForWizard();
        void onShowErrorScreen(CALErrorData errorData);

    }

    /**
     * The listener and owner must be non-null, since the constructor starts observing right away
     * and the callbacks use the listener directly.
     */
    public CALReplaceCardActivityLogic(CALReplaceCardViewModel viewModel, LifecycleOwner owner, ReplaceCardLogicListener replaceCardLogicListener) {
        this.viewModel = viewModel;
        listener = replaceCardLogicListener;
        this.owner = owner;

        observeBlockedCardDetails();
    }

    public final void observeBlockedCardDetails() {
        viewModel.getBlockedCardDetailsData(true).observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult>() {
            @Override
            public void onFail(CALErrorData calErrorData) {
                // status 43: no cards found
                if (calErrorData.getStatusCode() == 43) {
                    listener.displayNoCardsError(calErrorData);
                } else {
                    // Any status other than 43 is shown as a general error screen.
                    listener.onShowErrorScreen(calErrorData);
                }
            }

            @Override
            public void onSuccess(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult data) {
                int relevantCardsNumber = viewModel.getRelevantBlockCardList().size();
                // Zero relevant cards ends here with a null error, which the activity fills with
                // local text; a single card is auto-selected; two or more fall through with no
                // selection, so the activity shows card selection.
                switch (relevantCardsNumber) {
                    case 0: //no relevant cards
                        listener.displayNoCardsError(null);
                        return;
                    case 1: //one relevant card - auto-select it
                        viewModel.setSelectedCard(viewModel.getRelevantBlockCardList().get(0));
                        break;
                }
                listener.onDoneGettingCardsForWizard();
            }
        }));
    }

    public ArrayList<String> getCardsIdsForWizard() {
        // Reads the already-loaded value without null checks, so call it only after a successful
        // load; ids come from every block-card item in the response, in order, not from the
        // relevant-card list.
        CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult data = viewModel.getBlockedCardDetailsData(false).getValue().getData();
        ArrayList<String> cardsUniqueIdsList = new ArrayList<>();

        for (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems card: data.getBlockCardItems()) {
            cardsUniqueIdsList.add(card.getCardUniqueId());
        }

        return cardsUniqueIdsList;
    }
}
