/*
 * Transaction search wizard, which collects criteria on a menu fragment and shows matches on a
 * results fragment. Both fragments share one activity-scoped search view model. loadActivity
 * creates that view model before copying intent extras into it, then shows the menu. Confirming
 * the menu prepares the result parameters and switches to results. Results callbacks either go
 * back to the menu (broader search, clear, error) or open CALTransactionInformationActivity for a
 * chosen transaction. The launch uses the bundle key and entries that the information activities
 * read.
 */
package com.zenbezo.cal4u.ui.transaction_search;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_for_approval.CALGetClearanceData;
import com.zenbezo.cal4u.data.transactions_search.CALTransactionsSearchData;
import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.ui.transaction_search.menu.CALTransactionSearchMenuFragment;
import com.zenbezo.cal4u.ui.transaction_search.results.CALTransactionSearchResultsFragment;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALTransactionsSearchActivity extends CALBaseWizardActivityNew implements CALTransactionSearchMenuFragment.ConfirmListener, CALTransactionSearchResultsFragment.Listener {

    public CALTransactionSearchMenuFragment menuFragment;
    public CALTransactionSearchResultsFragment resultsFragment;
    public CALTransactionSearchViewModel searchViewModel;

    /**
     * The menu fragment is created once and the same instance is passed to startNewFragment on
     * later calls.
     */
    public final void showMenuFragment ()
    {
        if (menuFragment == null)
            menuFragment = new CALTransactionSearchMenuFragment();

        startNewFragment(menuFragment);
    }

    /**
     * Reuses a single results fragment instance in the same way as the menu.
     */
    private void showResultsFragment ()
    {
        if (resultsFragment == null)
            resultsFragment = new CALTransactionSearchResultsFragment();

        startNewFragment(resultsFragment);
    }

    @Override
    public void loadActivity() {
        setAnalyticsProcessName(getString(R.string.transaction_search_process_value));
        // Must exist before readSearchExtras, which writes every extra into it.
        searchViewModel= new ViewModelProvider(this).get(CALTransactionSearchViewModel.class);
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        readSearchExtras();
        showMenuFragment();
    }

    public final void readSearchExtras()
    {
        // Runs only when the intent has extras. Absent keys then arrive as false for booleans,
        // null for strings and -1 for the two int extras.
        if (getIntent().getExtras() != null)
        {
            boolean isFromApprovalTransaction = getIntent().getBooleanExtra("isFromPendingApproval",false);
            searchViewModel.setFromApprovalTransaction(isFromApprovalTransaction);

            String merchantNameExtra = getIntent().getStringExtra("MERCHANT_NAME_EXTRA");
            searchViewModel.setSearchWordFromExtra(merchantNameExtra);

            String cardFourDigitsExtra = getIntent().getStringExtra("CARD_LAST_4_DIGITS_EXTRA");
            searchViewModel.setCardFromExtra(cardFourDigitsExtra);

            String amountExtra = getIntent().getStringExtra("AMOUNT_EXTRA");
            searchViewModel.setAmountFromExtra(amountExtra);

            boolean isRangeDateExtra = getIntent().getBooleanExtra("IS_RANGE_DATE_EXTRA",false);
            searchViewModel.setIsRangeDateFromExtra(isRangeDateExtra);

            String singleDateExtra = getIntent().getStringExtra("SINGLE_DATE_EXTRA");
            searchViewModel.setSingleDateFromExtra(singleDateExtra);

            int transactionTypeExtra = getIntent().getIntExtra("Transaction_TYPE_EXTRA",-1);
            searchViewModel.setTransactionTypeFromExtra(transactionTypeExtra);

            int transactionLocationExtra = getIntent().getIntExtra("TRANSACTION_LOCATION_EXTRA",-1);
            searchViewModel.setExtraTransactionLocationOrdinal(transactionLocationExtra);
        }
    }

    @Override
    public void onConfirmButtonClicked() {
        // Result parameters are prepared in the view model before the results fragment is shown,
        // so that fragment reads them on display.
        searchViewModel.setParamToResultScreen();
        showResultsFragment();
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBroaderSearchClicked() {
        // Going back keeps the view model's criteria, so the menu still shows what was entered.
        onBackPressed();
    }

    @Override
    public void onClearSearchClicked() {
        // Clears the view model first, then the menu's own fields if it was ever created, and only
        // then returns to the menu.
        searchViewModel.clearAll();

        if (menuFragment != null)
            menuFragment.cleanFields();

        onBackPressed();
    }

    @Override
    public void onTransactionSelected (CALTransactionsSearchData.CALTransactionsSearchDataResult.TransClass transaction){
        String transactionCardUniqueId = transaction.getUniqueId();
        // Company name and last digits come from the current account's card matching the
        // transaction's unique id, or stay empty if no card matches.
        CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCardForCurrentAccountByID(transactionCardUniqueId);
        String cardCompanyName = "";
        String cardLastDigits = "";

        if (card != null) {
            cardCompanyName = card.getCompanyDescription();
            cardLastDigits = card.getLast4Digits();
        }

        // The transaction numerator is passed as text, so a numerator of 3 becomes "3".
        CALTransactionInformationDataObject dataObject = new CALTransactionInformationDataObject(
                transaction,
                cardCompanyName,
                cardLastDigits,
                transactionCardUniqueId,
                transaction.getTrnIntId(),
                String.valueOf(transaction.getTrnNumaretor()));
        Bundle bundle = new Bundle();
        bundle.putParcelable("transactionInformationDataObject", dataObject);
        // TRANSACTION_SEARCH tells the information screen which process the data came from. The
        // bundle travels under the key the information activities read.
        bundle.putSerializable("dataType", CALTransactionInformationActivity.DataProcessType.TRANSACTION_SEARCH);
        Intent intent = new Intent(this, CALTransactionInformationActivity.class);
        intent.putExtra("CALTransactionInformationActivityBundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onError(CALErrorData error) {
        // Criteria are cleared and the menu restored before the error popup is shown over it.
        searchViewModel.clearAll();
        onBackPressed();
        displayPopupError(error);
    }

    @Override
    public void onTransactionInProgressSelected(CALGetClearanceData.CALGetClearanceDataResult.Card.AuthDetalisItem transaction) {
        CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCardForCurrentAccountByID(transaction.getCardUniqueId());
        String companyDescription = "";
        String last4Digits = "";

        if (card != null) {
            companyDescription = card.getCompanyDescription();
            last4Digits = card.getLast4Digits();
        }

        // In-progress transactions carry no transaction id or numerator, so both are null. They
        // are marked PENDING_APPROVAL_TRANSACTION.
        CALTransactionInformationDataObject dataObject = new CALTransactionInformationDataObject(transaction, companyDescription, last4Digits,transaction.getCardUniqueId(),null,null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("transactionInformationDataObject", dataObject);
        bundle.putSerializable("dataType", CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION);
        Intent intent = new Intent(this, CALTransactionInformationActivity.class);
        intent.putExtra("CALTransactionInformationActivityBundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onAccountChanged() {
        // The menu is refreshed only while attached, after the view model has reloaded for the new
        // account.
        searchViewModel.refresh();

        if (menuFragment != null)
            if (menuFragment.isAdded())
                menuFragment.refresh();
    }
}
