/*
 * Hosts the monthly debits screen. It loads the cached summary and the chosen month from the
 * launching intent into a shared CALDashboardViewModel, then hands that view model to
 * CALMonthlyDebitsActivityLogic, which observes the summary and reports back through the inner
 * LogicListener. On success the listener derives the current month's data and shows
 * CALMonthlyDebitsFragment; on failure it shows a full-screen error. The fragment calls back
 * through MonthlyDebitsListener to open the debits summary, another account's debits or a status
 * popup, and to send analytics. Child screens get the view-model data under the same extra keys
 * this activity reads.
 */
package com.zenbezo.cal4u.ui.dashboard.monthly_debits;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData;
import com.zenbezo.cal4u.data.view_models.dashboard.CALDashboardViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler.CALButtonsType;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dashboard.debits_summary.CALDebitsSummaryActivity;
import com.zenbezo.cal4u.ui.dashboard.monthly_debits.other_account.CALOtherAccountMonthlyDebitsActivity;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.utils.CALAccessibilityUtils;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

public class CALMonthlyDebitsActivity extends CALBaseWizardActivityNew implements CALMonthlyDebitsFragment.MonthlyDebitsListener {

    /**
     * Created in init, and its constructor already starts the first summary request; it stays null
     * until init has run, so requestMonthlyDebitsSummary must not be called before that.
     */
    public CALMonthlyDebitsActivityLogic activityLogic;
    /**
     * Shared with the logic object; it holds the summary data, chosen month and current account
     * that the callbacks and the child-screen intents read.
     */
    public CALDashboardViewModel dashboardViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        init();
    }

    @Override
    public void onResume() {
        // The analytics names are set again on every resume, so they apply again when this screen
        // returns to the front after another screen.
        super.onResume();
        analyticsScreenName = getString(R.string.monthly_debits_screen_name);
        analyticsProcessName = getString(R.string.monthly_debits_process_name);
        setAnalyticsProcessName(analyticsProcessName);
        setAnalyticsCurrentScreenName(analyticsScreenName);
    }

    private void init() {
        dashboardViewModel = new ViewModelProvider(this).get(CALDashboardViewModel.class);
        analyticsScreenName = getString(R.string.monthly_debits_screen_name);
        analyticsProcessName = getString(R.string.monthly_debits_process_name);
        setAnalyticsProcessName(analyticsProcessName);
        setAnalyticsCurrentScreenName(analyticsScreenName);

        // Extras are read before the logic is built, because building it starts observing the
        // summary and the success path reads the chosen month from the view model.
        configureTitleBar();
        readIntentExtras();

        activityLogic = new CALMonthlyDebitsActivityLogic(this, dashboardViewModel, new LogicListener());

        sendAnalytics(analyticsScreenName, analyticsProcessName, false, "", CALAnalyticParametersKey.startBillingsSummary);
    }

    @Override
    public void onAccountChanged() {
        // The back stack is emptied first so no fragment from the previous account stays on it.
        // The view model is then told of the switch, and the summary is requested again, which
        // re-runs the observe-and-wait path in the logic.
        clearFragmentBackStack();
        dashboardViewModel.onAccountChanged();
        requestMonthlyDebitsSummary();
    }

    private void clearFragmentBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void readIntentExtras() {
        Bundle extrasBundle = getIntent().getExtras();
        // With no extras, or with a missing key below, the view model keeps whatever values it
        // already holds.
        if (extrasBundle != null) {

            // The cached summary arrives as a Parcelable under this key, and the same key is used
            // when passing it on to child screens.
            CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult dataResult = getIntent().getParcelableExtra("monthlyDebitsDataHashMap");
            if (dataResult != null) {
                dashboardViewModel.setMonthlyDebitsSummaryData(dataResult);
            }

            String chosenMonth = extrasBundle.getString("chosenMonth");

            if (chosenMonth != null) {
                dashboardViewModel.setChosenMonth(chosenMonth);
            }
        }
    }

    private void configureTitleBar() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setMainBackgroundColor(R.color.light_beige);
        setMainTitle(getString(R.string.monthly_debits_title));
        setExitWithoutPopup(true);
        setLeftButtonType(CALButtonsType.CLOSE);
        // FILTER is handled in onTitleButtonClicked, where it opens the debits summary screen.
        setRightButtonType(CALButtonsType.FILTER);
        setSelectBankAccountSubTitle();
        CALAccessibilityUtils.announceViewForAccessibility(this, getString(R.string.monthly_debits_title));
    }

    @Override
    public void onTitleButtonClicked(CALButtonsType pressedButtonType) {
        // Only FILTER gets extra handling here; every other button type is left to the base
        // implementation.
        super.onTitleButtonClicked(pressedButtonType);

        switch (pressedButtonType) {
            case FILTER:
                sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.monthly_debits_filter_action_name), "");
                openDebitsSummaryActivity();
                break;
            default:
                break;
        }
    }

    public final void startMonthlyDebitsFragment() {
        startNewFragment(new CALMonthlyDebitsFragment());
    }

    public final void requestMonthlyDebitsSummary() {
        activityLogic.sendMonthlyDebitsSummaryRequest();
    }

    public final void openDebitsSummaryActivity() {
        // The chosen month and cached summary go under the same keys that readIntentExtras reads.
        String chosenMonth = dashboardViewModel.getChosenMonth();
        Intent openDebitsSummaryActivityIntent = new Intent(this, CALDebitsSummaryActivity.class);
        openDebitsSummaryActivityIntent.putExtra("chosenMonth", chosenMonth);
        openDebitsSummaryActivityIntent.putExtra("monthlyDebitsDataHashMap", dashboardViewModel.getMonthlyDebitsSummaryData());
        startActivityForResult(openDebitsSummaryActivityIntent, 14);

    }

    @Override
    public void openActivity(Intent intent) {
        // An intent that no app can handle is only logged, so it does not crash the screen.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DevLogHelper.d("openActivity", "noActivityFoundToHandleExternalPage " + CALMonthlyDebitsActivity.class);
        }
    }

    @Override
    public void sendOnCardClickedAnalytics() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.monthly_debits_card_clicked_action_name), "");
    }

    @Override
    public void displayFullScreenError(CALErrorData errorData) {
        super.displayFullScreenError(errorData);
    }

    @Override
    public void openMonthlyDebitsForOtherAccount(CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount otherAccountData, String month, String title, String note) {
        // Logged under the summary screen's name but with this screen's process name.
        sendAnalytics(getString(R.string.monthly_debits_summary_screen_name), analyticsProcessName, false, "", "");
        Intent openOtherAccountActivityIntent = new Intent(this, CALOtherAccountMonthlyDebitsActivity.class);
        openOtherAccountActivityIntent.putExtra("title", title);
        openOtherAccountActivityIntent.putExtra("note", note);
        openOtherAccountActivityIntent.putExtra("month", month);
        openOtherAccountActivityIntent.putExtra("otherAccountData", otherAccountData);
        // The whole summary is passed along with the selected account's entry.
        openOtherAccountActivityIntent.putExtra("monthlyDebitsDataHashMap", dashboardViewModel.getMonthlyDebitsSummaryData());
        startActivityForResult(openOtherAccountActivityIntent, 13);

    }

    @Override
    public void openStatusMoreDetailsDialog(String cardStatus, String cardStatusExplanation, String title) {
        // The analytics action name is the popup's title.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, title, null);
        Intent openPopupIntent;
        openPopupIntent = new Intent(this, CALPopupDialogActivity.class);

        openPopupIntent.putExtra("positiveButtonText", getString(R.string.popup_button_confirm));

        // Title and text are added only when non-null; the button text, icon and close button are
        // always set.
        if (cardStatus != null) {
            openPopupIntent.putExtra("popupTitle", cardStatus);
        }

        if (cardStatusExplanation != null) {
            openPopupIntent.putExtra("contentText", cardStatusExplanation);
        }

        openPopupIntent.putExtra("iconSrc", R.drawable.ic_card_debit_reason_popup);
        openPopupIntent.putExtra("showCloseButton", true);

        startActivity(openPopupIntent);
    }


    @Override
    public void sendStartFuturePaymentsAnalytics() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.analytics_action_start_future_payments), "");
    }

    @Override
    public void sendOtherAccountDebitsLinkClickedAnalytics() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.monthly_debits_other_account_clicked_action_name), "");
    }

    @Override
    public void sendMonthClickedAnalytics() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.select_month_action_name), "");
    }

    // Receives the results of the monthly debits summary request from the activity logic
    public class LogicListener implements CALMonthlyDebitsActivityLogic.MonthlyDebitsLogicListener {

        /**
         * Private, so only the enclosing activity creates it, once in init.
         */
        private LogicListener() {
        }

        @Override
        public void displayFullScreenError(CALErrorData errorData) {
            CALMonthlyDebitsActivity.this.displayFullScreenError(errorData);
        }

        @Override
        public void onErrorAccord(CALErrorData errorData) {
            // This resolves to the listener's own displayFullScreenError, which forwards to the
            // activity.
            displayFullScreenError(errorData);
        }

        @Override
        public void onMonthlyDebitSuccess() {
            // The current month's data is derived from the current account and chosen month before
            // the fragment is created, so it is already in the view model when the fragment
            // starts.
            dashboardViewModel.setCurrentMonthData(dashboardViewModel.getCurrentAccountData(), dashboardViewModel.getChosenMonth());
            startMonthlyDebitsFragment();
        }

        @Override
        public void playWaitingAnimation() {
            // Qualified with the outer class to reach the activity's method instead of calling
            // this one again.
            CALMonthlyDebitsActivity.this.playWaitingAnimation();
        }
    }
}
