/*
 * A wizard activity that runs the credit frame increase flow. loadActivity sets the theme and
 * close button, starts the waiting animation, and creates the activity-scoped view model and the
 * first step fragment. The step fragment calls back through the listener methods to open the
 * agreements or KYC screens. Their results return in onActivityResult: a signed agreement is
 * passed back to step1Fragment, and a successful KYC sends the increase request. Each response
 * maps to a result screen (approval, failure with form, BDI refusal, plain failure or server
 * error) and an analytics event. analyticsProcessName, step1Fragment and isDisplayError are shared
 * by these callbacks.
 */
package com.zenbezo.cal4u.ui.credit_frame_increase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.fromInsideProcess.CALGetCreditInfoConsentIndicationData;
import com.zenbezo.cal4u.data.credit_frame_increase.CALIncreaseFrameForAccountData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.credit_frame_increase.CALCreditFrameIncreaseViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.error.CALErrorDataExtended;
import com.zenbezo.cal4u.ui.agreements.CALAgreementsActivity;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.CALNoCardsFragment;
import com.zenbezo.cal4u.ui.kyc_loan_increase.KYCActivity;
import com.zenbezo.cal4u.utils.CALUtils;

public class CALCreditFrameIncreaseActivity extends CALBaseWizardActivityNew implements CALCreditFrameIncreaseStep1Fragment.FragmentListener, CALCreditFrameIncreaseGoToFormOrFailureFragment.CALCreditFrameIncreaseGoToFormOrFailureListener, CALCreditFrameIncreaseApprovalFragment.CALCreditFrameIncreaseApprovalFragmentListener, CALCreditFrameIncreaseSofteningFragment.FragmentListener {

    /**
     * Request codes tell the two child activities apart in onActivityResult. The two KYC result
     * codes are the only values checked against the resultCode returned by the KYC activity.
     */
    private static final int AGREEMENT_REQUEST_CODE_FRAME_ENLARGEMENT = 122;
    private static final int KYC_ACTIVITY_FRAME_REQUEST_CODE = 2433;
    private static final int KYC_ACTIVITY_FRAME_RESULT_CODE_SUCCESS = 2434;
    private static final int KYC_ACTIVITY_FRAME_RESULT_CODE_FAILURE = 2435;

    /**
     * Scoped to this activity, so fragments that call ViewModelProvider(getActivity()) share this
     * instance, as the approval fragment does.
     */
    public CALCreditFrameIncreaseViewModel viewModel;

    public CALNoCardsFragment noCardsFragment;
    public String analyticsProcessName;

    /**
     * Stays null until init runs; onAccountChanged and the agreement result both act on it.
     */
    public CALCreditFrameIncreaseStep1Fragment step1Fragment;

