/*
 * Builds the cards lobby by observing two view-model streams and passing filtered results to a
 * CardsLobbyView. The constructor stores its collaborators and immediately calls startLogic.
 * startLogic starts the waiting animation, may observe the marketing strip for the current bank
 * account, and always observes the big-number-and-details data for that account. A credit card is
 * kept only when its user card's current debit day matches the big number's debit day. Both credit
 * and debit cards are de-duplicated by card id before they reach the view. Helpers build a
 * per-account cache name and sort cards by their next debit date.
 */
package com.zenbezo.cal4u.ui.cards_lobby;

import android.content.Context;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.cardsLobby.CALCardsLobbyViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.financial_deshboard.CALGetBigNumberAndDetailsRequest;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

public class CALCardsLobbyLogic {

    public CardsLobbyView view;
    public CALCardsLobbyViewModel viewModel;
    public Context context;
    public LifecycleOwner owner;

    /**
     * Callbacks the lobby screen must implement; the logic also calls waiting-animation and
     * full-screen-error methods on the view, which come from CallbackBase.
     */
    public interface CardsLobbyView extends CallbackBase {
        /**
         * Receives the credit cards kept after filtering and the de-duplicated debit cards; either
         * list may be empty, since filtering can drop every card.
         */
        void setCreditCardsList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> cards, ArrayList<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCards);
        /**
         * Receives null when the strip request fails or returns no strip list.
         */
        void setMarketingStripAndLegalNoteViews(List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> marketingStripList);
    }

    /**
     * All four arguments are stored before startLogic runs, because startLogic uses view,
     * viewModel and owner at once; constructing the object is enough to start both requests.
     */
    public CALCardsLobbyLogic(Context context, LifecycleOwner owner, CardsLobbyView view, CALCardsLobbyViewModel viewModel) {
        this.context = context;
        this.owner = owner;
        this.view = view;
        this.viewModel = viewModel;
        startLogic();
    }

    public void startLogic(){
        view.playWaitingAnimation();
        // These maps are created once per startLogic call and captured by the data observer, so a
        // card id already added in one delivery of the data is not added again in a later delivery
        // to the same observer.
        final HashMap<String, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> cardsById = new HashMap<>();
        final HashMap<String, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsById = new HashMap<>();
        final String bankAccountUniqueId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();

        // The marketing strip is skipped entirely when the cards lobby action code is on the
        // session's do-not-show list; the view then gets no strip callback at all.
        if (!CALApplication.sessionManager.isInDoNotShowMarketingStripIndicationList(CALMainMenuActionsTypes.CARDS_LOBBY.getActionCodeAsString())){
            viewModel.getMarketingStripLiveData(CALMainMenuActionsTypes.CARDS_LOBBY.getActionCodeAsString(), bankAccountUniqueId)
                    .observe(owner,
                    new CALObserver<>(new CALObserver.ChangeListener<CALGetMarketingStripData.CALGetMarketingStripDataResult>() {
                        @Override
                        public void onSuccess(CALGetMarketingStripData.CALGetMarketingStripDataResult calInitUserDataResult) {
                            // A null result and a result without a strip list are both treated as
                            // no strip, the same as a failure.
                            if (calInitUserDataResult != null && calInitUserDataResult.getMarketingStrips() != null) {
                                List<CALGetMarketingStripData.CALGetMarketingStripDataResult.MarketingStrip> list = calInitUserDataResult.getMarketingStrips();

                                view.setMarketingStripAndLegalNoteViews(list);

                            } else {
                                view.setMarketingStripAndLegalNoteViews(null);
                            }

                        }

                        @Override
                        public void onFail(CALErrorData errorData) {
                            view.setMarketingStripAndLegalNoteViews(null);
                        }
                    }));
        }

        viewModel.getBigNumberAndDetailsLiveData(bankAccountUniqueId)
                .observe(owner, new CALObserver<>(new CALObserver.ChangeListener<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult>() {
            @Override
            public void onSuccess(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult calGetBigNumberAndDetailsDataResult) {

                ArrayList<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> bigNumberList = new ArrayList<>();
                ArrayList<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debitCardsList = new ArrayList<>();

                List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers> bigNumbersList = calGetBigNumberAndDetailsDataResult.getBigNumbers();
                List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards> debits = calGetBigNumberAndDetailsDataResult.getDebitCards();
                // The no-cards error appears only when both source lists are empty; if they have
                // entries but every one is filtered out, the view still gets two empty lists.
                if(bigNumbersList.size() > 0 || debits.size() > 0){

                    for (CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers bigNumbers : bigNumbersList) {
                        final List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> innerCardList = bigNumbers.getCards();

                        for (CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards card : innerCardList) {
                            // A null user card throws inside the try below and is skipped, as is a
                            // debit date whose day cannot be parsed to an int.
                            CALInitUserData.CALInitUserDataResult.Card currentCard = CALUtils.getRelevantUserCard(card.getCardUniqueId());
                            // Keep each card once, only when its current debit day matches this big number's debit date
                            try {
                                int debitDay = Integer.parseInt(CALDateUtil.getDayFromDateString(bigNumbers.getDebitDate()));
                                // Example: if the debit date's day parses to 10, a card whose
                                // current debit day is 10 is kept, and one whose day is 2 is
                                // skipped even though it is listed under this big number.
                                if (currentCard.getCurrentDebitDay() == debitDay) {
                                    if (!cardsById.containsKey(card.getCardUniqueId())) {
                                        cardsById.put(card.getCardUniqueId(), card);
                                        bigNumberList.add(card);
                                    }

                                }
                            } catch (Throwable throwable) {
                                // Any failure drops only this card; the loop moves on to the next
                                // one.
                                continue;
                            }
                        }
                    }

                    // Debit cards get no debit-day check; they are kept only when a matching user
                    // card exists, keyed by that user card's unique id.
                    for (CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.DebitCards debitCard : debits) {
                        final String id = debitCard.getCardUniqueId();
                        CALInitUserData.CALInitUserDataResult.Card currentCard = CALUtils.getRelevantUserCard(id);
                        if (currentCard != null) {

                            if (!debitCardsById.containsKey(currentCard.getCardUniqueId())) {
                                debitCardsById.put(currentCard.getCardUniqueId(), debitCard);
                                debitCardsList.add(debitCard);
                            }
                        }
                    }

                    // Both lists keep the order in which cards first appear in the response; no
                    // sorting is applied here.
                    view.setCreditCardsList(bigNumberList, debitCardsList);
                }
                else{
                    // A local error with only a title from resources is built, so the full-screen
                    // error shows the no-cards message.
                    CALErrorData calErrorData = new CALErrorData();
                    calErrorData.setStatusTitle(context.getString(R.string.cards_lobby_order_no_cards_error));
                    view.displayFullScreenError(calErrorData);
                }
                // Runs after either branch, so the animation started in startLogic stops once the
                // card data arrives.
                view.stopWaitingAnimation();
            }

            @Override
            public void onFail(CALErrorData errorData) {
                // A failed card request shows the server's error full-screen, whatever the
                // marketing strip result was.
                view.displayFullScreenError(errorData);
                view.stopWaitingAnimation();

            }
        }));

    }

    /**
     * Joins the request class's fully qualified name with the current bank account id, so each
     * account gets its own name; for an account id "A1" the result ends in
     * "CALGetBigNumberAndDetailsRequest_A1".
     */
    public String getBigNumberRequestCacheName(){
        return CALGetBigNumberAndDetailsRequest.class.getName() + "_" + CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();
    }

    // Orders cards by next debit date; dates that cannot be parsed compare as equal
    public static int compareNextDebitDates(CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards bigNumber1, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards bigNumber2) {
        try {
            // A null next-debit object also ends in the catch and yields 0.
            Date date1 = CALDateUtil.parseDateStringToDate(bigNumber1.getNextDebit().getDebitDate());
            Date date2 = CALDateUtil.parseDateStringToDate(bigNumber2.getNextDebit().getDebitDate());
            // The order is ascending: a card whose next debit is earlier gets a negative result
            // and sorts first.
            return date1.compareTo(date2);
        }
        catch (Exception e){
            return 0;
        }
    }

    /**
     * Sorts in place; Collections.sort is stable, so cards whose dates compare as equal keep their
     * relative order.
     */
    public void sortList(List<CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards> list) {
        Collections.sort(list, (CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards bigNumber1, CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult.BigNumbers.Cards bigNumber2) -> compareNextDebitDates(bigNumber1, bigNumber2));
    }

    public static Context getContext(CALCardsLobbyLogic object) {
        return object.context;
    }

    public static CardsLobbyView getView(CALCardsLobbyLogic object) {
        return object.view;
    }
}
