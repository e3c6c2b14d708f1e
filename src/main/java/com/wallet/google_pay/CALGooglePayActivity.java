/*
 * Drives the wizard that adds, removes and picks default cards in Google Pay. It acts as the
 * screen side of CALGooglePayActivityLogic and shares state with it through CALGooglePayViewModel.
 * init registers the result launchers, builds the view model and logic, sets the bank account and
 * NFC flag, then calls startLogic. The logic calls back into listener methods here to log in,
 * check NFC, create a wallet, or show the lobby, done or error screens. Tap-and-pay requests made
 * through GooglePayUtils return by request code to onActivityResult, and back and close handling
 * branch on the view model's current step.
 */
package com.wallet.google_pay;

import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.zenbezo.cal4u.CALAnalytic.CALAnalyticManager;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticParametersKey;
import com.zenbezo.cal4u.CALAnalytic.CALAnalyticsEventData;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.logic.base.CALBaseActivityLogicHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.ui.CALErrorFragmentNew;
import com.zenbezo.cal4u.ui.base.CALBaseWizardActivityNew;
import com.zenbezo.cal4u.ui.dialogs.CALPopupDialogActivity;
import com.zenbezo.cal4u.ui.login.CALLoginActivity;
import com.zenbezo.cal4u.ui.login.CALLoginSendOtpActivity;
import com.zenbezo.cal4u.ui.virtual_card_details.CALVirtualCardDetailsActivity;
import com.zenbezo.cal4u.utils.ActivityHelper;
import com.zenbezo.cal4u.utils.AnalyticsUtil;
import com.zenbezo.cal4u.utils.CALApplicationReviewUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.zenbezo.cal4u.utils.GooglePayUtils;

/**
 * Implements the logic listener and the done and lobby fragment listeners; each callback below
 * launches another screen, forwards to the logic, or changes the fragment stack.
 */
