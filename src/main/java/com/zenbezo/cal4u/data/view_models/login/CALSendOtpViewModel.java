/*
 * Runs the one-time-password part of a login: it requests a code by SMS, voice or WhatsApp for
 * either a card or a bank account, can run a 2FA check for a chosen OTP type, and finally sends
 * the login with the token and the typed code. Each public send method makes a new
 * MutableLiveData, fires an async request through CALApplication.networkManager and returns that
 * live data; the request listener later posts a CALDataWrapper holding data or an error onto it
 * with postValue. The identifiers (custExtId, last4Digits, bankAccount), sendOtpByVoice and
 * otpType must be set through the setters before a send call, because the send methods read them
 * from fields. Successful responses store the returned token, which sendLoginRequest reads
 * together with the code from setOtpCode, so the usual order is setters, an OTP send, setOtpCode,
 * then sendLoginRequest.
 */
package com.zenbezo.cal4u.data.view_models.login;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.biometric.CALHashEncryptionHandler;
import com.zenbezo.cal4u.data.login.CALExecute2FAbyOtpTypeData;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.login.CALExecute2FAbyOtpTypeRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByAccountRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByWhatsappWithAccountRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByWhatsappWithCardRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpRequest;
import com.zenbezo.cal4u.utils.WhatsappUtils;
import com.wallet.OTPType;

import java.util.HashMap;

/**
 * Also serves as the CALLoginHandler listener, so the login result comes back through
 * onLoginSucceeded and onLoginFailed rather than a separate callback object.
 */
public class CALSendOtpViewModel extends AndroidViewModel implements CALLoginHandler.LoginProcessListener {

    /**
     * Held as the app subclass; the constructor cast throws ClassCastException if the app's
     * Application is not a CALApplication.
     */
    private CALApplication application;
    private MutableLiveData<CALDataWrapper<Boolean>> loginLiveData;
    /**
     * One wrapper reused for every login callback; each callback sets data or error on it and
     * posts the same object again.
     */
    private CALDataWrapper<Boolean> loginCALDataWrapper = new CALDataWrapper<>();


    private MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpLiveData;
    private CALDataWrapper<SendOtpResponse> sendOtpDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<SendOtpOpenAPIResponse> sendOtpByWhatsappDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALExecute2FAbyOtpTypeData.CALExecute2FAbyOtpTypeDataResult>> check2FAIdentificationLiveData;
    private CALDataWrapper<CALExecute2FAbyOtpTypeData.CALExecute2FAbyOtpTypeDataResult> check2FAIdentificationDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappLiveData;

    /**
     * Replaced by every successful send or 2FA response that carries a result, so sendLoginRequest
     * always uses the most recent token; it stays null until one arrives.
     */
    private String token;
    private String otp;
    private String is2FAOutBoundLink;

    private String custExtId;
    private String last4Digits;
    private String bankAccount;
    private boolean is2FaIdentification;
    private boolean isVirtualCardDetailsIdentification;
    private boolean isOpenSettingsAfterLogin;

    private String phoneNumber;
    private boolean sendOtpByVoice;
    private int sendOtpCounter;
    /**
     * Package-visible defaults: card login and SMS codes until the setters change them.
     */
    LoginOption loginSelectedOption = LoginOption.CARD;
    OTPType otpType = OTPType.SMS;

    public static final int MAX_2FA_ATTEMPTS = 5;

    private CALHashEncryptionHandler calHashEncryptionHandler;

    private boolean isRoutingFlow;

    public CALSendOtpViewModel(Application application) {
        super(application);
        this.application = (CALApplication) application;
        calHashEncryptionHandler = new CALHashEncryptionHandler(application.getBaseContext());
    }

    /**
     * A null set through setLoginSelectedOption is read back as CARD, so callers never see null
     * here.
     */
    public LoginOption getLoginSelectedOption() {
        return loginSelectedOption == null ? LoginOption.CARD : loginSelectedOption;
    }

