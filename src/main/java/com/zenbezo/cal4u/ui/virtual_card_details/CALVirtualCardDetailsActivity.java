/*
 * Runs the wizard that shows a virtual card's details. It obtains a view model scoped to this
 * activity and builds a logic object, then serves as that logic's callback target, swapping
 * fragments for card choice, device-lock advice, the biometric background, ID issue date entry,
 * card details, the done screen and error screens. Login status arrives through an observed view
 * model value and picks the next branch: fingerprint enrollment, a reset after a new biometric, a
 * device connection check, or the login screen. Results from the login, lock screen, settings and
 * popup activities come back through onActivityResult and are fed into the view model or the
 * logic.
 */
package com.zenbezo.cal4u.ui.virtual_card_details;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData;
import com.zenbezo.cal4u.data.view_models.virtual_card_details.CALVirtualCardDetailsViewModel;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;

/**
 * Implements the listener interfaces of the wizard's step fragments, so each of those fragments
 * reports user actions straight to this activity, which passes most of them on to activityLogic.
 */
public class CALVirtualCardDetailsActivity extends CALBaseWizardActivityNew implements CALVirtualCardDetailsActivityLogic.ActivityCallbacks, CALCardDetailsChooseCardFragment.CardChooserListener, CALAdviceDeviceLockFragment.AdviceDeviceLockListener, CALBiometricBackgroundFragment.BiometricBackgroundListener, CALPermanentLockoutErrorFragment.ExitListener, CALIdIssueDateFragment.IssueDateListener, CALCardDetailsMainFragment.CardDetailsDoneListener, CardDetailsDoneFragment.DoneListener {

    /**
     * ViewModelProvider scopes the view model to this activity, so onCreate and init get the same
     * instance and its values survive each rerun of init.
     */
    public CALVirtualCardDetailsViewModel viewModel;
    /**
     * Replaced on every init call and null until loadActivity first runs init; the callbacks that
     * use it depend on that having happened.
     */
    public CALVirtualCardDetailsActivityLogic activityLogic;
    /**
     * Both request codes are final with constant initializers, which makes them constant variables
     * that onActivityResult can use as case labels; without final that switch would not compile.
     */
    public final int loginRequestCode = 1; //requestCode
    public final int lockScreenRequestCode = 2; //requestCode

    /**
     * Kept so that date-field errors from the logic can reach the fragment; it stays null until
     * onShowIssuingIdDateFragment runs, and onShowIdIssueDateEditTextError checks for that.
     */
    public CALIdIssueDateFragment idIssueDateFragment;

    @Override
    public void onIssueDateEntered(String issueDate) {
        // The logic reports the outcome of the check back through onShowIdIssueDateEditTextError
        // or onShowIdIssueDatePopupError.
        activityLogic.startCheckIdIssueDate(issueDate);
    }

    /**
     * Rerun by onWantToSeeAnotherCardPressed and onNeedToInitializeAgain. The extras are copied
     * into the view model before the screen count is set and before the logic is constructed, so
     * the new logic sees any preselected card.
     */
    private void init() {
        viewModel = new ViewModelProvider(this).get(CALVirtualCardDetailsViewModel.class);

        initExtras();
        configureToolbar();
        setupWizardScreenCount();

        setExitWithoutPopup(false);
        setFinishOnBack(false);

        activityLogic = new CALVirtualCardDetailsActivityLogic(this, viewModel, getBaseContext(), this);
    }

    public void disableScreenCapture() {
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays while card
        // data may be visible; onGoToCardDetailsDoneFragment clears it again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onWantToSeeAnotherCardPressed() {
        // Clears the previous selection and the picked-card flag before init, so the rebuilt logic
        // does not reuse the card that was already shown.
        viewModel.setChosenCard(null);
        viewModel.setCameWithPickedCard(false);
        init();
    }

