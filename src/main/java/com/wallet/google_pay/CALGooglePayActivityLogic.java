/*
 * Runs the Google Pay card-adding flow for an activity: device checks, login and second-factor
 * gating, then a chain of asynchronous Tap and Pay calls and backend requests whose outcomes are
 * reported through the listener. startLogic runs the checks and the login steps. Once NFC is
 * confirmed, startGooglePayInitialFlow fetches the wallet id, then the token list, then may show
 * the default-app popup, and then sends the cards request that opens the cards lobby. Provisioning
 * data for the chosen card feeds push tokenization, and the token-status and isTokenized checks
 * decide whether the finish screen appears. The view model carries state between steps, such as
 * the wallet id, the tokens, the chosen card and the popup flag, and each step continues from a
 * Task or LiveData callback rather than from a return value.
 */
package com.wallet.google_pay;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.TokenInfo;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayCardsRequestData;
import com.zenbezo.cal4u.data.google_pay.CALOpenApiGetGooglePayProvisioningDataRequestData;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.DeviceUtil;
import com.zenbezo.cal4u.utils.GooglePayUtils;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps no flow state of its own beyond the four constructor references; anything a later step
 * needs is written to the view model.
 */
public class CALGooglePayActivityLogic {

    /**
     * Serves both as the lifecycle owner for LiveData observers and, through a cast, as the
     * Activity behind the Tap and Pay client and push tokenization, so it must be an Activity
     * instance.
     */
    private final LifecycleOwner owner;
    private final CALGooglePayViewModel viewModel;
    private final CALGooglePayActivityLogicListener listener;
    /**
     * Used for string resources, and cast to Activity in the default-payment-app check, so it must
     * also be an Activity there.
     */
    private final Context context;

    /**
     * Implemented by the host screen; the methods marked as overrides restate CallbackBase's
     * waiting and error callbacks, and the rest drive navigation and analytics for this flow.
     */
    public interface CALGooglePayActivityLogicListener extends CallbackBase {

        void onStableHardwareIdReady(String stableHardwareId);
        void onStableHardwareIdError();
        void sendErrorAnalytics(boolean isFullScreenError, CALErrorData error, String screenName, String process);
        void validateNfcIsOn();
        void createGooglePayWallet();
        void startLoginActivity();
        void startLoginSendOtpActivity();
        void startGooglePayCardsLobbyFragment();
        void startGooglePayAsDefaultPaymentAppPopup();
        void onShowFinishFragment();
        void showGeneralError();
        @Override
        void displayFullScreenError(CALErrorData error);
        /**
         * This overload, which takes a button label, is used for the device-check errors and for
         * the cards-request outcomes.
         */
        void displayFullScreenError(CALErrorData error, String buttonText);
        @Override
        void displayPopupError(CALErrorData error);
        void playTransparentBlueWaitingAnimation();
        @Override
        void playWaitingAnimation();
        @Override
        void stopWaitingAnimation();
    }

    public CALGooglePayActivityLogic(LifecycleOwner owner, CALGooglePayViewModel viewModel, CALGooglePayActivityLogicListener listener, Context context) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The environment lookup is asynchronous and only logs, so the login steps do not wait for it;
     * when the device fails a check, isValidDevice has already shown the error and login never
     * starts.
     */
    public void startLogic() {
        getGooglePayEnvironment();

        if (isValidDevice()) {
            startLoginLogic();
        }
    }

    /**
     * Three outcomes: no session leads to the login screen, a session without second-factor
     * identification in the view model leads to the OTP screen, and otherwise NFC validation
     * starts. The screens' results come back through the two handleSuccess methods below.
     */
    public void startLoginLogic() {
        DevLogHelper.d("GooglePayTag", "startLoginLogic");

        if (!CALApplication.sessionManager.isLogin()) {
            listener.startLoginActivity();
        } else {
            if (!viewModel.is2FAIdentification()) {
                listener.startLoginSendOtpActivity();
            } else {
                listener.validateNfcIsOn();
            }
        }
    }

