/*
 * Runs the three-step join flow. Both ways in end at startJoin, which stores the services data and
 * the customer type in the view model shared with the step fragments and then starts step 1. On
 * the menu way, CALDigitalDetailPagesActivityLogic first loads the services and answers through
 * its callbacks, which either start the join or leave for the statements screen. Each step reports
 * through its listener interface to this activity, which pushes the next fragment or sends
 * analytics. Step 1's identification runs in the OTP activity started for a result, and success is
 * passed back to the step 1 fragment.
 */
package com.zenbezo.cal4u.ui.join_digital;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.digital_detail_pages.CALDigitalDetailPagesViewModel;
import com.zenbezo.cal4u.data.view_models.join_digital.CALJoinDigitalViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesActivity;
import com.zenbezo.cal4u.ui.digital_detail_pages.CALDigitalDetailPagesActivityLogic;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;
import com.zenbezo.cal4u.utils.CALUtils;

/**
 * Joins the customer to digital statements in three steps: where to send them (step 1), the
 * services to join (step 2) and the outcome (step 3). Opened from the digital statements screen
 * with the digital services data and the customer type; opened from the menu (code 2001) it loads
 * the digital services itself, and a customer who already receives them is sent to the
 * statements screen.
 */
public class CALJoinDigitalActivity extends CALBaseWizardActivityNew implements CALJoinDigitalStep1Fragment.Step1Listener,
        CALJoinDigitalStep2Fragment.Step2Listener, CALJoinDigitalStep3Fragment.JoinDigitalStep3Listener,
        CALDigitalDetailPagesActivityLogic.DigitalDetailPagesCallbacks {

    /**
     * Matches the OTP identification result in onActivityResult.
     */
    private static final int IDENTIFICATION_REQUEST_CODE = 53;

    /**
     * The step 1 fragment also fetches this from the activity's scope, so both work on one
     * instance.
     */
    public CALJoinDigitalViewModel viewModel;
    /**
     * Kept so onActivityResult can hand the identification result back; null until startJoin runs.
     */
    public CALJoinDigitalStep1Fragment step1Fragment;
    /**
     * Set only on the menu path, where the services are not in the extras.
     */
    public CALDigitalDetailPagesActivityLogic digitalServicesLogic;

    @Override
    public void loadActivity() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setMainTitle(getString(R.string.join_digital_process_name));
        setAnalyticsProcessName(getString(R.string.join_digital_process_name));
        // Matches the three wizard steps.
        setTotalWizardScreensSize(3);
        viewModel = new ViewModelProvider(this).get(CALJoinDigitalViewModel.class);

        Bundle extras = getIntent().getExtras();
        // No extras and no services data both lead to the menu path.
        CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData = extras == null ? null : extras.getParcelable("digitalServicesData");
        if (digitalServicesData != null) {
            // customerType is passed on even if the extras lack it, as null.
            startJoin(digitalServicesData, extras.getString("customerType"));
        } else {
            // The logic loads the digital services and reports through the callbacks below.
            digitalServicesLogic = new CALDigitalDetailPagesActivityLogic(new ViewModelProvider(this).get(CALDigitalDetailPagesViewModel.class), this, this);
        }
    }

    /**
     * Step 1 builds its logic from this view model, so the data, the customer type id on the data
     * item and the customer type enum are all set before its fragment starts.
     */
    public final void startJoin(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType) {
        viewModel.setDigitalServiceData(digitalServicesData);
        viewModel.getJoinDigitalDataItem().setCustomerTypeID(customerType);
        viewModel.setCustomerType(CALJoinDigitalWizardDataItem.eCustomerType.getCustomerTypeById(customerType));
        step1Fragment = CALJoinDigitalStep1Fragment.newInstance();
        startNewFragment(step1Fragment);
    }

    /*** Digital services loaded from the menu path ***/

    @Override
    public void moveToJoinDigitalDetailPages(CALGetDigitalServicesData.CALGetDigitalServicesDataResult digitalServicesData, String customerType) {
        startJoin(digitalServicesData, customerType);
    }

    @Override
    public void openDigitalDetailPagesFragment() {
        // Already joined: the statements screen is the place to go.
        stopWaitingAnimation();
        startActivity(new Intent(this, CALDigitalDetailPagesActivity.class));
        finish();
    }

    /**
     * Handled like the already-joined case: the waiting animation stops, the statements screen
     * opens and this wizard closes.
     */
    @Override
    public void openNoDigitalPagesError() {
        stopWaitingAnimation();
        startActivity(new Intent(this, CALDigitalDetailPagesActivity.class));
        finish();
    }

    /*** Step 1 ***/

    @Override
    public void doACompleteIdentification() {
        Intent intent = new Intent(this, CALLoginSendOtpActivity.class);
        // These extras ask the OTP activity for a full identification under this process name,
        // along with this activity's analytics process name.
        intent.putExtra("IS_FA_IDENTIFICATION_EXTRA", true);
        intent.putExtra("ACTION_NAME_EXTRA", getString(R.string.join_digital_process_name));
        intent.putExtra("ANALYTICS_PROCESS_NAME_EXTRA", getAnalyticsProcessName());
        startActivityForResult(intent, IDENTIFICATION_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful identification while step 1 exists continues; a cancel leaves step 1
        // as it was. The waiting animation covers the update request that the fragment sends next.
        if (requestCode == IDENTIFICATION_REQUEST_CODE && resultCode == RESULT_OK && step1Fragment != null) {
            playWaitingAnimation();
            step1Fragment.onIdentificationCompleted();
        }
    }

    @Override
    public void startStep2(boolean isPoalimCustomer) {
        startNewFragment(CALJoinDigitalStep2Fragment.newInstance());
    }

    @Override
    public void sendUpdateEmailErrorAnalytics(CALErrorData calErrorData) {
        // Reports the failed e-mail update as an error event on the current screen.
        sendErrorAnalytics(true, calErrorData, getAnalyticsScreenName(), getAnalyticsProcessName());
    }

    /*** Step 2 ***/

    @Override
    public void onStep2NextButtonClicked() {
        startNewFragment(CALJoinDigitalStep3Fragment.newInstance());
    }

    @Override
    public void sendAprroveAnalytics() {
        // Each of these three sends an action event on the current screen, named after what was
        // tapped.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.general_action_name_confirm), "");
    }

    @Override
    public void sendQAAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.qa_link), "");
    }

    @Override
    public void sendPolicyAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.join_digital_process_name), "");
    }

    /*** Step 3 ***/

    @Override
    public void onFinishButtonClicked() {
        // Closes the whole wizard after the last step.
        finish();
    }

    @Override
    public void sendCardsFailAnalytics() {
        // A non-action event that carries the failure text in the last argument; the success case
        // below is an action event instead.
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), false, "", getString(R.string.join_digital_services_spam_and_pages_failed));
    }

    @Override
    public void sendShowCardsLinkAnalytics() {
        sendAnalytics(getAnalyticsScreenName(), getAnalyticsProcessName(), true, getString(R.string.join_digital_services_spam_and_pages_success), "");
    }
}