public class CALGooglePayActivity extends CALBaseWizardActivityNew
		implements
		CALGooglePayActivityLogic.CALGooglePayActivityLogicListener,
		GooglePayDoneFragment.GooglePayDoneListener,
		GooglePayCardsLobbyFragment.GooglePayCardsLobbyListener,
		GooglePayCardsLobbyFragment.GooglePayCardsLobbyFragmentListener
{
	/**
	 * Request codes are passed, together with this activity, to GooglePayUtils calls, so their
	 * results arrive in onActivityResult; they must stay distinct from each other and from the
	 * codes 33, 55 and 1011 matched in the same switch.
	 */
	private static final int REQUEST_CODE_CREATE_GOOGLE_PAY_WALLET = 1234;
	public static final String GOOGLE_PAY_SUCCESS = "GooglePaySuccess";
	public static final int REQUEST_CODE_PUSH_TOKENIZE = 1235;
	public static final int REQUEST_CODE_DELETE_TOKEN = 1236;
	public static final int REQUEST_CODE_MAKE_CARD_AS_DEFAULT = 1237;
	/**
	 * REQUEST_CODE_TOKENIZE and REQUEST_CODE_PUSH_TOKENIZE share one branch in onActivityResult,
	 * which tells them apart only to label log lines.
	 */
	public static final int REQUEST_CODE_TOKENIZE = 1238;

	/**
	 * The timers are kept in fields so onDestroy can cancel them before they fire on a destroyed
	 * activity.
	 */
	private CountDownTimer isTokenizedCountDownTimer;
	private CountDownTimer deleteTokenDownTimer;
	/**
	 * AndroidX requires registerForActivityResult to run before the activity is started, so these
	 * launchers are created in init rather than at the moment they are launched.
	 */
	private ActivityResultLauncher<Intent> loginActivityResultLauncher;
	private ActivityResultLauncher<Intent> strict2FaLoginActivityResultLauncher;
	private ActivityResultLauncher<Intent> nfcActivityResultLauncher;
	private ActivityResultLauncher<Intent> settingsNfcResultLauncher;
	private ActivityResultLauncher<Intent> setGooglePayAsDefaultResultLauncher;
	private ActivityResultLauncher<Intent> settingsGooglePayAsDefaultResultLauncher;
	/**
	 * logic and viewModel stay null until init runs, so any callback or static accessor that
	 * reaches them earlier would fail.
	 */
	private CALGooglePayActivityLogic logic;
	private CALGooglePayViewModel viewModel;

	/**
	 * Base-class hook that sets the blue theme and a left close button, then runs init, which
	 * starts the flow.
	 */
	@Override
	public void loadActivity(){
		setThemeColor(CALUtils.CALThemeColorsNew.BLUE);
		setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
		init();
	}

	/**
	 * Stores the screen name the logic reports; startLoginActivity later copies it into the login
	 * intent.
	 */
	@Override
	public void onSetAnalyticsScreenName(String analyticsScreenName){
		this.analyticsScreenName = analyticsScreenName;
	}

	@Override
	public void onFinishWizard(){

	}


	@Override
	public void onResume(){
		super.onResume();
	}

	/**
	 * Order matters here. The launchers are registered first, and the view model must exist before
	 * the logic is built because the constructor takes it. The NFC flag and the bank account are
	 * set before startLogic, so they are in place when the flow begins.
	 */
	private void init(){
		DevLogHelper.d("GooglePayTag", "init");
		setMainTitle(getResources().getString(R.string.google_pay_add_card_title));
		initActivityResultLaunchers();
		viewModel = new ViewModelProvider(this).get(CALGooglePayViewModel.class);
		logic = new CALGooglePayActivityLogic(this, viewModel, this, this);

		analyticsProcessName = this.getString(R.string.google_pay_process_value);
		setAnalyticsProcessName(this.analyticsProcessName);
		// startAdditionalValidations clears this flag on its first prompt, so the NFC question is
		// asked at most once after init.
		viewModel.setNeedToAskNfcFromUser(true);
		// case 33 in onActivityResult compares the current account against this stored one to
		// detect an account switch.
		viewModel.setCurrentBankAccount(CALApplication.sUserDataManager.getCurrentBankAccount());
		logic.startLogic();
	}

	/**
	 * Registers six launchers; each lambda routes its result into the logic or on to the next
	 * popup or settings screen.
	 */
	private void initActivityResultLaunchers(){
		loginActivityResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					DevLogHelper.d("GooglePayTag", "loginActivityResultLauncher, result: " + result.getResultCode());
					// Only RESULT_OK and RESULT_CANCELED are acted on; a cancelled login finishes
					// the wizard, and any other code leaves it where it is.
					if(result.getResultCode() == RESULT_OK){
						logic.handleSuccessLoginActivityResult();
					}
					else if(result.getResultCode() == RESULT_CANCELED){
						handleCanceledLoginActivityResult();
					}
				});

		strict2FaLoginActivityResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					DevLogHelper.d("GooglePayTag", "strict2FaLoginActivityResultLauncher, result: " + result.getResultCode());
					if(result.getResultCode() == RESULT_OK){
						// The two analytics events share one payload and are sent only after the
						// logic has been told the 2FA login succeeded.
						logic.handleSuccessLogin2FaActivityResult();

						String screenName = getString(R.string.pay_id_login_otp);
						String subject = getString(R.string.service_value);
						String processName = getString(R.string.google_pay_process_value);
						CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
								subject, processName);
						CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.twoFALoginSuccessEvent,
								eventData);

						CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.loginCompleteEvent,
								eventData);
					}
					else if(result.getResultCode() == RESULT_CANCELED){
						handleCanceled2FaLoginActivityResult();
					}
				});

		nfcActivityResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					DevLogHelper.d("GooglePayTag", "nfcActivityResultLauncher, result: " + result.getResultCode());
					String screenName;
					String subject;
					String processName;
					String actionValue;
					CALAnalyticsEventData.EventData eventData;
					// A positive answer to the NFC popup logs the click and opens NFC settings,
					// whose return restarts the initial flow; any other result restarts the flow
					// directly.
					if(result.getResultCode() == RESULT_OK){
						screenName = getString(R.string.pay_nfc_screen_name);
						subject = getString(R.string.service_value);
						processName = getString(R.string.google_pay_process_value);
						actionValue = getString(R.string.google_pay_open_nfc_settings_action_name);
						eventData = new CALAnalyticsEventData.EventData(screenName,
								subject, processName, actionValue);
						CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.buttonClickEvent,
								eventData);

						openNfcSettings();
					}
					else{
						logic.startGooglePayInitialFlow();
					}
				});

		settingsNfcResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					DevLogHelper.d("GooglePayTag", "settingsNfcResultLauncher, result: " + result.getResultCode());
					// The result code is ignored and NFC is not re-checked here; the initial flow
					// restarts whatever the user did in settings.
					logic.startGooglePayInitialFlow();
				});

		setGooglePayAsDefaultResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					DevLogHelper.d("GooglePayTag", "setGooglePayAsDefaultResultLauncher, result: " + result.getResultCode());
					// A positive answer to the set-as-default popup opens the tap-and-pay
					// settings; any other result moves on to startLoginLogic instead.
					if(result.getResultCode() == RESULT_OK){
						String screenName = getString(R.string.google_pay_set_as_default_app);
						String subject = getString(R.string.service_value);
						String processName = getString(R.string.google_pay_process_value);
						String actionValue = getString(R.string.google_pay_set_as_default_continue_action_name);
						CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
								subject, processName, actionValue);

						CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.buttonClickEvent,
								eventData);

						openSetGooglePayAsDefaultSettings();
					}
					else{
						logic.startLoginLogic();
					}
				});

		settingsGooglePayAsDefaultResultLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					DevLogHelper.d("GooglePayTag", "settingsGooglePayAsDefaultResultLauncher, result: " + result.getResultCode());
					// Whatever the result, returning from the default-app settings continues with
					// the NFC check, so the default-app step comes before NFC validation.
					validateNfcIsOn();

				});
	}

	/**
	 * Plays the waiting animation, then after 4000 ms asks the logic to check the token status;
	 * the 1000 ms ticks do nothing. isShowGeneralError is forwarded unchanged, and
	 * onActivityResult passes true only after RESULT_OK.
	 */
	private void initIsTokenizedTimer(boolean isShowGeneralError){
		playWaitingAnimation();
		isTokenizedCountDownTimer = new CountDownTimer(4000L,
				1000L) {
			@Override
			public void onTick(long milisUntilFinished){
			}

			@Override
			public void onFinish(){
				// The timer can outlive a finishing activity, so the check is skipped when the
				// activity is no longer available.
				if (ActivityHelper.isActivityAvailable(CALGooglePayActivity.this)) {
					logic.startCheckTokenStatusLogic(isShowGeneralError);
				}
			}
		};

		isTokenizedCountDownTimer.start();
	}

	/**
	 * Cancelling the OTP login closes the whole wizard, just as cancelling the regular login below
	 * does.
	 */
	private void handleCanceled2FaLoginActivityResult(){
		finish();
	}

	private void handleCanceledLoginActivityResult(){
		finish();
	}

	/**
	 * Runs after the rating prompt is done or skipped. Example: for the back stack [X, Lobby,
	 * Done], the last index is 2. The lobby at index 1 sets tagToKeep to Done's name, and popping
	 * Done inclusively leaves Lobby on top before the initial flow restarts.
	 */
	private void restartGooglePayFlowAfterRating(){
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Stays empty when no back stack entry carries the lobby class name, and the check below
		// then finishes the activity.
		String tagToKeep = "";
		int lastFragmentIndex = fragmentManager.getBackStackEntryCount() - 1;
		// Keep the entry right above the lowest cards lobby entry so popping it returns to the lobby
		for(int i = lastFragmentIndex; i >= 0; i--){
			FragmentManager.BackStackEntry backStackEntry = fragmentManager.getBackStackEntryAt(i);
			String tag = backStackEntry.getName();
			if(tag != null && tag.equals(GooglePayCardsLobbyFragment.class.getName())){
				if(i != lastFragmentIndex){
					tagToKeep = fragmentManager.getBackStackEntryAt(i+1).getName();
				}
				else{
					// When the lobby is already the top entry there is nothing to pop, so the
					// method returns without restarting the flow.
					return;
				}
			}
		}

		DevLogHelper.d("GooglePayTag", "onDoneButtonClicked, tagToKeep: " + tagToKeep);
		if(tagToKeep == null || tagToKeep.isEmpty()){
			finishActivity();
			return;
		}

		// POP_BACK_STACK_INCLUSIVE removes the kept entry and every entry above it.
		fragmentManager.popBackStack(tagToKeep, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		logic.startGooglePayInitialFlow();
	}

	/**
	 * Maps back to the current step. STEP_DONE behaves like its button, and the lobby,
	 * GENERAL_ERROR and NONE use the default back. Every other step returns to the start of the
	 * flow instead of leaving it.
	 */
	@Override
	public void onBackPressed(){
		GooglePayWizardSteps currentStep = viewModel.getCurrentStep();
		DevLogHelper.d("GooglePayTag", "onBackPressed, currentStep: " + currentStep.name());
		if(currentStep == GooglePayWizardSteps.STEP_DONE){
			onDoneButtonClicked();
		}
		else if(currentStep == GooglePayWizardSteps.CARDS_LOBBY){
			super.onBackPressed();
		}
		else if(currentStep != GooglePayWizardSteps.GENERAL_ERROR && currentStep != GooglePayWizardSteps.NONE){
			logic.startGooglePayInitialFlow();
		}
		else{
			super.onBackPressed();
		}
	}

	/**
	 * Handles results of requests started with request codes, such as the GooglePayUtils calls
	 * that receive this activity, rather than through the launchers above. Request or result codes
	 * not listed here cause no action.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);

		switch(requestCode){
			case 33:

				switch(resultCode){
					case RESULT_OK:
						setLeftButtonType(CALBaseActivityLogicHandler.CALButtonsType.CLOSE);
						CALInitUserData.CALInitUserDataResult.BankAccount bankAccount =
								CALApplication.sUserDataManager.getCurrentBankAccount();
						// Only a changed bank account resets the wizard: a shown error fragment is
						// removed, the chosen card and account response are cleared, and
						// startLogic reloads. The same account leaves everything as it is.
						if(!bankAccount.equals(viewModel.getCurrentBankAccount())){
							viewModel.setCurrentBankAccount(bankAccount);
							// onInsertErrorFragment sets isDisplayError, so errorFragment is
							// removed only while it is the one being shown.
							if(isDisplayError){
								getSupportFragmentManager().beginTransaction().remove(errorFragment).commit();
								isDisplayError = false;
							}

							viewModel.setChosenCard(null);
							viewModel.setCurrentAccountFromResponse(null);
							logic.startLogic();
						}
						break;
				}
				break;

			case 55:
				finishActivity();
				break;

			// Cancelled and first-user results restart the flow through
			// restartGooglePayFlowAfterRating; RESULT_OK is not handled.
			case 1011:

				switch(resultCode){
					case RESULT_CANCELED:
					case RESULT_FIRST_USER:
						restartGooglePayFlowAfterRating();
						break;
				}
				break;

			// A created wallet continues by asking the logic for the active wallet ID; a cancel or
			// any other code ends on the general error screen.
			case REQUEST_CODE_CREATE_GOOGLE_PAY_WALLET:
				switch(resultCode){
					case RESULT_OK:
						CALLogger.LogInfo("GooglePay", "creating google pay wallet onActivityResult RESULT_OK");
						DevLogHelper.d("GooglePayTag", "onActivityResult, createWallet, RESULT_OK");
						logic.getActiveWalletId();
						break;
					case RESULT_CANCELED:
						CALLogger.LogInfo("GooglePay", "creating google pay wallet onActivityResult RESULT_CANCELED");
						DevLogHelper.d("GooglePayTag", "onActivityResult, createWallet, RESULT_CANCELED");
						showGeneralError();
						break;
					default:
						CALLogger.LogError("GooglePay", "creating google pay wallet onActivityResult ERROR, There was " +
								"some API-specific error. TAP_AND_PAY_* error code: " + resultCode);
						DevLogHelper.d("GooglePayTag", "onActivityResult, createWallet, There was some API-specific error. " +
								"Check for TAP_AND_PAY_* error codes: " + resultCode);
						showGeneralError();
						break;
				}
				break;

			case REQUEST_CODE_TOKENIZE:
			case REQUEST_CODE_PUSH_TOKENIZE:
				// The label is used only in log text, so both request codes get identical handling
				// below.
				String method = requestCode == REQUEST_CODE_TOKENIZE ? "tokenize" : "push tokenize";
				stopWaitingAnimation();
				// Records in the view model that the default-app popup has been shown, for every
				// tokenize outcome, before the result is inspected.
				viewModel.setGooglePayAsDefaultAppPopupShown(true);
				switch(resultCode){
					case RESULT_OK:
						CALLogger.LogInfo("GooglePay", method + " onActivityResult RESULT_OK");
						DevLogHelper.d("GooglePayTag", "onActivityResult, " + method + ", RESULT_OK");
						// Every outcome starts the status timer; only RESULT_OK passes true for
						// isShowGeneralError.
						initIsTokenizedTimer(true);
						break;
					case RESULT_CANCELED:
						CALLogger.LogInfo("GooglePay", method + " onActivityResult RESULT_CANCELED");
						DevLogHelper.d("GooglePayTag", "onActivityResult, " + method + " , RESULT_CANCELED");
						initIsTokenizedTimer(false);
						break;
					default:
						CALLogger.LogError("GooglePay", method + " onActivityResult ERROR, There was some API-specific" +
								" error");
						DevLogHelper.d("GooglePayTag", "onActivityResult, " + method + ", There was some API-specific " +
								"error. Check for TAP_AND_PAY_* error codes");
						initIsTokenizedTimer(false);
						break;
				}
				break;

			// OK and cancelled both start the delete timer, which reloads after four seconds;
			// other codes are only logged and nothing reloads.
			case REQUEST_CODE_DELETE_TOKEN:
				switch(resultCode){
					case RESULT_OK:
						startDeleteTokenTimer();
						CALLogger.LogInfo("GooglePay", "delete token onActivityResult RESULT_OK");
						DevLogHelper.d("GooglePayTag", "onActivityResult, deleteToken, RESULT_OK");
						break;
					case RESULT_CANCELED:
						startDeleteTokenTimer();
						CALLogger.LogInfo("GooglePay", "delete token onActivityResult RESULT_CANCELED");
						DevLogHelper.d("GooglePayTag", "onActivityResult, deleteToken, RESULT_CANCELED");
						break;
					default:
						CALLogger.LogError("GooglePay", "delete token onActivityResult ERROR, There was some API-specific" +
								" error");
						DevLogHelper.d("GooglePayTag", "onActivityResult, deleteToken, There was some API-specific error. " +
								"Check for TAP_AND_PAY_* error codes");
						break;
				}
				break;

			// Only a successful default-card change clears the chosen card and account and reruns
			// startLogic; other codes are only logged.
			case REQUEST_CODE_MAKE_CARD_AS_DEFAULT:
				switch(resultCode){
					case RESULT_OK:
						CALLogger.LogInfo("GooglePay", "selectToken onActivityResult RESULT_OK");
						DevLogHelper.d("GooglePayTag", "onActivityResult, selectToken, RESULT_OK");
						viewModel.setChosenCard(null);
						viewModel.setCurrentAccountFromResponse(null);
						logic.startLogic();
						break;
					case RESULT_CANCELED:
						CALLogger.LogInfo("GooglePay", "selectToken onActivityResult RESULT_CANCELED");
						DevLogHelper.d("GooglePayTag", "onActivityResult, selectToken, RESULT_CANCELED");
						break;
					default:
						CALLogger.LogError("GooglePay", "selectToken onActivityResult ERROR, There was some API-specific" +
								" error");
						DevLogHelper.d("GooglePayTag", "onActivityResult, selectToken, There was some API-specific error. " +
								"Check for TAP_AND_PAY_* error codes");
						break;
				}
				break;
		}
	}

	/**
	 * When the review util shows no pre-rating popup, the restart runs at once; otherwise it waits
	 * for onNativeRateUsPopupCompletion.
	 */
	@Override
	public void onDoneButtonClicked(){
		DevLogHelper.d("GooglePayTag", "onDoneButtonClicked");
		if(!CALApplicationReviewUtil.checkAndShowPreRateUsPopupIfNeeded(this)){
			onNativeRateUsPopupCompletion();
		}
	}

	@Override
	public void onNativeRateUsPopupCompletion(){
		restartGooglePayFlowAfterRating();
	}

	@Override
	public void onStop(){
		super.onStop();
	}

	/**
	 * Cancels pending timers so their onFinish cannot call the logic after the activity is
	 * destroyed.
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		if(isTokenizedCountDownTimer != null){
			isTokenizedCountDownTimer.cancel();
			isTokenizedCountDownTimer = null;
		}
		if(deleteTokenDownTimer != null){
			deleteTokenDownTimer.cancel();
			deleteTokenDownTimer = null;
		}
	}

	/**
	 * Deletes through the tap-and-pay client, using the card's virtual card ID and token service
	 * provider; the result returns under REQUEST_CODE_DELETE_TOKEN.
	 */
	@Override
	public void onDeleteCardContextOptionClicked(GPayInitCardPair cardPair){
		DevLogHelper.d("GooglePayTag", "onDeleteCardContextOptionClicked");
		sendDeleteCardClickAnalytics();
		GooglePayUtils.deleteToken(this, logic.getTapAndPayClient(),
				cardPair.getGooglePayResponseCard().getVirtualCardId(), cardPair.getGooglePayResponseCard()
				.getTokenServiceProvider(), REQUEST_CODE_DELETE_TOKEN);
	}

	/**
	 * Uses the same identifiers as deletion; the result returns under
	 * REQUEST_CODE_MAKE_CARD_AS_DEFAULT.
	 */
	@Override
	public void onMakeCardAsDefaultContextOptionClicked(GPayInitCardPair cardPair){
		DevLogHelper.d("GooglePayTag", "onMakeCardAsDefaultContextOptionClicked");
		GooglePayUtils.selectToken(this, logic.getTapAndPayClient(),
				cardPair.getGooglePayResponseCard().getVirtualCardId(), cardPair.getGooglePayResponseCard()
						.getTokenServiceProvider(), REQUEST_CODE_MAKE_CARD_AS_DEFAULT);
	}

	/**
	 * The card is stored as chosen before branching, so the view model holds it whichever path
	 * follows. A token status code of 3 calls tokenize directly. Any other code asks the logic for
	 * the stable hardware ID, and onStableHardwareIdReady then sends the provisioning data
	 * request.
	 */
	@Override
	public void onAddCardToGooglePlayClicked(GPayInitCardPair cardPair){
		sendAddCardToGooglePayClickAnalytics();

		DevLogHelper.d("GooglePayTag", "onAddToGooglePayPressed, tokenStatusCode: " +
		  cardPair.getGooglePayResponseCard().getTokenStatusCode());
		CALLogger.LogInfo("GooglePay", "onAddToGooglePayPressed, tokenStatusCode: " +
		  cardPair.getGooglePayResponseCard().getTokenStatusCode());
		viewModel.setChosenCard(cardPair);
		if(cardPair.getGooglePayResponseCard().getTokenStatusCode() == 3){
			GooglePayUtils.tokenize(logic.getTapAndPayClient(), this, cardPair, REQUEST_CODE_TOKENIZE);
		}
		else{
			logic.getStableHardwareId();
		}
	}

	@Override
	public void onViewCardDetailsContextOptionClicked(GPayInitCardPair cardPair){
		DevLogHelper.d("GooglePayTag", "onViewCardDetailsContextOptionClicked");
		sendViewCardDetailsClickAnalytics();

		Intent intent = new Intent(this, CALVirtualCardDetailsActivity.class);
		intent.putExtra("chosenCardLastFourDigitsBundleKey", cardPair.getInitCard().getLast4Digits());
		startActivity(intent);
	}

	/**
	 * This is the second step of the non-tokenize add path: the hardware ID feeds the provisioning
	 * data request.
	 */
	@Override
	public void onStableHardwareIdReady(String stableHardwareId){
		DevLogHelper.d("GooglePayTag", "onStableHardwareIdReady, stableHardwareId: " + stableHardwareId);
		logic.sendGooglePayProvisioningDataRequest(stableHardwareId);
	}

	/**
	 * A failed hardware ID lookup ends on the general error screen.
	 */
	@Override
	public void onStableHardwareIdError(){
		DevLogHelper.d("GooglePayTag", "onStableHardwareIdError");
		showGeneralError();
	}

	/**
	 * Builds the error screen with the no-cards message and replaces the container's content with
	 * it. isDisplayError lets a later account switch in onActivityResult remove it.
	 */
	@Override
	public void onInsertErrorFragment(FragmentManager fragmentManager, int containerID){
		CALErrorData errorData = new CALErrorData(null, null,
				R.drawable.cactus_default_error_all);
		errorData.setSecondStatusDescription(getString(R.string.no_cards_to_add_to_google_pay_error));
		errorFragment = CALErrorFragmentNew.newInstance(errorData,
				CALUtils.CALThemeColorsNew.WHITE.ordinal());
		errorFragment.setFragmentTopMargin(CALErrorFragmentNew.CALErrorFragmentTopMargin.EXTRA_LARGE);
		errorFragment.setRightButtonAction(CALBaseActivityLogicHandler.CALButtonsType.MENU);
		errorFragment.setSecondErrorDescriptionTextColor(R.color.black);
		FragmentTransaction errorTransaction = fragmentManager.beginTransaction();
		errorTransaction.replace(containerID, errorFragment, errorFragment.getTag());
		isDisplayError = true;
		errorTransaction.commit();
	}

	/**
	 * Setting GENERAL_ERROR makes onBackPressed fall through to the default back instead of
	 * restarting the flow.
	 */
	@Override
	public void showGeneralError(){
		DevLogHelper.d("GooglePayTag", "showGeneralError");
		stopWaitingAnimation();
		viewModel.setCurrentStep(GooglePayWizardSteps.GENERAL_ERROR);
		CALErrorData errorData = new CALErrorData(getString(R.string.google_pay_general_error_message),
				getString(R.string.google_pay_general_error_description), R.drawable.ic_stuck);
		displayFullScreenError(errorData, getString(R.string.close_thanks));
	}

	/**
	 * overridePendingTransition is called right after finish so the fade animations apply to this
	 * exit.
	 */
	private void finishActivity(){
		this.finish();
		overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
	}

	@Override
	public void startLoginActivity(){
		DevLogHelper.d("GooglePayTag", "startLoginActivity");
		Intent intent = new Intent(getBaseContext(), CALLoginActivity.class);
		intent.putExtra(CALLoginActivity.ANALYTICS_PROCESS_NAME_KEY, analyticsProcessName);
		intent.putExtra(CALLoginActivity.ANALYTICS_SUBJECT_KEY, analyticsSubject);
		intent.putExtra(CALLoginActivity.ANALYTICS_SCREEN_NAME_KEY, analyticsScreenName);
		intent.putExtra("NAVIGATION_SOURCE_ENUM",
				CALLoginActivity.NavigationSourceEnum.GOOGLE_PAY);

		loginActivityResultLauncher.launch(intent);
	}

	/**
	 * Launches the OTP screen in identification mode and logs the 2FA screen start right after;
	 * the result arrives in strict2FaLoginActivityResultLauncher.
	 */
	@Override
	public void startLoginSendOtpActivity(){
		DevLogHelper.d("GooglePayTag", "startLoginSendOtpActivity");

		Intent intent = new Intent(getBaseContext(), CALLoginSendOtpActivity.class);
		intent.putExtra("ANALYTICS_PROCESS_NAME_EXTRA", analyticsProcessName);
		intent.putExtra("ANALYTICS_SUBJECT_EXTRA", getString(R.string.service_value));
		intent.putExtra("ANALYTICS_FULL_ACTION_NAME_EXTRA", "");
		intent.putExtra("IS_FA_IDENTIFICATION_EXTRA", true);

		strict2FaLoginActivityResultLauncher.launch(intent);

		String screenName = getString(R.string.pay_id_login_otp);
		String subject = getString(R.string.service_value);
		String processName = analyticsProcessName;
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName, subject,
				processName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.twoFAScreenStartEvent,
				eventData);

	}

	/**
	 * Runs when the logic calls it and after the default-app settings return. If the logic reports
	 * NFC validated, the flow starts; otherwise the one-time NFC prompt is considered.
	 */
	@Override
	public void validateNfcIsOn(){
		boolean isNfcValidated = logic.isNfcValidated();
		DevLogHelper.d("GooglePayTag", "validateNfcIsOn, isNfcValidated: " + isNfcValidated);
		if(!isNfcValidated){
			startAdditionalValidations();
		}
		else{
			logic.startGooglePayInitialFlow();
		}
	}

	/**
	 * Prompts only while the flag is still set and NFC is off, and every other case starts the
	 * initial flow. Example: with NFC off, the first call shows the popup and clears the flag, so
	 * a second call starts the flow without asking.
	 */
	private void startAdditionalValidations(){
		DevLogHelper.d("GooglePayTag", "startAdditionalValidations");
		if(viewModel.isNeedToAskNfcFromUser()){
			viewModel.setNeedToAskNfcFromUser(false);
			if(!DeviceUtil.isNFCOn(this)){
				sendNFCScreenVisibleAnalytics();
				showPopupActivity(nfcActivityResultLauncher, getString(R.string.pop_up_dialog_enable_nfc_title),
						getString(R.string.google_pay_pop_up_dialog_enable_nfc_text), true,
						getString(R.string.pop_up_dialog_enable_nfc_yes_btn), null);
			}
			else{
				logic.startGooglePayInitialFlow();
			}
		}
		else{
			logic.startGooglePayInitialFlow();
		}
	}

	/**
	 * DeviceUtil supplies the intent; its result lands in
	 * settingsGooglePayAsDefaultResultLauncher, which moves on to the NFC check.
	 */
	private void openSetGooglePayAsDefaultSettings(){
		DevLogHelper.d("GooglePayTag", "openSetGooglePayAsDefaultSettings");
		Intent intent = DeviceUtil.getInitialGooglePayTapActionIntent();
		settingsGooglePayAsDefaultResultLauncher.launch(intent);
	}

	private void openNfcSettings(){
		DevLogHelper.d("GooglePayTag", "openNfcSettings");
		Intent intent;
		// API 29 and up show the NFC settings panel over the app; older versions open the full NFC
		// settings screen.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
			intent = new Intent(Settings.Panel.ACTION_NFC);
		}
		else{
			intent = new Intent(Settings.ACTION_NFC_SETTINGS);
		}
		settingsNfcResultLauncher.launch(intent);
	}

	/**
	 * Opens CALPopupDialogActivity with the given texts, and the chosen launcher decides where the
	 * answer goes. A null positive text falls back to the confirm string, a null negative text
	 * adds no negative button, and the close button is always shown.
	 */
	private void showPopupActivity(ActivityResultLauncher<Intent> launcher, String title,
			String contentText, boolean showImage, String positiveText, String negativeText){
		DevLogHelper.d("GooglePayTag", "showPopupActivity - title: " + title + ", content: " + contentText);
		Intent intent = new Intent(this, CALPopupDialogActivity.class);

		if(positiveText == null){
			positiveText = getString(R.string.confirm);
		}

		intent.putExtra("popupTitle", title);
		intent.putExtra("contentText", contentText);
		if(showImage){
			intent.putExtra("iconSrc", R.drawable.icon_notice_paper_circle);
		}
		if(positiveText != null){
			intent.putExtra("positiveButtonText", positiveText);
		}
		if(negativeText != null){
			intent.putExtra("negativeButtonText", negativeText);
		}
		intent.putExtra("showCloseButton", true);

		launcher.launch(intent);
	}

	@Override
	public void createGooglePayWallet(){
		DevLogHelper.d("GooglePayTag", "createGooglePayWallet");
		GooglePayUtils.createWallet(logic.getTapAndPayClient(), this, REQUEST_CODE_CREATE_GOOGLE_PAY_WALLET);
	}

	/**
	 * An existing lobby is not reused: the back stack is cleared and a fresh lobby is started. A
	 * fragment under that tag that is not a lobby leaves the stack unchanged and starts nothing.
	 */
	@Override
	public void startGooglePayCardsLobbyFragment(){
		DevLogHelper.d("GooglePayTag", "startGooglePayCardsLobbyFragment");
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(GooglePayCardsLobbyFragment.class.getSimpleName());
		if(fragment == null){
			startNewFragment(new GooglePayCardsLobbyFragment());
		}
		else if(fragment instanceof GooglePayCardsLobbyFragment){
			CALUtils.removeAllFragmentsFromBackStack(getSupportFragmentManager());
			startNewFragment(new GooglePayCardsLobbyFragment());
		}
	}

	/**
	 * Marks the popup as shown in the view model only after launching it and sending both
	 * analytics events.
	 */
	@Override
	public void startGooglePayAsDefaultPaymentAppPopup(){
		DevLogHelper.d("GooglePayTag", "displaySetAsDefaultPaymentAppPopup");
		showPopupActivity(setGooglePayAsDefaultResultLauncher,
				getString(R.string.pop_up_dialog_set_google_pay_as_default_title),
				getString(R.string.pop_up_dialog_set_google_pay_as_default_desc), true,
				getString(R.string.pop_up_dialog_set_google_pay_as_default_yes_btn), null);

		sendDefaultPaymentAppScreenVisibleAnalytics();
		sendDefaultPaymentAppAnalytics();
		viewModel.setGooglePayAsDefaultAppPopupShown(true);
	}

	/**
	 * Pushes the done fragment and reports a screen view and a card-added event that share one
	 * payload.
	 */
	@Override
	public void onShowFinishFragment(){
		DevLogHelper.d("GooglePayTag", "onShowFinishFragment");
		startNewFragment(new GooglePayDoneFragment());

		String screenName = getString(R.string.google_pay_card_added_successfully_screen_name);
		String subject = getString(R.string.service_value);
		String processName = getString(R.string.google_pay_process_value);
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
				subject, processName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenViewEvent, eventData);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.cardAddedSuccessEvent, eventData);
	}

	/**
	 * Uses the same four-second wait as the tokenize timer, but on finish it clears the chosen
	 * card and account and reruns startLogic.
	 */
	private void startDeleteTokenTimer(){
		playWaitingAnimation();
		deleteTokenDownTimer = new CountDownTimer(4000L, 1000L) {
			@Override
			public void onTick(long milisUntilFinished){
			}

			@Override
			public void onFinish(){
				if (ActivityHelper.isActivityAvailable(CALGooglePayActivity.this)) {
					viewModel.setChosenCard(null);
					viewModel.setCurrentAccountFromResponse(null);
					logic.startLogic();
				}
			}
		};

		deleteTokenDownTimer.start();
	}

	/**
	 * Each analytics helper below builds its event from string resources; they differ only in the
	 * screen and action strings and in the event sent.
	 */
	private void sendAddCardToGooglePayClickAnalytics(){
		String subject = getString(R.string.service_value);
		String screenName = getString(R.string.google_pay_cards_lobby_screen_name);
		String processName = getString(R.string.google_pay_process_value);
		String actionValue = getString(R.string.google_pay_no_cards_lobby_action_add_to_google_pay);
		AnalyticsUtil.sendActionTaken(screenName, subject, processName, actionValue, false);
	}

	private void sendDeleteCardClickAnalytics(){
		String subject = getString(R.string.service_value);
		String screenName = getString(R.string.google_pay_cards_lobby_my_added_cards);
		String processName = getString(R.string.google_pay_process_value);
		String actionValue = getString(R.string.google_pay_no_cards_lobby_action_remove_card);
		AnalyticsUtil.sendActionTaken(screenName, subject, processName, actionValue, false);
	}

	private void sendNFCScreenVisibleAnalytics(){
		String screenName = getString(R.string.pay_nfc_screen_name);
		String subject = getString(R.string.service_value);
		String processName = getString(R.string.google_pay_process_value);
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
				subject, processName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenViewEvent, eventData);
	}

	private void sendDefaultPaymentAppScreenVisibleAnalytics(){
		String screenName = getString(R.string.google_pay_set_as_default_app);
		String subject = getString(R.string.service_value);
		String processName = getString(R.string.google_pay_process_value);
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
				subject, processName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.screenViewEvent, eventData);
	}

	private void sendDefaultPaymentAppAnalytics(){
		String screenName = getString(R.string.google_pay_set_as_default_app);
		String subject = getString(R.string.service_value);
		String processName = getString(R.string.google_pay_process_value);
		CALAnalyticsEventData.EventData eventData = new CALAnalyticsEventData.EventData(screenName,
				subject, processName);
		CALAnalyticManager.sendGoogleAnalyticsEvent(CALAnalyticParametersKey.googlePayDefaultCardApp, eventData);
	}

	private void sendViewCardDetailsClickAnalytics(){
		String subject = getString(R.string.service_value);
		String screenName = getString(R.string.google_pay_cards_lobby_my_added_cards);
		String processName = getString(R.string.google_pay_process_value);
		String actionValue = getString(R.string.google_pay_no_cards_lobby_action_view_card_details);
		AnalyticsUtil.sendActionTaken(screenName, subject, processName, actionValue, false);
	}

	/**
	 * A visible done fragment turns close into a restart of the flow; in any other state the base
	 * class handles close.
	 */
	@Override
	public void handleCloseButtonClicked(){
		Fragment fragment = getSupportFragmentManager().findFragmentByTag(GooglePayDoneFragment.class.getSimpleName());
		if(fragment instanceof GooglePayDoneFragment && fragment.isVisible()){
			logic.startGooglePayInitialFlow();
		}
		else{
			super.handleCloseButtonClicked();
		}
	}

	/**
	 * Static accessors return the activity's logic and view model; both are null before init has
	 * run.
	 */
	public static CALGooglePayActivityLogic getLogic(CALGooglePayActivity activity){
		return activity.logic;
	}

	public static CALGooglePayViewModel getViewModel(CALGooglePayActivity activity){
		return activity.viewModel;
	}
}