    /**
     * Checks run in a fixed order and the first failure shows a full-screen error with a close
     * button, sends analytics with its own screen name and returns false. For example, a rooted
     * device that also allows unknown installs reports only the unofficial-app error.
     */
    private boolean isValidDevice() {

         if (DeviceUtil.isUnknownInstallEnabled(context)) {
             DevLogHelper.d("GooglePayTag", "isValidDevice, app is not an original app");
             CALErrorData error = new CALErrorData(
                     context.getString(R.string.pop_up_dialog_not_official_app_title),
                     context.getString(R.string.unknown_installation_error_description),
                     R.drawable.ic_not_valid_device);
             listener.displayFullScreenError(error, context.getString(R.string.close_thanks));
             listener.sendErrorAnalytics(true, error,
                     context.getString(R.string.google_pay_unofficial_app_source_screen_name),
                     context.getString(R.string.google_pay_process_value));
             return false;
        }

        if (!DeviceUtil.checkNFC(context)) {
             DevLogHelper.d("GooglePayTag", "isValidDevice, nfc is not valid");
             CALErrorData error = new CALErrorData(
                     context.getString(R.string.pop_up_dialog_not_official_app_title),
                     context.getString(R.string.nfc_not_supported_error_description),
                     R.drawable.ic_stuck);
             listener.displayFullScreenError(error, context.getString(R.string.close_thanks));
             listener.sendErrorAnalytics(true, error,
                     context.getString(R.string.no_nfc_screen_name),
                     context.getString(R.string.google_pay_process_value));
             return false;
        }

        if (DeviceUtil.isRooted(context)) {
            DevLogHelper.d("GooglePayTag", "isValidDevice, device is rooted");
            CALErrorData error = new CALErrorData(
                    context.getString(R.string.device_is_rooted_error_title),
                    context.getString(R.string.device_is_rooted_error_description),
                    R.drawable.ic_not_valid_device);
            listener.displayFullScreenError(error, context.getString(R.string.close_thanks));
            listener.sendErrorAnalytics(true, error,
                    context.getString(R.string.hkd_device_screen_name),
                    context.getString(R.string.google_pay_process_value));
            return false;
        }
        DevLogHelper.d("GooglePayTag", "isValidDevice, device is valid (strict check)");
        return true;
   }

    /**
     * This function is responsible of whatever needs to be executed once a successful login occurs.
     * If Login 2FA is required - Start Login 2FA activity.
     */
    public void handleSuccessLoginActivityResult() {
        // The second-factor flag is read from the session's init user data here, whereas
        // startLoginLogic asks the view model for it.
        if (!CALApplication.sessionManager.getInitUserData().getUser().is2FAIdentification()) {
            listener.startLoginSendOtpActivity();
        } else {
            listener.validateNfcIsOn();
        }
    }


    /**
     * Second-factor login completed, so the only remaining gate before the flow is NFC.
     */
    public void handleSuccessLogin2FaActivityResult() {
        listener.validateNfcIsOn();
    }

    /**
     * NFC on gives true. NFC off gives true only when the view model says the user need not be
     * asked, so false tells the host to prompt the user.
     */
    public boolean isNfcValidated() {
        if (!DeviceUtil.isNFCOn(context)) {
            return !viewModel.isNeedToAskNfcFromUser();
        } else {
            return true;
        }
    }

    public void startGooglePayInitialFlow() {

        DevLogHelper.d("GooglePayTag", "startGooglePayInitialFlow");

        // The wizard step is recorded before the asynchronous chain starts, so the view model
        // reflects it while the calls are in flight.
        viewModel.setCurrentStep(GooglePayWizardSteps.GOOGLE_C2C);

        // The waiting animation started here stays up through the wallet and token lookups until
        // the cards-request listener stops it.
        listener.playWaitingAnimation();

        getActiveWalletId();
    }

    /**
     * Null tokens and tokens in state 1 are dropped first. If none remain, the cards request goes
     * out at once. Otherwise the popup appears only when Google Pay is not the default payment app
     * and the popup has not been shown yet. Example: states [1, 1] leave an empty list, so there
     * is no popup; states [1, 3] with another default app and the popup unseen lead to the popup.
     */
    private void startDefaultPaymentAppLogic(List<TokenInfo> list) {
        DevLogHelper.d("GooglePayTag", "startDefaultPaymentAppLogic");

        List<TokenInfo> tokenInfoListNotInDeleteStatus = new ArrayList<>();
        for (TokenInfo tokenInfo : list) {
            if (tokenInfo != null && tokenInfo.getTokenState() != 1) {
                tokenInfoListNotInDeleteStatus.add(tokenInfo);
            }
        }

        if (tokenInfoListNotInDeleteStatus.isEmpty()) {
            sendGooglePayCardsRequest();
        } else {
            if (DeviceUtil.isGooglePayDefaultPaymentApp((Activity)context) || viewModel.isGooglePayAsDefaultAppPopupShown()) {
                sendGooglePayCardsRequest();
            } else {
                listener.startGooglePayAsDefaultPaymentAppPopup();
            }
        }
    }

