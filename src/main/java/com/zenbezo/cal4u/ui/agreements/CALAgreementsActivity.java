/*
 * Hosts the customer agreement flow: it reads the launch extras into a shared view model, builds
 * the logic object that decides what to show, and then renders whatever that logic asks for
 * through the AgreementsView callbacks. Those callbacks can open scrollable popups, the credit
 * data fragment, the loan disagreement fragment, the spam consent fragment or the push approval
 * fragment. The process type from the extras steers most branches: dashboard launches just close,
 * while launches from a process report back through setResult. Popups run as separate activities
 * started for result, so user choices return through onActivityResult and are routed by request
 * code, result code and the view model's agreement indicator id. Analytics names are stored in
 * fields by sendAgreementScreenAnalytics and reused by later click and exit events, which
 * otherwise carry whatever those fields held before.
 */
package com.zenbezo.cal4u.ui.agreements;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData;
import com.zenbezo.cal4u.data.agreements.CALOpenFrameEnlargementCRMServiceData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.agreements.CALAgreementsViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.custom_views.CALPopupWithScrollActivity;
import com.zenbezo.cal4u.ui.custom_views.CALPopupWithScrollParams;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.ExternalBrowserHelper;

import java.util.LinkedHashMap;

/**
 * Shows customer agreement popups and the credit data agreement screen,
 * either from the dashboard or from within a process.
 */
public class CALAgreementsActivity extends CALBaseWizardActivityNew implements CALAgreementsActivityLogic.AgreementsView, CALAgreementsCreditDataFragment.CreditDataFragmentListener, CALAgreementsSpamFragment.SpamAgreementListener, CALAgreementsPushApprovalPopupFragment.PushApprovalListener {

    /**
     * Its ordinal travels in the launch extras under "processTypeEnum" and is mapped back with
     * values(), so reordering the constants changes what callers' ordinals mean.
     */
    public enum ProcessTypeEnum {
        DASHBOARD, LOAN_PROCESS, CONSTANT_DEBIT_PROCESS, CREDIT_FRAME_ENLARGEMENT_PROCESS
    }

    /**
     * Passed into the logic object in loadActivity; it holds the launch data and the agreement
     * indicator id that several branches below switch on.
     */
    public CALAgreementsViewModel agreementsViewModel;
    /**
     * Created in loadActivity only when the screen stays open; onActivityResult, the permission
     * result and the spam and push callbacks all call into it.
     */
    public CALAgreementsActivityLogic activityLogic;
    /**
     * Raw value read from the extras, -1 when the key is absent.
     */
    public int processTypeOrdinal;
    /**
     * Main branch key for theming, close handling, result codes and analytics.
     */
    public ProcessTypeEnum processType;

    // Fragments
    public CALAgreementsCreditDataFragment creditDataFragment;
    /**
     * Kept so handleCloseButtonClicked can check whether this disagreement screen is currently
     * attached to the fragment manager.
     */
    public LoanCreditDataDisagreementFragment loanDisagreementFragment;

    // Analytics
    public String analyticsActionName;
    /**
     * Set when the exit confirmation popup opens and reused when that popup's exit or confirm
     * choice is logged in onActivityResult.
     */
    public String analyticsExitScreenName;
    /**
     * Card type, amount and installments come only from the extras and are sent as analytics
     * extras only for LOAN_PROCESS.
     */
    public String analyticsCardType;
    public String analyticsAmount;
    public String analyticsInstallments;

    // Disagreement
    public boolean backPressedFlag;


