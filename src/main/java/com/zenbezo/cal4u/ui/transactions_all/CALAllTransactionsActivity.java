/*
 * Runs the all-transactions screen. loadActivity creates the view model, copies the launch extras
 * into it and shows the results fragment. That fragment reports back through the ResultsListener
 * callbacks: a tapped transaction opens the transaction-information screen with a bundle built
 * from the matching user card, and the sort button opens the bottom sheet. The sheet shares this
 * activity's view model, stores the chosen sort type there and then calls
 * onSortBtnClicked(SortHeaderType) so the results list is refreshed. The view model must be
 * assigned before readIntentExtras runs, because every extra is written into it.
 */
package com.zenbezo.cal4u.ui.transactions_all;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.transactions_last_for_bank_account.CALGetLastTransactionsForBankAccountData;
import com.zenbezo.cal4u.data.view_models.transactions_all.CALTransactionsAllViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationActivity;
import com.zenbezo.cal4u.ui.transaction_information.CALTransactionInformationDataObject;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.ui.transactions_all.menu.CALTransactionAllBottomSheetFragment;
import com.zenbezo.cal4u.ui.transactions_all.results.CALTransactionAllResultsFragment;
import com.zenbezo.cal4u.ui.transactions_all.results.SortHeaderType;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.HashMap;

public class CALAllTransactionsActivity extends CALBaseWizardActivityNew implements CALTransactionAllResultsFragment.ResultsListener, CALTransactionAllBottomSheetFragment.SortSelectionListener {

    /**
     * Scoped to this activity by ViewModelProvider(this). The bottom sheet's
     * ViewModelProvider(requireActivity()) returns this same instance, which is how the sort
     * choice reaches the results. It is null until loadActivity runs.
     */
    public CALTransactionsAllViewModel viewModel;

    /**
     * Kept as a field so showResultsFragment reuses one instance and the sort callback can refresh
     * it. It stays null until showResultsFragment first runs.
     */
    public CALTransactionAllResultsFragment resultsFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Copies the launch extras into the view model, but only when the intent has an extras bundle.
     * A missing boolean becomes false, a missing int -1 and a missing string null, so the view
     * model receives those defaults rather than skipped calls.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            boolean isFromPendingApproval = getIntent().getBooleanExtra("isFromPendingApproval", false);
            viewModel.setFromApprovalTransaction(isFromPendingApproval);
            String cardLast4DigitsFromExtra = getIntent().getStringExtra("CARD_LAST_4_DIGITS_EXTRA");
            viewModel.setCardFromExtra(cardLast4DigitsFromExtra);
            String amountFromExtra = getIntent().getStringExtra("AMOUNT_EXTRA");
            viewModel.setAmountFromExtra(amountFromExtra);
            boolean isRangeDateFromExtra = getIntent().getBooleanExtra("IS_RANGE_DATE_EXTRA", false);
            viewModel.setIsRangeDateFromExtra(isRangeDateFromExtra);
            String singleDateFromExtra = getIntent().getStringExtra("SINGLE_DATE_EXTRA");
            viewModel.setSingleDateFromExtra(singleDateFromExtra);
            int transactionTypeFromExtra = getIntent().getIntExtra("Transaction_TYPE_EXTRA", -1);
            viewModel.setTransactionTypeFromExtra(transactionTypeFromExtra);
            int transactionLocationOrdinal = getIntent().getIntExtra("TRANSACTION_LOCATION_EXTRA", -1);
            viewModel.setExtraTransactionLocationOrdinal(transactionLocationOrdinal);