    public void sendGooglePayCardsRequest() {
        // Sends the view model's token array to the backend, and a new observer is bound to the
        // owner's lifecycle on each call. This method is public so the host can continue from here
        // after the default-app popup.
        viewModel.requestGooglePayCards(viewModel.getTokensAsArray()).observe(owner, new CALObserver<>(new GetGooglePayCardsRequestListener()));
    }

    public void sendGooglePayProvisioningDataRequest(String mobilePhone) {
        listener.playWaitingAnimation();
        // Needs a chosen card and the wallet id stored by getActiveWalletId. Success continues to
        // push tokenization, and failure stops the animation and shows the returned error.
        viewModel.requestGooglePayProvisioningData(viewModel.getChosenCard().getGooglePayResponseCard().getCardUniqueId(), mobilePhone, viewModel.getWalletId()).observe(owner, new CALObserver<>(new GetGooglePayProvisioningDataRequestListener()));
    }

    public void getActiveWalletId() {
        DevLogHelper.d("GooglePayTag", "getActiveWalletId");
        // On success the wallet id is stored before the token listing, because later provisioning
        // requests read it from the view model.
        GooglePayUtils.getActiveWalletId(getTapAndPayClient()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                CALLogger.LogInfo("GooglePay", "getting active walletId success");
                String walletId = task.getResult();
                viewModel.setWalletId(walletId);
                DevLogHelper.d("GooglePayTag", "getActiveWalletId, success, walletId: " + walletId);
                getListTokens();
            } else {
                ApiException apiException = (ApiException) task.getException();
                DevLogHelper.d("GooglePayTag", "getActiveWalletId, failure, apiException: " + (apiException != null ? apiException.getLocalizedMessage() : "getActiveWalletId failure"));

                // Status 15002 is the failure logged as no active wallet; it hands off to wallet
                // creation instead of showing the general error that every other failure gets.
                if (apiException != null && apiException.getStatusCode() == 15002) {
                    CALLogger.LogInfo("GooglePay", "getting active walletId failure, no active wallet, starting createGooglePayWallet");
                    listener.createGooglePayWallet();
                } else {
                    CALLogger.LogInfo("GooglePay", "getting active walletId failure");

                    if (task.getException() != null) {
                        CALLogger.LogError("GooglePay", "getting active walletId failure, message: " + task.getException().getLocalizedMessage());
                        DevLogHelper.d("GooglePayTag", "getActiveWalletId, failure, message: " + task.getException().getLocalizedMessage());
                    }

                    listener.showGeneralError();
                }
            }
        });
    }

    public void getListTokens() {
        DevLogHelper.d("GooglePayTag", "getListTokens");
        GooglePayUtils.getListTokens(getTapAndPayClient()).addOnCompleteListener(new OnCompleteListener<List<TokenInfo>>() {
            @Override
            public void onComplete(Task<List<TokenInfo>> task) {
                if (task.isSuccessful()) {
                    CALLogger.LogInfo("GooglePay", "getting ListTokens success");
                    DevLogHelper.d("GooglePayTag", "getListTokens, success");

                    List<TokenInfo> tokenInfoArrayList = task.getResult();
                    // Tokens are stored before the default-app check so that the cards request can
                    // send them afterwards.
                    viewModel.setGooglePayTokens(tokenInfoArrayList);

                    for (TokenInfo tokenInfo: tokenInfoArrayList) {
                        DevLogHelper.d("GooglePayTag", "Found token with ID: " + tokenInfo.getIssuerTokenId() + ", status: " + tokenInfo.getTokenState());
                    }

                    startDefaultPaymentAppLogic(tokenInfoArrayList);

                } else {
                    CALLogger.LogError("GooglePay", "getting ListTokens failure");
                    DevLogHelper.d("GooglePayTag", "getListTokens, failure");
                    listener.showGeneralError();
                }
            }
        });
    }

    /**
     * State 1 or 3 only stops the animation. States 2, 4 and 5, or a failed status lookup, fall
     * back to the isTokenized check. Any other state does nothing further. The flag decides
     * whether a negative fallback result shows the general error.
     */
    public void startCheckTokenStatusLogic(boolean isShowGeneralError) {
        DevLogHelper.d("GooglePayTag", "startCheckTokenStatusLogic");
        GPayInitCardPair chosenCard = viewModel.getChosenCard();

        GooglePayUtils.getTokenStatus(getTapAndPayClient(), chosenCard.getGooglePayResponseCard().getTokenServiceProvider(), chosenCard.getGooglePayResponseCard().getVirtualCardId())
                .addOnCompleteListener(new OnCompleteListener<TokenStatus>() {
            @Override
            public void onComplete(Task<TokenStatus> task) {
                CALLogger.LogInfo("GooglePay", "startCheckTokenStatusLogic, isSuccessful: " + task.isSuccessful());
                DevLogHelper.d("GooglePayTag", "startCheckTokenStatusLogic, isSuccessful: " + task.isSuccessful());

                if (task.isSuccessful()) {
                    DevLogHelper.d("GooglePayTag", "startCheckTokenStatusLogic, tokenState: " + task.getResult().getTokenState());
                    CALLogger.LogInfo("GooglePay", "startCheckTokenStatusLogic, tokenState: " + task.getResult().getTokenState());
                    switch (task.getResult().getTokenState()) {
                        case 1:
                        case 3:
                            listener.stopWaitingAnimation();
                            break;
                        case 2:
                        case 4:
                        case 5:
                            startIsTokenizeLogic(isShowGeneralError);
                            break;
                        default:
                    }
                } else {
                    startIsTokenizeLogic(isShowGeneralError);
                }
            }
        });
    }

    /**
     * Stops the animation on every outcome. A true result records a success marker and opens the
     * finish screen. A false result or a failed task shows the general error only when
     * isShowGeneralError is set, and otherwise ends silently.
     */
    private void startIsTokenizeLogic(boolean isShowGeneralError) {

        DevLogHelper.d("GooglePayTag", "startIsTokenizeLogic");
        GPayInitCardPair chosenCard = viewModel.getChosenCard();
        GooglePayUtils.isTokenized(getTapAndPayClient(), chosenCard.getInitCard().getLast4Digits(),
                chosenCard.getGooglePayResponseCard().getTokenServiceProvider(), chosenCard.getGooglePayResponseCard().getTokenServiceProvider())
                .addOnCompleteListener(task -> {
                    listener.stopWaitingAnimation();
                    if (task.isSuccessful()) {
                        String strResult = "isTokenized success, result: " + task.getResult();
                        CALLogger.LogInfo("GooglePay", strResult);
                        DevLogHelper.d("GooglePayTag", "startIsTokenizeLogic, result: " + task.getResult());
                        if (task.getResult()) {
                            // The marker is written before navigation so the finish screen can
                            // find the recorded success in the view model.
                            viewModel.addSuccessToLastSuccessfulRequest("GooglePaySuccess");
                            listener.onShowFinishFragment();
                        } else {
                            if (isShowGeneralError) {
                                listener.showGeneralError();
                            }
                        }
                    } else {
                        CALLogger.LogError("GooglePay", "isTokenized failure");
                        if (isShowGeneralError) {
                            listener.showGeneralError();
                        }
                    }
                });
    }

    /**
     * Only logs the environment; the result is neither stored nor used, so a failure does not
     * affect the flow.
     */
    public void getGooglePayEnvironment() {
        DevLogHelper.d("GooglePayTag", "getGooglePayEnvironment");

        GooglePayUtils.getEnvironment(getTapAndPayClient()).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {

                if (task.isSuccessful()) {
                    String result = "getting google pay getEnvironment success, Environment: " + task.getResult();
                    CALLogger.LogInfo("GooglePay", result);
                    DevLogHelper.d("GooglePayTag", "getEnvironment: " + task.getResult());
                } else {
                    // Stays empty when the task has no exception or the exception has no message,
                    // so the log line is never built from null.
                    String localizedMessage = "";

                    if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
                        localizedMessage = task.getException().getLocalizedMessage();
                    }

                    String result = "getting google pay getEnvironment failure, message: " + localizedMessage;
                    CALLogger.LogError("GooglePay", result);
                    DevLogHelper.d("GooglePayTag", "getGooglePayEnvironment task failure, message: " + localizedMessage);
                }
            }
        });
    }

    /**
     * The host decides when to call this; the outcome comes back only through
     * onStableHardwareIdReady or onStableHardwareIdError, and a failure passes no details to the
     * listener.
     */
    public void getStableHardwareId() {
        DevLogHelper.d("GooglePayTag", "getStableHardwareId");

        GooglePayUtils.getStableHardwareId(getTapAndPayClient()).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                CALLogger.LogInfo("GooglePay", "getting stable hardwareId success");
                String stableHardwareId = task.getResult();
                DevLogHelper.d("GooglePayTag", "getStableHardwareId: " + stableHardwareId);
                listener.onStableHardwareIdReady(stableHardwareId);
            } else {
                String localizedMessage = "";

                if (task.getException() != null && task.getException().getLocalizedMessage() != null) {
                    localizedMessage = task.getException().getLocalizedMessage();
                }

                String result = "getting stable hardwareId failure, message: " + localizedMessage;
                CALLogger.LogError("GooglePay", result);
                DevLogHelper.d("GooglePayTag", "getStableHardwareId task failure, message: " + localizedMessage);
                listener.onStableHardwareIdError();
            }
        });
    }

    /**
     * The request code identifies this launch so the activity can match the result it receives
     * when tokenization ends.
     */
    private void startPushTokenize(CALOpenApiGetGooglePayProvisioningDataRequestData.CALOpenApiGetGooglePayProvisioningDataRequestDataResult result) {
        DevLogHelper.d("GooglePayTag", "startPushTokenize");
        GooglePayUtils.pushTokenize((Activity) owner, getTapAndPayClient(), result, CALGooglePayActivity.REQUEST_CODE_PUSH_TOKENIZE);
    }

    /**
     * Built on demand from the owner, so owner must be an Activity whenever any Tap and Pay step
     * runs.
     */
    public TapAndPayClient getTapAndPayClient() {
        return GooglePayUtils.getTapAndPayClient((Activity) owner);
    }

    /**
     * Continues the provisioning request started in sendGooglePayProvisioningDataRequest.
     */
    private class GetGooglePayProvisioningDataRequestListener implements CALObserver.ChangeListener<CALOpenApiGetGooglePayProvisioningDataRequestData> {

        @Override
        public void onSuccess(CALOpenApiGetGooglePayProvisioningDataRequestData data) {
            DevLogHelper.d("GooglePayTag", "GetGooglePayProvisioningData onSuccess");
            // A success without a result body does nothing further.
            if (data != null && data.getResult() != null) {
                startPushTokenize(data.getResult());
            }
        }

        @Override
        public void onFail(CALErrorData data) {
            String errorMessage = "";
            // The error text is only logged; the full-screen error receives the whole error
            // object, which may be null.
            if (data != null && data.getResult() != null) {
                errorMessage = data.getResult();
            }
            DevLogHelper.d("GooglePayTag", "GetGooglePayProvisioningData onFail, error: " + errorMessage);
            listener.stopWaitingAnimation();
            listener.displayFullScreenError(data);
        }
    }

    /**
     * Completes the cards request and stops the waiting animation on every branch.
     */
    private class GetGooglePayCardsRequestListener implements CALObserver.ChangeListener<CALOpenApiGetGooglePayCardsRequestData>{

        @Override
        public void onSuccess(CALOpenApiGetGooglePayCardsRequestData data) {
            DevLogHelper.d("GooglePayTag", "requestGooglePayCards onSuccess");
            listener.stopWaitingAnimation();
            if (data != null && data.getResult() != null) {
                // The result must be stored before updateRelevantCards runs, and the lobby opens
                // only after the relevant cards are computed.
                viewModel.setGooglePayCardsRequestDataResult(data.getResult());
                viewModel.updateRelevantCards();
                listener.startGooglePayCardsLobbyFragment();
            } else {
                // A success without a result body is shown as a generic full-screen error with the
                // close button rather than reaching the lobby.
                CALErrorData error = new CALErrorData(context.getString(R.string.default_error_title),
                        context.getString(R.string.unknown_installation_error_description),
                        R.drawable.cactus_default_error_green);
                listener.displayFullScreenError(error, context.getString(R.string.close_thanks));
            }
        }

        @Override
        public void onFail(CALErrorData data) {
            DevLogHelper.d("GooglePayTag", "requestGooglePayCards onFail");
            listener.stopWaitingAnimation();
            // The server's error object is shown as returned, with the same close button as the
            // device-check errors.
            listener.displayFullScreenError(data, context.getString(R.string.close_thanks));
        }
    }
}