    /**
     * Adds nothing to the base setup; the agreement state is built in loadActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadActivity() {
        // ViewModelProvider scopes the model to this activity, so it is shared with the logic
        // object created below and survives configuration changes.
        agreementsViewModel = new ViewModelProvider(this).get(CALAgreementsViewModel.class);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Indicator data is required only for dashboard launches; process launches ignore it.
            CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorForCustomerData = bundle.getParcelable("indicatorForCustomerData");
            agreementsViewModel.setCreditInfoConsentIndicationData(bundle.getParcelable("infoConsentIndicationData"));
            // A missing card id becomes an empty string, while a missing opportunity id stays null
            // because no default is given.
            agreementsViewModel.setCardUniqueIdFromProcess(bundle.getString("cardUniqueId", ""));
            agreementsViewModel.setIsConsentMandatory(bundle.getBoolean("isConsentMandatory", false));
            agreementsViewModel.setEmploymentStatusError(bundle.getBoolean("isEmploymentStatusError", false));
            agreementsViewModel.setOpportunityID(bundle.getString("opportunityID"));

            // Process Type
            processTypeOrdinal = bundle.getInt("processTypeEnum", -1);
            // For example, an extra of 1 selects LOAN_PROCESS and 3 selects
            // CREDIT_FRAME_ENLARGEMENT_PROCESS.
            processType = ProcessTypeEnum.values()[processTypeOrdinal];
            agreementsViewModel.setProcessTypeCameFrom(processType);

            // Analytics
            analyticsProcessName = bundle.getString("analyticsProcessName");
            analyticsCardType = bundle.getString("analyticsCardType");
            analyticsAmount = bundle.getString("analyticsAmount");
            analyticsInstallments = bundle.getString("analyticsInstallments");

            // Each accepted case builds the logic object and returns, so finishActivity below runs
            // only when nothing was accepted.
            if (indicatorForCustomerData != null && processType == ProcessTypeEnum.DASHBOARD) {
                agreementsViewModel.setIndicatorForCustomerData(indicatorForCustomerData);
                activityLogic = new CALAgreementsActivityLogic(this, agreementsViewModel, this, this);
                return;
            }
            if (processType != ProcessTypeEnum.DASHBOARD) {
                activityLogic = new CALAgreementsActivityLogic(this, agreementsViewModel, this, this);
                return;
            }
            // Reached only for a dashboard launch without indicator data, which closes the screen
            // without showing anything.
            finishActivity();
        }
    }

    @Override
    public void openCreditDataScreen(String screenTitle) {
        // Loan flows use the light blue theme; every other process type, dashboard included, uses
        // blue.
        if (processType == ProcessTypeEnum.LOAN_PROCESS) {
            setThemeColor(CALUtils.CALThemeColorsNew.LIGHT_BLUE);
        } else {
            setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        }
        setMainTitle(screenTitle);
        creditDataFragment = new CALAgreementsCreditDataFragment();
        startNewFragment(creditDataFragment);
        // Passing false matters only for dashboard indicator 4, where it selects the offline debt
        // payment screen name.
        sendAgreementScreenAnalytics(false);
    }

    @Override
    public void openCreditDataDisagreementScreen() {
        showLoanDisagreementScreen();
    }

    @Override
    public void handleCloseButtonClicked() {
        // Inside the loan flow, an attached disagreement screen means the close button steps back
        // to the credit data screen instead of ending the agreement.
        if (processType == ProcessTypeEnum.LOAN_PROCESS) {
            if (loanDisagreementFragment != null && getSupportFragmentManager() != null && getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().contains(loanDisagreementFragment)) {
                // Calls the base back handling directly, bypassing this class's onBackPressed, so
                // backPressedFlag and the title are left untouched.
                super.onBackPressed();
            } else {
                // backPressedFlag is set by a back press or the title close button; when true,
                // closeAgreement returns 2312 instead of 2311 to the loan flow.
                boolean userDeclinedTerms = backPressedFlag;
                closeAgreement(false, userDeclinedTerms);
            }
        } else if (processType != ProcessTypeEnum.DASHBOARD) {
            // Non-loan processes ask for confirmation first; the user's answer arrives in
            // onActivityResult under request code 65.
            openAreYouSurePopup();
        } else {
            finishActivity();
        }
    }

    @Override
    public void openAreYouSurePopup() {
        String processName;
        analyticsExitScreenName = getString(R.string.agreements_credit_data_exit_popup_screen_name);

        // The chosen process name is formatted into the popup text; for example LOAN_PROCESS
        // inserts the loans process string, and DASHBOARD falls to the empty default.
        switch (processType) {
            case LOAN_PROCESS:
                processName = getString(R.string.agreement_loans_process);
                break;
            case CREDIT_FRAME_ENLARGEMENT_PROCESS:
                processName = getString(R.string.agreement_credit_frame_enlargement_process);
                break;
            case CONSTANT_DEBIT_PROCESS:
                processName = getString(R.string.agreement_join_constant_debit_process);
                break;
            default:
                processName = "";
                break;
        }

        String popupTitle = getString(R.string.agreement_from_process_are_you_sure_popup_title);
        String popupText = getString(R.string.agreement_from_process_are_you_sure_popup_content, processName);
        String okText = getString(R.string.agreement_from_process_are_you_sure_popup_ok_btn);
        String cancelText = getString(R.string.exit_btn);

        // The underline button position is passed by ordinal, placing it at the bottom.
        CALPopupWithScrollParams popupParams = new CALPopupWithScrollParams(popupTitle, "", popupText, "", okText, cancelText, CALPopupWithScrollActivity.UnderlineButtonPosition.bottom.ordinal());
        popupParams.setIconSrc(R.drawable.icon_notice_paper_circle);

        startPopupActivity(popupParams);
        stopWaitingAnimation();

        // An empty extra key means only the SCREEN_VIEW event is sent.
        sendScreenAnalytics(analyticsExitScreenName, "");
    }

    /**
     * Every popup in this class uses request code 65, so onActivityResult cannot tell the exit
     * confirmation from an agreement popup by code alone and uses processType and the indicator id
     * instead.
     */
    public final void startPopupActivity(CALPopupWithScrollParams popupParams) {
        Intent intent = new Intent(this, CALPopupWithScrollActivity.class);
        intent.putExtra("popupParams", popupParams);
        startActivityForResult(intent, 65);
    }

