/*
 * Runs the login flows for password, OTP, biometric and second-factor identification, and the
 * logout flow, all as asynchronous requests through the application's network manager. sendLogin
 * stores the caller's listener and dispatches by type. The password, OTP and biometric steps save
 * the returned hash, temporary GUID and token, then either fail on a status code or continue to
 * sendInitLogin; the 2FA step goes straight to completeLogin. sendInitLogin loads user data, fires
 * the insights request and calls completeLogin, which marks the session logged in and registers a
 * push token when notifications are permitted before reporting success. Every outcome reaches the
 * screen through the single loginListener field, so a later sendLogin or setLoginProcessListener
 * replaces whoever was waiting.
 */
package com.zenbezo.cal4u.network;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.biometric.CALHashEncryptionHandler;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.login.CALBioLoginData;
import com.zenbezo.cal4u.data.login.CALLoginData;
import com.zenbezo.cal4u.data.login.CALVerifyOTPData;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.LoginTypes;
import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGenerateInsightsRequestData;
import com.zenbezo.cal4u.data.view_models.login.CALSendOtpViewModel;
import com.zenbezo.cal4u.events.GenerateInsightsEvent;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.init_user.CALInitUserRequest;
import com.zenbezo.cal4u.network.requests.login.CALBioLoginRequest;
import com.zenbezo.cal4u.network.requests.login.CALLoginRequest;
import com.zenbezo.cal4u.network.requests.login.CALLogoutRequest;
import com.zenbezo.cal4u.network.requests.login.CALSet2FAIdentificationRequest;
import com.zenbezo.cal4u.network.requests.login.CALVerifyOTPRequest;
import com.zenbezo.cal4u.network.requests.open_api.CALOpenApiRegisterForPushRequest;
import com.zenbezo.cal4u.network.requests.talvira.CALOpenApiGenerateInsightsRequest;
import com.zenbezo.cal4u.ui.quick_view.CALQuickViewActivity;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.EventBusUtil;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.UUID;

public class CALLoginHandler {

    public CALHashEncryptionHandler hashEncryptionHandler;
    public Context context;
    /**
     * Token from the last OTP verification that returned a result. Only loginWithOtp sets it, and
     * it is kept even when it is not stored in the session manager.
     */
    public String sessionToken;
    public final String logTag = "General";

    /**
     * Receives the outcome of the current attempt. Each callback site checks it for null, so
     * without a listener results are silently dropped.
     */
    public LoginProcessListener loginListener;
    /**
     * Optional OTP screen state. When its virtual-card-details flag is set, loginWithOtp skips
     * storing the token and sendInitLogin reports success without loading user data.
     */
    public CALSendOtpViewModel viewModel;

    /**
     * Interfaces region
     */
    public interface LoginProcessListener {
        void onLoginSucceeded();

        void onLoginFailed(CALErrorData errorData);
    }

    /**
     * Hooks supplied at construction for recording the OTP login type and learning how a logout
     * request ended.
     */
    public interface AnalyticsListener {
        void sendOTPLoginAnalytics(String type);

        void onCALLogoutRequestFailed();

        void onCALLogoutRequestSuccess();
    }

    public final AnalyticsListener analyticsListener;

    public CALLoginHandler(Context context, AnalyticsListener analyticsListener) {
        this.analyticsListener = analyticsListener;
        this.context = context;
        hashEncryptionHandler = new CALHashEncryptionHandler(context);
    }

    /**
     * Queues the registration without waiting for it and reports login success right away. Because
     * both registration callbacks are empty, a registration failure never changes the login
     * result.
     */
    public final void registerForPush(String deviceToken) {
        CALOpenApiRegisterForPushRequestData data = new CALOpenApiRegisterForPushRequestData(deviceToken, null);

        CALOpenApiRegisterForPushRequest request = new CALOpenApiRegisterForPushRequest(data, new CALOpenApiRegisterForPushRequest.RegisterForPushListener() {
            @Override
            public void onSuccess(CALOpenApiRegisterForPushRequestData responseData) {

            }

            @Override
            public void onFailure(CALErrorData errorData) {

            }
        });
        CALApplication.networkManager.sendAsync(request);

        if (loginListener != null) {
            loginListener.onLoginSucceeded();
        }
    }

