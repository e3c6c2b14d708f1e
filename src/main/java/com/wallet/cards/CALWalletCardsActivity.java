/*
 * Runs the wallet card screens: it checks the device, binds the SDK service and, once that service
 * connects, chooses the first screen from intent extras, the stored have-cards flag and the login
 * state. A validation chain (default payment app, then NFC, then screen lock) must pass before the
 * digitized cards are loaded or a card is added. Adding a card goes through choosing a card, CVV
 * or ID issue date, encrypted card data, an eligibility check, terms, digitization and enrollment.
 * Popups and other activities return through onActivityResult by request code. Flags on the
 * activity and view model record which branch each step resumes.
 */
package com.wallet.cards;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardState;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.encrypt_card_for_wallet.EncryptCardForWalletRequestData;
import com.zenbezo.cal4u.data.issuing_process_card_status.output.IssuingProcessCardStatusOutput;
import com.zenbezo.cal4u.data.open_api.CALOpenApiEncryptCardDetailsRequestData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiGetWalletEligibleCardsRequestData.CALOpenApiGetWalletEligibleCardsRequestDataResult.EligibleCards;
import com.zenbezo.cal4u.data.start_issuing_card.input.StartIssuingCardInput;
import com.zenbezo.cal4u.data.start_issuing_card.output.StartIssuingCardOutputResult;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.cards_lobby.CALCardsLobbyFragment;
import com.zenbezo.cal4u.ui.clubs_lobby.CALLobbyClubsActivity;
import com.zenbezo.cal4u.ui.clubs_lobby.CALLobbyClubsFragment;
import com.zenbezo.cal4u.ui.clubs_lobby.CALLobbyClubsWelcomeFragment;
import com.zenbezo.cal4u.ui.custom_views.CALPopupWithScrollActivity;
import com.zenbezo.cal4u.ui.custom_views.CALPopupWithScrollParams;
import com.zenbezo.cal4u.ui.custom_views.lobby_clubs.CALLobbyClubsCardViewModel;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActionsTypes;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.dialogs.CALSimplePopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;
import com.zenbezo.cal4u.ui.sigma_webview.SigmaWebViewActivity;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.wallet.cards.DefineCalPayAsDefault.DefineCalPayAsDefaultFragment;
import com.wallet.cards.virtual_card.virtual_card_validations_activity.VirtualCardValidationsLoaderFragment;
import com.wallet.cards.virtual_card.virtual_card_welcome_activity.VirtualCardWelcomeFragment;
import com.wallet.logic.models.MyDigitizedCard;
import com.wallet.nickname.CALWalletCardNicknameFragment;
import com.wallet.nickname.NicknameData;
import com.wallet.sdk.SDKServiceImpl;
import com.wallet.wallet_info.CALWalletInfoActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The activity itself implements the welcome, choose-card and progress fragment listener
 * interfaces, so those fragments call back into methods further down this class. The other
 * fragments get separate inner listener objects.
 */
public class CALWalletCardsActivity extends CALBaseWizardActivityNew implements CALLobbyClubsWelcomeFragment.CALLobbyClubsWelcomeFragmentListener, CALWalletChooseCardFragment.CALWalletChooseCardFragmentListener, CALWalletProgressFragment.CALWalletProgressFragmentListener {

    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult. Each value must
     * differ from every other code handled there, including the literal 12341 used for the
     * define-lock popup. Otherwise one popup's result would run another popup's branch.
     */
    private final int SDK_INIT_WIPE_ALL_ERROR_DIALOG_REQUEST_CODE = 10111;
    private final int DELETE_CARD_ERROR_DIALOG_REQUEST_CODE = 101;
    private final int DELETE_CARD_POPUP_REQUEST_CODE = 1000;
    private final int POPUP_SET_DEFAULT_REQUEST_CODE = 2000;
    private final int POPUP_SET_LAST_CARD_AS_DEFAULT_REQUEST_CODE = 2300;
    private final int SOFTENING_SCREEN_VALIDATION_PROCESS_CODE = 1111;
    private final int SOFTENING_SCREEN_NFC_POPUP_CODE = 3333;
    private final int SOFTENING_SCREEN_LOCK_SETTINGS_CODE = 4444;
    private final int SIGMA_ACTIVITY_REQUEST_CODE = 5555;
    private final int CLUBS_SIGMA_FLOW_REQUEST_CODE = 5556;
    private final int POPUP_GET_WALLET_ELIGIBLE_CARDS_ERROR_CODE = 6666;
    private final int CALPAY_2FA_ID_REQUEST_CODE = 7777;
    /**
     * Public so other classes can start the lock settings screen or the terms decline popup with a
     * code this activity already handles.
     */
    public static final int SETTINGS_LOCK_SCREENS_CODE = 11121;
    public static final int TERMS_AND_CONDITIONS_DECLINE_POPUP_CODE = 655;

    private final int POPUP_ERROR_CODE = 1001;
    private final int POPUP_PROGRESS_CODE = 1002;
    private final int LOGOUT_AND_GO_TO_LOGIN = 122;
    /**
     * Intent extra keys: the boolean sends startup straight to the virtual card welcome screen,
     * and the string gives a person id that takes priority over the session's id.
     */
    public static final String START_FROM_VIRTUAL_CARD_ROUTE = "StartFromVirtualCardRoute";
    public static final String START_FROM_VIRTUAL_CARD_USER_ID = "StartFromVirtualCardID";
    /**
     * Login result codes 1 to 3 tell apart a plain login, a login forced after a CVV status 49,
     * and a login started from the add-card button. Each one continues differently.
     */
    private final int LAUNCH_LOGIN_ACTIVITY = 1;
    private final int LAUNCH_LOGIN_ACTIVITY_FOR_CVV = 2;
    private final int LUNCH_LOGIN_ACTIVITY_ON_ADD_CARD_CLICK = 3;
    private final int UNSET_DEFAULT_CARD_WHEN_ONLY_TWO_CARD_AVAILABLE = 2500;

    /**
     * Created in init only after validateDevice passes. It stays null when the device is rejected,
     * which is why onBackPressed and onStop check it first.
     */
    private CALWalletCardsViewModel viewModel;
    /**
     * Assigned only in startCardsLobbyFragment. The default-card and delete-card popups call into
     * it, so those paths assume the lobby has been shown.
     */
    private CALWalletCardsLobbyFragment cardLobbyFragment;
    private CALWalletCardCvvFragment cardCvvFragment;
    /**
     * Holds the issue-date fragment currently shown, so the encrypted-data error handler can write
     * field errors for statuses 258 and 259 into that screen.
     */
    private CALWalletIDCardIssueDateFragment IDCardIssueDateFragment;
    /**
     * Created lazily and shared by startVirtualCardWelcomeFragment and
     * startCALFixNetMoreDetailsFragment. Whichever runs first fixes the texts the fragment keeps
     * for the rest of this activity's life.
     */
    private CALLobbyClubsWelcomeFragment lobbyClubsWelcomeFragment;
    private VirtualCardWelcomeFragment virtualCardWelcomeFragment;
    /**
     * Created once and reused each time the sigma success path shows the loader.
     */
    private VirtualCardValidationsLoaderFragment loaderFragment;
    /**
     * Filled from the launching intent or from the clubs lobby result. onSigmaFailure reads its
     * identified or unidentified URL to pick where to navigate.
     */
    private StartIssuingCardOutputResult startIssuingCardOutputResult;

    /**
     * Index of the chosen row in the new-default-card dialogs. It is reset to 0 before each dialog
     * so the first card starts preselected.
     */
    private int selectedCard = 0;

    /**
     * Armed in init and after returning from the tap-and-pay settings.
     * CalAsDefaultPayAppScreenValidation clears it before checking NFC, so the NFC popup appears
     * at most once per arming.
     */
    private boolean needToAskNfcFromUser;

    /**
     * False until the first lobby is shown. The first lobby fragment is added, and later ones
     * replace the current fragment.
     */
    private boolean shouldStartLobbyFragmentAndNotReplace;

    /**
     * Set when the issuing card status request succeeds, and cleared in
     * cleanStackAndGoToEnrollmentDoneFragment. While set, passing the lock step requests virtual
     * card encrypted data instead of loading or choosing cards.
     */
    private boolean thisIsVirtualCardValidation = false;
    /**
     * Set just before validating a user who already has cards. The lock step consumes it once to
     * call getAllCards.
     */
    private boolean thisIsPreLobbyValidation = false;
    /**
     * Set after a login that ends with 2FA identification.
     * showLoaderFragmentIfNeededAndStartValidation then plays the waiting animation before
     * validating.
     */
    private boolean loggedInDuringWithOTP = false;

    /**
     * Returned by shouldListenToLogout. The eligible-cards listeners set it to true when a request
     * fails with HTTP 401.
     */
    private boolean shouldListenToLogout = true;
    /**
     * Cleared when the user presses continue on the define-default-app screen. validationsAreOK
     * then stops requiring this app to be the default payment app.
     */
    private boolean needToAskCalPayDefaultFromUser = true;

    /**
     * Filled by checkForSigmaResult from the launching intent. handleServiceConnected and
     * handleCustomerWithoutCards read them to resume a sigma flow that started in the clubs lobby.
     */
    private boolean cameFromClubsLobbyAfterSigma = false;
    private int clubsLobbySigmaStatusResult = 0;

    //<editor-fold desc="Service connection">
    private final ServiceConnection mConnection = new SDKConnectionListener();