    @Override
    public void closeAgreements() {
        finishActivity();
    }

    @Override
    public void onTitleButtonClicked(CALBaseActivityLogicHandler.CALButtonsType buttonType) {
        // Marking CLOSE before the base handler runs lets a later closeAgreement from
        // handleCloseButtonClicked treat it as a decline.
        switch (buttonType) {
            case CLOSE:
                backPressedFlag = true;
                break;
            default:
                break;
        }
        super.onTitleButtonClicked(buttonType);
    }

    @Override
    public void onBackPressed() {
        // Sets the decline flag and restores the title that popup and fragment screens hide before
        // the base back handling runs.
        backPressedFlag = true;
        showTitle();
        super.onBackPressed();
    }

    @Override
    public void openDebtPaymentInnerWebLink() {
        // The link model comes from meta data and may be null, in which case no page opens but the
        // screen still closes.
        DeepLinkManager.CALMainLinkModel payDebtMainLinkModel = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_DEBT_PAYMENT_PAGE);
        if (payDebtMainLinkModel != null) {
            DeepLinkManager.initMainLink(this, payDebtMainLinkModel);
        }
        finishActivity();
    }

    @Override
    public void openExternalWebLink(String link) {
        ExternalBrowserHelper.Companion.openBrowserWithUrl(this, link);
        // Uses plain finish, so unlike finishActivity no fade transition is applied.
        finish();
    }

    @Override
    public void sendDateChangedAnalytics() {
        // Click events pass true with an action name and reuse the screen and process names stored
        // earlier by sendAgreementScreenAnalytics.
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_credit_data_change_date_action_name), "");
    }

    @Override
    public void sendCreditDataApproveClickedAnalytics() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_approve_action_name), "");
    }

    @Override
    public void sendCreditDataDisapproveClickedAnalytics() {
        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_bank_data_cancel_action_name), "");
    }

    /**
     * Always sends SCREEN_VIEW, then sends a second event with the same data when a non-empty key
     * is given; the key must not be null because isEmpty is called on it.
     */
    public final void sendScreenAnalytics(String screenName, String additionalEventKey) {
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(screenName, analyticsSubject, analyticsProcessName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VIEW, data);
        if (!additionalEventKey.isEmpty()) {
            CALAnalyticManager.sendGoogleAnalyticsEvent(additionalEventKey, data);
        }
    }

    /**
     * On the dashboard the indicator id picks subject, process and screen names, and ids 3 and 4
     * add an extra event key; ids not listed keep the previous field values. For example, id 4
     * with isOnlinePayment true yields the online debt payment screen name plus
     * DEBT_PAYMENT_AGREEMENT. Process launches always use the credit data screen name and keep the
     * process name from the extras.
     */
    public final void sendAgreementScreenAnalytics(boolean isOnlinePayment) {
        String additionalEventKey = "";
        if (processType == ProcessTypeEnum.DASHBOARD) {
            switch (agreementsViewModel.getAgreementIndicatorId()) {
                case 1: // credit data
                    analyticsSubject = getString(R.string.subject_general_value);
                    analyticsProcessName = getString(R.string.agreements_credit_data_process_name);
                    analyticsScreenName = getString(R.string.agreements_credit_data_screen_name);
                    break;
                case 2: // bank data
                    analyticsSubject = getString(R.string.subject_general_value);
                    analyticsProcessName = getString(R.string.agreements_bank_data_process_name);
                    analyticsScreenName = getString(R.string.agreements_bank_data_screen_name);
                    // The bank data and refresh cases also preset analyticsActionName, which
                    // onActivityResult overwrites before logging a popup cancel.
                    analyticsActionName = getString(R.string.agreements_bank_data_cancel_action_name);
                    break;
                case 3: // refresh data
                    analyticsSubject = getString(R.string.subject_general_value);
                    analyticsProcessName = getString(R.string.agreements_refresh_data_process_name);
                    analyticsScreenName = getString(R.string.agreements_refresh_data_screen_name);
                    analyticsActionName = getString(R.string.agreements_refresh_data_cancel_action_name);
                    additionalEventKey = CALAnalyticParametersKey.REFRESH_DATA_AGREEMENT;
                    break;
                case 4: // debt payment
                    analyticsSubject = getString(R.string.service_value);
                    analyticsProcessName = getString(R.string.agreements_debt_payment_process_name);
                    if (isOnlinePayment) {
                        analyticsScreenName = getString(R.string.agreements_debt_payment_online_screen_name);
                    } else {
                        analyticsScreenName = getString(R.string.agreements_debt_payment_offline_screen_name);
                    }
                    additionalEventKey = CALAnalyticParametersKey.DEBT_PAYMENT_AGREEMENT;
                    break;
                case 6: // activate card
                    analyticsSubject = getString(R.string.service_value);
                    analyticsProcessName = getString(R.string.agreements_activate_card_process_name);
                    analyticsScreenName = getString(R.string.agreements_activate_card_screen_name);
                    break;
                default:
                    break;
            }
            sendScreenAnalytics(analyticsScreenName, additionalEventKey);
        } else {
            analyticsScreenName = getString(R.string.agreements_credit_data_screen_name);
            switch (processType) {
                case CREDIT_FRAME_ENLARGEMENT_PROCESS:
                    additionalEventKey = CALAnalyticParametersKey.CREDIT_FRAME_ENLARGEMENT_AGREEMENT;
                    break;
                case LOAN_PROCESS:
                    // LinkedHashMap keeps the three keys in insertion order; a fresh map replaces
                    // any earlier one.
                    analyticsExtrasList = new LinkedHashMap<>();
                    analyticsExtrasList.put(getString(R.string.loan_amount_card_type_key), analyticsCardType);
                    analyticsExtrasList.put(getString(R.string.general_amount_key), analyticsAmount);
                    analyticsExtrasList.put(getString(R.string.loan_payments_key), analyticsInstallments);
                    break;
                case CONSTANT_DEBIT_PROCESS:
                    additionalEventKey = CALAnalyticParametersKey.CONSTANT_DEBIT_AGREEMENT;
                    break;
                default:
                    break;
            }
            // Screen events pass false and an empty action name, unlike the click events that pass
            // true.
            sendAnalytics(analyticsScreenName, analyticsProcessName, false, "", additionalEventKey);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Read before the switch because several branches of request code 65 depend on it.
        int agreementIndicatorId = agreementsViewModel.getAgreementIndicatorId();
        switch (requestCode) {
            case 65: // CALPopupWithScrollActivity
                // On cancel, a dashboard popup is logged as closed on the agreement screen, while
                // a process is logged as exiting from the exit popup screen.
                if (resultCode == RESULT_CANCELED) {
                    String screenName;
                    if (processType == ProcessTypeEnum.DASHBOARD) {
                        screenName = analyticsScreenName;
                        analyticsActionName = getString(R.string.agreements_debt_payment_close_popup_action_name);
                    } else {
                        screenName = analyticsExitScreenName;
                        analyticsActionName = getString(R.string.agreements_credit_data_exit_popup_exit_button);
                    }
                    sendAnalytics(screenName, analyticsProcessName, true, analyticsActionName, "");
                    if (processType == ProcessTypeEnum.LOAN_PROCESS) {
                        // The loan flow gets result 2312 through closeAgreement; other launches
                        // close without setting a result here.
                        closeAgreement(false, true);
                    } else {
                        finishActivity();
                    }
                } else if (resultCode == 66) {
                    // The activity finishes once the observed frame enlargement call reports
                    // either success or failure.
                    observeOpenFrameEnlargementCrm();
                } else if (agreementIndicatorId == 4) { // debt payment
                    if (resultCode == RESULT_OK) {
                        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_debt_payment_online_pay_action_name), "");
                        activityLogic.openDebtPaymentInnerWebLink();
                    } else if (resultCode == 8) {
                        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_debt_payment_close_popup_action_name), "");
                        closeAgreements();
                    }
                } else if (resultCode == RESULT_OK) {
                    // In a process, RESULT_OK is the confirm button of the exit popup, so it is
                    // logged on the exit screen before the indicator branches run.
                    if (processType != ProcessTypeEnum.DASHBOARD) {
                        sendAnalytics(analyticsExitScreenName, analyticsProcessName, true, getString(R.string.agreements_credit_data_exit_popup_ok_button), "");
                    }
                    if (agreementIndicatorId == 2) { // bank data
                        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_approve_action_name), "");
                        activityLogic.sendBankingInfoRequest();
                    } else if (agreementIndicatorId == 3) { // refresh data
                        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_refresh_data_approve_action_name), "");
                        activityLogic.sendSetDataForKYCRequest();
                    } else if (agreementIndicatorId == 6) { // activate card
                        DeepLinkManager.CALMainLinkModel activateCardLink = DeepLinkManager.getMainLinkModel(CALMetaDataGeneralData.MainLink.LINK_CARD_ACTIVATION);
                        if (activateCardLink != null) {
                            // Passing 122 routes the card activation result back to the case
                            // below.
                            DeepLinkManager.initMainLink(this, activateCardLink, 122);
                        }
                        sendAnalytics(analyticsScreenName, analyticsProcessName, true, getString(R.string.agreements_activate_card_approve_action_name), "");
                    }
                }
                break;
            // Only a cancelled activation closes this screen; any other result leaves it open.
            case 122: // On activating card popups
                if (resultCode == Activity.RESULT_CANCELED) {
                    closeAgreements();
                }
                break;
            case 1214:
                // Closes regardless of the result code.
                closeAgreements();
                break;
            case 55:
                // Process launches report RESULT_CANCELED so the calling screen can tell the
                // agreement was not completed.
                if (processType != ProcessTypeEnum.DASHBOARD) {
                    setResult(RESULT_CANCELED);
                }
                finishActivity();
                break;

            default:
                break;
        }
    }

    @Override
    public void openPopupAgreement(int imageSource, int positiveOrNegativeBtnForUnderlineButton, String title, String content, String content2, String stringForClick, String extraContentText, String positiveBtnText, String negativeBtnText, boolean pop, String urlLinkToTake, String erroMessage) {
        // The title is hidden and the background made transparent so the popup activity is shown
        // over an empty screen.
        hideTitle();
        setMainBackgroundColor(getColor(R.color.transparent));
        CALPopupWithScrollParams popupParams = new CALPopupWithScrollParams(title, "", content, content2, positiveBtnText, negativeBtnText, positiveOrNegativeBtnForUnderlineButton);
        popupParams.setIconSrc(imageSource);
        popupParams.setExtraContentText(extraContentText);
        // The error message text is used as the popup's accessibility description.
        popupParams.setAccessibilityDescription(erroMessage);
        popupParams.setClickableExtraContentSubstring(stringForClick);
        // The same flag both overrides the popup's cancel button behavior and is passed below as
        // isOnlinePayment to the analytics.
        popupParams.setShouldOverrideCancelBtnBehavior(pop);
        popupParams.setUrl(urlLinkToTake);
        // Card activation uses a 90 by 90 image and a 35 by 35 exit icon; other indicators keep
        // the popup defaults.
        if (agreementsViewModel.getAgreementIndicatorId() == 6) {
            // activate card
            int imageSize = 90;
            popupParams.setExitIconSize(35, 35);
            popupParams.setImgSize(imageSize, imageSize);
        }
        startPopupActivity(popupParams);
        sendAgreementScreenAnalytics(pop);

    }

    @Override
    public void closeAgreementAfterDisagreeEmploymentStatusError() {
        // Uses a dedicated result code, 2255 for decline versus 2244 for accept, and plain finish
        // without the fade.
        setResult(2255);
        finish();
    }

    @Override
    public void closeAgreementAfterAgreeEmploymentStatusError() {
        setResult(2244);
        finish();
    }

    @Override
    public void closeAgreement(boolean skipToNextPage, boolean calledFromDisagreement) {
        // Loan results: skipping gives RESULT_OK, a decline gives 2312 and any other close gives
        // 2311. Other processes get RESULT_OK or RESULT_CANCELED, and the dashboard sets no
        // result. For example, a loan close with skipToNextPage false and calledFromDisagreement
        // true returns 2312.
        if (processType == ProcessTypeEnum.LOAN_PROCESS) {
            if (skipToNextPage) {
                setResult(Activity.RESULT_OK);
            } else if (calledFromDisagreement) {
                setResult(2312);
            } else {
                setResult(2311);
            }
        } else if (processType != ProcessTypeEnum.DASHBOARD) {
            if (skipToNextPage) {
                setResult(Activity.RESULT_OK);
            } else {
                setResult(RESULT_CANCELED);
            }
        }
        finishActivity();
    }

    public void closeWizardAndDisplayError(CALErrorData errorData) {
        Intent returnToLoginIntent = new Intent();
        // The error travels under the "errorObject" extra with result 2626 for the caller to read.
        returnToLoginIntent.putExtra("errorObject", errorData);
        setResult(2626, returnToLoginIntent);
        finish();
    }

    private void finishActivity() {
        finish();
        // Called right after finish so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    public final void showLoanDisagreementScreen() {
        hideTitle();
        loanDisagreementFragment = new LoanCreditDataDisagreementFragment();
        // An inner-class listener is used instead of the activity so the fragment's callbacks map
        // onto specific closeAgreement flags.
        loanDisagreementFragment.setListener(new DisagreementFragmentListener());
        startNewFragmentWithSlideUpAnimation(loanDisagreementFragment);
    }

    @Override
    public void showPushApprovalPopup(CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorForCustomerData) {
        hideTitle();
        setTheme(CALUtils.CALThemeColorsNew.DARKER_BLACK_TRANSPARENT);
        // The indicator data is dereferenced directly, so it must not be null; the fourth argument
        // is passed as an empty string.
        CALAgreementsPushApprovalPopupFragment pushApprovalFragment = CALAgreementsPushApprovalPopupFragment.newInstance(indicatorForCustomerData.getPopupTitle(), indicatorForCustomerData.getPopupText(), indicatorForCustomerData.getPopupButtonText(), "");
        pushApprovalFragment.setListener(this);
        startNewFragment(pushApprovalFragment);
    }

    @Override
    public void onPushApprovalAgreeButtonClick() {
        // Approval leads to permission handling in requestPushPermission; decline closes the
        // screen.
        requestPushPermission();
    }

    @Override
    public void onPushApprovalDeclineButtonClick() {
        closeAgreements();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 11111 from requestPushPermission is handled; an empty grantResults
        // array, as with an interrupted request, counts as a decline.
        if (requestCode == 11111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                sendPushApproveAnalytics();
                activityLogic.prepareRegisterForPush();
            } else {
                sendPushDeclineAnalytics();
                closeAgreements();
            }
        }
    }

    private void requestPushPermission() {
        // Any exception from the request or from registration preparation closes the screen
        // instead of leaving it half open.
        try {
            // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that nothing is
            // requested, so registration proceeds directly.
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 11111);
            } else {
                sendPushApproveAnalytics();
                activityLogic.prepareRegisterForPush();
            }
        } catch (Exception e) {
            closeAgreements();
        }
    }

    @Override
    public void showSpamPopupFragment() {
        CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult indicatorForCustomerData = agreementsViewModel.getIndicatorForCustomerData();
        String content = indicatorForCustomerData.getPopupText();
        String title = indicatorForCustomerData.getPopupTitle();
        int popupType = indicatorForCustomerData.getPopupType();
        // Popup type 9 shows both buttons, 10 shows SMS only and 11 shows mail only; any other
        // type shows neither. For example, type 10 gives sms true and mail false.
        boolean shouldShowMailButton = popupType == 9 || popupType == 11;
        boolean shouldShowSmsButton = popupType == 9 || popupType == 10;
        String analyticsTitle = getSpamApprovalText(shouldShowMailButton, shouldShowSmsButton);
        CALAgreementsSpamFragment spamPopupFragment = CALAgreementsSpamFragment.newInstance(title, content, shouldShowSmsButton, shouldShowMailButton);
        spamPopupFragment.setListener(this);

        hideTitle();
        setTheme(CALUtils.CALThemeColorsNew.DARKER_BLACK_TRANSPARENT);
        // The screen-visible event is sent before the fragment is started, using the title chosen
        // by getSpamApprovalText.
        AnalyticsUtil.sendScreenVisible(analyticsTitle, getString(R.string.service_value), getString(R.string.spam_popup_marketing_authorizations));
        startNewFragment(spamPopupFragment);
    }

    /**
     * Returns the approve-all string when both buttons show, a single-channel string when only one
     * shows, and an empty string when neither does.
     */
    public final String getSpamApprovalText(boolean shouldShowMailButton, boolean shouldShowSmsButton) {
        String title = "";
        if (shouldShowMailButton && shouldShowSmsButton) {
            title = getString(R.string.spam_popup_approve_all);
        } else if (shouldShowMailButton) {
            title = getString(R.string.spam_popup_approve_sms);
        } else if (shouldShowSmsButton) {
            title = getString(R.string.spam_popup_approve_email);
        }
        return title;
    }

    @Override
    public void onSpamAgreeButtonClick(CALAgreementsSpamFragment.SpamPopupType spamPopupType, boolean isSmsInitialState, boolean isMailInitialState) {
        // The agree click is passed on with true and the initial switch states so the logic can
        // compare them.
        activityLogic.updateDigitalServices(spamPopupType, true, isSmsInitialState, isMailInitialState);
    }

    @Override
    public void onSpamDisagreeButtonClick(CALAgreementsSpamFragment.SpamPopupType spamPopupType, boolean isSmsInitialState, boolean isMailInitialState) {
        // Routing through onBackPressed sets backPressedFlag and restores the title before the
        // base back handling runs.
        onBackPressed();
    }

    public final void sendPushApproveAnalytics() {
        // Sends one event with fixed screen, subject and process names, and no SCREEN_VIEW event.
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getString(R.string.personal_push_approve_screen_name), getString(R.string.service_value), getString(R.string.personal_push_process_name));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.PERSONAL_PUSH_APPROVE, data);
    }

    public final void sendPushDeclineAnalytics() {
        CALAnalyticsEventData.EventData data = new CALAnalyticsEventData.EventData(getString(R.string.personal_push_decline_screen_name), getString(R.string.service_value), getString(R.string.personal_push_process_name));
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.PERSONAL_PUSH_DECLINE, data);
    }

    public final void observeOpenFrameEnlargementCrm() {
        // Each call adds a new observer tied to this activity's lifecycle; failure and success
        // both stop the animation and close, and the error data is not shown.
        agreementsViewModel.getOpenFrameEnlargementCRMServiceLiveData().observe(this, new CALObserver<>(new CALObserver.ChangeListener<CALOpenFrameEnlargementCRMServiceData>() {
            @Override
            public void onFail(CALErrorData errorData) {
                stopWaitingAnimation();
                finishActivity();
            }

            @Override
            public void onSuccess(CALOpenFrameEnlargementCRMServiceData object) {
                stopWaitingAnimation();
                finishActivity();
            }
        }));
    }

    /**
     * A non-static inner class, so its callbacks can reach the enclosing activity's methods and
     * state.
     */
    public class DisagreementFragmentListener implements LoanCreditDataDisagreementFragment.ActivityListener {

        @Override
        public void returnToProcess() {
            stopWaitingAnimation();
            // In a process this yields RESULT_OK through closeAgreement, letting the caller
            // continue.
            closeAgreement(true, false);
        }

        @Override
        public void returnToProcessWithoutConsent() {
            stopWaitingAnimation();
            // In the loan flow this yields 2311, since it is neither a skip nor a decline.
            closeAgreement(false, false);
        }

        @Override
        public void closeAgreementAfterAgreeEmploymentStatusError() {
            CALAgreementsActivity.this.closeAgreementAfterAgreeEmploymentStatusError();
        }

        @Override
        public void closeWizardAndDisplayError(CALErrorData errorData) {
            CALAgreementsActivity.this.closeWizardAndDisplayError(errorData);
        }
    }


}