    /**
     * analyticsProcessName is set before the first fragment starts, so every analytics call from
     * the fragments carries the process name.
     */
    private void init() {
        setMainTitle(getString(R.string.credit_card_enlargement));
        setTotalWizardScreensSize(1);

        analyticsProcessName = getString(R.string.credit_card_increase_frame_process_value);
        setAnalyticsProcessName(analyticsProcessName);

        viewModel = new ViewModelProvider(this).get(CALCreditFrameIncreaseViewModel.class);

        step1Fragment = CALCreditFrameIncreaseStep1Fragment.newInstance();
        startNewFragment(step1Fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        // The waiting animation starts here; stopWaitingAnimation is called in displayNoCardsError
        // and in both callbacks of the increase request.
        playWaitingAnimation();
        init();
    }

    @Override
    public void onCloseButtonClicked() {
        finish();
    }

    /**
     * Builds a stand-alone error record for analytics: status code 1, empty title, HTTP 200 and
     * the given operation. This lets a business failure be reported on the form-fail screen even
     * though the network call succeeded.
     */
    public final void sendFormFailAnalytics(String operation) {
        CALErrorData errorData = new CALErrorData();

        errorData.setStatusCode(1);
        errorData.setStatusTitle("");
        errorData.setRequestResponseCode(200);
        errorData.setOperation(operation);

        sendErrorAnalytics(true, errorData, getString(R.string.credit_card_increase_form_fail_screen_name), analyticsProcessName);
    }


    @Override
    public void startKYCActivity() {
        Intent intent = new Intent(this, KYCActivity.class);
        // The FRAMES type is sent to the KYC activity; its answer is handled under
        // KYC_ACTIVITY_FRAME_REQUEST_CODE.
        intent.putExtra("kyc_type", KYCActivity.KYC_TYPE.FRAMES);
        startActivityForResult(intent, KYC_ACTIVITY_FRAME_REQUEST_CODE);
    }

    @Override
    public void displayNoCardsError() {
        // Raises the flag that makes onAccountChanged pop one back-stack entry and clear the flag
        // again.
        isDisplayError = true;

        CALErrorDataExtended errorDataExtended = new CALErrorDataExtended();
        errorDataExtended.setStatusTitle(getResources().getString(R.string.credit_card_increase_no_cards_title));

        noCardsFragment = CALNoCardsFragment.getInstance(errorDataExtended, getString(R.string.finish_wizard));
        startNewFragment(noCardsFragment);

        stopWaitingAnimation();
        sendErrorAnalytics(true, errorDataExtended, getString(R.string.no_cards_error_page_value), analyticsProcessName);
    }

    @Override
    public void showFailureCardLimited() {
        setSubTitleClickable(false);
        // The number selects the mode of the shared result fragment. Across this class, 1 is the
        // server-error path, 2 plain failure, 3 failure with form, 4 card limited and 5 BDI
        // refusal. Only this path sends no analytics event.
        CALCreditFrameIncreaseGoToFormOrFailureFragment goToFormOrFailureFragment = CALCreditFrameIncreaseGoToFormOrFailureFragment.newInstance(4);
        startNewFragment(goToFormOrFailureFragment);
    }

    @Override
    public void startApprovalFragment() {
        setSubTitleClickable(false);
        CALCreditFrameIncreaseApprovalFragment approvalFragment = CALCreditFrameIncreaseApprovalFragment.newInstance();
        startNewFragment(approvalFragment);

        sendAnalytics(getString(R.string.credit_card_increase_finish_screen_name), analyticsProcessName, false, "", CALAnalyticParametersKey.creditLimitExpanded);
    }

    /**
     * Not part of any listener interface; only the status 3 branch of the increase response calls
     * it, when a refusal comment is present.
     */
    public void startBdiRefusalFragment() {
        setSubTitleClickable(false);
        CALCreditFrameIncreaseGoToFormOrFailureFragment goToFormOrFailureFragment = CALCreditFrameIncreaseGoToFormOrFailureFragment.newInstance(5);
        startNewFragment(goToFormOrFailureFragment);

        sendAnalytics(getString(R.string.credit_card_increase_form_screen_name), analyticsProcessName, false, "", "");
    }

    @Override
    public void startFailureWithFormFragment() {
        setSubTitleClickable(false);
        CALCreditFrameIncreaseGoToFormOrFailureFragment goToFormOrFailureFragment = CALCreditFrameIncreaseGoToFormOrFailureFragment.newInstance(3);
        startNewFragment(goToFormOrFailureFragment);

        sendAnalytics(getString(R.string.credit_card_increase_form_screen_name), analyticsProcessName, false, "", "");
    }

    @Override
    public void startFailure500Fragment(String operation) {
        setSubTitleClickable(false);
        CALCreditFrameIncreaseGoToFormOrFailureFragment goToFormOrFailureFragment = CALCreditFrameIncreaseGoToFormOrFailureFragment.newInstance(1);
        startNewFragment(goToFormOrFailureFragment);
        sendFormFailAnalytics(operation);
    }

    @Override
    public void startFailureFragment(String operation) {
        setSubTitleClickable(false);

        CALCreditFrameIncreaseGoToFormOrFailureFragment goToFormOrFailureFragment = CALCreditFrameIncreaseGoToFormOrFailureFragment.newInstance(2);
        startNewFragment(goToFormOrFailureFragment);

        sendFormFailAnalytics(operation);
    }

    @Override
    public void startSofteningFragment(String softeningUrl) {
        setSubTitleClickable(false);
        CALCreditFrameIncreaseSofteningFragment softeningFragment = CALCreditFrameIncreaseSofteningFragment.newInstance(softeningUrl);
        startNewFragment(softeningFragment);

        sendAnalytics(getString(R.string.credit_card_increase_form_screen_name), analyticsProcessName, false, "", "");
    }

    @Override
    public void onAccountChanged() {
        // When the no-cards error screen is showing, it is popped first so the step-one screen can
        // refresh for the new account.
        if (isDisplayError) {
            getSupportFragmentManager().popBackStack();
            isDisplayError = false;
        }

        step1Fragment.setAfterAccountChanged(true);
        step1Fragment.updateScreenAfterAccountChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case AGREEMENT_REQUEST_CODE_FRAME_ENLARGEMENT:

                // Any result other than RESULT_OK, including the user backing out, closes the
                // whole flow.
                if (resultCode == Activity.RESULT_OK) {
                    if (step1Fragment != null) {
                        step1Fragment.onAgreementSuccess();
                    }
                } else {
                    finish();
                }
                break;

            case KYC_ACTIVITY_FRAME_REQUEST_CODE:
                // Only result code 2434 continues to the increase request. Code 2435, or any other
                // value such as RESULT_CANCELED, finishes the activity.
                if (resultCode == KYC_ACTIVITY_FRAME_RESULT_CODE_SUCCESS) {
                    CALLogger.LogDebug("General", "KYC_ACTIVITY_FRAME_REQUEST_CODE - KYC_ACTIVITY_FRAME_RESULT_CODE_SUCCESS");
                    sendIncreaseFrameForAccountRequest();
                } else if (resultCode == KYC_ACTIVITY_FRAME_RESULT_CODE_FAILURE) {
                    CALLogger.LogDebug("General", "KYC_ACTIVITY_FRAME_REQUEST_CODE - KYC_ACTIVITY_FRAME_RESULT_CODE_FAILURE");
                    finish();
                } else {
                    CALLogger.LogDebug("General", "KYC_ACTIVITY_FRAME_REQUEST_CODE - no resultCode returned");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void sendFormClickedAnalytics(String operation) {
        sendAnalytics(getString(R.string.credit_card_increase_form_screen_name), analyticsProcessName, true, getString(R.string.credit_card_increase_form_action_name), "", operation);
    }

    @Override
    public void sendFirstStepAnalytics() {
        sendAnalytics(getString(R.string.credit_card_increase_credits_screen_name), analyticsProcessName, false, "", CALAnalyticParametersKey.startCreditLimit);
    }

    @Override
    public void sendIncreaseFrameButtonAnalytics() {
        sendAnalytics(getString(R.string.credit_card_increase_credits_screen_name), analyticsProcessName, true, getString(R.string.credit_card_increase_button_clicked_action_name), "");
    }

    @Override
    public void openCreditAgreementScreen(String bankAccountUniqueId, CALGetCreditInfoConsentIndicationData.CALGetCreditInfoConsentIndicationDataResult infoConsentIndicationData) {

        Intent intent = new Intent(this, CALAgreementsActivity.class);
        // The process type is sent as the enum ordinal, so the receiver must read it with the same
        // enum order. The key named cardUniqueId carries the bank account id.
        intent.putExtra("processTypeEnum", CALAgreementsActivity.ProcessTypeEnum.CREDIT_FRAME_ENLARGEMENT_PROCESS.ordinal());
        intent.putExtra("cardUniqueId", bankAccountUniqueId);
        intent.putExtra("infoConsentIndicationData", infoConsentIndicationData);
        intent.putExtra("analyticsProcessName", analyticsProcessName);
        startActivityForResult(intent, AGREEMENT_REQUEST_CODE_FRAME_ENLARGEMENT);
    }

    /**
     * Sends the increase request for the bank account currently chosen in the session and observes
     * the result for this activity's lifecycle. The response picks exactly one result fragment.
     */
    public void sendIncreaseFrameForAccountRequest() {
        playWaitingAnimation();

        String bankAccountId = CALApplication.sessionManager.getCurrentBankAccount().getBankAccountUniqueId();

        viewModel.getIncreaseFrameForAccountLiveData(bankAccountId).observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALIncreaseFrameForAccountData>() {
            @Override
            public void onSuccess(CALIncreaseFrameForAccountData calIncreaseFrameForAccountData) {
                stopWaitingAnimation();

                // If the data is null, only the animation is stopped and no result screen is
                // started.
                if (calIncreaseFrameForAccountData != null) {
                    if (calIncreaseFrameForAccountData.getStatusCode() == 1 && calIncreaseFrameForAccountData.getResult() != null) {
                        // Example: status code 1 with changeFrameStatus 1 opens the approval
                        // screen; 2 opens failure with form; 3 is split by the BDI check; any
                        // other value, such as 0 or 4, goes to the server-error screen.
                        switch (calIncreaseFrameForAccountData.getResult().getChangeFrameStatus()) {
                            case 1:
                                startApprovalFragment();
                                break;
                            case 2:
                                startFailureWithFormFragment();
                                break;

                            case 3:
                                //check if BDI
                                if (calIncreaseFrameForAccountData.getResult() != null && calIncreaseFrameForAccountData.getResult().getBdiComments() != null && calIncreaseFrameForAccountData.getResult().getBdiComments().getBdiRefusalComment() != null && !calIncreaseFrameForAccountData.getResult().getBdiComments().getBdiRefusalComment().isEmpty()) {
                                    startBdiRefusalFragment();
                                } else {
                                    startFailureFragment(getString(R.string.credit_card_increase_operation_name));
                                }
                                break;

                            default:
                                startFailure500Fragment(getString(R.string.credit_card_increase_operation_name));
                                break;

                        }

                    } else {
                        // Any status code other than 1, or a missing result, is treated like a server error.
                        startFailure500Fragment(getString(R.string.credit_card_increase_operation_name));
                    }

                }
            }

            @Override
            public void onFail(CALErrorData error) {
                // Network or server failures share the server-error screen with unknown statuses.
                stopWaitingAnimation();
                startFailure500Fragment(getString(R.string.credit_card_increase_operation_name));
            }
        }));
    }
}