    /**
     * Binding result handler. Startup routing does not begin in onCreate; it begins here, once the
     * SDK service instance is stored on the shared wallet handler adapter.
     */
    private class SDKConnectionListener implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast holds because bindServices binds to SDKServiceImpl, whose binder is its
            // LocalBinder.
            SDKServiceImpl.LocalBinder localBinder = (SDKServiceImpl.LocalBinder) service;
            CALApplication.walletHandler.welrotecAdapter.sdkService = localBinder.getService();
            handleServiceConnected();
        }

        /**
         * Empty, so the stored service reference and the screen state are left as they are after a
         * disconnect.
         */
        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    }
    //</editor-fold>

    //<editor-fold desc="Activity overrides">
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each case resumes the flow that launched the popup or activity with that code. Codes not
        // listed are ignored after the base class handles them.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A fatal SDK wipe-all error, closing the progress popup, or the eligible-cards status
            // 252 popup all end this activity whatever the result.
            case SDK_INIT_WIPE_ALL_ERROR_DIALOG_REQUEST_CODE:
            case POPUP_PROGRESS_CODE:
            case POPUP_GET_WALLET_ELIGIBLE_CARDS_ERROR_CODE:
                finish();
                break;
            // Any close of the general error popup resets to the cards lobby.
            case POPUP_ERROR_CODE:
                cleanStackAndGoToCardsLobby();
                break;
            // The delete-card error popup, which listenToRemoteMessage also uses for failures,
            // reloads the wallet cards when closed.
            case DELETE_CARD_ERROR_DIALOG_REQUEST_CODE:
                //need to try to get the cards again
                getAllCards();
                break;
            case DELETE_CARD_POPUP_REQUEST_CODE:
                if (resultCode == RESULT_OK)
                    handlePopupResultForDeleteCard();
                break;
            // Result of onStartLobbyClubsActivity. The blue theme is restored, and the returned
            // issuing result and its order token are stored before branching on the sigma outcome.
            // Result codes that are neither success, failure nor abort change nothing else.
            case CLUBS_SIGMA_FLOW_REQUEST_CODE:

                updateViewsColors();

                if (data != null && data.getExtras() != null)
                {
                    startIssuingCardOutputResult = data.getExtras().getParcelable("start_issuing_card_result");
                    if (startIssuingCardOutputResult != null && startIssuingCardOutputResult.getOrderToken() != null)
                        viewModel.setOrderToken(startIssuingCardOutputResult.getOrderToken());
                }

                if (resultCode == SigmaWebViewActivity.SIGMA_RESULT.SUCCESS.getStatusCode())
                    onSuccessfulReturnFromSigma();
                else if (resultCode == SigmaWebViewActivity.SIGMA_RESULT.FAILURE.getStatusCode() || resultCode == SigmaWebViewActivity.SIGMA_RESULT.ABORT.getStatusCode())
                    onSigmaFailure();
                break;
            // Only a positive answer sets the pending card as default and reports the action.
            case POPUP_SET_DEFAULT_REQUEST_CODE:

                if (resultCode == RESULT_OK) {
                    handlePopupSetDefaultCard();
                    sendDefaultCardAnalytics();
                }
                break;
            // Confirming the popup about the remaining card leads straight to deleting the pending
            // card.
            case POPUP_SET_LAST_CARD_AS_DEFAULT_REQUEST_CODE:

                if (resultCode == RESULT_OK)
                    executeDeleteCard();
                break;
            // With only two cards, the card other than the one being unset becomes the pending
            // action card. handlePopupSetDefaultCard then makes that card the default.
            case UNSET_DEFAULT_CARD_WHEN_ONLY_TWO_CARD_AVAILABLE:

                if (resultCode == RESULT_OK)
                {
                    viewModel.setPendingActionCard(findOtherCardBetweenTwoCards());
                    handlePopupSetDefaultCard();
                }
                break;
            // On success this reads the virtual-card-route flag from the returned data and sends
            // the login-success screen event plus an OTP login action event. On cancel it either
            // finishes or returns to the lobby.
            case LAUNCH_LOGIN_ACTIVITY:
                if (resultCode == RESULT_OK) {
                    handleSuccessLoginActivityResult(data.getBooleanExtra(START_FROM_VIRTUAL_CARD_ROUTE, false));

                    String screenName = getString(R.string.pay_id_login_success);
                    String processName = getString(R.string.pay_id_login_otp);
                    sendAnalytics(processName, analyticsProcessName, true, screenName, "");
                    sendAnalytics(processName, analyticsProcessName, false, "", CALAnalyticParametersKey.PAY_OTP_LOG_IN);
                }
                    //user click back
                else if (resultCode == RESULT_CANCELED)
                    handleCanceledLoginActivityResult();
                break;
            // Shown for issue-date status 257. Confirming logs out and starts login; cancelling
            // returns to the lobby.
            case LOGOUT_AND_GO_TO_LOGIN:
                if (resultCode == RESULT_OK) {
                    sendLogout(false);
                    startLoginActivity(false);
                } else if (resultCode == RESULT_CANCELED)
                    cleanStackAndGoToCardsLobby();
                break;
            // Returning from the tap-and-pay settings re-arms the NFC question and restarts the
            // NFC and lock chain, whatever the user chose there.
            case SOFTENING_SCREEN_VALIDATION_PROCESS_CODE:
                needToAskNfcFromUser = true;
                CalAsDefaultPayAppScreenValidation();
                break;
            // A positive answer opens the NFC settings, whose return arrives as
            // SOFTENING_SCREEN_LOCK_SETTINGS_CODE. Declining skips NFC and goes on to the lock
            // check.
            case SOFTENING_SCREEN_NFC_POPUP_CODE:
                if (resultCode == RESULT_OK)
                    openNfcSettings();
                else
                    CalAsDefaultPayAppScreenLockValidation();
                break;
            // Clearing the flag lets the lock popup appear again if a lock is still missing.
            case SOFTENING_SCREEN_LOCK_SETTINGS_CODE:
                viewModel.isLockRequiredPopupShown = false;
                CalAsDefaultPayAppScreenLockValidation();
                break;
            // After the system lock settings, the check runs again. With a lock now set it returns
            // false and the flow continues. Without one, the popup is shown again, because the
            // flag was just cleared.
            case SETTINGS_LOCK_SCREENS_CODE:
                viewModel.isLockRequiredPopupShown = false;
                if (!checkIfDefineLockPopupNeeded())//user set lock
                    afterPassingLockValidation();
                break;
            // Answer to the define-lock popup from checkIfDefineLockPopupNeeded. Accepting opens
            // the system set-new-password screen, which returns as SETTINGS_LOCK_SCREENS_CODE.
            // Declining closes the activity.
            case 12341:
                //answer to the define lock screen popup
                if (resultCode == RESULT_OK) {
                    startActivityForResult(new Intent("android.app.action.SET_NEW_PASSWORD"), SETTINGS_LOCK_SCREENS_CODE);
                    sendSettingsAnalytics();
                } else
                    finish();
                break;
            // Only a successful OTP identification moves on to the eligible cards. Other results
            // leave the current screen.
            case CALPAY_2FA_ID_REQUEST_CODE:
                if (resultCode == RESULT_OK)
                    initialEligibleCards();
                break;
            // Confirming the popup shown for CVV status 49 removes the top two back-stack entries
            // and starts login again. Cancelling returns to the lobby.
            case LAUNCH_LOGIN_ACTIVITY_FOR_CVV:
                if (resultCode == RESULT_OK)
                {//close current login activity and start new from the beginning
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE. Popping from the entry
                    // at count - 2 removes that entry and the one above it, so at least two
                    // entries must be on the stack.
                    getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 2).getId(), 1);
                    startLoginActivity(false);
                } else
                {
                    if (resultCode == RESULT_CANCELED)
                        cleanStackAndGoToCardsLobby();
                }
                break;
            // The scroll popup is started with cancel behaviour overridden, so results other than
            // OK or cancel come from its decline button.
            case TERMS_AND_CONDITIONS_DECLINE_POPUP_CODE:
            {
                if (resultCode == RESULT_CANCELED || resultCode == RESULT_OK)
                {
                    //don't do anything when popup was closed or confirm button clicked
                } else
                {
                    //this is the decline message from CALPopupWithScrollActivity
                    CALLogger.LogInfo(getServiceName(), "terms and conditions declined");
                    cleanStackAndGoToCardsLobby();
                }
            }
            break;

            // Login started from the add-card button. A 2FA-identified user goes to the eligible
            // cards, other users to OTP identification, and a failed or cancelled login closes the
            // activity.
            case LUNCH_LOGIN_ACTIVITY_ON_ADD_CARD_CLICK:
                if (resultCode == RESULT_OK) {
                    if (CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification())
                        initialEligibleCards();
                    else
                        startLoginSendOtpActivity();
                } else
                    finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (viewModel != null && (viewModel.isAdviceLockScreenShown || viewModel.isLobbyClubsWelcomeFragmentShown())) {
            cleanStackAndGoToCardsLobby();
        } else {
            super.onBackPressed();
        }
    }
    //</editor-fold>

    @Override
    protected boolean shouldListenToLogout() {
        return shouldListenToLogout;
    }

    //<editor-fold desc="Initialization">
    private void init() {
        // The view model is created before binding, because the service callback and setPersonId
        // both use it. setPersonId runs before checkForSigmaResult so that a clubs-flow user id
        // overrides the default person id.
        playWaitingAnimation();
        viewModel = new ViewModelProvider(this).get(CALWalletCardsViewModel.class);
        bindServices();
        setPersonId();

        analyticsProcessName = getString(R.string.pay_process_value);
        setAnalyticsProcessName(analyticsProcessName);

        needToAskNfcFromUser = true;

        checkForSigmaResult();
    }

    /**
     * BIND_AUTO_CREATE starts the service if needed. Nothing continues until SDKConnectionListener
     * receives it.
     */
    private void bindServices() {
        bindService(new Intent(this, SDKServiceImpl.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    private void setShouldListenToLogout(Boolean listenToLogout) {
        shouldListenToLogout = listenToLogout;
    }

    /**
     * The person id from the virtual card extra wins. Otherwise the logged-in user's external
     * customer id from the session is used. This is also called again after login when the id is
     * still empty.
     */
    private void setPersonId() {
        String userId = getIntent().getStringExtra(START_FROM_VIRTUAL_CARD_USER_ID);

        if (userId == null) {
            CALLogger.LogDebug(getServiceName(), "setting person id from session manager = " + CALApplication.sessionManager.getInitUserData().getUser().getCustExtId());
            viewModel.setPersonId(CALApplication.sessionManager.getInitUserData().getUser().getCustExtId());
        } else {
            CALLogger.LogDebug(getServiceName(), "setting person id from bundle value = " + userId);
            viewModel.setPersonId(userId);
        }
    }

    private void checkForSigmaResult() {
        // A status of 0, the default when the extra is missing, means the activity was not opened
        // after a clubs lobby sigma flow, and none of the fields below change.
        int statusCode = getIntent().getIntExtra("sigma_status_result", 0);
        StartIssuingCardOutputResult result = getIntent().getParcelableExtra("start_issuing_card_result");
        String userId = getIntent().getStringExtra("clubs_lobby_flow_user_id");

        if (statusCode != 0) {
            CALLogger.LogDebug(getServiceName(), "started CALWalletCardsActivity after clubs lobby sigma flow with result code - " + statusCode);

            startIssuingCardOutputResult = result;
            cameFromClubsLobbyAfterSigma = true;
            clubsLobbySigmaStatusResult = statusCode;

            if (startIssuingCardOutputResult != null && startIssuingCardOutputResult.getOrderToken() != null) {
                viewModel.setOrderToken(startIssuingCardOutputResult.getOrderToken());
            }

            if (userId != null) {
                viewModel.setPersonId(userId);
                CALLogger.LogDebug(getServiceName(), "started CALWalletCardsActivity after clubs lobby sigma flow with userId - " + userId);
            }
        }
    }

    /**
     * Routing priority: the virtual-card route first, then users whose have-cards flag is stored,
     * then logged-in users without cards, and finally everyone else.
     */
    private void handleServiceConnected() {
        // The remote message observer is registered before any branch starts a request, so a
        // result that arrives later in the flow is still handled.
        listenToRemoteMessage();

        //user come from virtual card screen
        if (getIntent().getBooleanExtra(START_FROM_VIRTUAL_CARD_ROUTE, false)) {
            startVirtualCardWelcomeFragment();
            stopWaitingAnimation();
        }// app have cards
        else if (CALSharedPreferences.getInstance(this).haveCardsIndication()) {

            // A pending clubs sigma result is handled before validation. Otherwise the validation
            // chain runs, and its lock step calls getAllCards because thisIsPreLobbyValidation is
            // set.
            if (cameFromClubsLobbyAfterSigma) {
                if (clubsLobbySigmaStatusResult == SigmaWebViewActivity.SIGMA_RESULT.SUCCESS.getStatusCode())
                    onSuccessfulReturnFromSigma();
                else
                    onSigmaFailure();
            } else {
                thisIsPreLobbyValidation = true;
                startValidation();
            }
        } else {
            //check if have eligible cards:
            //user with no cards
            if (CALApplication.sessionManager.isLogin())
                getEligibleCardsBeforeHandlingACustomerWithNoCards(false);
                //customer is not logged in
            else
                handleCustomerWithoutCards();
        }
    }

    /**
     * Checks run in order: NFC hardware, root, then unknown-source installs. The first failure
     * shows its full-screen error, and only a device passing all three lets loadActivity call
     * init.
     */
    private boolean validateDevice() {
        boolean deviceIsValid = false;

        if (!DeviceUtil.checkNFC(this)) {
            CALErrorData data = new CALErrorData(getString(R.string.default_error_title),
                    getString(R.string.nfc_not_supported_error_description),
                    R.drawable.ic_logocalpay_blue);
            displayFullScreenError(data, getString(R.string.close_thanks));
            sendErrorAnalytics(true, data, getString(R.string.no_nfc_screen_name), analyticsProcessName);

        } else if (DeviceUtil.isRooted(this)) {
            CALErrorData data = new CALErrorData(getString(R.string.device_is_rooted_error_title),
                    getString(R.string.device_is_rooted_error_description),
                    R.drawable.ic_logocalpay_blue);
            displayFullScreenError(data, getString(R.string.close_thanks));
            sendErrorAnalytics(true, data, getString(R.string.no_nfc_screen_name), analyticsProcessName);

        } else if (DeviceUtil.isUnknownInstallEnabled(this)) {
            CALErrorData data = new CALErrorData(getString(R.string.default_error_title),
                    getString(R.string.unknow_installation_error_description),
                    R.drawable.ic_logocalpay_blue);
            displayFullScreenError(data, getString(R.string.close_thanks));

        } else
            deviceIsValid = true;

        return deviceIsValid;
    }

    /**
     * Loads the digitized cards through the view model and branches on the result. null or an
     * unknown failure shows a 500-style error, success continues, a lock requirement shows the
     * lock popup, and wipe-all shows a popup whose close finishes the activity.
     */
    private void getAllCards() {
        playWaitingAnimation();
        CALLogger.LogDebug(getServiceName(), "cal wallet cards activity requesting Welrotec cards");
        viewModel.requestWalletCards(this, true).observe(this, result -> {
            if (result == null) {
                CALLogger.LogDebug(getServiceName(), "error to get cards from welrotec");
                displayFullScreenError(new CALErrorData(getString(R.string.error_screen_status_500_message), getString(R.string.error_screen_status_500_description), 0));
            } else if (result.isSuccess()) {
                handleGetAllCardsSuccess();
            } else if (result.isRequireLock()) {
                CALLogger.LogDebug(getServiceName(), "get all cards response locked needed");
                checkIfDefineLockPopupNeeded();
            } else if (result.isNeedToWipeAll()) {
                CALLogger.LogDebug(getServiceName(), "get all cards isNeedToWipeAll");
                displayPopupError(new CALErrorData(getString(R.string.sdk_init_wipe_all_error_popup_title), getString(R.string.sdk_init_wipe_all_error_popup_content), R.drawable.ic_purpose_paper), SDK_INIT_WIPE_ALL_ERROR_DIALOG_REQUEST_CODE);
            } else {
                CALLogger.LogDebug(getServiceName(), "get all cards failure task result with code = " + result.getErrorCode());
                displayFullScreenError(new CALErrorData(getString(R.string.error_screen_status_500_message), getString(R.string.error_screen_status_500_description), 0));
            }
        });
    }

    /**
     * With a last digitized card id recorded, the method returns early while that card is not
     * ACTIVE. The have-cards flag is then not saved and the lobby is not shown. Once the card is
     * active, the id is cleared and the normal success path runs.
     */
    private void handleGetAllCardsSuccess() {
        if (viewModel.getDigitizedCardsList().length > 0) {
            if (viewModel.getLastDigitizedCardId() != null)
            {
                for (MyDigitizedCard digitizedCard : viewModel.getDigitizedCardsList()) {
                    if (digitizedCard.getDigitizedCardId().equals(viewModel.getLastDigitizedCardId())) {
                        if (digitizedCard.getStatus().getState() != DigitalizedCardState.ACTIVE)
                            return;

                        viewModel.cleanLastDigitizedCardIndicator();
                    }
                }
            }

            // Having at least one card saves the have-cards flag, starts the payment service and
            // shows the lobby.
            CALLogger.LogDebug(getServiceName(), "get all cards success with " + viewModel.getDigitizedCardsList().length + " cards");
            CALSharedPreferences.getInstance(this).setHaveCardsIndication();
            CALApplication.walletHandler.startPaymentService();
            cleanStackAndGoToCardsLobby();
        } else {
            // An empty wallet clears the flag and stops the payment service. A user who is not
            // logged in is sent to login, and a logged-in user goes on to fetch eligible cards.
            CALLogger.LogDebug(getServiceName(), "get all cards success with no cards");
            CALSharedPreferences.getInstance(this).removeHaveCardsIndication();
            CALApplication.walletHandler.stopPaymentService();

            if (!CALApplication.sessionManager.isLogin())
                startLoginActivity(true);
            else
                getEligibleCardsBeforeHandlingACustomerWithNoCards(false);
        }
    }

    /**
     * Order of checks: a pending clubs sigma result, then not logged in (start login), then no
     * eligible cards and no stored cards (virtual card welcome). Otherwise the lobby is shown if
     * the wallet welcome was already displayed, and the welcome screen if not.
     */
    private void handleCustomerWithoutCards() {
        if (cameFromClubsLobbyAfterSigma) {
            updateViewsColors();

            if (clubsLobbySigmaStatusResult == SigmaWebViewActivity.SIGMA_RESULT.SUCCESS.getStatusCode())
                onSuccessfulReturnFromSigma();
            else
                onSigmaFailure();
        }
        //customer is not logged in
        else if (!CALApplication.sessionManager.isLogin()) {
            stopWaitingAnimation();
            startLoginActivity(true);
        }
        //customer has no eligible cards and no cards in the wallet
        else if (shouldStatVirtualCard())
            startVirtualCardWelcomeFragment();
        else {
            if (CALSharedPreferences.getInstance(getBaseContext()).isWelcomeWalletDisplayed()){
                startCardsLobbyFragment();
            }
            else {
                stopWaitingAnimation();
                startWelcomeFragment();
            }
        }

    }

    /**
     * True only when the view model has no eligible cards and the device has no have-cards flag.
     */
    private boolean shouldStatVirtualCard() {
        return !viewModel.validateHaveEligibleCards() && !CALSharedPreferences.getInstance(this).haveCardsIndication();
    }

    /**
     * Continues after the user sets a lock from the system settings. The virtual card flow
     * requests encrypted virtual card data. A logged-in, online user without 2FA goes to OTP
     * identification first. Otherwise stored cards are reloaded, or eligible cards are loaded.
     */
    private void afterPassingLockValidation() {
        if (thisIsVirtualCardValidation) {
            setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
            setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
            requestVirtualCardEncryptedData(viewModel.getOrderToken(), viewModel.getPersonId(), StartIssuingCardInput.IdNumberType.ID.getStrValue());
        } else {
            if (CALApplication.sessionManager.isLogin() && CALApplication.sessionManager.getInitUserData() != null && !CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification() && !CALApplication.isOfflineMode()) {
                startLoginSendOtpActivity();
            } else {
                //have cards indication
                if (CALSharedPreferences.getInstance(this).haveCardsIndication())
                    getAllCards();
                    //start card choose
                else
                    initialEligibleCards();
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Starting fragments flow " >
    private void startActivityAfterWelcomeDisplayed() {
        cleanStackAndGoToCardsLobby();
    }

    /**
     * Returns true only when it has just launched the define-lock popup. It returns false when a
     * lock exists, and also when the popup is already marked as shown. Callers continue their flow
     * whenever it returns false.
     */
    private boolean checkIfDefineLockPopupNeeded() {
        boolean deviceNeedFurtherDefastions = !DeviceUtil.checkSecuritySettings(CALWalletCardsActivity.this);
        if (deviceNeedFurtherDefastions) {
            CALLogger.LogDebug(getServiceName(), "showDefineLockPopup = " + viewModel.isLockRequiredPopupShown);
            if (!viewModel.isLockRequiredPopupShown) {
                // The flag is set before launching so repeated calls do not stack popups. The lock
                // settings result cases clear it again.
                viewModel.isLockRequiredPopupShown = true;
                Intent intent = new Intent(this, CALPopupDialogActivity.class);
                intent.putExtra("popupTitle", getString(R.string.pop_up_dialog_define_lock_screen_title));
                intent.putExtra("contentText", getString(R.string.pop_up_dialog_define_lock_screen_text));
                intent.putExtra("iconSrc", R.drawable.ic_lock_icon);
                intent.putExtra("positiveButtonText", getString(R.string.pop_up_dialog_define_lock_screen_yes_btn));
                intent.putExtra("negativeButtonText", getString(R.string.pop_up_dialog_define_lock_screen_no_btn));
                intent.putExtra("showCloseButton", false);
                intent.putExtra("IconMarginFromTop", CALPopupDialogActivity.IconDistanceFromTop.CLOSE);
                startActivityForResult(intent, 12341);
                sendLockScreenAnalytics();
                return true;
            }
        }
        return false;
    }

    /**
     * Called when the card to delete is the default card. The switch counts active cards. With
     * two, the user is told which card remains, and confirming deletes the pending card. With
     * more, a dialog picks the new default before deleting.
     */
    private void setDefaultCardBeforeDelete() {
        switch (viewModel.getDigitizedActiveCardsList().length) {
            case 1:
                // The single active card becomes the default, and the adapter stops asking the
                // user to choose one.
                MyDigitizedCard cardToSetDefault = viewModel.getDigitizedActiveCardsList()[0];
                CALApplication.walletHandler.welrotecAdapter.setToAskDefaultCard(false);
                cardLobbyFragment.setDefaultCard(cardToSetDefault);
                break;
            case 2:
                MyDigitizedCard deleteCardObj = viewModel.getPendingActionCard();
                if (deleteCardObj != null) {
                    if (deleteCardObj.isDefaultCard()) {
                        // With two active cards exactly one differs from the pending card, so
                        // exactly one popup is shown. Its result arrives as
                        // POPUP_SET_LAST_CARD_AS_DEFAULT_REQUEST_CODE.
                        for (MyDigitizedCard cardObj : viewModel.getDigitizedActiveCardsList()) {
                            if (!cardObj.getDigitizedCardId().equals(deleteCardObj.getDigitizedCardId())) {
                                showPopupActivity(POPUP_SET_LAST_CARD_AS_DEFAULT_REQUEST_CODE,
                                        getString(R.string.dialog_title_choose_new_default_card),
                                        getString(R.string.dialog_text_new_default_card_after_delete, cardObj.getLastFourDigits()),
                                        false,
                                        getString(R.string.close_thanks),
                                        null);
                            }
                        }
                    } else {
                        executeDeleteCard();
                    }
                }
                break;
            default:
                // The full digitized list is passed, and the dialog itself keeps only ACTIVE cards
                // other than the pending one.
                chooseNewDefaultCardAndDeleteDialog(viewModel.getDigitizedCardsList());
                break;
        }
    }

    /**
     * Screen-visible event for the mandatory lock notice, sent each time the define-lock popup is
     * launched.
     */
    private void sendLockScreenAnalytics() {
        String screenName = getString(R.string.pay_mandatory_lock_notice);
        String subject = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, analyticsProcessName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    /**
     * Screen-visible event for the NFC popup, built as a bundle with full action name, screen,
     * subject and process.
     */
    private void sendNFCScreenVisibleAnalytics() {
        Bundle bundle = new Bundle();

        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, getString(R.string.pay_nfc_screen_visible_full_action_name));
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, getString(R.string.pay_nfc_screen_name));
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, getString(R.string.service_value));
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, getString(R.string.pay_process_value));

        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData(getString(R.string.screen_visible), bundle));
    }

    /**
     * Fills the person id if it is still missing, then requires 2FA identification. An identified
     * user who came from the virtual card route with no stored cards goes to validation and the
     * cards list; anyone else goes to the lobby.
     */
    private void handleSuccessLoginActivityResult(boolean loginFromVirtualCard) {
        if (viewModel.getPersonId() == null || viewModel.getPersonId().isEmpty()) {
            CALLogger.LogDebug(getServiceName(), "setting person id after login");
            setPersonId();
        }

        if (!CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification()) {
            startLoginSendOtpActivity();
        } else {
            playWaitingAnimation();
            loggedInDuringWithOTP = true;

            boolean goToClubsLobbyBasedOnTheFirstValidation = !CALSharedPreferences.getInstance(this).haveCardsIndication();
            if (loginFromVirtualCard && goToClubsLobbyBasedOnTheFirstValidation)
                validateAndMoveToCardsCarrousel();
            else
                cleanStackAndGoToCardsLobby();
        }
    }

    /**
     * Skips the validation screens when NFC, lock and default-app checks already pass.
     */
    private void validateAndMoveToCardsCarrousel() {
        if (validationsAreOK())
            initialEligibleCards();
        else
            startValidation();
    }

    /**
     * An empty back stack means login was the first screen of this activity, so cancelling closes
     * the activity instead of showing an empty lobby.
     */
    private void handleCanceledLoginActivityResult() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
            finish();
        else
            cleanStackAndGoToCardsLobby();
    }

    /**
     * Uses the pending action card stored earlier and assumes the lobby fragment exists.
     */
    private void handlePopupSetDefaultCard() {
        cardLobbyFragment.setUserSelectionDefaultCard();
    }

    /**
     * Only a failed delete is handled here. The error popup returns as
     * DELETE_CARD_ERROR_DIALOG_REQUEST_CODE, which reloads the cards.
     */
    private void executeDeleteCard() {
        playWaitingAnimation();

        viewModel.deleteCard().observe(this, success -> {
            if (!success)
                displayPopupError(new CALErrorData(getString(R.string.wallet_delete_card_error_title),
                        getString(R.string.wallet_delete_card_error_content),
                        R.drawable.ic_purpose_paper), DELETE_CARD_ERROR_DIALOG_REQUEST_CODE);
        });
    }

    /**
     * Switches back to white status bar icons and a blue bar and theme, as used after returning
     * from the clubs lobby.
     */
    private void updateViewsColors() {
        setTopBarIconsColor(false);
        setTopBarColor(getColor(R.color.blue));
        setTheme(CALUtils.CALThemeColorsNew.BLUE);
    }

    /**
     * Action event for accepting the default-card suggestion.
     */
    private void sendDefaultCardAnalytics() {
        String action = getString(R.string.pay_set_as_default_card);
        String subject = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.pay_default_suggestion), subject, analyticsProcessName, action);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }
    //</editor-fold>

    //<editor-fold desc="Sending Analytics">
    private void sendAskDefaultCardAnalytics() {
        //Sending visible screen analytics
        String screenName = getString(R.string.pay_default_suggestion);
        // Screen-visible event for the default-card suggestion popup.
        String subject = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, analyticsProcessName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }

    private void sendShowSetDefaultCardPopupAnalytics() {
        //Sending visible screen analytics
        String screenName = getString(R.string.pay_default_show_popup);
        // Screen-visible event for the choose-new-default dialog.
        String subject = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, analyticsProcessName);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT, eventData);
    }
    //</editor-fold>

    //<editor-fold desc="Validations">
    private void CalAsDefaultPayAppScreenValidation() {
        //ask from user to enable nfc only once
        if (needToAskNfcFromUser) {
            // The flag is cleared before the NFC check, so the popup is asked once per arming.
            // Later passes skip straight to the lock check.
            needToAskNfcFromUser = false;
            // With NFC already on, the popup is skipped. Otherwise the popup result returns as
            // SOFTENING_SCREEN_NFC_POPUP_CODE.
            if (DeviceUtil.isNFCOn(this)) {
                CalAsDefaultPayAppScreenLockValidation();
            } else {
                sendNFCScreenVisibleAnalytics();
                showPopupActivity(SOFTENING_SCREEN_NFC_POPUP_CODE,
                        getString(R.string.pop_up_dialog_enable_nfc_title),
                        getString(R.string.pop_up_dialog_enable_nfc_text), true,
                        getString(R.string.pop_up_dialog_enable_nfc_yes_btn), null);
            }
        } else {
            CalAsDefaultPayAppScreenLockValidation();
        }
    }

    /**
     * Does nothing when the lock popup was just launched; the flow resumes from onActivityResult.
     * Otherwise branches are checked in order: the virtual card flow, then the pre-lobby card
     * load, then OTP or eligible cards.
     */
    private void CalAsDefaultPayAppScreenLockValidation() {
        if (!checkIfDefineLockPopupNeeded()) {
            if (thisIsVirtualCardValidation) {
                setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
                setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
                requestVirtualCardEncryptedData(viewModel.getOrderToken(), viewModel.getPersonId(), StartIssuingCardInput.IdNumberType.ID.getStrValue());
            } else if (thisIsPreLobbyValidation) {
                // Cleared before loading cards so that a later validation from the add-card flow
                // takes the eligible-cards branch.
                thisIsPreLobbyValidation = false;
                getAllCards();
            } else {
                //if the user is not 2FA identified, we need first to login with id.
                if (!CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification() && !CALApplication.isOfflineMode()) {
                    startLoginSendOtpActivity();
                } else {
                    initialEligibleCards();
                }
            }
        }
    }

    /**
     * On API 29 and above this opens the NFC settings panel action, and below it the full NFC
     * settings screen. Both return as SOFTENING_SCREEN_LOCK_SETTINGS_CODE, so the lock check
     * follows.
     */
    private void openNfcSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            startActivityForResult(new Intent("android.settings.panel.action.NFC"), SOFTENING_SCREEN_LOCK_SETTINGS_CODE);
        else
            startActivityForResult(new Intent("android.settings.NFC_SETTINGS"), SOFTENING_SCREEN_LOCK_SETTINGS_CODE);
    }

    /**
     * Opens OTP identification in pay and 2FA mode. Its result returns as
     * CALPAY_2FA_ID_REQUEST_CODE, and success loads eligible cards.
     */
    private void startLoginSendOtpActivity() {
        Intent initFlowIntent = new Intent(getBaseContext(), CALLoginSendOtpActivity.class);
        initFlowIntent.putExtra("IS_PAY_IDENTIFICATION_EXTRA", true);
        initFlowIntent.putExtra("IS_FA_IDENTIFICATION_EXTRA", true);
        startActivityForResult(initFlowIntent, CALPAY_2FA_ID_REQUEST_CODE);
    }

    /**
     * Reuses eligible cards already held by the view model.
     * cleanStackAndGoToEnrollmentDoneFragment clears them, forcing a fresh fetch next time.
     */
    private void initialEligibleCards() {
        if (viewModel.getCards() != null)
            onEligibleCardsSuccessOrStatus210();
        else
            loadAccountFromServer();
    }

    /**
     * With eligible cards, this validates first or goes to the card chooser. Without any, a user
     * with stored cards sees the more-details screen and one without sees the virtual card
     * welcome.
     */
    private void onEligibleCardsSuccessOrStatus210() {
        if (viewModel.validateHaveEligibleCards()) {
            if (validationsAreOK())
                preStartChooseCardFragment();
            else
                showLoaderFragmentIfNeededAndStartValidation();
        } else {
            if (CALSharedPreferences.getInstance(this).haveCardsIndication())
                startCALFixNetMoreDetailsFragment();
            else
                startVirtualCardWelcomeFragment();
        }
    }

    /**
     * Example: with NFC off and needToAskNfcFromUser true, nfcOk is false. With NFC off but
     * already asked, nfcOk is true. A screen lock is always required, and being the default
     * payment app is required only until the user presses continue on that screen.
     */
    private boolean validationsAreOK() {
        boolean nfcOk = !(!DeviceUtil.isNFCOn(this) && needToAskNfcFromUser);
        boolean lockOk = DeviceUtil.checkSecuritySettings(this);
        boolean calPayDefaultOk = !(!DeviceUtil.isCalPayDefaultPaymentApp(this) && needToAskCalPayDefaultFromUser);

        return calPayDefaultOk && nfcOk && lockOk;
    }

    /**
     * Hides the top buttons while loading. EligibleCardsRequestListener handles the response.
     */
    private void loadAccountFromServer() {
        playWaitingAnimation();
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);

        CALLogger.LogInfo(getServiceName(), "requesting cards from Cal server");
        viewModel.requestEligibleCards().observe(this, new CALObserver<>(new EligibleCardsRequestListener()));
    }

    /**
     * A true fromResume forces a fresh fetch. Every call in this class passes false, so cached
     * eligible cards go straight to handleCustomerWithoutCards.
     */
    private void getEligibleCardsBeforeHandlingACustomerWithNoCards(boolean fromResume) {
        if (fromResume || viewModel.getCards() == null) {
            playWaitingAnimation();
            CALLogger.LogInfo(getServiceName(), "requesting cards from Cal server");
            viewModel.requestEligibleCards().observe(this, new CALObserver<>(new EligibleCardsBeforeHandlingNoCardsCustomerListener()));
        } else
            handleCustomerWithoutCards();
    }
    //</editor-fold>

    //<editor-fold desc="Eligible cards listener">
    private class EligibleCardsRequestListener implements CALObserver.ChangeListener<CALOpenApiGetWalletEligibleCardsRequestData> {

        /**
         * Statuses 1 and 210 count as success and save the customer key when present. 251 and 666
         * show the server description, 252 shows a popup whose close finishes the activity, and
         * any other status shows a generic error.
         */
        @Override
        public void onSuccess(CALOpenApiGetWalletEligibleCardsRequestData response) {
            stopWaitingAnimation();

            if (response == null) {
                showGeneralFullScreenError(getString(R.string.error_screen_status_default_error_description));
            } else {
                switch (response.getStatusCode()) {
                    //success
                    case 1:
                    case 210:
                        CALLogger.LogInfo(getServiceName(), "getting cards from Cal server success");
                        // save customer key in session manager
                        if (response.getResult() != null && response.getResult().customerKey != null) {
                            CALApplication.sessionManager.setCustomerKey(response.getResult().customerKey);
                        }
                        onEligibleCardsSuccessOrStatus210();
                        break;
                    //system error
                    case 251:
                    case 666:
                        showGeneralFullScreenError(response.getStatusDescription());
                        break;

                    case 252:
                        showPopupActivity(POPUP_GET_WALLET_ELIGIBLE_CARDS_ERROR_CODE,
                                response.getStatusTitle(),
                                response.getStatusDescription(),
                                true,
                                getString(R.string.popup_button_confirm),
                                null);
                        break;

                    default:
                        showGeneralFullScreenError(getString(R.string.error_screen_status_default_error_description));
                }
            }
        }

        /**
         * HTTP 401 only re-enables logout listening and shows no error screen here. Other failures
         * replace the title and error text and show a full-screen error with a back button.
         */
        @Override
        public void onFail(CALErrorData errorData) {
            if (errorData.getRequestResponseCode() == 401)
                setShouldListenToLogout(true);
            else {
                stopWaitingAnimation();
                CALLogger.LogError(getServiceName(), "getting cards from Cal server failed");
                stopWaitingAnimation();

                setMainTitle(getString(R.string.error_screen_status_default_message));
                clearLeftButton();
                errorData.setImageSrc(0);

                errorData.setStatusTitle(getString(R.string.error_screen_status_default_description));
                displayFullScreenErrorWithBackButton(errorData, getString(R.string.close_thanks));
            }

        }
    }

    /**
     * Generic full-screen error with no image. It uses the given message as the description and
     * clears the left button.
     */
    private void showGeneralFullScreenError(String errorMessage) {
        CALErrorData calErrorData = new CALErrorData(getString(R.string.error_screen_status_default_error_message), errorMessage, 0);
        setMainTitle(getString(R.string.error_screen_status_default_message));
        clearLeftButton();
        calErrorData.setImageSrc(0);
        displayFullScreenErrorWithBackButton(calErrorData, getString(R.string.close_thanks));
    }

    /**
     * Reuses the shared clubs welcome fragment. If startCALFixNetMoreDetailsFragment created it
     * first, that screen's texts are shown instead of the virtual card texts.
     */
    private void startVirtualCardWelcomeFragment() {
        ArrayList<CALLobbyClubsCardViewModel> arrayList = makeBulletsList();
        stopWaitingAnimation();
        if (lobbyClubsWelcomeFragment == null) {
            lobbyClubsWelcomeFragment = CALLobbyClubsWelcomeFragment.newInstance(
                    getString(R.string.virtual_card_happy_to_have_you),
                    getString(R.string.virtual_card_content), arrayList);
        }
        hideTitle();
        startNewFragment(lobbyClubsWelcomeFragment);
    }

    /**
     * The same three icon and text bullets, always in this order, for both welcome variants.
     */
    private ArrayList<CALLobbyClubsCardViewModel> makeBulletsList() {
        ArrayList<CALLobbyClubsCardViewModel> arrayList = new ArrayList<>();

        CALLobbyClubsCardViewModel first = new CALLobbyClubsCardViewModel(R.drawable.ic_icon_welcome_clubs_card,
                getString(R.string.clubs_lobby_welcome_fragment_bullet1_bold),
                getString(R.string.clubs_lobby_welcome_fragment_bullet1_light));

        CALLobbyClubsCardViewModel second = new CALLobbyClubsCardViewModel(R.drawable.ic_main_menu_cal_pay,
                getString(R.string.clubs_lobby_welcome_fragment_bullet2_bold),
                getString(R.string.clubs_lobby_welcome_fragment_bullet2_light));

        CALLobbyClubsCardViewModel third = new CALLobbyClubsCardViewModel(R.drawable.ic_icon_welcome_clubs_phone,
                getString(R.string.clubs_lobby_welcome_fragment_bullet3_bold),
                getString(R.string.clubs_lobby_welcome_fragment_bullet3_light));

        arrayList.add(first);
        arrayList.add(second);
        arrayList.add(third);

        return arrayList;
    }

    /**
     * true sets the light-status-bar flag, giving dark icons, and replaces every other system UI
     * flag. false clears only that bit and keeps the rest.
     */
    private void setTopBarIconsColor(boolean color) {
        Window window = getWindow();
        if (color) {
            //black
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //white
        } else {
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * The fragment's continue button clears the default-app requirement and opens the tap-and-pay
     * settings. Its return as SOFTENING_SCREEN_VALIDATION_PROCESS_CODE restarts the NFC and lock
     * chain.
     */
    private void startDefineCalPayAsDefaultFragment() {
        setMainTitle(getString(R.string.default_cal_pay_payment_in_mobile));
        DefineCalPayAsDefaultFragment fragment = DefineCalPayAsDefaultFragment.newInstance(new DefineCalPayAsDefaultFragmentListener());
        sendCalPayDefaultAppScreenVisibleReport();
        sendCalPayDefaultAppPayAppPermissionReport();
        startNewFragment(fragment);
    }

    /**
     * Screen-visible report for the softening (default-app) screen.
     */
    private void sendCalPayDefaultAppScreenVisibleReport() {
        Bundle bundle = new Bundle();

        String screenName = getString(R.string.pay_softening_screen_name);
        String subject = getString(R.string.service_value);
        String processName = getString(R.string.pay_process_value);

        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, getString(R.string.pay_softening_screen_full_action_name));
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, screenName);
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, subject);
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, processName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData(getString(R.string.screen_visible), bundle));
    }

    /**
     * A second report for the same screen, sent under the app-permissions event with the OTP
     * screen and action names.
     */
    private void sendCalPayDefaultAppPayAppPermissionReport() {
        Bundle bundle = new Bundle();

        String screenName = getString(R.string.id_login_provide_otp_screen_name);
        String subject = getString(R.string.service_value);
        String processName = getString(R.string.pay_process_value);

        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, getString(R.string.pay_id_log_provice_otp_full_action_name));
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, screenName);
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, subject);
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, processName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData(getString(R.string.pay_app_permissions), bundle));
    }

    /**
     * Builds the list offered in the card chooser. An eligible card whose last four digits are
     * unique is kept only if no digitized card has those digits. Cards sharing their digits are
     * all kept, because last four digits cannot tell them apart. Example: eligible 1234, 1234,
     * 5678 and digitized 5678 give 1234, 1234.
     */
    private void prepareAvailableCardToJoin() {
        logWelrotecCards();
        List<EligibleCards> notAddedCard = new ArrayList<>();
        if (viewModel.getCards() != null) {
            for (int index = 0; index < viewModel.getCards().size(); ++index) {
                EligibleCards eligibleCard = viewModel.getCards().get(index);

                if (eligibleCard != null) {
                    //list which does not have duplicates of  last 4 cal digits
                    if (!isCalCardsHaveDuplicates(eligibleCard.last4Digits)) {
                        //CAL CARD EXIST ONLY ONE TIME
                        if (!checkIfExistAtWelrotec(eligibleCard))//or not exist at welrotec and exist only one time at cal
                            notAddedCard.add(eligibleCard);//specific card
                    } else {
                        notAddedCard.add(eligibleCard);//add all the duplicates cards
                    }
                }
            }
        }

        viewModel.setNotAddedCard(notAddedCard);
    }

    /**
     * Logs every digitized card that has last four digits, separated by commas. Nothing is logged
     * when the list is null.
     */
    private void logWelrotecCards() {
        StringBuilder builder = new StringBuilder();
        if (viewModel.getDigitizedCardsList() != null) {
            for (MyDigitizedCard welrotecCard : viewModel.getDigitizedCardsList()) {
                if (welrotecCard.getLastFourDigits() != null) {
                    builder.append(welrotecCard.toString())
                            .append(", ");
                }
            }

            CALLogger.LogInfo(getServiceName(), "welrotec sdk cards: " + builder.toString());
        }
    }

    /**
     * The count includes the card itself, so more than 1 means at least one other eligible card
     * shares the digits. Example: 1234 appearing twice counts 2 and returns true.
     */
    private boolean isCalCardsHaveDuplicates(String digits) {
        int duplicatesCount = 0;
        for (EligibleCards cards : viewModel.getCards()) {
            if (digits.equals(cards.last4Digits))
                duplicatesCount = duplicatesCount + 1;
        }
        return duplicatesCount > 1;
    }

    /**
     * Returns true at the first match and false for an empty digitized list.
     */
    private boolean checkIfExistAtWelrotec(EligibleCards eligibleCardFromCal) {
        for (MyDigitizedCard myDigitizedCard : viewModel.getDigitizedCardsList()) {
            // Matching is by last four digits only. A digitized card with null digits would throw
            // here, while logWelrotecCards skips such cards.
            if (myDigitizedCard.getLastFourDigits().equals(eligibleCardFromCal.last4Digits)) {
                return true;
            }
        }
        return false;
    }
    //</editor-fold>

    //<editor-fold desc="Starting fragments flow" >
    private void preStartChooseCardFragment() {
        // The not-added list must be built before checking it. With no cards left to add, a user
        // with stored cards sees the more-details screen, and other users see the virtual card
        // welcome.
        prepareAvailableCardToJoin();

        if (viewModel.validateHaveEligibleNotAddedCards())
            startChooseCardFragment();
        else if (CALSharedPreferences.getInstance(this).haveCardsIndication())
            startCALFixNetMoreDetailsFragment();
        else
            startVirtualCardWelcomeFragment();
    }

    /**
     * Shows the chooser with a back button. The chosen card comes back through onSelectCard.
     */
    private void startChooseCardFragment() {
        setMainTitle(getString(R.string.choose_card_fragment_toolbar_title));
        showTitle();
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        CALWalletChooseCardFragment fragment = CALWalletChooseCardFragment.getInstance();
        startNewFragment(fragment);
    }

    /**
     * Reuses the shared clubs welcome fragment. With dark icons on a light pink bar, this variant
     * differs in look from the virtual card welcome.
     */
    private void startCALFixNetMoreDetailsFragment() {
        ArrayList<CALLobbyClubsCardViewModel> arrayList = makeBulletsList();
        stopWaitingAnimation();

        if (lobbyClubsWelcomeFragment == null) {
            lobbyClubsWelcomeFragment = CALLobbyClubsWelcomeFragment.newInstance(
                    getString(R.string.lobby_clubs_welcome_fragment_main_label_tv_fixnet),
                    getString(R.string.lobby_clubs_welcome_fragment_content_tv_fixnet), arrayList);
        }

        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        hideTitle();
        setTopBarIconsColor(true);
        setTopBarColor(getColor(R.color.light_pink_2));
        startNewFragment(lobbyClubsWelcomeFragment);
    }

    /**
     * A new CVV fragment is stored each time, so the CVV error statuses 50 and 51 write into the
     * screen now shown.
     */
    private void startCardCvvFragment() {
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        showTitle();
        cardCvvFragment = CALWalletCardCvvFragment.getInstance(new CardCvvFragmentListener());
        startNewFragment(cardCvvFragment);
        sendAnalytics(getAnalyticsScreenName(), getString(R.string.pay_process_value), false, "", CALAnalyticParametersKey.PAY_CVV_INPUT);
    }

    /**
     * Submitting a nickname returns to the lobby through CardNickNameFragmentListener.
     */
    private void startCardNicknameFragment(NicknameData nicknameData) {
        setMainTitle(getString(R.string.card_nickname_toolbar_text));
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        startNewFragment(CALWalletCardNicknameFragment.newInstance(nicknameData, new CardNickNameFragmentListener()));
    }

    private void sendSettingsAnalytics() {
        String screenName = getString(R.string.pay_mandatory_lock_notice);
        String subject = getString(R.string.service_value);
        String action = getString(R.string.pay_open_lock_settings);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject, analyticsProcessName, action);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }

    /**
     * Approving the terms starts digitization. Declining opens the scroll popup handled under
     * TERMS_AND_CONDITIONS_DECLINE_POPUP_CODE.
     */
    private void startTermsAndConditionsFragment() {
        setMainTitle(getString(R.string.terms_and_conditions_toolbar_header));
        showTitle();

        CALWalletTermsAndConditionsFragment termsAndConditionsFragment = CALWalletTermsAndConditionsFragment.getInstance(new TermsAndConditionsFragmentListener());
        sendAnalytics(getString(R.string.legal_terms_screen_name), getString(R.string.pay_process_value), false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);
        startNewFragment(termsAndConditionsFragment);
    }

    /**
     * Replaces the current fragment instead of pushing one. The token-creation and card-added
     * events are sent when this screen starts, before digitalizedCard reports a result.
     */
    private void startProgressFragment() {
        setMainTitle(getString(R.string.choose_card_fragment_toolbar_title));
        showTitle();
        clearSubTitle();
        replaceFragment(new CALWalletProgressFragment());
        sendAnalytics(getString(R.string.pay_token_creation), analyticsProcessName, false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);
        sendAnalytics(getString(R.string.pay_token_creation), analyticsProcessName, false, "", CALAnalyticParametersKey.PAY_CARD_ADDED);
    }

    /**
     * Continue on this screen reloads the wallet cards through getAllCards.
     */
    private void startEnrollmentDoneFragment() {
        showTitle();
        CALWalletEnrollmentDoneFragment fragment = new CALWalletEnrollmentDoneFragment(new CALWalletEnrollmentDoneFragmentListener());
        startNewFragment(fragment);
        sendAnalytics(getAnalyticsScreenName(), getString(R.string.pay_process_value), false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);
    }

    /**
     * The listener is chosen by whether a CVV was given. CVV requests map statuses 49 to 51, and
     * all others, including prepareViewAndSendEncryptCardRequest with both values null, map
     * statuses 257 to 259.
     */
    private void requestCardEncryptedData(String cardUniqueId, String cvvCode, String issueDate) {

        CALObserver.ChangeListener listener;
        if (cvvCode != null) {
            listener = new GetEncryptedDataRequestForCVVListener();
        } else
            listener = new GetEncryptedDataRequestForIDCardIssueListener();

        viewModel.requestEncryptedCardData(cardUniqueId, cvvCode, issueDate).observe(this, new CALObserver<>(listener));
    }

    /**
     * Uses the order token and person id held by the view model, always with the ID number type.
     */
    private void requestVirtualCardEncryptedData(String orderToken, String userId, String identificationTypeValue) {
        CALLogger.LogInfo(getServiceName(), "requesting virtual card encrypted data");
        playWaitingAnimation();
        viewModel.requestEncryptedVirtualCardData(orderToken, userId, identificationTypeValue).observe(this, new CALObserver<>(new GetVirtualEncryptedDataRequestListener()));
    }

    /**
     * The routing flag adds a navigation source extra. Analytics names are passed along, and the
     * result returns as LAUNCH_LOGIN_ACTIVITY.
     */
    private void startLoginActivity(boolean isRoutingFlow) {
        Intent initFlowIntent = new Intent(getBaseContext(), CALLoginActivity.class);
        if (isRoutingFlow)
            initFlowIntent.putExtra("NAVIGATION_SOURCE_ENUM", CALLoginActivity.NavigationSourceEnum.IS_ROUTING_FLOW_EXTRA);

        initFlowIntent.putExtra(CALLoginActivity.ANALYTICS_PROCESS_NAME_BUNDLE_KEY, analyticsProcessName);
        initFlowIntent.putExtra(CALLoginActivity.ANALYTICS_SUBJECT_NAME_BUNDLE_KEY, analyticsSubject);
        initFlowIntent.putExtra(CALLoginActivity.ANALYTICS_SCREEN_NAME_BUNDLE_KEY, analyticsScreenName);
        startActivityForResult(initFlowIntent, LAUNCH_LOGIN_ACTIVITY);
    }
    //</editor-fold>

    //<editor-fold desc="Tapping">
    private void checkCardEligibility(byte[] encryptedCard) {
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        // Non-null terms data opens the terms screen. null shows an error popup, and closing it
        // resets to the lobby through POPUP_ERROR_CODE.
        viewModel.checkCardEligibility(encryptedCard).observe(this, termsData -> {
            stopWaitingAnimation();
            if (termsData != null)
                startTermsAndConditionsFragment();
            else
                showPopupActivity(POPUP_ERROR_CODE, getString(R.string.default_error_title), getString(R.string.default_error_content), true, getString(R.string.close_thanks), null);
        });
    }
    //</editor-fold>

    //<editor-fold desc="Digitalized Card and it's responses">
    private void digitalizedCard() {
        // Branches on the enrollment status, each branch using the view model's current activation
        // code. A null status or an unlisted value does nothing. A null output sends a
        // token-creation-failed event and an error popup.
        CALLogger.LogInfo(getServiceName(), "execute card digitalization process");
        viewModel.digitalizedCard().observe(this, addCardOutput -> {
            if (addCardOutput != null) {
                if (addCardOutput.enrollmentStatus != null)
                    switch (addCardOutput.enrollmentStatus) {
                        case ENROLLMENT_NEEDED:
                            CALLogger.LogInfo(getServiceName(), "card digitalization process respond enrollment needed");
                            handleEnrollmentNeeded(viewModel.getCurrentActivationCode());
                            break;
                        case ENROLLMENT_COMPLETE:
                            CALLogger.LogInfo(getServiceName(), "card digitalization process respond enrollment complete");
                            handleEnrollmentComplete(viewModel.getCurrentActivationCode());
                            break;
                        case ENROLLMENT_IN_PROGRESS:
                            handleContinueEnrollment(viewModel.getCurrentActivationCode());
                            break;
                        default:
                            break;
                    }
            } else {
                sendAnalytics(getString(R.string.calpay_token_creation_failed), analyticsProcessName, false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);
                showPopupActivity(POPUP_ERROR_CODE, getString(R.string.default_error_title), getString(R.string.default_error_content), true, null, null);
            }
        });
    }

    /**
     * Success only saves the have-cards flag; this method does not navigate. In this class,
     * listenToRemoteMessage is what moves on to the enrollment-done screen or reloads cards.
     */
    private void handleEnrollmentNeeded(byte[] activationCode) {

        CALLogger.LogInfo(getServiceName(), "start card enrollment process");
        viewModel.enrollCard(activationCode).observe(this, enrollCardOutput -> {
            if (!enrollCardOutput) {
                CALLogger.LogError(getServiceName(), "card enrollment failed");
                showPopupActivity(POPUP_ERROR_CODE, getString(R.string.default_error_title), getString(R.string.default_error_content), true, null, null);
            } else {
                CALSharedPreferences.getInstance(this).setHaveCardsIndication();
                CALLogger.LogInfo(getServiceName(), "card enrollment success");
            }
        });
    }

    /**
     * Success records the pay action as the last successful process for the review prompt utility.
     */
    private void handleEnrollmentComplete(byte[] activationCode) {
        viewModel.sendCardActivation(activationCode).observe(this, sendCardActivationOutput -> {
            if (!sendCardActivationOutput) {
                CALLogger.LogError(getServiceName(), "sending card activation code failed");
                showPopupActivity(POPUP_ERROR_CODE, getString(R.string.default_error_title), getString(R.string.default_error_content), true, null, null);
            } else {
                CALApplicationReviewUtil.setLastSuccessfulProcessID(CALMainMenuActionsTypes.PAY.getActionCode());
            }
        });
    }

    /**
     * Only failure is handled, with the same error popup as the other enrollment steps.
     */
    private void handleContinueEnrollment(byte[] activationCode) {
        viewModel.continueEnrollment(activationCode).observe(this, sendCardActivationOutput -> {
            if (!sendCardActivationOutput) {
                CALLogger.LogError(getServiceName(), "sending card activation code failed");
                showPopupActivity(POPUP_ERROR_CODE, getString(R.string.default_error_title), getString(R.string.default_error_content), true, null, null);
            }
        });
    }

    /**
     * Acts only while the wallet handler reports a received remote notification, and marks it
     * handled so the next emission does not repeat the work. A flow started from the lobby, or one
     * without sigma success, reloads the cards; otherwise the enrollment-done screen opens.
     */
    private void listenToRemoteMessage() {
        viewModel.listenRemoteMessageResult().observe(this, success -> {
            if (CALApplication.walletHandler.didReceiveRemoteNotification()) {
                if (success) {
                    playWaitingAnimation();
                    CALLogger.LogDebug(getServiceName(), "remote message handled in activity");
                    CALApplication.walletHandler.remoteNotificationHandled();
                    if (viewModel.startedProcessFromCalPayLobby || !viewModel.sigmaResultSuccess)
                        getAllCards();
                    else
                        cleanStackAndGoToEnrollmentDoneFragment();
                } else {
                    // Failure reuses the delete-card error code, so closing the popup retries
                    // getAllCards.
                    displayPopupError(CALErrorData.factorGeneralError(), DELETE_CARD_ERROR_DIALOG_REQUEST_CODE);
                }
            }
        });
    }

    /**
     * Both branches pop from the bottom entry with the inclusive flag (1 equals
     * POP_BACK_STACK_INCLUSIVE), clearing the whole back stack. Only when the bottom entry's name
     * differs from CALCardsLobbyFragment is a new lobby fragment started. An empty stack just
     * starts the lobby.
     */
    private void cleanStackAndGoToCardsLobby() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            String currentFragmentName = getSupportFragmentManager().getBackStackEntryAt(0).getName();

            if (Objects.equals(currentFragmentName, CALCardsLobbyFragment.class.getName())) {
                getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(0).getId(), 1);
            } else {
                getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                startCardsLobbyFragment();
            }
        }
        else
            startCardsLobbyFragment();

        stopWaitingAnimation();
    }

    /**
     * popBackStack is asynchronous, so the entry count does not drop inside the loop, and one pop
     * is queued per entry. Example: three entries queue three pops. The sigma and virtual card
     * flags are then reset and eligible cards are cleared, so the next add-card flow fetches them
     * again.
     */
    private void cleanStackAndGoToEnrollmentDoneFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int index = 0; index < fragmentManager.getBackStackEntryCount(); index++) {
            fragmentManager.popBackStack();
        }

        stopWaitingAnimation();
        viewModel.sigmaResultSuccess = false;
        thisIsVirtualCardValidation = false;
        viewModel.cleanEligibleCards();
        startEnrollmentDoneFragment();
    }
    //</editor-fold>

    //<editor-fold desc="Fragments listeners">
    private class CardsLobbyFragmentListener implements CALWalletCardsLobbyFragment.CALWalletCardsLobbyFragmentListener {
        /**
         * A user who is not logged in goes to login, with the result code for the add-card click.
         * A 2FA user with stored cards goes to eligible cards, and one without goes to the
         * validation chain first. A logged-in user without 2FA goes to OTP identification.
         */
        @Override
        public void addNewCard() {
            if (!CALApplication.sessionManager.isLogin()) {
                Intent initFlowIntent = new Intent(getBaseContext(), CALLoginActivity.class);
                initFlowIntent.putExtra("NAVIGATION_SOURCE_ENUM", CALLoginActivity.NavigationSourceEnum.FROM_PAY_CARDS_LOBBY_EXTRA);
                initFlowIntent.putExtra(CALLoginActivity.ANALYTICS_PROCESS_NAME_BUNDLE_KEY, analyticsProcessName);
                initFlowIntent.putExtra(CALLoginActivity.ANALYTICS_SUBJECT_NAME_BUNDLE_KEY, analyticsSubject);
                initFlowIntent.putExtra(CALLoginActivity.ANALYTICS_SCREEN_NAME_BUNDLE_KEY, analyticsScreenName);
                startActivityForResult(initFlowIntent, LUNCH_LOGIN_ACTIVITY_ON_ADD_CARD_CLICK);
            } else if (CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification()) {
                if (CALSharedPreferences.getInstance(CALWalletCardsActivity.this).haveCardsIndication()) {
                    initialEligibleCards();
                } else {
                    startValidation();
                }
            } else { //logged in but not identified with 2FA yet
                startLoginSendOtpActivity();
            }
        }

        /**
         * The card is stored as pending before the confirm popup. handlePopupResultForDeleteCard
         * reads it back after DELETE_CARD_POPUP_REQUEST_CODE returns.
         */
        @Override
        public void onDeleteCard(MyDigitizedCard cardToDelete) {
            viewModel.setPendingActionCard(cardToDelete);
            showSimplePopupActivity(DELETE_CARD_POPUP_REQUEST_CODE, getString(R.string.pop_up_dialog_delete_card_header),
                    getString(R.string.pop_up_dialog_delete_card_main_text),
                    getString(R.string.pop_up_dialog_delete_card_yes_btn),
                    getString(R.string.pop_up_dialog_delete_card_no_btn));
        }

        @Override
        public void cardNicknameClicked(NicknameData nicknameData) {
            startCardNicknameFragment(nicknameData);
        }

        /**
         * The pending card is what handlePopupSetDefaultCard makes default if the user accepts.
         */
        @Override
        public void displayDefaultCardPopup(MyDigitizedCard card) {
            viewModel.setPendingActionCard(card);
            showSimplePopupActivity(POPUP_SET_DEFAULT_REQUEST_CODE, "",
                    getString(R.string.pop_up_dialog_set_default_card_main_text),
                    getString(R.string.pop_up_dialog_set_default_card_yes_btn),
                    getString(R.string.pop_up_dialog_set_default_card_no_btn));
            //Analytics
            sendAskDefaultCardAnalytics();
        }

        /**
         * With more than two digitized cards, the user picks a new default from a dialog. With
         * two, the other card is proposed only if it is ACTIVE; otherwise nothing is shown and the
         * default stays.
         */
        @Override
        public void unsetDefaultCard(MyDigitizedCard pendingCard) {
            viewModel.setPendingActionCard(pendingCard);

            if (viewModel.getDigitizedCardsList().length > 2) {
                chooseNewDefaultCardDialog();
            } else {
                MyDigitizedCard otherCard = findOtherCardBetweenTwoCards();
                if (otherCard.getStatus().getState().equals(DigitalizedCardState.ACTIVE)) {
                    showPopupActivity(UNSET_DEFAULT_CARD_WHEN_ONLY_TWO_CARD_AVAILABLE,
                            getString(R.string.dialog_title_choose_new_default_card),
                            getString(R.string.dialog_text_new_default_card, otherCard.getLastFourDigits()),
                            false, getString(R.string.close_thanks),
                            null);
                }
            }
        }

        /**
         * Opens the wallet info screen and sends an action event with the screen name given by the
         * lobby, plus a screen-visible event for the about page.
         */
        @Override
        public void onWalletLinkClicked(String analyticsScreenName) {
            CALWalletCardsActivity.this.startActivity(new Intent(CALWalletCardsActivity.this, CALWalletInfoActivity.class));
            String subject = getString(R.string.service_value);
            String action = getString(R.string.pay_about_link);
            String processName = analyticsProcessName;
            CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(analyticsScreenName, subject, processName, action);
            CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
            sendAnalytics(getString(R.string.pay_about_device), getString(R.string.pay_about_q_a), false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);
        }


    }

    /**
     * Response handler for encrypted card data requested with a CVV.
     */
    private class GetEncryptedDataRequestForCVVListener implements CALObserver.ChangeListener<CALOpenApiEncryptCardDetailsRequestData> {

        @Override
        public void onSuccess(CALOpenApiEncryptCardDetailsRequestData response) {
            // Needs status 1 and a result that passes validate(). The encrypted card string is
            // turned into bytes with the platform default charset.
            if (response.getStatusCode() == 1 && response.getResult().validate()) {
                CALLogger.LogInfo(getServiceName(), "getting card encrypted data success");
                checkCardEligibility(response.getResult().encryptedCard.getBytes());
            } else {
                displayFullScreenErrorWithBackButton(new CALErrorData(getString(R.string.error_screen_status_500_message),
                        getString(R.string.error_screen_status_500_description),
                        0), getString(R.string.close_thanks));
            }
        }

        /**
         * Buttons are restored before branching. HTTP 200 carries business statuses: 49 logs out,
         * clears cards and the user indication, then offers login again. 50 and 51 show the server
         * text on the CVV field. Other statuses only restore the buttons. HTTP 401 pops two
         * entries and starts login.
         */
        @Override
        public void onFail(CALErrorData errorData) {
            CALLogger.LogError(getServiceName(), "getting card encrypted data failure");
            stopWaitingAnimation();
            setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
            setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
            if (errorData.getRequestResponseCode() == 200) {
                switch (errorData.getStatusCode()) {
                    case 49:
                        sendLogout(false);
                        viewModel.clearCards();
                        CALApplication.walletHandler.welrotecAdapter.setUserIndication(false);
                        sendAnalytics(CALWalletCardsActivity.this.getString(R.string.pay_provide_cvv_error), CALWalletCardsActivity.this.getString(R.string.pay_process_value), false, "", CALAnalyticParametersKey.SCREEN_VISIBLE_EVENT);

                        showPopupActivity(LAUNCH_LOGIN_ACTIVITY_FOR_CVV, errorData.getStatusTitle(),
                                errorData.getStatusDescription(), true,
                                getString(R.string.close_thanks),
                                null
                        );
                        break;
                    case 50:
                    case 51:
                        cardCvvFragment.setError(errorData.getStatusDescription());
                        break;
                }
            } else {
                if (errorData.getRequestResponseCode() == 401) {
                    getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 2).getId(), 1);
                    startLoginActivity(false);
                } else {
                    displayFullScreenErrorWithBackButton(errorData, getString(R.string.close_thanks));
                }
            }
        }
    }

    /**
     * Submits the entered ID card issue date for the selected card with no CVV, so
     * GetEncryptedDataRequestForIDCardIssueListener handles the response.
     */
    public class IDCardIssueDateFragmentListener implements CALWalletIDCardIssueDateFragment.CALWalletIDCardIssueDateFragmentListener {
        @Override
        public void onSubmit(String idCardIssueDate) {
            playWaitingAnimation();
            clearSubTitle();
            setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
            setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
            requestCardEncryptedData(viewModel.getSelectedCard().cardUniqueId, null, idCardIssueDate);
        }
    }

    /**
     * Same success rule as the CVV handler. Failures are mapped to issue-date statuses instead of
     * CVV statuses.
     */
    private class GetEncryptedDataRequestForIDCardIssueListener implements CALObserver.ChangeListener<CALOpenApiEncryptCardDetailsRequestData> {

        @Override
        public void onSuccess(CALOpenApiEncryptCardDetailsRequestData response) {
            if (response.getStatusCode() == 1 && response.getResult().validate()) {
                CALLogger.LogInfo(getServiceName(), "getting card encrypted data success");
                checkCardEligibility(response.getResult().encryptedCard.getBytes());
            } else {
                displayFullScreenErrorWithBackButton(new CALErrorData(getString(R.string.error_screen_status_500_message),
                        getString(R.string.error_screen_status_500_description), 0), getString(R.string.close_thanks));
            }
        }

        @Override
        public void onFail(CALErrorData errorData) {
            CALLogger.LogError(getServiceName(), "getting card encrypted data failure");
            stopWaitingAnimation();
            setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
            setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
            // Status 257 shows a popup whose result logs out and goes to login. 258 and 259 show
            // an error on the date field, using the server description or a local fallback text
            // when it is null.
            if (errorData.getRequestResponseCode() == 200) {
                switch (errorData.getStatusCode()) {
                    case 257:
                        String popUpTitle = errorData.getStatusTitle() != null ?
                                errorData.getStatusTitle() : "";
                        String popUpContent = errorData.getStatusDescription() != null ?
                                errorData.getStatusDescription() : "";
                        showPopupActivity(LOGOUT_AND_GO_TO_LOGIN, popUpTitle, popUpContent, true, getString(R.string.close_thanks), null);
                        break;
                    case 258:
                        String message258 = errorData.getStatusDescription() != null ?
                                errorData.getStatusDescription() : getString(R.string.id_card_issue_date_error_status_258);
                        IDCardIssueDateFragment.showDateFieldError(message258);
                        break;
                    case 259:
                        String message259 = errorData.getStatusDescription() != null ?
                                errorData.getStatusDescription() : getString(R.string.id_card_issue_date_error_status_259);
                        IDCardIssueDateFragment.showDateFieldError(message259);
                        break;
                }
            } else if (errorData.getRequestResponseCode() == 401) {
                getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 2).getId(), 1);
                startLoginActivity(false);
            } else {
                displayFullScreenErrorWithBackButton(errorData, getString(R.string.close_thanks));
            }
        }
    }

    /**
     * Same status handling as EligibleCardsRequestListener, except that success continues with
     * handleCustomerWithoutCards instead of the card chooser.
     */
    private class EligibleCardsBeforeHandlingNoCardsCustomerListener implements CALObserver.ChangeListener<CALOpenApiGetWalletEligibleCardsRequestData> {

        @Override
        public void onSuccess(CALOpenApiGetWalletEligibleCardsRequestData response) {
            stopWaitingAnimation();

            if (response == null) {
                showGeneralFullScreenError(getString(R.string.error_screen_status_default_error_description));
            } else {
                switch (response.getStatusCode()) {
                    //success
                    case 1:
                    case 210:
                        CALLogger.LogInfo(getServiceName(), "getting cards from Cal server success");
                        // save customer key in session manager
                        if (response.getResult() != null && response.getResult().customerKey != null) {
                            CALApplication.sessionManager.setCustomerKey(response.getResult().customerKey);
                        }
                        handleCustomerWithoutCards();
                        break;
                    //system error
                    case 251:
                    case 666:
                        showGeneralFullScreenError(response.getStatusDescription());
                        break;

                    case 252:
                        showPopupActivity(POPUP_GET_WALLET_ELIGIBLE_CARDS_ERROR_CODE,
                                response.getStatusTitle(),
                                response.getStatusDescription(),
                                true,
                                getString(R.string.popup_button_confirm),
                                null);
                        break;

                    default:
                        showGeneralFullScreenError(getString(R.string.error_screen_status_default_error_description));
                }
            }
        }

        @Override
        public void onFail(CALErrorData errorData) {
            if (errorData.getRequestResponseCode() == 401)
                setShouldListenToLogout(true);
            else {
                stopWaitingAnimation();
                CALLogger.LogError(getServiceName(), "getting cards from Cal server failed");
                stopWaitingAnimation();

                setMainTitle(getString(R.string.error_screen_status_default_message));
                clearLeftButton();
                errorData.setImageSrc(0);

                errorData.setStatusTitle(getString(R.string.error_screen_status_default_description));
                displayFullScreenErrorWithBackButton(errorData, getString(R.string.close_thanks));
            }
        }
    }

    private class GetVirtualEncryptedDataRequestListener implements CALObserver.ChangeListener<EncryptCardForWalletRequestData> {

        @Override
        public void onSuccess(EncryptCardForWalletRequestData response) {
            // Only status 1 is checked here; no validate() call is made on the result, unlike the
            // other encrypted-data handlers.
            if (response.getStatusCode() == 1) {
                CALLogger.LogInfo(getServiceName(), "getting virtual card encrypted data success");
                checkCardEligibility(response.getResult().encryptedCard.getBytes());
            } else {
                stopWaitingAnimation();
                displayFullScreenErrorWithBackButton(new CALErrorData(getString(R.string.error_screen_status_500_message),
                        getString(R.string.error_screen_status_500_description),
                        0), getString(R.string.close_thanks));
            }
        }

        /**
         * Any failure shows the server error with a back button.
         */
        @Override
        public void onFail(CALErrorData errorData) {
            CALLogger.LogError(getServiceName(), "getting virtual card encrypted data failure");
            stopWaitingAnimation();
            displayFullScreenErrorWithBackButton(errorData, getString(R.string.close_thanks));
        }
    }

    private class TermsAndConditionsFragmentListener implements CALWalletTermsAndConditionsFragment.CALWalletTermsAndConditionsFragmentListener {
        @Override
        public void onSubmit() {
            // expectingCardAddPush is set before digitization starts. Digitization runs only with
            // a non-empty device token; without one an error popup is shown and nothing is
            // digitized.
            CALLogger.LogInfo(getServiceName(), "terms and conditions approved");

            viewModel.expectingCardAddPush = true;
            if (CALApplication.getDeviceToken() != null && !CALApplication.getDeviceToken().isEmpty()) {
                startProgressFragment();
                digitalizedCard();
            } else {
                CALLogger.LogInfo(getServiceName(), "terms and conditions approved but device token is null");
                showPopupActivity(POPUP_ERROR_CODE, getString(R.string.default_error_title), getString(R.string.default_error_content), true, null, null);
            }
        }

        /**
         * Opens a scroll popup with confirm and decline buttons and overridden cancel behaviour.
         * onActivityResult treats any result other than OK or cancel as a decline and returns to
         * the lobby.
         */
        @Override
        public void termsAndConditionsDecline() {
            String popUpTitle = getString(R.string.terms_and_conditions_popup_title);
            String popUpExtraText = "";
            String popUpContent = getString(R.string.terms_and_conditions_popup_content);
            String confirmText = getString(R.string.terms_and_conditions_popup_confirm_btn);
            String declineText = getString(R.string.terms_and_conditions_popup_decline_btn);

            CALPopupWithScrollParams params = new CALPopupWithScrollParams(popUpTitle, popUpExtraText, popUpContent, "", confirmText, declineText, CALPopupWithScrollActivity.UnderlineButtonPosition.bottom.ordinal());
            params.setIconSrc(0);
            params.setShouldOverrideCancelBtnBehavior(true);

            Intent intent = new Intent(CALWalletCardsActivity.this, CALPopupWithScrollActivity.class);
            intent.putExtra("popupParams", params);
            startActivityForResult(intent, TERMS_AND_CONDITIONS_DECLINE_POPUP_CODE);
        }

        @Override
        public void sendAnalytics(String screenName, String processName, boolean isAction, String actionName, String eventName) {
            CALWalletCardsActivity.this.sendAnalytics(screenName, processName, isAction, actionName, eventName);
        }
    }

    /**
     * The entered digits are sent as the CVV, so the CVV response handler is used.
     */
    private class CardCvvFragmentListener implements CALWalletCardCvvFragment.CALWalletCardCvvFragmentListener {
        @Override
        public void onSubmit(String mdmDigits) {
            playWaitingAnimation();
            clearSubTitle();
            setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
            setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
            requestCardEncryptedData(viewModel.getSelectedCard().cardUniqueId, mdmDigits, null);
        }
    }

    private class CardNickNameFragmentListener implements CALWalletCardNicknameFragment.CALWalletCardNicknameFragmentListener {
        @Override
        public void onSubmit() {
            cleanStackAndGoToCardsLobby();
        }

        @Override
        public void sendAnalytics(String screenName, String processName, boolean isAction, String actionName, String eventName) {
            CALWalletCardsActivity.this.sendAnalytics(screenName, processName, isAction, actionName, eventName);
        }
    }

    private class WelcomeFragmentListener implements CALWelcomeWalletFragment.CALWelcomeWalletFragmentListener {

        @Override
        public void onStartWalletPressed() {
            startActivityAfterWelcomeDisplayed();
        }
    }

    private class CALWalletEnrollmentDoneFragmentListener implements CALWalletEnrollmentDoneFragment.CALWalletEnrollmentDoneFragmentListener {
        @Override
        public void onContinueButtonPressed() {
            getAllCards();
        }
    }

    /**
     * Expects at least two digitized cards and a pending card. Example: if the card at index 0 is
     * the pending one, index 1 is returned; otherwise index 0.
     */
    private MyDigitizedCard findOtherCardBetweenTwoCards() {
        MyDigitizedCard otherCard;
        if (viewModel.getDigitizedCardsList()[0].getDigitizedCardId().equals(viewModel.getPendingActionCard().getDigitizedCardId()))
            otherCard = viewModel.getDigitizedCardsList()[1];
        else
            otherCard = viewModel.getDigitizedCardsList()[0];

        return otherCard;
    }

    private class DefineCalPayAsDefaultFragmentListener implements DefineCalPayAsDefaultFragment.DefineCalPayAsDefaultFragmentListener {
        @Override
        public void onContinueClick() {
            needToAskCalPayDefaultFromUser = false;
            // Clearing the flag first means validationsAreOK no longer blocks on the default app
            // after the user has been sent to the settings.
            DeviceUtil.initialTapActionForResult(CALWalletCardsActivity.this, SOFTENING_SCREEN_VALIDATION_PROCESS_CODE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Displaying Popups">
    private void chooseNewDefaultCardDialog() {
        // Lists ACTIVE cards other than the current default. The label list and the card list are
        // filled together, so the selected index points to the same card in both.
        MyDigitizedCard[] cardsArray = viewModel.getDigitizedCardsList();
        ArrayList<String> cards = new ArrayList<>();
        ArrayList<MyDigitizedCard> digitizedCards = new ArrayList<>();
        for (MyDigitizedCard card : cardsArray) {
            if (card.getStatus().getState().equals(DigitalizedCardState.ACTIVE)) {
                if (!card.equals(viewModel.getDefaultCard())) {
                    cards.add(getString(R.string.select_card_checkbox_text, card.getLastFourDigits()));
                    digitizedCards.add(card);
                }
            }
        }

        String[] cardsNumbers = new String[cards.size()];
        cardsNumbers = cards.toArray(cardsNumbers);

        //Analytics
        sendShowSetDefaultCardPopupAnalytics();
        // Reset so the first row is preselected and approving without touching the list picks it.
        selectedCard = 0;
        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.dialog_text_new_choose_default_card))
                .setCancelable(false)
                .setSingleChoiceItems(cardsNumbers, selectedCard, (dialog, which) -> selectedCard = which)
                .setPositiveButton(getString(R.string.approve_text), (dialog, whichButton) -> {
                    // The new default is set only when the lobby fragment exists, but the dialog
                    // is dismissed either way.
                    if (cardLobbyFragment != null) {
                        cardLobbyFragment.mCardActionHandler.setDefaultCard(digitizedCards.get(selectedCard));
                        sendDefaultCardAnalytics();
                    }

                    dialog.dismiss();
                }).show();
    }

    /**
     * Lists ACTIVE cards except the one being deleted. The dialog cannot be cancelled, so
     * approving sets the chosen default, deletes the pending card and turns off the ask-default
     * prompt.
     */
    private void chooseNewDefaultCardAndDeleteDialog(MyDigitizedCard[] cardsArray) {
        ArrayList<String> cards = new ArrayList<>();
        ArrayList<MyDigitizedCard> digitizedCards = new ArrayList<>();
        MyDigitizedCard pendingActionCard = viewModel.getPendingActionCard();
        for (MyDigitizedCard card : cardsArray) {
            if (card.getStatus().getState().equals(DigitalizedCardState.ACTIVE)) {
                if (!pendingActionCard.getDigitizedCardId().equals(card.getDigitizedCardId())) {
                    cards.add(getString(R.string.select_card_checkbox_text, card.getLastFourDigits()));
                    digitizedCards.add(card);
                }
            }
        }

        String[] cardsNumbers = new String[cards.size()];
        cardsNumbers = cards.toArray(cardsNumbers);
        selectedCard = 0;

        new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.dialog_text_new_choose_default_card))
                .setCancelable(false)
                .setSingleChoiceItems(cardsNumbers, selectedCard, (dialog, which) -> selectedCard = which)
                .setPositiveButton(getString(R.string.approve_text), (dialog, whichButton) -> {
                    cardLobbyFragment.setDefaultCard(digitizedCards.get(selectedCard));
                    executeDeleteCard();
                    CALApplication.walletHandler.welrotecAdapter.setToAskDefaultCard(false);
                    dialog.dismiss();
                }).show();
    }

    /**
     * A null positive text becomes the confirm string, so a positive button is always sent. The
     * notice icon is added only when requested, and the close button always shows.
     */
    private void showPopupActivity(int popupCode, String title, String message, boolean showIconSrc, String positiveButtonText, String negativeButtonText) {
        Intent intent = new Intent(this, CALPopupDialogActivity.class);
        if (positiveButtonText == null)
            positiveButtonText = getString(R.string.confirm);

        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", message);
        if (showIconSrc)
            intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
        if (positiveButtonText != null)
            intent.putExtra("positiveButtonText", positiveButtonText);
        if (negativeButtonText != null)
            intent.putExtra("negativeButtonText", negativeButtonText);
        intent.putExtra("showCloseButton", true);
        startActivityForResult(intent, popupCode);
    }

    /**
     * Like showPopupActivity, but with no icon and with the positive button marked by colour.
     */
    private void showSimplePopupActivity(int popupCode, String title, String message, String positiveButtonText, String negativeButtonText) {
        Intent intent = new Intent(this, CALSimplePopupDialogActivity.class);
        if (positiveButtonText == null)
            positiveButtonText = getString(R.string.confirm);

        intent.putExtra("popupTitle", title);
        intent.putExtra("contentText", message);
        intent.putExtra("positiveButtonText", positiveButtonText);
        intent.putExtra("positiveColorIndication", true);
        if (negativeButtonText != null)
            intent.putExtra("negativeButtonText", negativeButtonText);
        intent.putExtra("showCloseButton", true);
        startActivityForResult(intent, popupCode);
    }

    /**
     * A default card is deleted directly only when it is the sole active card; otherwise a new
     * default is chosen first, and nothing happens without a lobby fragment. Non-default cards are
     * deleted directly. The delete analytics event is sent even when no card is pending.
     */
    private void handlePopupResultForDeleteCard() {

        if (viewModel.getPendingActionCard() != null) {
            if (viewModel.getPendingActionCard().isDefaultCard() && viewModel.getDigitizedActiveCardsList().length != 1) {
                if (cardLobbyFragment != null)
                    setDefaultCardBeforeDelete();
            } else {
                executeDeleteCard();
            }
        }

        sendDeleteCardAnalytics();
    }

    private void sendDeleteCardAnalytics() {
        String action = getString(R.string.pay_remove_card);
        String subject = getString(R.string.service_value);

        CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(getString(R.string.pay_added_cards), subject, analyticsProcessName, action);
        CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.ACTION_TAKEN_EVENT, eventData);
    }
    //</editor-fold>

    @Override
    protected void loadActivity() {
        hideTitle();
        setThemeColor(CALUtils.CALThemeColorsNew.BLUE);

        // On a rejected device init is skipped, so the view model stays null and the SDK service
        // is never bound.
        if (validateDevice())
            init();
    }

    /**
     * A new lobby fragment is created on every call. Marking the process as started from the lobby
     * makes remote message success reload cards; onStop clears that mark.
     */
    private void startCardsLobbyFragment() {
        stopWaitingAnimation();
        showTitle();
        viewModel.startedProcessFromCalPayLobby = true;
        cardLobbyFragment = CALWalletCardsLobbyFragment.getInstance(new CardsLobbyFragmentListener());
        if (shouldStartLobbyFragmentAndNotReplace) {
            replaceFragment(cardLobbyFragment);
        } else {
            shouldStartLobbyFragmentAndNotReplace = true;
            startNewFragment(cardLobbyFragment);
        }
    }

    /**
     * Added without a back stack entry, so back from the welcome screen does not return to an
     * earlier fragment.
     */
    private void startWelcomeFragment() {
        stopWaitingAnimation();
        sendWelcomeFragmentScreenVisibleAnalyticsReport();
        sendWelcomeFragmentPayOnBoardingAnalyticsReport();
        startNewFragmentWithoutAddingToBackstack(CALWelcomeWalletFragment.newInstance(new WelcomeFragmentListener()));
    }

    /**
     * Screen-visible report whose full action name joins subject, process and screen name.
     */
    private void sendWelcomeFragmentScreenVisibleAnalyticsReport() {
        Bundle bundle = new Bundle();

        String screenName = getString(R.string.pay_welcome_screen_name);
        String subject = getString(R.string.service_value);
        String processName = getString(R.string.pay_process_value);

        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, getString(R.string.full_action_name_concat, subject, processName, screenName));
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, screenName);
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, subject);
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, processName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData(getString(R.string.screen_visible), bundle));
    }

    /**
     * Same bundle as the screen-visible report, sent under the onboarding event name.
     */
    private void sendWelcomeFragmentPayOnBoardingAnalyticsReport() {
        Bundle bundle = new Bundle();

        String screenName = getString(R.string.pay_welcome_screen_name);
        String subject = getString(R.string.service_value);
        String processName = getString(R.string.pay_process_value);

        bundle.putString(CALAnalyticParametersKey.FULL_ACTION_NAME_KEY, getString(R.string.full_action_name_concat, subject, processName, screenName));
        bundle.putString(CALAnalyticParametersKey.SCREEN_NAME_KEY, screenName);
        bundle.putString(CALAnalyticParametersKey.SUBJECT_KEY, subject);
        bundle.putString(CALAnalyticParametersKey.PROCESS_KEY, processName);

        CALAnalyticManager.sendGoogleAnalyticsEvent(new CALAnalyticsEventData(getString(R.string.pay_onboarding), bundle));
    }

    @Override
    protected void onStop() {
        // After the activity stops, a remote message success is no longer treated as started from
        // the lobby.
        if (viewModel != null) {
            viewModel.startedProcessFromCalPayLobby = false;
        }
        super.onStop();
    }

    @Override
    public void onCloseButtonClicked() {
        // The close button behaves exactly like back, including the lobby redirect in
        // onBackPressed.
        CALWalletCardsActivity.this.onBackPressed();
    }

    @Override
    public void onChooseCardButtonClicked() {
        // Started without a result code, unlike onStartLobbyClubsActivity, so no sigma result
        // comes back here from this path.
        Intent intent = new Intent(this, CALLobbyClubsActivity.class);
        intent.putExtra("LobbyType", CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.Digital.name());
        startActivity(intent);
    }

    @Override
    public void showActivityTitle() {
        showTitle();
    }

    //<editor-fold desc="Choose_card_fragment_listeners">
    @Override
    public void onSelectCard(EligibleCards card) {
        viewModel.setSelectedCard(card);

        // A virtual or digital card with a good issue date skips input and requests encrypted data
        // at once. Otherwise a virtual card asks for the ID issue date, and a digital or any other
        // card asks for the CVV.
        if (card.isVirtualCard) {
            //issue date already good so make encrypt request
            if (card.isIssueDateGood)
                prepareViewAndSendEncryptCardRequest(card);
            else
                startIDCardIssueDateFragment();

        } else if (card.isDigitalCard) {
            //issue date already good so make encrypt request
            if (card.isIssueDateGood)
                prepareViewAndSendEncryptCardRequest(card);
            else
                startCardCvvFragment();
        } else {
            startCardCvvFragment();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        setMainBackgroundColor(color);
    }

    @Override
    public void onStartFixNetMoreDetailsFragment() {
        startCALFixNetMoreDetailsFragment();
    }
    //</editor-fold>

    @Override
    public void onStartLobbyClubsActivity() {
        // The clubs lobby result returns as CLUBS_SIGMA_FLOW_REQUEST_CODE with the sigma status
        // and issuing result.
        Intent intent = new Intent(this, CALLobbyClubsActivity.class);
        intent.putExtra("LobbyType", CALLobbyClubsFragment.CALLobbyClubsChooseCardLobbyType.Digital.name());
        startActivityForResult(intent, CLUBS_SIGMA_FLOW_REQUEST_CODE);
    }

    @Override
    public void goToLobby() {
        cleanStackAndGoToCardsLobby();
    }

    //<editor-fold desc="CALLobbyWelcomeFragment listeners">
    @Override
    public void updateClubWelcomeFragmentVisibilityStatus(boolean isShown) {
        // This flag makes back from the clubs welcome screen go to the lobby.
        viewModel.setIsLobbyClubsWelcomeFragmentShown(isShown);
    }


    @Override
    public void onPopupShow() {
        // Closing this popup finishes the activity through POPUP_PROGRESS_CODE.
        showPopupActivity(POPUP_PROGRESS_CODE,
                getString(R.string.progress_screen_popup_title_text),
                getString(R.string.progress_screen_popup_desc_text),
                true,
                getString(R.string.close_thanks),
                null);
    }
    //</editor-fold>

    @Override
    protected boolean shouldHideTopButtonsDuringLoaderAnimation() {
        // Keeps the top buttons hidden while the waiting animation plays.
        return true;
    }

    //<editor-fold desc="Sigma listeners">

    private class IssuingProcessCardStatusObserver implements CALObserver.ChangeListener<IssuingProcessCardStatusOutput>
    {

        /**
         * Marks the virtual card flow before validating, so the lock step ends by requesting
         * encrypted virtual card data.
         */
        @Override
        public void onSuccess(IssuingProcessCardStatusOutput response) {
            //start virtual card request:
            thisIsVirtualCardValidation = true;
            startValidation();
        }

        @Override
        public void onFail(CALErrorData error) {
            // A failed status request shows the error full screen, with no retry from here.
            displayFullScreenError(error);
        }
    }

    /**
     * Registers the observer before sending the request so the response is not missed. The loader
     * is shown without a back stack entry.
     */
    private void onSuccessfulReturnFromSigma()
    {
        CALLogger.LogDebug(getServiceName(), "onSuccessfulReturnFromSigma. Continue to sendIssuingProcessCardStatusRequest");
        showTitle();
        viewModel.sigmaResultSuccess = true;
        showLoaderFragment();
        viewModel.getIssuingProcessCardStatusLiveData().observe(this, new CALObserver<>(new IssuingProcessCardStatusObserver()));
        viewModel.sendIssuingProcessCardStatusRequest();
    }

    private void onSigmaFailure() {
        // The login state picks the identified URL with the dashboard as default code, or the
        // unidentified URL with the quick view as default.
        boolean is2faIdentification = CALApplication.sessionManager.isLogin();
        String navigationSource ;
        int navigateTo = 0;

        if (is2faIdentification)
        {
            navigationSource = startIssuingCardOutputResult != null ? startIssuingCardOutputResult.getIdentifiedUserURL():"";
            navigateTo = CALMainMenuActionsTypes.DASHBOARD.getActionCode();
        }
        else {
            navigationSource = startIssuingCardOutputResult != null ? startIssuingCardOutputResult.getUnIdentifiedUserUR():"";
            navigateTo = CALMainMenuActionsTypes.QUICK_VIEW.getActionCode();
        }

        // A numeric URL value replaces the default code. An empty string or non-numeric text
        // throws NumberFormatException, which is ignored, so the default stays. Example: "" keeps
        // the dashboard code.
        try
        {
            navigateTo = Integer.parseInt(navigationSource);
        }
        catch (NumberFormatException e)
        {}

        CALLogger.LogDebug(getServiceName(), "onSigmaFailure. Navigate to - " + navigateTo);

        navigateToActivity(navigateTo);
    }

    private void navigateToActivity(int navigateTo )
    {
        // The menu logic maps the code to an intent. A null intent leaves this activity as it is.
        // Otherwise the new and clear task flags replace the whole task with the target screen.
        Intent nextIntent = new CALMenusLogic(this).getIntentByCode(navigateTo, null);

        if (nextIntent != null) {
            nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(nextIntent);
        }
    }
    //</editor-fold>

    private void showLoaderFragmentIfNeededAndStartValidation()
    {
        // Shows the waiting animation when the user just logged in with OTP or this app is already
        // the default payment app, then validates.
        if(loggedInDuringWithOTP || DeviceUtil.isCalPayDefaultPaymentApp(this))
        {
            playWaitingAnimation();
        }
        startValidation();
    }

    private void startValidation()
    {
        // When this app is already the default payment app, the check jumps to NFC and lock.
        // Otherwise the define-default screen is shown first.
        if(DeviceUtil.isCalPayDefaultPaymentApp(this))
            CalAsDefaultPayAppScreenValidation();
        else
            startDefineCalPayAsDefaultFragment();
    }

    private void showLoaderFragment()
    {
        // Created once and reused. It is added without a back stack entry, so back does not return
        // to the loader.
        if(loaderFragment == null)
            loaderFragment = VirtualCardValidationsLoaderFragment.newInstance();

        startNewFragmentWithoutAddingToBackstack(loaderFragment);
    }

    private void startIDCardIssueDateFragment() {
        // A new issue-date fragment is stored each time so statuses 258 and 259 write into the one
        // shown.
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.BACK);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
        showTitle();
        IDCardIssueDateFragment = CALWalletIDCardIssueDateFragment.newInstance(new IDCardIssueDateFragmentListener());
        startNewFragment(IDCardIssueDateFragment);
    }

    private void prepareViewAndSendEncryptCardRequest(EligibleCards card) {
        playWaitingAnimation();
        clearSubTitle();
        setRightButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.NONE);
        // CVV and issue date are both null, so requestCardEncryptedData uses the issue-date
        // response handler.
        requestCardEncryptedData(card.cardUniqueId,  null, null);
    }
}
