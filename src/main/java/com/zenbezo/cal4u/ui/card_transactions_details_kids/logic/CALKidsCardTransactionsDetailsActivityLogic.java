/*
 * Adapts the shared card transactions activity logic to kids cards, keeping a typed reference to
 * the kids view model. init casts the view model, creates the transactions response handler,
 * starts the metadata request and builds pager items from the kids cards already stored.
 * requestKidsCards observes the kids card list; on success it stores the cards, rebuilds the pager
 * items and lets the activity continue loading. loadCardDetails fills the chosen card's clearance
 * items, then observes the kids expenses and allocations. Their result is copied into clearance
 * items and reshaped into the adult transactions structure so the shared handleSuccessResponse can
 * display it.
 */
package com.zenbezo.cal4u.ui.card_transactions_details_kids.logic;

import com.zenbezo.cal4u.data.card_transactions_details.CALGetCardTransactionsDetailsRequestData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.kids_card_transactions_details.CALGetKidCardExpensesAndAllocationsRequestData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.card_transactions_details.CALCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.data.view_models.card_transactions_details_kids.CALKidsCardTransactionsDetailsViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.card_transactions_details.logic.CALCardTransactionsDetailsActivityLogic;
import com.zenbezo.cal4u.ui.card_transactions_details.models.CALCardTransactionsDetailsCardModel;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;

public class CALKidsCardTransactionsDetailsActivityLogic extends CALCardTransactionsDetailsActivityLogic
{
    /**
     * The same object as the inherited viewModel, cast in init; init must run before
     * requestKidsCards, requestCardPointsStatus or buildCardItems, which use it without a null
     * check.
     */
    public CALKidsCardTransactionsDetailsViewModel kidsViewModel;
    /**
     * Created in init and wrapped in a new observer each time loadCardDetails observes the
     * transactions live data.
     */
    public KidsCardDetailsResponseHandler kidsDetailsHandler;


    public CALKidsCardTransactionsDetailsActivityLogic(LifecycleOwner lifecycleOwner, CALCardTransactionsDetailsViewModel viewModel, CALCardTransactionsDetailsActivityLogic.ActivityCallbacks listener) {
        super(lifecycleOwner, viewModel, listener);
    }

    @Override
    public void observeClearanceData() {
        // No clearance request is observed for kids; the activity is told at once that the
        // clearance step is done so its flow goes on.
        listener.onClearanceDataResult();
    }

    @Override
    public void init()
    {
        // Cast only when still unset, so a value assigned before init is kept.
        if (kidsViewModel == null)
        {
            kidsViewModel = (CALKidsCardTransactionsDetailsViewModel)viewModel;
        }

        kidsDetailsHandler = new KidsCardDetailsResponseHandler();

        kidsViewModel.getTransactionsMetaDataRequest();

        buildCardItems();
    }

    @Override
    public void requestCardDetails() {
        loadCardDetails();
    }

    @Override
    public void requestCardPointsStatus() {
        // The kids points status goes through the adult handler, which puts the chosen card's
        // campaign points on the screen and moves the startup flow on, also after a failure.
        kidsViewModel.getKidsPointsStatusLiveData().observe(lifecycleOwner, new CALObserver<>(new PointsStatusResponseHandler()));
    }

    public void requestKidsCards()
    {
        // The loading animation starts before observing; the failure path below stops it.
        listener.playAnimation();

        kidsViewModel.getKidsCardsLiveData().observe(lifecycleOwner, new CALObserver<>(new GetKidsCardsDataRequestListener()));
    }

    public class GetKidsCardsDataRequestListener implements CALObserver.ChangeListener<CALGetKidsCardsDetailsRequestData>
    {
        @Override
        public void onSuccess(CALGetKidsCardsDetailsRequestData kidsCards)
        {
            DevLogHelper.d("KidsTag", "CALGetKidsCardsDetailsRequestData onSuccess");

            // A null response or result does nothing here: no cards are stored and the activity is
            // not told to continue.
            if (kidsCards != null && kidsCards.getResult() != null)
            {
                // Both the whole result and its card list are stored before buildCardItems, which
                // reads the card list to create the pager models.
                kidsViewModel.setAllKidCardsResult(kidsCards.getResult());
                kidsViewModel.setAllKidCards(kidsCards.getResult().getCards());
                buildCardItems();
                listener.continueLoadScreenAfterKidsCardsReceived();
            }
        }