    /**
     * Account variant of the SMS or voice request; only non-null errors are posted, so a null
     * error leaves observers without an update.
     */
    private void sendOtpByAccount(String userName, String bankAccount, boolean sendVoiceCall){

        CALSendOtpByAccountRequest sendOtpByAccountRequest = new CALSendOtpByAccountRequest(userName, bankAccount, sendVoiceCall);
        sendOtpByAccountRequest.setListener(new CALSendOtpByAccountRequest.SendOtpByAccountListener() {
            @Override
            public void onCALSendOtpByAccountRequestFailed(CALErrorData errorData) {
                if (errorData != null) {
                    sendOtpDataWrapper.setError(errorData);
                    sendOtpLiveData.postValue(sendOtpDataWrapper);
                }
            }

            @Override
            public void onCALSendOtpByAccountRequestSuccess(SendOtpResponse otpByAccountResponse) {
                if (otpByAccountResponse != null) {
                    // A 428 status posts the whole response, not its result, and keeps the current
                    // token; any other status with a result stores the new token first and posts
                    // only the result.
                    if (otpByAccountResponse.getStatusCode() == 428) {
                        sendOtpDataWrapper.setData(otpByAccountResponse);
                        sendOtpLiveData.postValue(sendOtpDataWrapper);
                    } else if (otpByAccountResponse.getResult() != null) {
                        String token = otpByAccountResponse.getResult().getToken();
                        setToken(token);
                        sendOtpDataWrapper.setData(otpByAccountResponse.getResult());
                        sendOtpLiveData.postValue(sendOtpDataWrapper);
                    }
                }
            }
        });
        CALApplication.networkManager.sendAsync(sendOtpByAccountRequest);
    }

    /**
     * WhatsApp request keyed by user and bank account; success is posted only when both the
     * response and its result are non-null.
     */
    private void sendOtpByWhatsappWithAccount(String userName, String bankAccount){
        CALSendOtpByWhatsappWithAccountRequest sendOtpWhatsappWithAccountRequest = new CALSendOtpByWhatsappWithAccountRequest(userName, bankAccount);
        sendOtpWhatsappWithAccountRequest.setListener(new CALSendOtpByWhatsappWithAccountRequest.SendOtpWhatsappAccountListener() {
            @Override
            public void onCALSendOtpByWhatsappWithAccountRequestFailed(CALErrorData errorData) {
                if (errorData != null) {
                    sendOtpByWhatsappDataWrapper.setError(errorData);
                    // The listener reads the field when the callback runs, so after a newer
                    // sendOtpByWhatsappLiveData call the answer lands on the newest live data, not
                    // the one returned for this request.
                    sendOtpByWhatsappLiveData.postValue(sendOtpByWhatsappDataWrapper);
                }
            }

            @Override
            public void onCALSendOtpByWhatsappWithAccountRequestSuccess(SendOtpOpenAPIResponse sendOtpWhatsappAccountResponse) {
                if (sendOtpWhatsappAccountResponse != null && sendOtpWhatsappAccountResponse.getResult() != null) {
                    sendOtpByWhatsappDataWrapper.setData(sendOtpWhatsappAccountResponse.getResult());
                    sendOtpByWhatsappLiveData.postValue(sendOtpByWhatsappDataWrapper);
                }
            }
        });

        CALApplication.networkManager.sendAsync(sendOtpWhatsappWithAccountRequest);
    }

    /**
     * Card variant of the WhatsApp request; the second argument is sent as the password, and
     * sendOtpByWhatsappLiveData passes the card's last four digits there.
     */
    private void sendOtpByWhatsappWithCard(String userName, String password){
        CALSendOtpByWhatsappWithCardRequest sendOtpWhatsappWithCardRequest = new CALSendOtpByWhatsappWithCardRequest(userName, password);
        sendOtpWhatsappWithCardRequest.setListener(new CALSendOtpByWhatsappWithCardRequest.SendOtpWhatsappCardListener() {
            @Override
            public void onCALSendOtpByWhatsappWithCardRequestFailed(CALErrorData errorData) {
                if (errorData != null) {
                    sendOtpByWhatsappDataWrapper.setError(errorData);
                    sendOtpByWhatsappLiveData.postValue(sendOtpByWhatsappDataWrapper);
                }
            }

            @Override
            public void onCALSendOtpByWhatsappWithCardRequestSuccess(SendOtpOpenAPIResponse sendOtpWhatsappCardResponse) {
                if (sendOtpWhatsappCardResponse != null && sendOtpWhatsappCardResponse.getResult() != null) {
                    sendOtpByWhatsappDataWrapper.setData(sendOtpWhatsappCardResponse.getResult());
                    sendOtpByWhatsappLiveData.postValue(sendOtpByWhatsappDataWrapper);
                }
            }
        });

        CALApplication.networkManager.sendAsync(sendOtpWhatsappWithCardRequest);
    }

    /**
     * Card variant of the SMS or voice request; unlike the account variant, failures are posted
     * even when errorData is null.
     */
    private void sendOtp(String userName, String password, boolean sendVoiceCall) {

        CALSendOtpRequest otpRequest = new CALSendOtpRequest(userName, password, sendVoiceCall);
        otpRequest.setListener(new CALSendOtpRequest.SendOtpListener() {
            @Override
            public void onCALSendOtpRequestFailed(CALErrorData errorData) {
                sendOtpDataWrapper.setError(errorData);
                sendOtpLiveData.postValue(sendOtpDataWrapper);
            }

            @Override
            public void onCALSendOtpRequestSuccess(SendOtpResponse otpResponse) {
                if (otpResponse != null && otpResponse.getResult() != null) {
                    String token = otpResponse.getResult().getToken();
                    setToken(token);
                    sendOtpDataWrapper.setData(otpResponse.getResult());
                    sendOtpLiveData.postValue(sendOtpDataWrapper);
                }
            }

        });

        CALApplication.networkManager.sendAsync(otpRequest);
    }

