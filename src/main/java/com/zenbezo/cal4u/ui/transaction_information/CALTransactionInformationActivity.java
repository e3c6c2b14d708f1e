/*
 * Shows the details of one transaction. The base activity calls loadActivity, which runs init: it
 * fetches the view model, copies the intent extras into it and starts the waiting animation. It
 * then sets the process name used for analytics and builds the logic object with a LogicListener.
 * That listener stops the animation and shows either the details fragment, when the view model
 * reports its data valid, or the full screen error. The fragment's click callbacks each send one
 * action event through sendActionAnalytics, tagged with this screen and the process name.
 */
package com.zenbezo.cal4u.ui.transaction_information;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.view_models.transaction_information.CALTransactionInformationViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Details of one transaction. The caller passes the data object, the card and the data type in the
 * "CALTransactionInformationActivityBundle" extra; the screen loads the transactions metadata and
 * then shows CALTransactionInformationFragment.
 */
public class CALTransactionInformationActivity extends CALBaseWizardActivityNew implements CALTransactionInformationFragment.TransactionInformationListener {

    /**
     * Where the transaction came from; it picks the process name and what the details screen
     * offers.
     */
    public enum DataProcessType {
        CARDS_TRANSACTION_DETAILS,
        PENDING_APPROVAL_TRANSACTION,
        TRANSACTION_SEARCH,
        RECENT_TRANSACTIONS,
        KIDS_TRANSACTIONS
    }

    public CALTransactionInformationViewModel viewModel;
    public CALTransactionInformationLogic logic;
    /**
     * Read from the extras; it only changes the process name for RECENT_TRANSACTIONS.
     */
    public boolean fromDashboard = false;
    public String screenName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        init();
    }

    public void init() {
        viewModel = new ViewModelProvider(this).get(CALTransactionInformationViewModel.class);
        // Must run before setProcessNameByType, which reads the data type and fromDashboard set
        // here.
        readIntentBundle();
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        playWaitingAnimation();
        screenName = getString(R.string.transaction_search_charge_details_screen_name);
        setProcessNameByType();
        setAnalyticsProcessName(viewModel.getProcessName());
        setExitWithoutPopup(true);
        // Built last, after the view model is filled and the process name is set, since its
        // callback relies on both.
        logic = new CALTransactionInformationLogic(this, viewModel, new LogicListener());
    }

    private void readIntentBundle() {
        Bundle extras = getIntent().getBundleExtra("CALTransactionInformationActivityBundle");
        // Without the bundle the view model keeps its current values and fromDashboard stays
        // false.
        if (extras != null) {
            CALTransactionInformationDataObject transactionDetails = extras.getParcelable("transactionInformationDataObject");
            viewModel.setTransactionInformationDataObject(transactionDetails);

            CALInitUserData.CALInitUserDataResult.Card chosenCard = extras.getParcelable("chosenCardForWelcomeScreen");
            viewModel.setChosenCard(chosenCard);

            fromDashboard = extras.getBoolean("isFromDashboard", false);
            DataProcessType dataProcessType = (DataProcessType) extras.getSerializable("dataType");
            // A missing data type leaves the view model's current type in place.
            if (dataProcessType != null) {
                viewModel.setDataProcessType(dataProcessType);
            }
        }
    }

    public void setProcessNameByType() {
        int processName;
        switch (viewModel.getDataProcessType()) {
            case PENDING_APPROVAL_TRANSACTION:
                processName = R.string.transaction_for_approval_process_value;
                break;
            case TRANSACTION_SEARCH:
                processName = R.string.transaction_search_process_value;
                break;
            case RECENT_TRANSACTIONS:
                // From the dashboard, recent transactions use the dashboard process name;
                // otherwise they use the all-results one.
                processName = fromDashboard ? R.string.dashboard_process_value : R.string.transaction_all_results_process_value;
                break;
            case KIDS_TRANSACTIONS:
                processName = R.string.kids_card_charges_process_name;
                break;
            // Covers CARDS_TRANSACTION_DETAILS.
            default:
                processName = R.string.card_charges_process_name;
                break;
        }
        viewModel.setProcessName(getString(processName));
    }

    public void showInformationScreen() {
        // When the view model is not valid, an error with empty error data is shown instead of the
        // fragment.
        if (viewModel.isValidForFragment()) {
            startNewFragment(new CALTransactionInformationFragment());
            sendAnalytics(screenName, viewModel.getProcessName(), false, "", "");
        } else {
            showFullScreenError();
        }
    }

    public final void showFullScreenError() {
        displayFullScreenError(new CALErrorData());
    }

    public final void sendActionAnalytics(String actionName, String link) {
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
                getString(R.string.service_value), viewModel.getProcessName(), actionName, true);
        // The outbound link parameter is added only for a non-null link, so the phone and website
        // actions send none.
        if (link != null) {
            eventData.addExtraParameter(getString(R.string.outbound_link_key), link);
        }
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    @Override
    public void sendGoogleAnalyticsAfterDenielDealClicked(String denielLinkLink) {
        // Both denial callbacks send the same action name, each with the link it was given.
        sendActionAnalytics(getString(R.string.one_transaction_details_denial_transaction), denielLinkLink);
    }

    @Override
    public void sendGoogleAnalyticsAfterDialToBusinessClicked() {
        sendActionAnalytics(getString(R.string.transaction_dial_unrecognized_business_action_name), null);
    }

    @Override
    public void sendGoogleAnalyticsAfterTranDenialActionClicked(String denielLinkLink) {
        sendActionAnalytics(getString(R.string.one_transaction_details_denial_transaction), denielLinkLink);
    }

    @Override
    public void sendGoogleAnalyticsAfterWebsiteClicked() {
        sendActionAnalytics(getString(R.string.one_transaction_business_website), null);
    }

    /**
     * The details screen opens once both metadata requests answer; a failure shows the full
     * screen error.
     */
    public class LogicListener implements CALTransactionInformationLogic.ResultCallback {
        @Override
        public void onSuccess() {
            // The animation stops on both outcomes before anything is shown.
            stopWaitingAnimation();
            showInformationScreen();
        }

        @Override
        public void onFailure(CALErrorData error) {
            stopWaitingAnimation();
            displayFullScreenError(error);
        }
    }
}
