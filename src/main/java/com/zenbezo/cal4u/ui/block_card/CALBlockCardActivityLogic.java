/*
 * Loads the blocked-card details for the block-card wizard as soon as it is constructed, and
 * reports the outcome to a ResultCallback. The constructor stores the lifecycle owner, the view
 * model and the callback before it subscribes, because the observer uses all three. On success,
 * the view model's relevant card list decides which callback runs. When that list has exactly one
 * card, that card is preselected. getCardsIdsForWizard later reads the cached result to list the
 * card ids.
 */
package com.zenbezo.cal4u.ui.block_card;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.replace_card.CALGetBlockedCardDetailsData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALBlockCardActivityLogic {

    public interface ResultCallback{

        void onDoneGettingCards();

        /**
         * Called when there are no cards to show in the wizard.
         */
        void noCardsForWizardResponse();

        void onErrorAccord(CALErrorData error);
    }

    protected CALBlockCardViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    private ResultCallback callback;

    public CALBlockCardActivityLogic(LifecycleOwner lifecycleOwner, CALBlockCardViewModel viewModel, ResultCallback callback) {
        this.lifecycleOwner = lifecycleOwner;

        this.viewModel = viewModel;
        this.callback = callback;

        observeBlockedCards();
    }

    @SuppressWarnings("checkstyle:MissingJavadocMethod")
    private void observeBlockedCards() {

        // The observer is bound to lifecycleOwner, so results are delivered only while that owner
        // is active. getCardsIdsForWizard passes false to the same getter to read the value
        // already held.
        viewModel.getBlockedCardDetailsData(true).observe(lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult>() {
            @Override
            public void onSuccess(CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult calGetBlockedCardDetailsDataResult) {
                ArrayList<CALInitUserData.CALInitUserDataResult.Card> blockCards = viewModel.getRelevantBlockCardList();
                // The card count picks the flow. Zero cards calls noCardsForWizardResponse. One
                // card is stored as the chosen card, so a choice already exists when
                // onDoneGettingCards runs. Two or more cards call onDoneGettingCards with no card
                // chosen.
                switch (blockCards.size()){

                    case 0:
                        callback.noCardsForWizardResponse();
                        break;
                    case 1:
                        viewModel.setChosenCard(viewModel.getRelevantBlockCardList().get(0));
                        callback.onDoneGettingCards();
                        break;
                    default:
                        callback.onDoneGettingCards();
                        break;
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // Status code 42 is not reported as an error; it takes the same path as an empty
                // card list.
                if (errorData.getStatusCode() != 42){
                    callback.onErrorAccord(errorData);
                }
                else{
                    callback.noCardsForWizardResponse();
                }
            }
        }));
    }

    public ArrayList<String> getCardsIdsForWizard(){
        ArrayList<String> ret = new ArrayList<>();

        // Precondition: call this only after a successful load, because the held value and its
        // data are dereferenced without any check.
        CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult relevantData = viewModel.getBlockedCardDetailsData(false).getValue().getData();
        List<CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems> blockCardItems = relevantData.getBlockCardItems();

        for (CALGetBlockedCardDetailsData.CALGetBlockedCardDetailsDataResult.BlockCardItems blockCardItem : blockCardItems){
            ret.add(blockCardItem.getCardUniqueId());
        }

        return ret;
    }
}