    /**
     * Sends the 2FA step for the given OTP type string and posts the outcome on
     * check2FAIdentificationLiveData, which must already exist; sendCheck2FAIdentificationLiveData
     * creates it before calling here.
     */
    public final void execute2FAByOtpType(String userName, String password, String otpType) {

        CALExecute2FAbyOtpTypeRequest check2FAIdentificationRequest = new CALExecute2FAbyOtpTypeRequest(userName, password, otpType);

        // For the WhatsApp type, the WhatsApp intent is sent in the caller's thread before the
        // network request goes out; a null type skips it without error.
        if(otpType != null && otpType.equals(OTPType.WHATSAPP.getValue()))
            WhatsappUtils.sendOtpIntentToWhatsApp();

        check2FAIdentificationRequest.setListener(new CALExecute2FAbyOtpTypeRequest.Execute2FAListener() {
            @Override
            public void onFailed(CALErrorData errorData) {
                check2FAIdentificationDataWrapper.setError(errorData);
                check2FAIdentificationLiveData.postValue(check2FAIdentificationDataWrapper);
            }

            @Override
            public void onSuccess(CALExecute2FAbyOtpTypeData execute2FAbyOtpTypeData) {
                // The token is replaced only when a result is present; the result, possibly null,
                // is posted either way.
                if (execute2FAbyOtpTypeData != null && execute2FAbyOtpTypeData.getResult() != null) {
                    String token = execute2FAbyOtpTypeData.getResult().getToken();
                    setToken(token);
                }
                check2FAIdentificationDataWrapper.setData(execute2FAbyOtpTypeData.getResult());
                check2FAIdentificationLiveData.postValue(check2FAIdentificationDataWrapper);

            }
        });

        CALApplication.networkManager.sendAsync(check2FAIdentificationRequest);
    }

    /**
     * Delegates to the device data manager, so the flag is stored there, not in this view model.
     */
    public boolean isFirstTime(){
        return CALApplication.deviceDataManager.isFirstTime();
    }


    @Override
    public void onLoginFailed(CALErrorData errorData) {
        // A login callback that arrives before sendLoginRequest has created the live data is
        // dropped.
        if (loginLiveData != null) {
            loginCALDataWrapper.setError(errorData);
            loginLiveData.postValue(loginCALDataWrapper);
        }
    }

    @Override
    public void onLoginSucceeded() {
        if (loginLiveData != null) {
            loginCALDataWrapper.setData(true);
            loginLiveData.postValue(loginCALDataWrapper);
        }
    }


    /**
     * Builds the live data first so the listener has a target, then runs the 2FA step with the
     * stored customer id and last four digits and the current OTP type's value.
     */
    public MutableLiveData<CALDataWrapper<CALExecute2FAbyOtpTypeData.CALExecute2FAbyOtpTypeDataResult>> sendCheck2FAIdentificationLiveData() {
        check2FAIdentificationLiveData = new MutableLiveData<>();
        execute2FAByOtpType(custExtId, last4Digits, getOtpType().getValue());
        return check2FAIdentificationLiveData;
    }

    @SuppressLint("HardwareIds")
    public MutableLiveData<CALDataWrapper<Boolean>> sendLoginRequest(CALLoginHandler.LoginTypeEnum loginType, CALLoginHandler loginHandler) {
        loginLiveData = new MutableLiveData<>();

        HashMap<String, String> params = new HashMap<>();

        params.put("KEY_TOKEN", token);
        params.put("KEY_OTP", otp);

        // This view model is the listener, so the result reaches loginLiveData through
        // onLoginSucceeded or onLoginFailed.
        loginHandler.sendLogin(this, loginType, params, null);
        return loginLiveData;
    }

    /**
     * A new wrapper is made so an earlier call's data or error is not carried in the object this
     * call posts.
     */
    public MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappLiveData() {
        sendOtpByWhatsappLiveData = new MutableLiveData<>();
        sendOtpByWhatsappDataWrapper = new CALDataWrapper<>();
        // Branches on the stored option: CARD uses the customer id and last four digits, and any
        // other option uses the bank account.
        if (getLoginSelectedOption().equals(LoginOption.CARD))
            sendOtpByWhatsappWithCard(custExtId, last4Digits);
        else
            sendOtpByWhatsappWithAccount(custExtId, bankAccount);
        return sendOtpByWhatsappLiveData;
    }

