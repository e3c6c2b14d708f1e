/*
 * Hosts the insight details screen. It copies the chosen insight, its template and the total
 * amount from the intent into an activity-scoped ViewModel, then starts one details fragment that
 * reads them back from that same ViewModel. The fragment reports back through its listener
 * interface, which this activity implements. A tapped result opens the transaction search screen,
 * pre-filled from that row. A card chosen in the title chooser comes back through onActivityResult
 * and is forwarded to the fragment as a last-four-digits filter.
 */
package com.zenbezo.cal4u.ui.insights.insightDetails;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.insights.CALGetCustInsightsData;
import com.zenbezo.cal4u.data.view_models.insights.CALInsightDetailsActivityViewModel;
import com.zenbezo.cal4u.data.view_models.transaction_search.CALTransactionSearchViewModel;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.transaction_search.CALTransactionsSearchActivity;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;

public class CALInsightDetailsActivity extends CALBaseWizardActivityNew implements CALInsightDetailsFragment.CALInsightDetailsFragmentListener {

    private CALInsightDetailsActivityViewModel viewModel;
    private String processName;
    CALInsightDetailsFragment insightDetailsFragment;
    /**
     * Defaults to empty so the ViewModel gets an amount when the intent carries no extras;
     * Bundle.getString can still yield null if the key itself is absent.
     */
    private String totalAmount = "";
    private static final int TRANSACTIONS_SEARCH_ACTIVITY_REQUEST_CODE = 55;

    public static final String TOTAL_AMOUNT_EXTRA = "totalAmount";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadActivity() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            totalAmount = extras.getString(TOTAL_AMOUNT_EXTRA);
        }
        // The ViewModel must be filled before the fragment starts, because the fragment's
        // onViewCreated fetches this same activity-scoped instance and builds its logic from the
        // chosen insight and template.
        viewModel = new ViewModelProvider(this).get(CALInsightDetailsActivityViewModel.class);
        viewModel.setChosenInsight(CALApplication.cacheManager.getChosenInsight());
        viewModel.setChosenInsightTemplate(CALApplication.cacheManager.getChosenTemplateInsight());
        viewModel.setInsightAmount(totalAmount);

        processName = getString(R.string.insights_process_value);
        setAnalyticsProcessName(processName);

        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        startInsightDetailsFragment();
        CALApplication.sessionManager.setShouldShowInsightsCurtain(false);

    }

    /**
     * Creates the fragment once and reuses that instance on later calls, so onActivityResult
     * always reaches the fragment that was started here.
     */
    private void startInsightDetailsFragment() {
        if (insightDetailsFragment == null) {
            insightDetailsFragment = new CALInsightDetailsFragment();
        }

        startNewFragment(insightDetailsFragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 22: result of the card chooser
        if (requestCode == 22) {
            // Filtering only runs while the fragment is attached; a missing result intent filters
            // with an empty string instead of card digits.
            if (resultCode == RESULT_OK && insightDetailsFragment.isAdded()) {
                String last4Digits = data != null ? ((CALInitUserData.CALInitUserDataResult.Card) data.getParcelableExtra("cardItem")).getLast4Digits() : "";
                insightDetailsFragment.onCreditCardsChanged(last4Digits);
            }
        }

    }

    /**
     * Launches the transaction search for one insight row, passing merchant, card digits, sum and
     * date as extras; with null details the search opens with no extras. Insight types 3 and 7
     * also set the cash transaction type and Israel location, passed as enum ordinals, so the
     * receiver must map them back by the same enum order.
     */
    private void openTransactionsSearchActivityByInsightDetails(int insightType, CALGetCustInsightsData.CALGetCustInsightsDataResult.Insight.InsightDetails insightDetails) {

        Intent searchIntent = new Intent(this, CALTransactionsSearchActivity.class);

        if (insightDetails != null) {
            searchIntent.putExtra("MERCHANT_NAME_EXTRA", insightDetails.getMerchantName());
            searchIntent.putExtra("CARD_LAST_4_DIGITS_EXTRA", insightDetails.getCardLast4Digits());
            searchIntent.putExtra("AMOUNT_EXTRA", insightDetails.getTransactionSum());
            searchIntent.putExtra("SINGLE_DATE_EXTRA", insightDetails.getTransactionDate());
            switch (insightType) {
                case 3:
                case 7:
                    searchIntent.putExtra("Transaction_TYPE_EXTRA", CALTransactionSearchViewModel.TransactionType.CASH.ordinal());
                    searchIntent.putExtra("TRANSACTION_LOCATION_EXTRA", CALTransactionSearchViewModel.TransactionLocation.ISRAEL.ordinal());

                    break;

                default:
                    break;
            }

        }
        startActivityForResult(searchIntent, TRANSACTIONS_SEARCH_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void handleCloseButtonClicked() {
        finish();
    }

    @Override
    public void onItemClicked(int insightType, CALInsightsDetailsResultsListAdapter.InsightDetailsCardItem insightDetailsCardItem) {
        // Taps without a card item are ignored and open no search.
        if (insightDetailsCardItem != null) {
            openTransactionsSearchActivityByInsightDetails(insightType, insightDetailsCardItem.getInsightDetails());
        }

    }

    @Override
    public void setTitleChooserCardsList(ArrayList<CALInitUserData.CALInitUserDataResult.Card> cards, boolean showPopup) {
        super.setTitleChooserCardsList(cards, showPopup);


    }


}