    @Override
    public void onNeedToInitializeAgain() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onNeedToInitializeAgain");
        init();
    }

    @Override
    public void onFinishWizard() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onFinishWizard");
        finish();
    }

    @Override
    public void onExit() {
        finish();
    }

    @Override
    public void displayFullScreenError(CALErrorData errorData) {
        DevLogHelper.d("VirtualCardDetailsLogs", "displayFullScreenError");
        // Posting to the main looper runs the fragment transaction on the UI thread, whatever
        // thread reported the error. Even when called on the main thread, it runs after the
        // current message instead of inline.
        new Handler(Looper.getMainLooper()).post(() -> showErrorFragment(errorData));
    }

    @Override
    public void displayBusinessError() {
        DevLogHelper.d("VirtualCardDetailsLogs", "displayBusinessError");
        new Handler(Looper.getMainLooper()).post(this::showBusinessErrorFragment);
    }

    public final void configureToolbar() {
        setMainTitle(getResources().getString(R.string.card_details_title));
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
    }

    public final void setupWizardScreenCount() {
        // The base count is 3 when a card-choice step is needed and 2 otherwise.
        // onShowBiometricBackground and onShowIssuingIdDateFragment each add one, so two cards
        // plus an ID date step gives 4.
        if (viewModel.isMoreThenOneDigitalCard()) {
            setTotalWizardScreensSize(3);
        } else {
            setTotalWizardScreensSize(2);
        }
    }

    public final void handleDeviceConnectionCheck() {
        DevLogHelper.d("VirtualCardDetailsLogs", "isDeviceCustomerAppConnectionExists: true");
        // This persisted flag is set by onBiometricIsLockedPermanent. While it is set, a fresh
        // login is required before the card lookup can continue. A successful login clears only
        // the view model's copy.
        if (CALSharedPreferences.getInstance(this).isOtpRequiredDueToMultipleBio()) {
            DevLogHelper.d("VirtualCardDetailsLogs", "isOtpRequiredDueToMultipleBio: true");
            viewModel.setOtpRequiredDueToMultipleBio(true);
            onNeedsLogin();
        } else {
            activityLogic.initIsMoreThenOneDigitalCard();
        }
    }

    public final void showErrorFragment(CALErrorData errorData) {
        // isDisplayError marks an error fragment as showing; the bank account branch of
        // onActivityResult uses it to decide whether errorFragment must be removed.
        isDisplayError = true;
        validateThemeColor();

        errorFragment = CALErrorFragmentNew.newInstance(errorData, getThemeColor().ordinal());
        // Whether the error screen offers the select-bank-account subtitle depends on other
        // accounts having digital cards.
        errorFragment.setShowSelectBankAccountSubTitle(viewModel.isOtherAccountsHaveDigitalCards());
        startNewFragment(errorFragment);

        // Reported under the screen and process names held by the base class at the moment the
        // error appears.
        sendErrorAnalytics(true, errorData, analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    public final void showBusinessErrorFragment() {
        isDisplayError = true;
        validateThemeColor();

        // Starts from the general error and then replaces the image and texts. The two button
        // labels turn it into a try-again or try-later choice, and
        // onErrorSecondBottomButtonClicked handles the try-later path.
        CALErrorData errorData = CALErrorData.factorGeneralError();
        errorData.setImageSrc(R.drawable.ic_stuck);

        errorData.setStatusTitle(getString(R.string.card_details_business_error_title));
        errorData.setStatusDescription(getString(R.string.card_details_business_error_description));

        String topButtonText = getString(R.string.card_details_business_error_try_again_button);
        String bottomButtonText = getString(R.string.card_details_business_error_try_again_later_button);

        errorFragment = CALErrorFragmentNew.newInstance(errorData, getThemeColor().ordinal(), topButtonText, bottomButtonText, true);
        errorFragment.setShowSelectBankAccountSubTitle(viewModel.isOtherAccountsHaveDigitalCards());

        startNewFragment(errorFragment);

        stopWaitingAnimation();

        // Reported under the business-error screen name, not the current analytics screen name
        // that showErrorFragment uses.
        String screenName = getString(R.string.business_error_screen_name);
        String serviceInvoked = getString(R.string.service_value);
        String processName = getString(R.string.view_card_details_process);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                screenName,
                serviceInvoked,
                processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    /**
     * Unlike the single-argument overload, this runs at once on the calling thread with no
     * posting. onShowGeneralError, onShowNoCardsError and onShowErrorWithButton all end here.
     */
    @Override
    public void displayFullScreenError(CALErrorData errorData, String buttonText) {
        isDisplayError = true;
        validateThemeColor();

        errorFragment = CALErrorFragmentNew.newInstance(errorData, getThemeColor().ordinal(), buttonText, false);
        errorFragment.setShowSelectBankAccountSubTitle(viewModel.isOtherAccountsHaveDigitalCards());

        startNewFragment(errorFragment);

        sendErrorAnalytics(true, errorData, analyticsScreenName, analyticsProcessName);
        stopWaitingAnimation();
    }

    @Override
    public void displayCloseWizardPopup() {
        hideKeyboard();
        // The wizard's name is formatted into the generic close-process sentence shown in the
        // popup.
        String contentText = getString(R.string.close_wizard_process, getString(R.string.card_details_exit_popup_description_wizard_name));
        Intent i = new Intent(this, CALPopupDialogActivity.class);
        i.putExtra("popupTitle", getString(R.string.card_details_exit_popup_title));
        i.putExtra("contentText", contentText);
        i.putExtra("negativeButtonText", getString(R.string.card_details_exit_popup_negative_btn));
        i.putExtra("positiveButtonText", getString(R.string.exit_btn));
        i.putExtra("iconSrc", R.drawable.icon_close_wizard);
        startActivityForResult(i, 11/*requestCode*/);
    }

    /**
     * Reports the close action of the ID issue date popup under getAnalyticsScreenName. That name
     * was set in onShowIdIssueDatePopupError before the popup opened.
     */
    public final void sendPopupCloseEvent() {
        String screenName = this.getAnalyticsScreenName();
        String serviceInvoked = getString(R.string.service_value);
        String processName = getString(R.string.view_card_details_process);
        String actionName = getString(R.string.id_issue_date_popup_error_close_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                screenName,
                serviceInvoked,
                processName,
                actionName,
                false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Sent as a screenVisible event with no action name, unlike the actionTaken events that carry
     * one.
     */
    public final void sendPopupShownEvent() {
        String screenName = this.getAnalyticsScreenName();
        String serviceInvoked = getString(R.string.service_value);
        String processName = getString(R.string.view_card_details_process);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                screenName,
                serviceInvoked,
                processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    public final void sendBusinessErrorTryLaterEvent() {
        String screenName = getString(R.string.business_error_screen_name);
        String serviceInvoked = getString(R.string.service_value);
        String processName = getString(R.string.view_card_details_process);
        String actionName = getString(R.string.business_error_try_later_action_name);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                screenName,
                serviceInvoked,
                processName,
                actionName,
                false);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.actionTaken, eventData);
    }

    /**
     * Has the same shape as sendPopupShownEvent; onShowNoCardsError sets the no-cards screen name
     * before calling it so the event carries that name.
     */
    public final void sendNoCardsErrorEvent() {
        String screenName = this.getAnalyticsScreenName();
        String serviceInvoked = getString(R.string.service_value);
        String processName = getString(R.string.view_card_details_process);
        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(
                screenName,
                serviceInvoked,
                processName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenVisible, eventData);
    }

    @Override
    public void onErrorBottomButtonClicked() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onErrorBottomButtonClicked");
        // The current step is passed so that the logic can act on the step where the error
        // happened.
        activityLogic.onErrorBottomButtonClicked(viewModel.getCurrentStep());
    }

    @Override
    public void onErrorSecondBottomButtonClicked() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onErrorSecondBottomButtonClicked");
        // Handles the business error's second button: it reports the try-later action and closes
        // the wizard.
        sendBusinessErrorTryLaterEvent();
        finish();
    }

    @Override
    public void onBackPressed() {
        // On the done step, back restarts the wizard through onWantToSeeAnotherCardPressed instead
        // of leaving. The return skips the base class's back handling.
        if (viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.STEP_DONE) {
            onWantToSeeAnotherCardPressed();
            return;
        }

        // On these steps, or whenever an error fragment exists, isForceFinish is set so that the
        // base class's back handling treats back as a forced finish.
        if (viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.ENROLL_NEW_FINGER_PRINT ||
                viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.SHOW_LOCK_SCREEN ||
                viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.ADVICE_DEVICE_LOCK ||
                viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.CHOOSE_CARD ||
                viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.SHOW_CARD_DETAILS ||
                viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.NEEDS_NEW_VERIFY_ERROR ||
                viewModel.getCurrentStep() == ViewCardDetailsWizardSteps.PERMANENT_LOCKOUT_ERROR
        ) {
            isForceFinish = true;
        }

        if (errorFragment != null) {
            isForceFinish = true;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fetched here so the observers can be registered before loadActivity; init later gets the
        // same instance.
        viewModel = new ViewModelProvider(this).get(CALVirtualCardDetailsViewModel.class);

        // The observers are bound to this activity's lifecycle, so values are delivered only while
        // it is active.
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // wasInBackground is set in onStop, so biometrics are rechecked each time the screen
        // returns from being stopped. The flag is not reset here.
        if (viewModel.isWasInBackground()) {
            activityLogic.checkIsBiometricOk();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.setWasInBackground(true);
    }

    public final void initExtras() {
        // Each extra is removed once it has been read. Because of that, later reruns of init do
        // not apply the same preselection again.
        if (getIntent() != null && getIntent().hasExtra("chosenCardLastFourDigitsBundleKey")) {
            String cardWithFourDigits = getIntent().getStringExtra("chosenCardLastFourDigitsBundleKey");
            getIntent().removeExtra("chosenCardLastFourDigitsBundleKey");
            viewModel.setChosenCardWithFourDigits(cardWithFourDigits);
        }

        if (getIntent() != null && getIntent().hasExtra("chosenKidCardBundleKey")) {
            // A kid card marks the view model as both a kid card and a picked card. The full kids
            // result is copied only when it was sent along.
            CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult.Card kidCard = getIntent().getParcelableExtra("chosenKidCardBundleKey");
            getIntent().removeExtra("chosenKidCardBundleKey");
            viewModel.setCameWithPickedCard(true);
            viewModel.setKidCard(true);
            viewModel.setChosenCard(kidCard);

            if (getIntent().hasExtra("all_kids_card_result_key")) {
                CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult kidsCardsDetailsResult = getIntent().getParcelableExtra("all_kids_card_result_key");
                viewModel.setKidsCardsDetailsResult(kidsCardsDetailsResult);
            }
        }
    }

    /**
     * The checks run in a fixed order: a missing keystore starts enrollment, then a new biometric
     * forces a reset, then an existing device connection goes to handleDeviceConnectionCheck.
     * Otherwise, a valid login with no pending new-login requirement starts the connection, and
     * anything else opens the login screen.
     */
    public final void processLoginStatus(Boolean deviceIsSecured) {
        if (viewModel.isKeyStoreNotCreatedYet()) {
            startFingerPrintEnrollmentFlow();
        } else if (viewModel.isNewBiometricAdded()) {
            handleNewBiometricAdded();
        } else if (activityLogic.isDeviceCustomerAppConnectionExists()) {
            handleDeviceConnectionCheck();
        } else {
            if (activityLogic.isValidLogin() && !CALSharedPreferences.getInstance(this).isNewLoginNeededForCardDetails() && !CALSharedPreferences.getInstance(this).isNewLoginNeededForCardDetails()) {
                DevLogHelper.d("VirtualCardDetailsLogs", "startDeviceCustomerAppConnection");
                activityLogic.startDeviceCustomerAppConnection();
            } else {
                onNeedsLogin();
            }
        }
    }

    /**
     * A newly added biometric requires a fresh login and cancels any existing device registration.
     * It then shows the biometric background and restarts enrollment.
     */
    public final void handleNewBiometricAdded() {
        DevLogHelper.d("VirtualCardDetailsLogs", "NewBiometricAdded");
        CALSharedPreferences.getInstance(this).setNewLoginNeededForCardDetails(true);

        if (activityLogic.isDeviceCustomerAppConnectionExists()) {
            DevLogHelper.d("VirtualCardDetailsLogs", "startCancelRegistration");
            activityLogic.startCancelRegistration(false);
        }

        CALSharedPreferences.getInstance(this).setNewLoginNeededForCardDetails(true);
        onShowBiometricBackground();
        viewModel.startFingerPrintEnrollmentObserver();
    }

    @Override
    public void onNeedsLogin() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onNeedsLogin");

        // The result returns under loginRequestCode. The extra tells the login screen whether a
        // pending new-login requirement, such as one set by a new biometric, caused the request.
        Intent intent = new Intent(CALVirtualCardDetailsActivity.this, CALLoginActivity.class);
        intent.putExtra("NAVIGATION_SOURCE_ENUM", CALLoginActivity.NavigationSourceEnum.VIRTUAL_CARD_DETAILS);
        intent.putExtra("IS_NEW_FINGER_PRINT_ADDED_KEY", CALSharedPreferences.getInstance(this).isNewLoginNeededForCardDetails());
        startActivityForResult(intent, loginRequestCode);
    }

    @Override
    public void onShowIdIssueDateEditTextError(CALErrorData errorData) {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowIdIssueDateError");

        // If the fragment, the error data or its description is null, nothing is shown.
        if (idIssueDateFragment != null && errorData != null && errorData.getStatusDescription() != null) {
            idIssueDateFragment.showDateFieldError(errorData.getStatusDescription());
        }
    }

    @Override
    public void onShowIdIssueDatePopupError(CALErrorData errorData) {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowIdIssueDatePopupError");

        // A missing title or description falls back to an empty string, so the popup still opens.
        String title = errorData != null && errorData.getStatusTitle() != null ? errorData.getStatusTitle() : "";
        String content = errorData != null && errorData.getStatusDescription() != null ? errorData.getStatusDescription() : "";

        // The screen name is set before sendPopupShownEvent, which reads it. sendPopupCloseEvent
        // later reuses the same name when the popup returns.
        setAnalyticsCurrentScreenName(getString(R.string.id_issue_date_popup_error_screen_name));
        sendPopupShownEvent();

        // Request code 3 sends the popup's result to onActivityResult, which ends the wizard
        // whichever button was used.
        showPopupDialog(3 /*requestCode*/, title, content, true, getString(R.string.close_thanks), null);
    }

    /**
     * A null yesBtn becomes the default confirm label. A negative button is added only when noBtn
     * is given, and the close button is always requested.
     */
    public final void showPopupDialog(int requestCode, String title, String content, boolean showInfoIcon, String yesBtn, String noBtn) {
        Intent i = new Intent(this, CALPopupDialogActivity.class);

        yesBtn = yesBtn == null ? getString(R.string.confirm) : yesBtn;

        i.putExtra("popupTitle", title);
        i.putExtra("contentText", content);

        if (showInfoIcon)
            i.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);

        if (yesBtn != null)
            i.putExtra("positiveButtonText", yesBtn);

        if (noBtn != null)
            i.putExtra("negativeButtonText", noBtn);

        i.putExtra("showCloseButton", true);

        startActivityForResult(i, requestCode);
    }

    @Override
    public void loadActivity() {
        setAnalyticsProcessName(getString(R.string.view_card_details_process));
        init();
        // The account stored here is compared in onActivityResult under request code 33 to detect
        // whether the user switched accounts.
        viewModel.setCurrentBankAccount(CALApplication.sessionManager.getCurrentBankAccount());
    }

    @Override
    public void onShowAdviceDeviceLockFragment() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowSecureDeviceFirst");
        startNewFragment(new CALAdviceDeviceLockFragment(), false, true);
    }

    @Override
    public void onGoToSecureDeviceInSettings() {
        // Tries settings screens from most to least specific and uses the first one that resolves:
        // biometric enrollment with strong authenticators, then fingerprint enrollment, then
        // security settings. General settings is the last resort and is started without a resolve
        // check.
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent(Settings.ACTION_BIOMETRIC_ENROLL);
        intent.putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, BiometricManager.Authenticators.BIOMETRIC_STRONG);
        if (intent.resolveActivity(packageManager) == null) {
            intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
            if (intent.resolveActivity(packageManager) == null) {
                intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                if (intent.resolveActivity(packageManager) == null) {
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
        }
        // When the user comes back under request code 11121, initMustHaveBiometricSecurity reads
        // the device's security state again.
        startActivityForResult(intent, 11121);
    }

    @Override
    public void onCardChosen() {
        onShowLockScreen();
    }

    @Override
    public void onShowChooseCardFragment() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowChooseCardFragment");
        // The first visit records the step, using 1 if the bar is still at 0, for example bar 0
        // gives 1 and bar 2 gives 2. Later visits wind the bar back to one below the recorded
        // step, for example recorded 3 gives 2.
        if (viewModel.getChooseCardProgressBarStep() == 0) {
            viewModel.setChooseCardProgressBarStep(currentProgressBarStep == 0 ? currentProgressBarStep + 1 : currentProgressBarStep);
        } else {
            currentProgressBarStep = (viewModel.getChooseCardProgressBarStep() - 1);
        }

        CALCardDetailsChooseCardFragment chooseCardFragment = new CALCardDetailsChooseCardFragment();

        startNewFragment(chooseCardFragment);
    }

    @Override
    public void onShowCardDetailsMainFragment() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowCardDetailsMainFragment");
        startNewFragment(CALCardDetailsMainFragment.newInstance());
    }

    @Override
    public void onTryAgainBiometric() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onTryAgainBiometric");
        activityLogic.onTryAgainBiometric();
    }

    @Override
    public void onBiometricIsLockedPermanent() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onBiometricIsLockedPermanent");
        // Persists the OTP requirement and clears the lockout counters, both the stored array and
        // the in-memory list. The count then starts again from empty, and the next run goes
        // through login in handleDeviceConnectionCheck.
        viewModel.setOtpRequiredDueToMultipleBio(true);
        CALSharedPreferences.getInstance(this).setOtpRequiredDueToMultipleBio(true);
        CALSharedPreferences.getInstance(this).setBiometricIsLockedCounterArray(new ArrayList<>());
        viewModel.getBiometricIsLockedCounter().clear();
        startNewFragment(new CALPermanentLockoutErrorFragment(), false, true);
    }

    @Override
    public void onBiometricIsLocked() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onBiometricIsLocked");
        // A temporary lock takes the same path as a permanent lockout.
        onBiometricIsLockedPermanent();
    }

    @Override
    public void onExitButtonClickedOkResult() {
        super.onExitButtonClickedOkResult();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onShowGeneralError() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowGeneralError");
        isDisplayError = true;
        CALErrorData errorData = CALErrorData.factorGeneralError();
        errorData.setStatusTitle(getString(R.string.card_details_general_error_title));
        errorData.setStatusDescription(getString(R.string.card_details_general_error_description));
        errorData.setImageSrc(R.drawable.ic_stuck);

        displayFullScreenError(errorData, getString(R.string.close_thanks));
    }

    @Override
    public void onShowBiometricBackground() {
        CALBiometricBackgroundFragment biometricBackgroundFragment = new CALBiometricBackgroundFragment();
        // The background screen adds one wizard step to the total before it is shown.
        setTotalWizardScreensSize(getTotalWizardScreensSize() + 1);
        startNewFragment(biometricBackgroundFragment, true);
    }

    @Override
    public void onGoToCardDetailsDoneFragment() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onGoToCardDetailsDoneFragment");
        // The fetched card details are dropped from the view model before the done screen.
        // FLAG_SECURE is lifted only after that screen is started.
        viewModel.setCardDetailsResult(null);
        CardDetailsDoneFragment doneFragment = new CardDetailsDoneFragment();
        startNewFragment(doneFragment);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case loginRequestCode:

                if (resultCode == RESULT_OK) {

                    // The session token is optional; the view model keeps its previous token when
                    // none is returned.
                    if (data != null && data.hasExtra("session_authentication_token_key")) {
                        String token = data.getStringExtra("session_authentication_token_key");
                        viewModel.setDeviceEnrollmentSessionAuthenticationToken(token);
                    }

                    // Clearing the persisted flag means processLoginStatus no longer sends the
                    // user to login on its own. The recorded time and the ID-entered mark feed the
                    // rest of this wizard session.
                    CALSharedPreferences.getInstance(this).setNewLoginNeededForCardDetails(false);
                    viewModel.setLoginTimeInsideCardDetailsProcess(System.currentTimeMillis());
                    viewModel.setIdEnteredInWizardSession(true);
                    if (viewModel.isOtpRequiredDueToMultipleBio()) {
                        viewModel.setOtpRequiredDueToMultipleBio(false);
                    }
                    viewModel.onLoginSuccess();
                } else {
                    DevLogHelper.d("VirtualCardDetailsLogs", "onActivityResult, LAUNCH_LOGIN_ACTIVITY --> fail");
                    // A cancelled or failed login closes the wizard; no path continues without a
                    // login.
                    this.finish();
                }
                break;

            case lockScreenRequestCode:
                if (resultCode == RESULT_OK) {
                    DevLogHelper.d("VirtualCardDetailsLogs", "LAUNCH_LOCK_SCREEN_SETTINGS_CHANGED_DIALOG onActivityResult startFingerPrintEnrollment");
                    // A confirmed lock screen goes on as after a new biometric: it shows the
                    // biometric background and starts enrollment.
                    onShowBiometricBackground();
                    viewModel.startFingerPrintEnrollmentObserver();
                } else {
                    DevLogHelper.d("VirtualCardDetailsLogs", "onActivityResult LAUNCH_LOCK_SCREEN_SETTINGS_CHANGED_DIALOG --> fail");
                    this.finish();
                }
                break;
            case 3:
                if (resultCode == RESULT_OK) {
                    // The close event is sent only for an OK result, but the wizard finishes on
                    // any result.
                    sendPopupCloseEvent();
                }
                onFinishWizard();
                break;
            case 11121:
                activityLogic.initMustHaveBiometricSecurity(this);
                break;
            case 33:
                // Acts only when the session's selected account differs from the stored one. In
                // that case it removes any error fragment, resets the card choice and progress
                // bar, and restarts the logic. Picking the same account leaves everything as it
                // was.
                if (resultCode == RESULT_OK) {
                    setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
                    CALInitUserData.CALInitUserDataResult.BankAccount selectedAccount = CALApplication.sessionManager.getCurrentBankAccount();
                    if (!selectedAccount.equals(viewModel.getCurrentBankAccount())) {
                        playWaitingAnimation();
                        viewModel.setCurrentBankAccount(selectedAccount);

                        if (isDisplayError) {
                            getSupportFragmentManager().beginTransaction().remove(errorFragment).commit();
                            isDisplayError = false;
                        }

                        viewModel.setChosenCard(null);
                        viewModel.setCameWithPickedCard(false);
                        setCurrentProgressBarStep(0);
                        activityLogic.startLogic();
                        stopWaitingAnimation();
                    }
                }
        }
    }

    public final void startFingerPrintEnrollmentFlow() {
        DevLogHelper.d("VirtualCardDetailsLogs", "KeyStoreNotCreatedYet startFingerPrintEnrollment");
        viewModel.startFingerPrintEnrollmentObserver();
    }

    public final void observeViewModel() {
        // The device-secured value is the entry point that starts processLoginStatus each time the
        // view model emits it.
        viewModel.getDeviceIsSecured().observe(this, this::processLoginStatus);
        viewModel.getStartFingerPrintEnrollment().observe(this, this::onFingerPrintEnrollmentRequested);
    }

    /**
     * The delivered value is ignored; every emission starts enrollment through the logic.
     */
    public final void onFingerPrintEnrollmentRequested(Boolean given) {
        activityLogic.startFingerPrintEnrollment();
    }

    @Override
    public void shouldBackExit(boolean shouldBackExit) {
        this.shouldBackExit = shouldBackExit;
    }

    @Override
    public void onShowIssuingIdDateFragment() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowIssuingIdDateFragment");
        // The ID issue date step adds one screen to the wizard total before its fragment is shown.
        setTotalWizardScreensSize(getTotalWizardScreensSize() + 1);
        idIssueDateFragment = CALIdIssueDateFragment.newInstance();
        startNewFragment(idIssueDateFragment);
    }

    @Override
    public void onShowLockScreen() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowLockScreen");
        activityLogic.showLockScreen();
    }

    @Override
    public void onShowCardDetailsFragment() {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowCardDetailsFragment");
        // The customer external ID comes from the session's init user data and is passed to the
        // card details request.
        activityLogic.startGetCardDetails(CALApplication.sessionManager.getInitUserData().getUser().getCustExtId());
    }

    @Override
    public void onShowNoCardsError(CALErrorData errorData, String buttonText) {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowNoCardsError");
        // On the no-cards error, back leaves the wizard instead of stepping back.
        shouldBackExit = true;
        setAnalyticsCurrentScreenName(getString(R.string.no_cards_to_show_screen_name));
        sendNoCardsErrorEvent();
        displayFullScreenError(errorData, buttonText);
    }

    @Override
    public void onShowErrorWithButton(CALErrorData errorData) {
        DevLogHelper.d("VirtualCardDetailsLogs", "onShowErrorWithButton");
        isDisplayError = true;
        if (errorData != null) {
            // The image is set only when error data is present; the null case is still passed on
            // unchanged.
            errorData.setImageSrc(R.drawable.ic_stuck);
        }

        displayFullScreenError(errorData, getString(R.string.close_thanks));
    }
}