            // Reads the deep-link payload. Only "param3" is used, and only when it is present and
            // non-null, as the transaction ID.
            if (bundle.containsKey("extra_data")) {
                HashMap<String, Object> dataMap = (HashMap<String, Object>) bundle.getSerializable("extra_data");
                if (dataMap.containsKey("param3") && (dataMap.get("param3") != null))
                {
                    String transactionId = (String) dataMap.get("param3");
                    viewModel.setTransactionIdFromDeepLink(transactionId);
                }
            }
        }
    }

    /**
     * Creates the fragment only on the first call. Later calls pass the same instance to
     * startNewFragment.
     */
    private void showResultsFragment() {
        if (resultsFragment == null) {
            resultsFragment = new CALTransactionAllResultsFragment();
        }
        startNewFragment(resultsFragment);
    }

    @Override
    public void onBroaderSearchClicked() {
        Intent intent = new Intent(this, CALTransactionsSearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void onTransactionInProgressSelected(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.Card.AuthDetalisItem transaction) {
        CALInitUserData.CALInitUserDataResult.Card cardItem = CALUtils.getRelevantUserCardForCurrentAccountByID(transaction.getCardUniqueId());
        String companyDescription = cardItem != null ? cardItem.getCompanyDescription() : "";
        String last4Digits = cardItem != null ? cardItem.getLast4Digits() : "";
        CALTransactionInformationDataObject cardTransaction = new CALTransactionInformationDataObject(transaction, companyDescription, last4Digits, transaction.getCardUniqueId(), null, null);

        Bundle extras = new Bundle();
        extras.putParcelable("transactionInformationDataObject", cardTransaction);
        extras.putSerializable("dataType", CALTransactionInformationActivity.DataProcessType.PENDING_APPROVAL_TRANSACTION);

        Intent intent = new Intent(this, CALTransactionInformationActivity.class);
        intent.putExtra("CALTransactionInformationActivityBundle", extras);
        startActivity(intent);
    }

    @Override
    public void onTransactionSelected(CALGetLastTransactionsForBankAccountData.CALGetLastTransactionsForBankAccountDataResult.TransClass transaction) {
        String cardUniqueID = transaction.getCardUniqueId();
        CALInitUserData.CALInitUserDataResult.Card card = CALUtils.getRelevantUserCardForCurrentAccountByID(cardUniqueID);
        Intent intent = new Intent(this, CALTransactionInformationActivity.class);
        Bundle bundle = new Bundle();
        if (card != null) {
            String companyDescription = card.getCompanyDescription();
            String transactionLast4Digits = card.getLast4Digits();

            // The numerator is converted with String.valueOf. For example, a numerator of 7 is
            // passed as "7".
            CALTransactionInformationDataObject dataObject = new CALTransactionInformationDataObject(transaction, companyDescription, transactionLast4Digits, cardUniqueID, transaction.getTrnIntId(), String.valueOf(transaction.getTrnNumaretor()));
            bundle.putParcelable("transactionInformationDataObject", dataObject);
        }
        bundle.putSerializable("dataType", CALTransactionInformationActivity.DataProcessType.RECENT_TRANSACTIONS);
        intent.putExtra("CALTransactionInformationActivityBundle", bundle);
        startActivity(intent);
    }

    @Override
    public void onSortBtnClicked() {
        viewModel.setSortButtonClicked(true);
        showSortBottomSheet();
    }

    public final void showSortBottomSheet() {
        // The tag lookup skips showing a second sheet while one is already attached, for example
        // after a quick double tap.
        if (getSupportFragmentManager().findFragmentByTag(CALTransactionAllBottomSheetFragment.class.getSimpleName()) == null) {
            new CALTransactionAllBottomSheetFragment().show(getSupportFragmentManager(), CALTransactionAllBottomSheetFragment.class.getSimpleName());
        }
    }

    @Override
    public void onError(CALErrorData error) {
        displayFullScreenError(error);
    }

    @Override
    public void loadActivity() {
        setAnalyticsProcessName(getString(R.string.transaction_all_results_process_value));
        viewModel = new ViewModelProvider(this).get(CALTransactionsAllViewModel.class);
        viewModel.getCardsItemsList();
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        readIntentExtras();
        showResultsFragment();
    }

    @Override
    public void onAccountChanged() {

    }

    @Override
    public void onSortBtnClicked(SortHeaderType sortHeaderType) {
        if (resultsFragment != null) { resultsFragment.refreshList(); }
    }
}
