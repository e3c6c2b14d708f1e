/*
 * Builds the monthly debits summary screen on top of the wizard base. loadActivity gets the view
 * model, sets the theme and analytics names, copies the month and summary data from the intent
 * into the view model, requests the card list and then shows the results fragment. The results
 * fragment talks back through ResultsListener, and each reaction goes through the view model and
 * the base helpers for fragments and analytics. Clearing the search resets the view model and
 * rebuilds the results from it. A filter change marks the activity result as OK for the screen
 * that opened it.
 */
package com.zenbezo.cal4u.ui.dashboard.debits_summary;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.view_models.debits_summary.CALDebitsSummaryViewModel;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dashboard.debits_summary.results.CALDebitsSummaryResultsFragment;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Debits of the chosen month for the current account, with filters by card, debit type and
 * currency. The monthly debits screen passes the month and its summary data.
 */
public class CALDebitsSummaryActivity extends CALBaseWizardActivityNew implements CALDebitsSummaryResultsFragment.ResultsListener {

    /**
     * Set in loadActivity; readIntentExtras, showResults and onClearSearchClicked use it, so they
     * depend on loadActivity having run first.
     */
    public CALDebitsSummaryViewModel viewModel;
    public CALDebitsSummaryResultsFragment resultsFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        // Owned by this activity, so later get calls with this owner return the same instance, and
        // it lives through configuration changes.
        viewModel = new ViewModelProvider(this).get(CALDebitsSummaryViewModel.class);
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setAnalyticsProcessName(getString(R.string.monthly_debits_process_name));
        setAnalyticsCurrentScreenName(getString(R.string.monthly_debits_summary_screen_name));
        setExitWithoutPopup(true);
        // Must run before showResults so the month and data are in the view model when the result
        // parameters are built.
        readIntentExtras();
        // The card list sets the default card (all cards) that the results read as the chosen one.
        viewModel.getCardsList();
        showResults();
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras nothing is set, and the view model keeps what it already holds.
        if (extras != null) {
            viewModel.setChosenMonth(extras.getString("chosenMonth"));
            // A missing key gives null, which is stored as is.
            CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult data = extras.getParcelable("monthlyDebitsDataHashMap");
            viewModel.setCurrentMonthlyDebitsSummaryData(data);
        }
    }

    public final void showResults() {
        // Prepared before the fragment is created, so the new fragment starts from the current
        // view model state.
        viewModel.setParamToResultScreen();
        resultsFragment = new CALDebitsSummaryResultsFragment();
        startNewFragment(resultsFragment, false, true);
        sendAnalytics(getString(R.string.monthly_debits_summary_screen_name), getString(R.string.monthly_debits_process_name), false, "", "");
    }

    @Override
    public void onFilterHasBeenChanged() {
        // Only marks the result; the opening screen sees RESULT_OK once this activity finishes.
        setResult(RESULT_OK);
    }

    @Override
    public void openStatusMoreDetailsDialog(String systemCode, String title, String description) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        if (title != null)
            intent.putExtra("popupTitle", title);
        if (description != null)
            intent.putExtra("contentText", description);
        intent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));
        intent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        intent.putExtra("showCloseButton", true);
        startActivity(intent);
    }

    @Override
    public void onClearSearchClicked() {
        // Resets first, then builds a fresh results fragment from the cleared state; showResults
        // also sends its own screen event after the refresh event.
        viewModel.clearAll();
        sendRefreshScreenAnalytics();
        showResults();
    }

    @Override
    public void sendMonthClickedAnalytics() {
        // Sends the same plain screen event as showResults; the card and refresh events below are
        // action events with their own names.
        sendAnalytics(getString(R.string.monthly_debits_summary_screen_name), getString(R.string.monthly_debits_process_name), false, "", "");
    }

    @Override
    public void sendCardClickedAnalytics() {
        sendAnalytics(getString(R.string.monthly_debits_summary_screen_name), getString(R.string.monthly_debits_process_name), true, getString(R.string.monthly_debits_card_clicked_action_name), "");
    }

    @Override
    public void sendRefreshScreenAnalytics() {
        sendAnalytics(getString(R.string.monthly_debits_summary_screen_name), getString(R.string.monthly_debits_process_name), true, getString(R.string.monthly_debits_filter_action_name), "");
    }
}