    /**
     * Wraps a bare server status code, such as 7 for an unsigned user, in error data that has no
     * title or description.
     */
    public final void notifyLoginFailed(int statusCode) {
        if (loginListener != null) {
            CALErrorData errorData = new CALErrorData();
            errorData.setStatusCode(statusCode);
            loginListener.onLoginFailed(errorData);
        }
    }

    /**
     * Stores the hash encrypted under the two named keys. A null or empty hash is ignored, so any
     * previously stored hash stays in place.
     */
    public final void saveBioHash(String hash) {
        if (hash != null && !hash.isEmpty()) {
            CALHashManager hashManager = new CALHashManager(context);
            hashManager.setHashWithEncrypt(hash, "HASH_BIOMETRIC_IV_KEY", "HASH_BIOMETRIC_ENCRYPT_KEY");
        }
    }

    /**
     * Hands the connect token to the session manager. The init failure path later sets it back to
     * null if user data cannot be loaded.
     */
    public final void storeSessionToken(String calConnectToken) {
        CALApplication.sessionManager.setSessionAuthenticationToken(calConnectToken);
        CALApplication.sessionManager.getSessionAuthenticationToken();
    }

    public final void storeTemporaryGuid(String temporaryGuid) {
        CALApplication.sessionManager.setTemporaryGuid(temporaryGuid);
    }

    /**
     * setPackage limits the "timerDone" broadcast to receivers inside this app's own package.
     */
    public void handleTimerLogoutDone() {
        Intent intent = new Intent();
        intent.setAction("timerDone");
        intent.setPackage(CALApplication.getAppContext().getPackageName());
        CALApplication.getAppContext().sendBroadcast(intent);
    }

    /**
     * Fetches the Firebase token asynchronously and caches it in CALApplication.deviceToken, so
     * later logins can skip the fetch, then registers it. A failed task or null result still
     * reports login success, so push problems never block login.
     */
    public final void requestPushToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        String deviceToken = task.getResult();

                        CALApplication.deviceToken = deviceToken;