    /**
     * Chooses card or account from the argument rather than the stored option; loginOption must
     * not be null because equals is called on it, and sendOtpByVoice picks voice instead of SMS.
     */
    public MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpRequestLiveData(LoginOption loginOption) {
        sendOtpLiveData = new MutableLiveData<>();
        sendOtpDataWrapper = new CALDataWrapper<>();
        if (loginOption.equals(LoginOption.CARD))
            sendOtp(custExtId, last4Digits, sendOtpByVoice);
        else
            sendOtpByAccount(custExtId, bankAccount, sendOtpByVoice);

        return sendOtpLiveData;
    }

    public void setIsFirstTime() {
        CALApplication.deviceDataManager.setIsFirstTime();
    }

    public String getIs2FAOutBoundLink() {
        return is2FAOutBoundLink;
    }

    public OTPType getOtpType() {
        return otpType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getSendOtpCounter() {
        return sendOtpCounter;
    }

    /**
     * Counts sends for callers; it is not checked or capped here, and setSendOtpCounter can reset
     * it.
     */
    public void increaseSendOtpCounter(){
        sendOtpCounter++;
    }

    public boolean isIs2FaIdentification() {
        return is2FaIdentification;
    }

    public boolean isOpenSettingsAfterLogin() {
        return isOpenSettingsAfterLogin;
    }

    public boolean isRoutingFlow() {
        return isRoutingFlow;
    }

    public boolean isSendOtpByVoice() {
        return sendOtpByVoice;
    }

    public boolean isVirtualCardDetailsIdentification() {
        return isVirtualCardDetailsIdentification;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCustExtId(String custExtId) {
        this.custExtId = custExtId;
    }

    public void setIs2FAOutBoundLink(String is2FAOutBoundLink) {
        this.is2FAOutBoundLink = is2FAOutBoundLink;
    }

    public void setIs2FaIdentification(boolean is2FaIdentification) {
        this.is2FaIdentification = is2FaIdentification;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public void setLoginSelectedOption(LoginOption loginSelectedOption) {
        this.loginSelectedOption = loginSelectedOption;
    }

    public void setOpenSettingsAfterLogin(boolean openSettingsAfterLogin) {
        isOpenSettingsAfterLogin = openSettingsAfterLogin;
    }

    /**
     * Stores the code typed by the user; it is only read when sendLoginRequest builds its
     * parameters.
     */
    public void setOtpCode(String otpCode) {
        this.otp = otpCode;
    }

    public void setOtpType(OTPType otpType) {
        this.otpType = otpType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRoutingFlow(boolean routingFlow) {
        isRoutingFlow = routingFlow;
    }

    public void setSendOtpByVoice(boolean sendOtpByVoice) {
        this.sendOtpByVoice = sendOtpByVoice;
    }

    public void setSendOtpCounter(int sendOtpCounter) {
        this.sendOtpCounter = sendOtpCounter;
    }

    /**
     * Also called by the response listeners, so a token set by hand is overwritten by the next
     * successful response.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setVirtualCardDetailsIdentification(boolean virtualCardDetailsIdentification) {
        isVirtualCardDetailsIdentification = virtualCardDetailsIdentification;
    }

    /**
     * Static raw-typed accessors hand out the current wrapper or live data instance; each can be
     * null before its send method has run, and a later send replaces what they return.
     */
    public static CALDataWrapper getCheck2FAIdentificationDataWrapper(CALSendOtpViewModel calSendOtpViewModel) {
        return calSendOtpViewModel.check2FAIdentificationDataWrapper;
    }

    public static MutableLiveData getCheck2FAIdentificationLiveData(CALSendOtpViewModel calSendOtpViewModel) {
        return calSendOtpViewModel.check2FAIdentificationLiveData;
    }

    public static CALDataWrapper getSendOtpByWhatsappDataWrapper(CALSendOtpViewModel calSendOtpViewModel) {
        return calSendOtpViewModel.sendOtpByWhatsappDataWrapper;
    }

    public static MutableLiveData getSendOtpByWhatsappLiveData(CALSendOtpViewModel calSendOtpViewModel) {
        return calSendOtpViewModel.sendOtpByWhatsappLiveData;
    }

    public static CALDataWrapper getSendOtpDataWrapper(CALSendOtpViewModel calSendOtpViewModel) {
        return calSendOtpViewModel.sendOtpDataWrapper;
    }

    public static MutableLiveData getSendOtpLiveData(CALSendOtpViewModel calSendOtpViewModel) {
        return calSendOtpViewModel.sendOtpLiveData;
    }
}