        @Override
        public void onFail(CALErrorData error)
        {
            DevLogHelper.d("KidsTag", "CALGetKidsCardsDetailsRequestData onFail, error: " + ((error != null && error.getResult() != null) ? error.getResult() : ""));

            listener.stopAnimation();
            listener.displayError(error);

            // After the error is shown, the metadata request is started again, as init does.
            kidsViewModel.getTransactionsMetaDataRequest();
        }
    }

    public final void loadCardDetails()
    {
        // Attach the already loaded clearance data of the chosen card, if it is missing
        if (kidsViewModel != null &&
                kidsViewModel.getChosenCard() != null &&
                kidsViewModel.getChosenCard().getClearanceDataResult() == null &&
                kidsViewModel.getAllCurrentBankAccountCardsClearanceData() != null &&
                kidsViewModel.getAllCurrentBankAccountCardsClearanceData().getCardsList() != null &&
                kidsViewModel.getAllCurrentBankAccountCardsClearanceData().getCardsList().size() > 0)
        {
            // Matches on the card unique ID; the first match is attached and stops the loop, and
            // with no match the chosen card's clearance data stays null.
            for (CALGetClearanceData.CALGetClearanceDataResult.Card card : kidsViewModel.getAllCurrentBankAccountCardsClearanceData().getCardsList())
            {
                if (card.getCardUniqueID().equals(kidsViewModel.getChosenCard().getCard().getCardUniqueId()))
                {
                    kidsViewModel.getChosenCard().setClearanceDataResult(card.getAuthDetalisList());
                    break;
                }
            }
        }

        // A null view model or banner mode skips the transactions request and the animation; the
        // clearance attach above still ran when possible.
        if (kidsViewModel != null && !kidsViewModel.isBanner())
        {
            kidsViewModel.getKidsCardTransactionsDetailsLiveData().observe(lifecycleOwner, new CALObserver<>(kidsDetailsHandler));

            listener.playAnimation();
        }
    }

    public class KidsCardDetailsResponseHandler implements CALObserver.ChangeListener<CALGetKidCardExpensesAndAllocationsRequestData> {
        @Override
        public void onSuccess(CALGetKidCardExpensesAndAllocationsRequestData data) {
            // A null response is ignored, with no update and no error shown; a non-null response
            // is assumed to carry a result.
            if (data != null) {
                List<CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem> list = data.getResult().getAuthDetailsList();
                ArrayList<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> resultList = new ArrayList<>();
                copyAuthDetails(list, resultList);
                // Replaces the chosen card's clearance data with the converted kids
                // authorizations, overriding anything loadCardDetails attached from the
                // bank-account list.
                kidsViewModel.getChosenCard().setClearanceDataResult(resultList);

                // Reshaped so the shared handleSuccessResponse receives the same structure it gets
                // for adult cards.
                CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult converted = convertKidsResult(data);
                handleSuccessResponse(converted);
            }
        }


        @Override
        public void onFail(CALErrorData error) {
            if (listener != null) {
                listener.onKidsTransactionsAnaAllocationsErrorResult(error);
            }
        }
    }

    /**
     * Produces one pager model per stored kid card, in stored order; with no cards an empty list
     * is still set, clearing earlier items.
     */
    public final void buildCardItems()
    {
        ArrayList<CALCardTransactionsDetailsCardModel> cardsPagerItems = new ArrayList<>();

        if (kidsViewModel.getAllKidCards() != null)
        {
            for (CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card card : kidsViewModel.getAllKidCards())
            {
                cardsPagerItems.add(new CALCardTransactionsDetailsCardModel(card));
            }
        }

        kidsViewModel.setCardItems(cardsPagerItems);
    }