                        registerForPush(CALApplication.deviceToken);
                    } else {
                        if (loginListener != null) {
                            loginListener.onLoginSucceeded();
                        }
                    }
                });
    }

    /**
     * Forwards the server's error data unchanged, unlike notifyLoginFailed, which builds error
     * data from a code.
     */
    public final void reportLoginFailure(CALErrorData errorData) {
        if (loginListener != null) {
            loginListener.onLoginFailed(errorData);
        }
    }

    /**
     * The timer starts only on the move from logged out to logged in, so a repeated call does not
     * start a second one. The flag and login time are then set unconditionally.
     */
    public final void completeLogin() {
        if (!CALApplication.sessionManager.isLogin()) {
            CALApplication.networkManager.startTimer();
        }

        CALApplication.sessionManager.setLogin(true);
        CALApplication.sessionManager.setLoginTime(System.currentTimeMillis());

        // The push token is requested and registered only when notification permission is granted.
        // Otherwise success is reported at once without any token.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            registerPushToken();
        } else {
            if (loginListener != null) {
                loginListener.onLoginSucceeded();
            }
        }

    }

    /**
     * NEW_TASK is required because the activity is started from the application context. Combined
     * with CLEAR_TASK, it replaces the whole back stack with the quick-view screen.
     */
    public final void openQuickView() {
        Intent intent = new Intent(CALApplication.getAppContext(), CALQuickViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CALApplication.getAppContext().startActivity(intent);
    }

    public void sendInitLogin() {
        //in virtual card details OTP login does not require init user data, but only session token

        if (viewModel != null && viewModel.isVirtualCardDetailsIdentification()) {
            if (loginListener != null) {
                loginListener.onLoginSucceeded();
            }
            return;
        }

        DevLogHelper.d("CALTimer", "onAppTimerResume - Login - init");
        // A fresh GUID per init is both stored as the session's token GUID and sent with the init
        // request.
        String guid = UUID.randomUUID().toString();

        CALApplication.sessionManager.setLoggedInIndication();
        CALApplication.sessionManager.setTokenGuid(guid);

        DevLogHelper.d("CALInitRequest", "tokenGuid: " + guid);
        CALInitUserRequest calInitUserRequest = new CALInitUserRequest(guid);
        calInitUserRequest.setCardsRequestListener(new CALInitUserRequest.CardsRequestListener() {
            @Override
            public void onCALGetUserCardsRequestReceived(CALInitUserData.CALInitUserDataResult resultData) {
                // Init data and preferences are written before completeLogin reports success, so a
                // listener reading session data on success sees the new user.
                CALApplication.sessionManager.setInitUserData(resultData);

                CALSharedPreferences.getInstance(context).setDisplayCardDetailsInMenu();
                CALInitUserData.CALInitUserDataResult.User user = resultData.getUser();

                if (user != null)
                    CALSharedPreferences.getInstance(context).setUserFirstName(user.getFirstName());

                // Insights are requested without waiting; their outcome arrives separately as a
                // sticky event and does not affect login.
                sendGenerateInsights();
                completeLogin();

            }

            @Override
            public void onCALGetUserCardsRequestFailed(CALErrorData errorData) {
                // A null error is replaced with the generic service-unavailable title and text
                // from remote config, so the failure callback always gets text it can display.
                if (errorData == null) {
                    errorData = new CALErrorData();
                    errorData.setStatusTitle(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableTitle"));
                    errorData.setStatusDescription(RemoteConfigManager.getInstance().getParameter("NetworkServiceNotAvailableSubTitle"));
                }

                // Discards the token saved by the credential step, so a failed init leaves no
                // authenticated token behind.
                CALApplication.sessionManager.setSessionAuthenticationToken(null);
                reportLoginFailure(errorData);
            }
        });
        CALApplication.networkManager.sendAsync(calInitUserRequest);
    }

    /**
     * A null type does nothing, not even storing the callback. PASS_LOGIN and NEW_PASS_LOGIN share
     * one path, whose request differs only by whether params carry a new password. bioToken is
     * used only for BIO_LOGIN, and params only for the other types.
     */
    public void sendLogin(LoginProcessListener callback, LoginTypeEnum loginType, HashMap<String, String> params, String bioToken) {
        DevLogHelper.d("CALTimer", "onAppTimerResume - Login");
        if (loginType != null) {
            loginListener = callback;
            switch (loginType) {
                case PASS_LOGIN:
                case NEW_PASS_LOGIN:
                    loginWithPassword(params);
                    break;
                case OTP_LOGIN:
                    loginWithOtp(params);
                    break;
                case BIO_LOGIN:
                    loginWithBio(bioToken);
                    break;
                case FA2ID_LOGIN:
                    login2FA(params);
                    break;
            }
        }
    }

    /**
     * The Boolean is unboxed, so it must not be null. The login flag is cleared and quick view
     * opened before the server answers. Both outcomes then clear the session, cache and network
     * caches and cancel the timeout timer, so local logout completes even when the request fails.
     */
    public void sendLogout(Boolean shouldOpenQuickView) {
        CALApplication.sessionManager.setLogin(false);

        if (shouldOpenQuickView) {
            openQuickView();
        }

        CALLogoutRequest calLogoutRequest = new CALLogoutRequest();
        calLogoutRequest.setListener(new CALLogoutRequest.LogoutListener() {
            @Override
            public void onCALLogoutRequestSuccess(CALBaseResponseData calBaseResponseData) {
                CALApplication.sessionManager.clearCache();
                CALApplication.cacheManager.clearCache();
                CALApplication.networkManager.clearCache();

                DevLogHelper.d("sendLogout", "cancelTimer called from sendLogout request");

                CALTimeoutManager.getInstance().cancelTimer();

                if (analyticsListener != null) {
                    analyticsListener.sendOTPLoginAnalytics("");
                    analyticsListener.onCALLogoutRequestSuccess();
                }
            }

            @Override
            public void onCALLogoutRequestFailed(CALErrorData errorData) {
                CALApplication.sessionManager.clearCache();
                CALApplication.cacheManager.clearCache();
                CALApplication.networkManager.clearCache();

                DevLogHelper.d("sendLogout", "cancelTimer called from sendLogout request onCALLogoutRequestFailed");

                CALTimeoutManager.getInstance().cancelTimer();

                if (analyticsListener != null) {
                    analyticsListener.onCALLogoutRequestFailed();
                }
            }
        });
        CALApplication.networkManager.sendAsync(calLogoutRequest);
    }

    /**
     * Reuses the cached token when one exists. Both branches end by reporting login success,
     * either directly or from the token callback.
     */
    public final void registerPushToken() {
        if (CALApplication.deviceToken == null || CALApplication.deviceToken.isEmpty()) {
            requestPushToken(); // no cached FCM token yet, request one
        } else {
            registerForPush(CALApplication.deviceToken);
        }
    }

    /**
     * Data from the result is saved before the status is checked, so even a status 7 or 6 response
     * leaves the returned hash, GUID and token stored.
     */
    public final void loginWithBio(String loginToken) {
        CALBioLoginRequest calBioLoginRequest = new CALBioLoginRequest(loginToken);
        calBioLoginRequest.setListener(new CALBioLoginRequest.BioLoginListener() {
            @Override
            public void onCALBioLoginRequestFailed(CALErrorData error) {
                CALLogger.LogDebug(logTag, "onCALBioLoginRequestFailed");
                reportLoginFailure(error);
            }

            @Override
            public void onCALBioLoginRequestSuccess(CALBioLoginData calBioLoginResponseData) {

                if (calBioLoginResponseData.getResult() != null) {
                    saveBioHash(calBioLoginResponseData.getResult().getHash());
                    storeTemporaryGuid(calBioLoginResponseData.getResult().getTemporaryGuid());
                    storeSessionToken(calBioLoginResponseData.getResult().getCalConnectToken());
                }

                if (calBioLoginResponseData.getStatusCode() == 7) { // user not signed
                    CALLogger.LogDebug(logTag, "USER_NOT_SIGNED");
                    notifyLoginFailed(7);

                } else if (calBioLoginResponseData.getStatusCode() == 6) { // bio token has expired
                    CALLogger.LogDebug(logTag, "BIOMETRIC_EXPIRED");

                    // clear the stored bio hash
                    CALHashManager calHashManager = new CALHashManager(CALApplication.getAppContext());
                    calHashManager.clearHashBio();

                    // Unlike notifyLoginFailed, the expiry case builds a titled error with a
                    // description and an icon, so the screen can show the expiry popup.
                    if (loginListener != null) {
                        CALErrorData error = new CALErrorData();
                        error.setStatusCode(6);
                        error.setStatusTitle(CALApplication.getAppContext().getString(R.string.login_bio_popup_error_expired_title));
                        error.setStatusDescription(CALApplication.getAppContext().getString(R.string.login_bio_popup_error_expired_desc));
                        error.setImageSrc(R.drawable.icon_notice_paper_circle);
                        loginListener.onLoginFailed(error);
                    }
                } else {
                    sendInitLogin();
                }
            }
        });
        CALApplication.networkManager.sendAsync(calBioLoginRequest);
    }

    /**
     * Missing params send a null GUID and OTP. The success callback dereferences the session's
     * init user data, so that data must already be loaded. The flow then skips sendInitLogin and
     * calls completeLogin directly.
     */
    public final void login2FA(HashMap<String, String> params) {
        String guid = null;
        String fa2IdOTP = null;
        if (params != null) {
            guid = params.get("KEY_TOKEN");
            fa2IdOTP = params.get("KEY_OTP");
        }

        CALSet2FAIdentificationRequest calSet2FAIdentificationRequest = new CALSet2FAIdentificationRequest(guid, fa2IdOTP);
        calSet2FAIdentificationRequest.setListener(new CALSet2FAIdentificationRequest.Set2FAIdentificationListener() {
            @Override
            public void onCALSet2FAIdentificationRequestSuccess(CALBaseResponseData calSet2FaIdentificationResponseData) {
                // The data is flagged as 2FA-identified before the status check, so the flag is
                // set even when status 7 then fails the login.
                CALApplication.sessionManager.getInitUserData().setIs2FAIdentification(true);

                if (calSet2FaIdentificationResponseData.getStatusCode() == 7) { // user not signed
                    notifyLoginFailed(7);
                } else {
                    completeLogin();
                }
            }

            @Override
            public void onCALSet2FAIdentificationRequestFailed(CALErrorData error) {
                reportLoginFailure(error);
            }
        });
        CALApplication.networkManager.sendAsync(calSet2FAIdentificationRequest);
    }

    /**
     * Sends the insights request without waiting for it. Its result is published as a sticky
     * GenerateInsightsEvent, so a subscriber that registers later still receives it.
     */
    public final void sendGenerateInsights() {
        DevLogHelper.d("Talvira", "sendGenerateInsightsToTalvira");
        CALOpenApiGenerateInsightsRequestData generateInsightsRequestData = new CALOpenApiGenerateInsightsRequestData();

        CALOpenApiGenerateInsightsRequest generateInsightsRequest = new CALOpenApiGenerateInsightsRequest(generateInsightsRequestData, new CALOpenApiGenerateInsightsRequest.GenerateInsightsListener() {

            @Override
            public void onSuccess(CALOpenApiGenerateInsightsRequestData responseData) {
            }

            @Override
            public void onFailure(CALErrorData errorData) {
                // Only the failure callback posts an event. Any code other than 200 posts false,
                // and a null error posts nothing at all.
                if (errorData != null) {
                    // a 200 response code still counts as success here
                    if (errorData.getRequestResponseCode() == HttpURLConnection.HTTP_OK) {
                        EventBusUtil.postSticky(new GenerateInsightsEvent(true));

                    } else {
                        CALLogger.LogError("Talvira", "talvira generate insights service failed, request response code: " + errorData.getRequestResponseCode());
                        EventBusUtil.postSticky(new GenerateInsightsEvent(false));

                    }
                }
            }
        });
        CALApplication.networkManager.sendAsync(generateInsightsRequest);
    }

    /**
     * Maps the OTP channel and the card-or-bank choice to a localized label. For example, CALL
     * with CARD gives login_type_call_card_name. Any option other than CARD uses the bank label,
     * and with no view model the hook receives an empty string.
     */
    public final void sendOtpLoginAnalytics() {
        String type = "";
        if (viewModel != null)
            switch (viewModel.getOtpType()) {
                case SMS:
                    if (viewModel.getLoginSelectedOption().equals(LoginOption.CARD)) {
                        type = CALApplication.getStringByResourceId(R.string.login_type_sms_card_name);
                    } else {
                        type = CALApplication.getStringByResourceId(R.string.login_type_sms_bank_name);
                    }
                    break;
                case CALL:
                    if (viewModel.getLoginSelectedOption().equals(LoginOption.CARD)) {
                        type = CALApplication.getStringByResourceId(R.string.login_type_call_card_name);
                    } else {
                        type = CALApplication.getStringByResourceId(R.string.login_type_call_bank_name);
                    }
                    break;
                case WHATSAPP:
                    if (viewModel.getLoginSelectedOption().equals(LoginOption.CARD)) {
                        type = CALApplication.getStringByResourceId(R.string.login_type_whatsapp_card_name);
                    } else {
                        type = CALApplication.getStringByResourceId(R.string.login_type_whatsapp_bank_name);
                    }
                    break;
            }
        analyticsListener.sendOTPLoginAnalytics(type);
    }

    /**
     * Missing params send null GUID, OTP and UUID. With a result, the session is marked as OTP and
     * not biometric, and the hash and GUID are saved. Status 7 then fails; any other status
     * continues to sendInitLogin, which ends at once in success in the virtual-card-details flow.
     */
    public final void loginWithOtp(HashMap<String, String> params) {
        String guid = null;
        String otp = null;
        String uuid = null;

        if (params != null) {
            guid = params.get("KEY_TOKEN");
            otp = params.get("KEY_OTP");
            uuid = params.get("KEY_UUID");
        }

        CALVerifyOTPRequest calVerifyOTPRequest = new CALVerifyOTPRequest(guid, otp, uuid);
        calVerifyOTPRequest.setListener(new CALVerifyOTPRequest.VerifyOTPListener() {
            @Override
            public void onCALVerifyOTPRequestSuccess(CALVerifyOTPData calVerifyOTPResponseData) {
                if (calVerifyOTPResponseData.getResult() != null) {
                    CALApplication.sessionManager.setLoginTypes(LoginTypes.OTP);
                    CALApplication.sessionManager.setLoggedInWithBio(false);
                    saveBioHash(calVerifyOTPResponseData.getResult().getHash());
                    storeTemporaryGuid(calVerifyOTPResponseData.getResult().getTemporaryGuid());
                    // Always kept in the field, so getSessionAuthenticationToken can return it
                    // even when the line below does not store it in the session manager.
                    sessionToken = calVerifyOTPResponseData.getResult().getCalConnectToken();

                    if (viewModel == null || !viewModel.isVirtualCardDetailsIdentification()) { //in virtual card details OTP login does not require init user data, but only session token
                        storeSessionToken(sessionToken);
                    }
                    sendOtpLoginAnalytics();
                }

                if (calVerifyOTPResponseData.getStatusCode() == 7) { // user not signed
                    notifyLoginFailed(7);
                } else {
                    sendInitLogin();
                }
            }

            @Override
            public void onCALVerifyOTPRequestFailed(CALErrorData error) {
                reportLoginFailure(error);
            }
        });
        CALApplication.networkManager.sendAsync(calVerifyOTPRequest);
    }

    /**
     * KEY_UUID is passed as the request's guid. A non-null KEY_NEW_PASSWORD selects the
     * four-argument request with the new password; otherwise the three-argument request is used.
     */
    public final void loginWithPassword(HashMap<String, String> params) {
        String userName = null;
        String password = null;
        String guid = null;
        String newPassword = null;

        if (params != null) {
            userName = params.get("KEY_USER_NAME");
            password = params.get("KEY_PASSWORD");
            newPassword = params.get("KEY_NEW_PASSWORD");
            guid = params.get("KEY_UUID");
        }

        CALLoginRequest calLoginRequest;
        if (newPassword != null) {
            calLoginRequest = new CALLoginRequest(userName, password, newPassword, guid);
        } else {
            calLoginRequest = new CALLoginRequest(userName, password, guid);
        }
        calLoginRequest.setListener(new CALLoginRequest.LoginListener() {
            @Override
            public void onCALLoginRequestSuccess(CALLoginData calLoginResponseData) {
                if (calLoginResponseData.getResult() != null) {
                    CALApplication.sessionManager.setLoginTypes(LoginTypes.USER_NAME);
                    saveBioHash(calLoginResponseData.getResult().getHash());
                    storeTemporaryGuid(calLoginResponseData.getResult().getTemporaryGuid());
                    storeSessionToken(calLoginResponseData.getResult().getCalConnectToken());
                    // During biometric registration, whether this was an ID-type login is saved
                    // for that registration flow.
                    if (CALApplication.sessionManager.isLoginByBioRegistration()) {
                        CALSharedPreferences.getInstance(CALApplication.getAppContext()).setIsIdLoginTypeInBioRegister(CALApplication.sessionManager.isIDLoginType());
                    }
                }
                if (calLoginResponseData.getStatusCode() == 7) { // user not signed
                    notifyLoginFailed(7);
                } else if (calLoginResponseData.getStatusCode() == 5) {
                    notifyLoginFailed(5);
                } else {
                    sendInitLogin();
                }
            }

            @Override
            public void onCALLoginRequestFailed(CALErrorData error) {
                // Resets the bio-registration flag so a later attempt does not carry it over from
                // this failed one.
                CALApplication.sessionManager.setLoginByBioRegistration(false);

                reportLoginFailure(error);
            }
        });
        CALApplication.networkManager.sendAsync(calLoginRequest);
    }

    /**
     * Null until an OTP verification succeeds with a result; the password, biometric and 2FA paths
     * leave it unchanged.
     */
    public String getSessionAuthenticationToken() {
        return sessionToken;
    }

    public void setLoginProcessListener(LoginProcessListener loginListener) {
        this.loginListener = loginListener;
    }

    public void setViewModel(CALSendOtpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Selects the branch in sendLogin. NEW_PASS_LOGIN shares the password path, and FA2ID_LOGIN is
     * the second-factor identification step.
     */
    public enum LoginTypeEnum {
        PASS_LOGIN,
        OTP_LOGIN,
        BIO_LOGIN,
        NEW_PASS_LOGIN,
        FA2ID_LOGIN
    }
}
