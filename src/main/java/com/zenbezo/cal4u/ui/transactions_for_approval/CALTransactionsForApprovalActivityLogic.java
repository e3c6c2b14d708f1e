/*
 * Loads the texts for the pending-transactions screen and then the pending transactions
 * themselves, storing both on a shared view model and telling a listener what to show next. The
 * constructor starts observing metadata at once; only when metadata arrives is it flattened into a
 * title plus text and stored, and only then is clearance data requested for the current account's
 * relevant card ids. A clearance answer is matched against the account's user cards into a map and
 * a list on the view model, after which the listener either starts the wizard or shows the
 * no-transactions error. Failures of either request go to the listener's onError.
 */
package com.zenbezo.cal4u.ui.transactions_for_approval;

import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataClearanceRequestData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataContentModel;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.transactions_for_approval.CALTransactionsForApprovalViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALTransactionsForApprovalActivityLogic {

    private CALTransactionsForApprovalViewModel viewModel;
    private LifecycleOwner lifecycleOwner;
    private LogicListener listener;

    public interface LogicListener {
        void startWizard();
        void displayNoTransactionsError();
        void onError(CALErrorData errorData);
    }

    /**
     * Observation begins inside the constructor, so the listener must be ready to receive
     * callbacks as soon as the lifecycle owner is active.
     */
    public CALTransactionsForApprovalActivityLogic(LifecycleOwner lifecycleOwner, CALTransactionsForApprovalViewModel viewModel, LogicListener listener) {
        this.listener = listener;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        observeMetaData();
    }

    /**
     * Pairs each pending card with the account's user card of the same unique id, keeping the user
     * cards in answer order. Pending cards with no matching user card are dropped. If a user card
     * is already in the list, it is skipped, so only the first pending card's transactions are
     * kept for it. For example, pending A, B, A where B has no user card gives [A] and {A: first
     * A's details}.
     */
    private void populateCards(List<CALGetClearanceData.CALGetClearanceDataResult.Card> pendingCardsList) {

        HashMap<CALInitUserData.CALInitUserDataResult.Card, ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem>> allCardsTransactionsHash = new HashMap<>();
        ArrayList<CALInitUserData.CALInitUserDataResult.Card> reletavntCards = new ArrayList<>();

        // A null or empty answer still reaches the setters below with empty collections, which
        // replaces anything stored earlier.
        if (pendingCardsList != null && pendingCardsList.size() > 0) {
            for (CALGetClearanceData.CALGetClearanceDataResult.Card pendingCard : pendingCardsList) {
                CALInitUserData.CALInitUserDataResult.Card userCard = CALUtils.getRelevantUserCardForCurrentAccountByID(pendingCard.getCardUniqueID());

                if ((userCard != null) && !reletavntCards.contains(userCard)) {
                    reletavntCards.add(userCard);
                    allCardsTransactionsHash.put(userCard, pendingCard.getAuthDetalisList());
                }
            }
        }

        viewModel.setAllCardsTransactionsHash(allCardsTransactionsHash);
        viewModel.setRelevantCards(reletavntCards);
    }

    /**
     * An id that matches no user card leaves the previously chosen card in place.
     */
    public void setChosenCardByUniqueId(String chosenCardId) {
        CALInitUserData.CALInitUserDataResult.Card card = findUserCardById(chosenCardId);

        if (card != null) {
            viewModel.setChosenCard(card);
        }
    }

    /**
     * Searches all user cards of the current account, not only those with pending transactions,
     * and returns the first one whose unique id equals the given id.
     */
    private CALInitUserData.CALInitUserDataResult.Card findUserCardById(String id){

        if(CALUtils.getAllUserCardsForCurrentAccount() == null){
            return null;
        }

        for (CALInitUserData.CALInitUserDataResult.Card card : CALUtils.getAllUserCardsForCurrentAccount()) {
            if(card.getCardUniqueId().equals(id)){
                return card;
            }
        }

        return null;
    }

    private void observeClearanceData() {
        viewModel.getClearanceDataResultData(CALUtils.getRelevantCardsIdsForCurrentAccount()).observe(this.lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALGetClearanceData>() {
            @Override
            public void onSuccess(CALGetClearanceData getClearanceDataResult) {
                // Status code 96 is treated as having no transactions
                if (getClearanceDataResult.getStatusCode() == 96) {
                    listener.displayNoTransactionsError();
                } else {
                    List<CALGetClearanceData.CALGetClearanceDataResult.Card> pendingCardsList = getClearanceDataResult.getResult().getCardsList();

                    populateCards(pendingCardsList);

                    // Cards are present but none belong to a user card of the current account, so
                    // this also counts as having nothing to approve.
                    if (viewModel.getRelevantCards().isEmpty() || viewModel.getAllCardsTransactionsHash().isEmpty()) {
                        listener.displayNoTransactionsError();
                    } else {
                        listener.startWizard();
                    }
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.onError(errorData);
            }
        }));
    }

    private void observeMetaData() {

        viewModel.getMetaData().observe(this.lifecycleOwner, new CALObserver<>(new CALObserver.ChangeListener<CALMetaDataClearanceRequestData>() {
            @Override
            public void onSuccess(CALMetaDataClearanceRequestData metaData) {
                // The metadata is stored before the clearance request starts, so it is already on
                // the view model when the wizard is later started.
                buildReadyMetaData(metaData);
                observeClearanceData();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                listener.onError(errorData);
            }
        }));
    }

    /**
     * Every comment is followed by a newline, the last included. For example, comments "a" and "b"
     * give the content "a\nb\n", and an empty list gives an empty string.
     */
    private void buildReadyMetaData(CALMetaDataClearanceRequestData metaData) {
        CALMetaDataContentModel explanation = metaData.getExplanation();

        String title = explanation.getTitle();
        List<CALMetaDataContentModel.Comment> comments = explanation.getComments();

        StringBuilder metaDataContent = new StringBuilder();
        for (CALMetaDataContentModel.Comment commentItem : comments) {
            metaDataContent.append(commentItem.getComment());
            metaDataContent.append('\n');
        }

        CALMetaDataTermsData readyMetaData = new CALMetaDataTermsData();
        readyMetaData.setTitle(title);
        readyMetaData.setContent(metaDataContent.toString());

        viewModel.setReadyMetaData(readyMetaData);
    }
}