    // Copies the kids authorization items into clearance items
    public static void copyAuthDetails(List<CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem> from, List<CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem> to) {
        // Each source item yields a new clearance item appended to the target in order; items
        // already in the target are kept, and an empty source adds nothing.
        for (CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem item : from) {
            CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem newItem = new CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem();
            newItem.setSuperBranchID(item.getSuperBranchID());
            newItem.setSuperBranchDesc(item.getSuperBranchDesc());
            newItem.setMerchantID(item.getMerchantID());
            newItem.setMerchantName(item.getMerchantName());
            newItem.setTransactionDate(item.getTransactionDate());
            newItem.setCsrDecisionDate(item.getCsrDecisionDate());
            newItem.setTransactionAmount(item.getTransactionAmount());
            newItem.setTpaApprovalAmount(item.getTpaApprovalAmount());
            newItem.setCurrencyMark(item.getCurrencyMark());
            newItem.setCurrencyNameHeb(item.getCurrencyNameHeb());
            newItem.setCurrencyCodeAlpha(item.getCurrencyCodeAlpha());
            newItem.setTransactionType(item.getTransactionType());
            newItem.setTransactionTypeDesc(item.getTransactionTypeDesc());
            newItem.setTransTypeCommentDetails(item.getTransTypeCommentDetails());
            newItem.setNumberOfPayments(item.getNumberOfPayments());
            newItem.setFirstPaymentAmount(item.getFirstPaymentAmount());
            newItem.setTransCardPresentInd(item.getTransCardPresentInd());
            // The J5 value is taken from the source's string getter.
            newItem.setJ5Indicator(item.getJ5IndicatorString());
            newItem.setCardUniqueId(item.getCardUniqueId());
            // The type code is turned into text with String.valueOf.
            newItem.setTrnTypeCode(String.valueOf(item.getTrnTypeCode()));
            // These three fields are set to null explicitly because the kids item has no matching
            // values.
            newItem.setTrnExacWay(null);
            newItem.setCrdExtIdNumTypeCode(null);
            newItem.setTransSource(null);
            to.add(newItem);
        }
    }

    // Wraps the kids card transactions in a single current bank account with a single debit date
    public static CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult convertKidsResult(CALGetKidCardExpensesAndAllocationsRequestData data) {
        // Example: a response with three transactions and a total of 120 becomes one bank account
        // flagged current, holding one debit date with those three transactions in response order
        // and one total debit of 120 with the response's currency symbol.
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult result = new CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult();
        ArrayList<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount> bankAccounts = new ArrayList<>();
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount bankAccount = new CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.BankAccount();
        List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate> debitDates = new ArrayList<>();
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate debitDate = new CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.DebitDate();
        List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction> transactions = new ArrayList<>();
        // The response's transaction list must be non-null; each element is converted by the
        // Transaction constructor that takes a kids transaction.
        for (CALGetKidCardExpensesAndAllocationsRequestData.CALGetKidCardExpensesAndAllocationsRequestDataResult.TransClass transClass : data.getResult().getTransactions()) {
            transactions.add(new CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.Transaction(transClass));
        }
        debitDate.setTransactions(transactions);
        List<CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.TotalDebit> totalDebits = new ArrayList<>();
        CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.TotalDebit totalDebit = new CALGetCardTransactionsDetailsRequestData.CALGetCardTransactionsDetailsRequestDataResult.TotalDebit();
        // The response must carry a total amount, since its amount and symbol are read with no
        // null check.
        totalDebit.setAmount(data.getResult().getTotalAmount().getAmount());
        totalDebit.setCurrencySymbol(data.getResult().getTotalAmount().getCurrencySymbol());
        totalDebits.add(totalDebit);
        debitDate.setTotalDebits(totalDebits);
        debitDates.add(debitDate);
        bankAccount.setDebitDates(debitDates);
        bankAccount.setCurrentBankAccountInd(true);
        bankAccounts.add(bankAccount);
        result.setBankAccounts(bankAccounts);
        return result;
    }
}
