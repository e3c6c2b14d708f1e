/*
 * Holds the state of the login terms screen and sends its login and one-time-code requests,
 * reporting each outcome through LiveData. Callers first store the credentials, token, code,
 * customer id and card or account details through the setters. The parameter builders and the
 * send...LiveData methods read those fields when they run. Each send...LiveData method creates a
 * fresh MutableLiveData, stores it in a field, starts an async request, and returns it. The
 * request's listener posts a CALDataWrapper holding either data or an error into that field. Login
 * results come back through the LoginProcessListener callbacks, which post to the LiveData made by
 * the latest sendLoginRequest call.
 */
package com.zenbezo.cal4u.data.view_models.login;

import android.app.Application;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByAccountRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByWhatsappWithAccountRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByWhatsappWithCardRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpRequest;
import com.zenbezo.cal4u.ui.login.terms.CALLoginTermsActivity;
import com.wallet.OTPType;

import java.util.HashMap;

public class CALLoginTermsViewModel extends AndroidViewModel implements CALLoginHandler.LoginProcessListener {

    /**
     * Cast in the constructor and used for the content resolver when reading the device id.
     */
    private CALApplication application;
    /**
     * Inputs that the requests and parameter maps read; none of them is checked for null before
     * use.
     */
    private String userName , password , token , phoneNumber, last4Digits, otpCode, custExtId , bankAccountNum;
    private boolean isId , sendOtpByVoice, isFromSetting;
    private LoginOption loginSelectedOption;

    private CALLoginTermsActivity.TermsEnum termsEnum;

    private OTPType otpType;

    /**
     * Reused for every login outcome: each callback overwrites its data or error and posts this
     * same instance.
     */
    private CALDataWrapper<Boolean> loginDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<Boolean>> loginLiveData;

    /**
     * Shared by the card and account SMS flows, so both post this one object, each to its own
     * LiveData.
     */
    private CALDataWrapper<SendOtpResponse> sendOtpDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpLiveData;

    private CALDataWrapper<SendOtpOpenAPIResponse> sendOtpByWhatsappWithCardDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappWithCardLiveData;


    /**
     * Has no wrapper of its own; the account flow posts sendOtpDataWrapper here.
     */
    private MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpByAccountLiveData;

    private CALDataWrapper<SendOtpOpenAPIResponse> sendOtpByWhatsappWithAccountDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappWithAccountLiveData;


    public CALLoginTermsViewModel(@NonNull Application application) {
        super(application);
        // The cast requires the Application to be a CALApplication; any other class throws
        // ClassCastException.
        this.application = (CALApplication) application;
    }

    public LoginOption getLoginSelectedOption() {

        // Loaded once from shared preferences and then cached. A value set through
        // setLoginSelectedOption takes precedence, and a null from preferences is looked up again
        // on the next call.
        if(loginSelectedOption == null){
            loginSelectedOption = CALSharedPreferences.getInstance(CALApplication.getAppContext()).getLastLoginOption();
        }

        return loginSelectedOption;
    }

    public void setLoginSelectedOption(LoginOption loginSelectedOption) {
        this.loginSelectedOption = loginSelectedOption;
    }

    public String getUUID() {
        // Returns the platform ANDROID_ID for this device, which both login kinds send as
        // KEY_UUID.
        return Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public final HashMap getOtpLoginParams(){
        HashMap params = new HashMap();
        // Token and code must be set through setToken and setOtp first; an unset one goes into the
        // map as null, which HashMap accepts.
        params.put("KEY_TOKEN", getToken());
        params.put("KEY_OTP", otpCode);
        params.put("KEY_UUID", getUUID());
        return params;
    }

    public boolean isFirstTime() {
        return CALApplication.deviceDataManager.isFirstTime();
    }

    public final HashMap getPasswordLoginParams(){
        HashMap params = new HashMap();
        // Filled from setUserName and setPassword; unset values are put in as null.
        params.put("KEY_USER_NAME", userName);
        params.put("KEY_PASSWORD", password);
        params.put("KEY_UUID", getUUID());
        return params;
    }

    public MutableLiveData<CALDataWrapper<Boolean>> sendLoginRequest(CALLoginHandler.LoginTypeEnum type, CALLoginHandler loginHandler){
        if(type != null) {
            // Any type other than the two cases keeps this empty map and is sent with no params.
            HashMap params = new HashMap();
            switch (type) {
                case PASS_LOGIN:
                    params = getPasswordLoginParams();
                    break;

                case OTP_LOGIN:
                    params = getOtpLoginParams();
                    break;
            }
            // Passes this view model as the listener, so onLoginFailed or onLoginSucceeded
            // receives the outcome.
            loginHandler.sendLogin(this, type, params, null);
        }
        // The field is replaced on every call, even for a null type where nothing is sent. A
        // callback posts to whichever instance is stored when it fires, so observers of an earlier
        // instance get nothing more.
        loginLiveData = new MutableLiveData<>();

        return loginLiveData;
    }

    public final void requestOtp(String custId, String cardNum, boolean sendOtpByVoice) {
        // Outcomes post to sendOtpLiveData, which sendOtpRequestLiveData creates right before
        // calling this, so that field must already be set when the listener runs.
        CALSendOtpRequest sendOtpRequest = new CALSendOtpRequest(custId, cardNum, sendOtpByVoice);
        sendOtpRequest.setListener(new CALSendOtpRequest.SendOtpListener() {
            @Override
            public void onCALSendOtpRequestFailed(@Nullable CALErrorData error) {
                // Every non-null failure is posted, including those without a result object, so
                // an observer gets a value for them.
                if (error != null) {
                    sendOtpDataWrapper.setError(error);
                    // postValue may be called from any thread and delivers on the main thread; if
                    // two posts land before it runs, observers see only the last.
                    sendOtpLiveData.postValue(sendOtpDataWrapper);
                }
            }

            @Override
            public void onCALSendOtpRequestSuccess(@Nullable SendOtpResponse response) {
                // A null response, or one with a null result, posts nothing.
                if (response != null && response.getResult() != null) {
                    sendOtpDataWrapper.setData(response.getResult());
                    sendOtpLiveData.postValue(sendOtpDataWrapper);
                }
            }
        });

        CALApplication.networkManager.sendAsync(sendOtpRequest);
    }

    public final void requestOtpByAccount(String custId, String bankAccountNumber, boolean sendOtpByVoice) {
        // Needs sendOtpByAccountLiveData set first, as sendOtpByAccountRequestLiveData does.
        CALSendOtpByAccountRequest sendOtpByAccountRequest = new CALSendOtpByAccountRequest(custId, bankAccountNumber, sendOtpByVoice);
        sendOtpByAccountRequest.setListener(new CALSendOtpByAccountRequest.SendOtpByAccountListener() {
            @Override
            public void onCALSendOtpByAccountRequestFailed(@Nullable CALErrorData error) {
                if (error != null) {
                    sendOtpDataWrapper.setError(error);
                    sendOtpByAccountLiveData.postValue(sendOtpDataWrapper);
                }
            }

            @Override
            public void onCALSendOtpByAccountRequestSuccess(@Nullable SendOtpResponse response) {
                if (response != null) {
                    // Status 428 posts the whole response as data instead of its result. So a 428
                    // reply with no result still reaches the observer, while a reply with any
                    // other status and a null result posts nothing.
                    if (response.getStatusCode() == 428) {
                        sendOtpDataWrapper.setData(response);
                        sendOtpByAccountLiveData.postValue(sendOtpDataWrapper);
                    } else if (response.getResult() != null) {
                        sendOtpDataWrapper.setData(response.getResult());
                        sendOtpByAccountLiveData.postValue(sendOtpDataWrapper);
                    }
                }
            }
        });

        CALApplication.networkManager.sendAsync(sendOtpByAccountRequest);
    }

    public final void requestOtpByWhatsappWithAccount(String custId, String bankAccountNumber) {
        // Unlike the SMS card and account paths, neither WhatsApp request takes the voice flag.
        CALSendOtpByWhatsappWithAccountRequest sendOtpByWhatsappWithAccountRequest = new CALSendOtpByWhatsappWithAccountRequest(custId, bankAccountNumber);
        sendOtpByWhatsappWithAccountRequest.setListener(new CALSendOtpByWhatsappWithAccountRequest.SendOtpWhatsappAccountListener() {
            @Override
            public void onCALSendOtpByWhatsappWithAccountRequestFailed(@Nullable CALErrorData error) {
                if (error != null) {
                    sendOtpByWhatsappWithAccountDataWrapper.setError(error);
                    sendOtpByWhatsappWithAccountLiveData.postValue(sendOtpByWhatsappWithAccountDataWrapper);
                }
            }

            @Override
            public void onCALSendOtpByWhatsappWithAccountRequestSuccess(@Nullable SendOtpOpenAPIResponse response) {
                // Same rule as the SMS card path: only a non-null result is posted, and failures
                // only when the error is non-null.
                if (response != null && response.getResult() != null) {
                    sendOtpByWhatsappWithAccountDataWrapper.setData(response.getResult());
                    sendOtpByWhatsappWithAccountLiveData.postValue(sendOtpByWhatsappWithAccountDataWrapper);
                }
            }
        });

        CALApplication.networkManager.sendAsync(sendOtpByWhatsappWithAccountRequest);
    }

    public final void requestOtpByWhatsappWithCard(String custId, String cardNumber) {
        // Posts to sendOtpByWhatsappWithCardLiveData, which sendOtpByWhatsappByCardRequestLiveData
        // creates just before calling this.
        CALSendOtpByWhatsappWithCardRequest sendOtpByWhatsappWithCardRequest = new CALSendOtpByWhatsappWithCardRequest(custId, cardNumber);
        sendOtpByWhatsappWithCardRequest.setListener(new CALSendOtpByWhatsappWithCardRequest.SendOtpWhatsappCardListener() {
            @Override
            public void onCALSendOtpByWhatsappWithCardRequestFailed(@Nullable CALErrorData error) {
                if (error != null) {
                    sendOtpByWhatsappWithCardDataWrapper.setError(error);
                    sendOtpByWhatsappWithCardLiveData.postValue(sendOtpByWhatsappWithCardDataWrapper);
                }
            }

            @Override
            public void onCALSendOtpByWhatsappWithCardRequestSuccess(@Nullable SendOtpOpenAPIResponse response) {
                if (response != null && response.getResult() != null) {
                    sendOtpByWhatsappWithCardDataWrapper.setData(response.getResult());
                    sendOtpByWhatsappWithCardLiveData.postValue(sendOtpByWhatsappWithCardDataWrapper);
                }
            }
        });

        CALApplication.networkManager.sendAsync(sendOtpByWhatsappWithCardRequest);
    }

    @Override
    public void onLoginFailed(@Nullable CALErrorData error) {
        // Without a prior sendLoginRequest the field is null and the outcome is dropped.
        if (loginLiveData != null) {
            // request failed
            loginDataWrapper.setError(error);
            // Unlike the OTP listeners, the error is posted even when it is null.
            loginLiveData.postValue(loginDataWrapper);
        }
    }

    @Override
    public void onLoginSucceeded() {
        if (loginLiveData != null) {
            // request succeeded
            loginDataWrapper.setData(true);
            loginLiveData.postValue(loginDataWrapper);
        }
    }

    public MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpRequestLiveData() {
        sendOtpLiveData = new MutableLiveData<>();

        // Uses the stored custExtId, last4Digits and sendOtpByVoice, so those setters must run
        // before this.
        requestOtp(this.custExtId, this.last4Digits, this.sendOtpByVoice);

        return sendOtpLiveData;
    }

    public MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpByAccountRequestLiveData() {
        sendOtpByAccountLiveData = new MutableLiveData<>();
        // Reads bankAccountNum in place of the card digits.
        requestOtpByAccount(this.custExtId, this.bankAccountNum, this.sendOtpByVoice);

        return sendOtpByAccountLiveData;
    }

    public MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappByAccountRequestLiveData() {
        sendOtpByWhatsappWithAccountLiveData = new MutableLiveData<>();
        requestOtpByWhatsappWithAccount(this.custExtId, this.bankAccountNum);

        return sendOtpByWhatsappWithAccountLiveData;
    }

    public MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappByCardRequestLiveData() {
        sendOtpByWhatsappWithCardLiveData = new MutableLiveData<>();
        // The card variant sends last4Digits as the card number.
        requestOtpByWhatsappWithCard(this.custExtId, this.last4Digits);

        return sendOtpByWhatsappWithCardLiveData;
    }

    public MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappLiveData() {
        // CARD selects the card request, and any other option selects the bank account request.
        // The option comes from getLoginSelectedOption, so it may be the one saved by a previous
        // login.
        return getLoginSelectedOption().equals(LoginOption.CARD)?sendOtpByWhatsappByCardRequestLiveData():sendOtpByWhatsappByAccountRequestLiveData();
    }

    public void setIsFirstTime() {
        // Delegates to the device data manager, the same source that isFirstTime reads.
        CALApplication.deviceDataManager.setIsFirstTime();
    }

    public OTPType getOtpType() {
        return otpType;
    }

    public void setOtpType(OTPType otpType) {
        this.otpType = otpType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public CALLoginTermsActivity.TermsEnum getTermsEnum() {
        return termsEnum;
    }

    public String getToken() {
        return token;
    }

    public void setOtp(String otpInserted) {
        // Read by getOtpLoginParams as KEY_OTP.
        this.otpCode = otpInserted;
    }

    public void setLast4Digits(String last4Digits) {
        // Sent as the card number by both the SMS and WhatsApp card requests.
        this.last4Digits = last4Digits;
    }

    public boolean isSendOtpByVoice() {
        return sendOtpByVoice;
    }

    public void setSendOtpByVoice(boolean sendOtpByVoice) {
        // Only the SMS card and account requests read this flag.
        this.sendOtpByVoice = sendOtpByVoice;
    }

    public boolean isFromSetting() {
        return isFromSetting;
    }

    public void setFromSetting(boolean fromSetting) {
        isFromSetting = fromSetting;
    }

    public void setTermsEnum(CALLoginTermsActivity.TermsEnum termsEnum ) {
        this.termsEnum = termsEnum;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setToken(String token) {
        // Read by getOtpLoginParams as KEY_TOKEN.
        this.token = token;
    }

    public boolean isId() {
        return isId;
    }

    public void setId(boolean id) {
        isId = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setCustExtId(String custExtId) {
        // Customer id sent by all four OTP requests.
        this.custExtId = custExtId;
    }

    public void setBankAccountNum(String bankAccountNum) {
        // Used by the account SMS request and the WhatsApp account request.
        this.bankAccountNum = bankAccountNum;
    }
}
