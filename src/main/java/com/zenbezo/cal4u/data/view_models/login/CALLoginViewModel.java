/*
 * Holds the state of the login screens and runs their network and biometric checks, handing each
 * result back through a LiveData. A screen first stores the entered details through the setters
 * (customer id, card suffix, bank account, voice flag, password, hash), then calls one of the
 * request methods. That method creates a fresh LiveData and starts an async request, and the
 * request's listener later posts a wrapper holding either data or a CALErrorData. Password and
 * biometric login go through CALLoginHandler with this object as its listener. Fingerprint state
 * comes from CALBiometricSessionManager and a stored-hash lookup in CALHashManager.
 */
package com.zenbezo.cal4u.data.view_models.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.biometric.CALBiometricSessionManager;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.LoginOption;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.settings.IsHashExistRequest;
import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.network.CALLoginHandler;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByAccountRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByWhatsappWithAccountRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByWhatsappWithCardRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpRequest;
import com.wallet.OTPType;

import java.util.HashMap;

/**
 * Implements LoginProcessListener so that CALLoginHandler can report the outcome of
 * sendLoginRequest back into loginLiveData.
 */
public class CALLoginViewModel extends AndroidViewModel implements CALLoginHandler.LoginProcessListener {

    /**
     * Kept as the app-specific subclass; the constructor's cast throws ClassCastException if the
     * app runs with any other Application class.
     */
    CALApplication application;

    private CALBiometricSessionManager calBiometricSessionManager;
    private CALHashManager calHashManager;
    /**
     * Inputs collected across screens and read later by the request methods; hash is used only for
     * biometric login and has no getter.
     */
    private String actionName, userName,password,custExtId,last4Digits,bankAccountNum,phoneNumber,token,hash;
    private boolean isIdSingleTab;
    /**
     * Public and also exposed through a setter; the card and account OTP requests read it, but the
     * WhatsApp requests do not.
     */
    public boolean sendOtpByVoice;
    private LoginOption loginSelectedOption;
    /**
     * Each request method replaces its LiveData, so a caller must observe the instance it got back
     * rather than one from an earlier call.
     */
    private MutableLiveData<CALDataWrapper<Boolean>> loginLiveData;
    private MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpLiveData;
    private MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappWithCardLiveData;
    private MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappWithAccountLiveData;
    private MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpByAccountLiveData;
    /**
     * The wrappers are created once and the same instance is posted on every response of its kind,
     * so data or errors set by an earlier call stay on the object unless CALDataWrapper clears
     * them.
     */
    private CALDataWrapper<Boolean> loginCALDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<SendOtpResponse> sendOtpDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<SendOtpResponse> sendOtpByAccountDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<SendOtpOpenAPIResponse> sendOtpByWhatsappWithCardDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<SendOtpOpenAPIResponse> sendOtpByWhatsappWithAccountDataWrapper = new CALDataWrapper<>();
    private OTPType otpType;
    private boolean isCameFromVirtualCardDetails = false;

    public CALLoginViewModel(Application application) {
        super(application);

        this.application = (CALApplication) application;
        // Both managers are built from the base context of the Application passed in, once per
        // ViewModel instance.
        calBiometricSessionManager = new CALBiometricSessionManager(application.getBaseContext());
        calHashManager = new CALHashManager(application.getBaseContext());
    }

    public boolean isFirstTime() {
        // Delegates to the static device data manager, so the flag is shared app-wide rather than
        // held by this ViewModel.
        return CALApplication.deviceDataManager.isFirstTime();
    }

    public void setIsFirstTime() {
        CALApplication.deviceDataManager.setIsFirstTime();
    }

    public LoginOption getLoginSelectedOption() {

        // Loads the saved option only on first access; after that, and after any setter call,
        // preferences are not read again unless the field is set back to null.
        if (loginSelectedOption == null)
            loginSelectedOption = CALSharedPreferences.getInstance(CALApplication.getAppContext()).getLastLoginOption();

        return loginSelectedOption;
    }

    public void setLoginSelectedOption(LoginOption loginSelectedOption) {
        this.loginSelectedOption = loginSelectedOption;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns a raw HashMap; a username or password that was never set is stored as a null value
     * under its key.
     */
    private HashMap buildCredentialsMap() {
        HashMap<String, String> credentials = new HashMap<>();
        credentials.put("KEY_USER_NAME", userName);
        credentials.put("KEY_PASSWORD", password);

        return credentials;
    }

    public MutableLiveData<CALDataWrapper<Boolean>> sendLoginRequest(CALLoginHandler.LoginTypeEnum loginType, CALLoginHandler callLoginHandler) {

        // A new LiveData is made before the null check, so a null login type returns an observable
        // that never receives a value.
        loginLiveData = new MutableLiveData<>();

        if (loginType == null)
            return loginLiveData;

        // Starts as an empty map, so biometric login and any login type other than the two handled
        // cases send no credentials.
        HashMap credentials = new HashMap<>();
        String biometricHash = null;

        switch (loginType){
            case PASS_LOGIN:
                credentials = buildCredentialsMap();
                break;
            case BIO_LOGIN:
                // Uses the hash stored by setHash; if it was never called, biometric login passes
                // null just like the other non-password types.
                biometricHash = hash;
                break;
        }

        // Passes this object as the listener, so the result arrives in onLoginSucceeded or
        // onLoginFailed and is posted to loginLiveData.
        callLoginHandler.sendLogin(this,loginType,credentials,biometricHash);



        return loginLiveData;

    }

    @Override
    public void onLoginSucceeded() {
        // Posts nothing if no login request has created the LiveData yet; postValue lets the
        // handler report from a background thread.
        if (loginLiveData != null){
            loginCALDataWrapper.setData(true);
            loginLiveData.postValue(loginCALDataWrapper);
        }
    }

    @Override
    public void onLoginFailed(CALErrorData calErrorData) {
        if (loginLiveData != null){
            // Reuses the shared wrapper, so setError adds to a wrapper that may also carry a true
            // from an earlier successful login.
            loginCALDataWrapper.setError(calErrorData);
            loginLiveData.postValue(loginCALDataWrapper);
        }
    }

    /**
     * Picked by postFingerprintMode from two facts: whether a biometric hash is stored (ENTRY) or
     * not (JOIN), and whether fingerprints are enrolled.
     */
    public enum FingerprintModeEnum {
        JOIN_LINK_CONFIRM,
        JOIN_LINK_SETTING,
        ENTRY_LINK_SETTING,
        ENTRY_LINK_POPUP
    }

    /**
     * Reports whether the session manager allows fingerprint use, which isBiometricExist checks
     * before looking up the stored hash.
     */
    public boolean isFingerPrintAvailable(){
        return  calBiometricSessionManager.isFingerPrintAllowed();
    }

    public boolean isFingerPrintHardwareDetected() {
        return calBiometricSessionManager.isFingerPrintHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        return  calBiometricSessionManager.hasEnrolledFingerprints();
    }


    /**
     * The actual hash key is accepted to match the listener signature but is not forwarded; only
     * the existence flag is posted.
     */
    private void postResult(MutableLiveData<Boolean> returnValueLiveData, boolean isExist, String actualHashKey) {
        returnValueLiveData.postValue(isExist);
    }

    public MutableLiveData<Boolean> isBiometricExist() {

        MutableLiveData<Boolean> result = new MutableLiveData<>();

        // Skips the hash lookup entirely when fingerprints are not allowed and posts false at
        // once.
        if (!isFingerPrintAvailable()){
            result.postValue(false);
        }
        else {
            isHashExist(HashType.HASH_BIOMETRIC_ENCRYPT, (boolean isExist, String actualHashKey) -> {
                postResult(result, isExist, actualHashKey);
            });
        }

        return result;
    }

    public MutableLiveData<FingerprintModeEnum> getFingerprintModeEnum() {
        MutableLiveData<FingerprintModeEnum> fingerprintModeEnumMutableLiveData = new MutableLiveData<>();

        // Without fingerprint hardware the LiveData receives null, so observers must treat null as
        // no fingerprint option at all.
        if (isFingerPrintHardwareDetected()) {

            isHashExist(HashType.HASH_BIOMETRIC_ENCRYPT, (boolean isExists, String actualHashKey) -> {
                postFingerprintMode(fingerprintModeEnumMutableLiveData, isExists, actualHashKey);
            });
        } else {
            fingerprintModeEnumMutableLiveData.postValue(null);
        }

        return fingerprintModeEnumMutableLiveData;

    }

    private void postFingerprintMode(MutableLiveData<FingerprintModeEnum> fingerprintModeEnumMutableLiveData,
                                     boolean isExists,
                                     String actualHashKey) {

        // For example, a stored hash with no enrolled fingerprints gives ENTRY_LINK_SETTING, and
        // no hash with enrolled fingerprints gives JOIN_LINK_CONFIRM.
        if (isExists) {
            if (hasEnrolledFingerprints()) {
                fingerprintModeEnumMutableLiveData.postValue(FingerprintModeEnum.ENTRY_LINK_POPUP);
            } else {
                fingerprintModeEnumMutableLiveData.postValue(FingerprintModeEnum.ENTRY_LINK_SETTING);
            }
        } else {
            if (hasEnrolledFingerprints()) {
                fingerprintModeEnumMutableLiveData.postValue(FingerprintModeEnum.JOIN_LINK_CONFIRM);
            } else {
                fingerprintModeEnumMutableLiveData.postValue(FingerprintModeEnum.JOIN_LINK_SETTING);
            }
        }
    }

    /**
     * Adapts the hash manager's callback to IsHashExistListener, passing both the existence flag
     * and the actual key through unchanged.
     */
    public void isHashExist(HashType hashType, IsHashExistRequest.IsHashExistListener listener) {
        calHashManager.isHashExist(hashType, (boolean exist, String actualHashKey)-> {
            listener.onHashExistChecked(exist, actualHashKey);
        });
    }

    public String getCustExtId() {
        return custExtId;
    }

    public void setCustExtId(String custExtId) {
        this.custExtId = custExtId;
    }

    public MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpRequestLiveData() {

        // The listener reads this field when the response arrives, so with overlapping calls the
        // reply goes to whichever LiveData the latest call created.
        sendOtpLiveData = new MutableLiveData<>();

        // Uses the customer id, card suffix and voice flag as they are set at this moment, so
        // setCustExtId, setLast4Digits and the voice flag must be set before this call.
        sendOtp(custExtId,last4Digits,sendOtpByVoice);

        return sendOtpLiveData;
    }


    private void sendOtp(String id,String cardSuffix,boolean sendByVoice){
        CALSendOtpRequest calSendOtpRequest = new CALSendOtpRequest(id,cardSuffix,sendByVoice);
        calSendOtpRequest.setListener(new CALSendOtpRequest.SendOtpListener() {
            @Override
            public void onCALSendOtpRequestSuccess(SendOtpResponse sendOtpResponse) {
                // A null response or a null result posts nothing, so the observer is never
                // notified in that case.
                if(sendOtpResponse != null) {
                    if (sendOtpResponse.getResult() != null) {
                        sendOtpDataWrapper.setData(sendOtpResponse.getResult());
                        sendOtpLiveData.postValue(sendOtpDataWrapper);
                    }
                }
            }

            @Override
            public void onCALSendOtpRequestFailed(CALErrorData calError) {
                // Unlike the account and WhatsApp variants, this posts even when calError is null.
                sendOtpDataWrapper.setError(calError);
                sendOtpLiveData.postValue(sendOtpDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(calSendOtpRequest);
    }

    public String getLast4Digits() {
        return last4Digits;
    }

    public void setLast4Digits(String last4Digits) {
        this.last4Digits = last4Digits;
    }

    public MutableLiveData<CALDataWrapper<SendOtpResponse>> sendOtpByAccountRequestLiveData() {

        // Same flow as the card request, but identifies the customer by bank account number, which
        // setBankAccountNum must have stored.
        sendOtpByAccountLiveData = new MutableLiveData<>();

        sendOtpByAccount(custExtId,bankAccountNum , sendOtpByVoice);

        return sendOtpByAccountLiveData;
    }

    public MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappByCardRequestLiveData() {

        // The WhatsApp requests take no voice flag; they use only the customer id with the card
        // suffix or the account number.
        sendOtpByWhatsappWithCardLiveData = new MutableLiveData<>();

        sendOtpByWhatsappWithCard(custExtId,last4Digits);

        return sendOtpByWhatsappWithCardLiveData;
    }

    public MutableLiveData<CALDataWrapper<SendOtpOpenAPIResponse>> sendOtpByWhatsappByAccountRequestLiveData() {

        sendOtpByWhatsappWithAccountLiveData = new MutableLiveData<>();

        sendOtpByWhatsappWithAccount(custExtId,bankAccountNum);

        return sendOtpByWhatsappWithAccountLiveData;
    }

    private void sendOtpByWhatsappWithAccount(String id,String bankAccountNum){
        CALSendOtpByWhatsappWithAccountRequest calSendOtpByWhatsappWithAccountRequest = new CALSendOtpByWhatsappWithAccountRequest(id,bankAccountNum);
        calSendOtpByWhatsappWithAccountRequest.setListener(new CALSendOtpByWhatsappWithAccountRequest.SendOtpWhatsappAccountListener() {
            @Override
            public void onCALSendOtpByWhatsappWithAccountRequestSuccess(SendOtpOpenAPIResponse response) {
                if(response != null) {
                    if (response.getResult() != null) {
                        sendOtpByWhatsappWithAccountDataWrapper.setData(response.getResult());
                        sendOtpByWhatsappWithAccountLiveData.postValue(sendOtpByWhatsappWithAccountDataWrapper);
                    }
                }
            }

            @Override
            public void onCALSendOtpByWhatsappWithAccountRequestFailed(CALErrorData calError) {
                // A null error is dropped without posting, so the observer never hears about that
                // failure.
                if(calError != null) {
                    sendOtpByWhatsappWithAccountDataWrapper.setError(calError);
                    sendOtpByWhatsappWithAccountLiveData.postValue(sendOtpByWhatsappWithAccountDataWrapper);
                }
            }
        });
        CALApplication.networkManager.sendAsync(calSendOtpByWhatsappWithAccountRequest);
    }

    private void sendOtpByWhatsappWithCard(String id,String cardSuffix){
        CALSendOtpByWhatsappWithCardRequest calSendOtpByWhatsappWithCardRequest = new CALSendOtpByWhatsappWithCardRequest(id,cardSuffix);
        calSendOtpByWhatsappWithCardRequest.setListener(new CALSendOtpByWhatsappWithCardRequest.SendOtpWhatsappCardListener() {
            @Override
            public void onCALSendOtpByWhatsappWithCardRequestSuccess(SendOtpOpenAPIResponse response) {
                // Only a response with a non-null result reaches the observer; the status code is
                // not checked here.
                if(response != null) {
                    if (response.getResult() != null) {
                        sendOtpByWhatsappWithCardDataWrapper.setData(response.getResult());
                        sendOtpByWhatsappWithCardLiveData.postValue(sendOtpByWhatsappWithCardDataWrapper);
                    }
                }
            }

            @Override
            public void onCALSendOtpByWhatsappWithCardRequestFailed(CALErrorData calError) {
                if(calError != null) {
                    sendOtpByWhatsappWithCardDataWrapper.setError(calError);
                    sendOtpByWhatsappWithCardLiveData.postValue(sendOtpByWhatsappWithCardDataWrapper);
                }
            }
        });
        CALApplication.networkManager.sendAsync(calSendOtpByWhatsappWithCardRequest);
    }


    private void sendOtpByAccount(String id,String accountNum,boolean sendByVoice){
        CALSendOtpByAccountRequest calSendOtpByAccountRequest = new CALSendOtpByAccountRequest(id,accountNum,sendByVoice);
        calSendOtpByAccountRequest.setListener(new CALSendOtpByAccountRequest.SendOtpByAccountListener() {

            @Override
            public void onCALSendOtpByAccountRequestSuccess(SendOtpResponse sendOtpResponse) {
                if(sendOtpResponse != null) {
                    // 428 responses are passed on whole instead of their result
                    if(sendOtpResponse.getStatusCode() == 428) {
                        // For example, a reply with status 428 is posted even if its result is
                        // null, while a 200 reply with a null result posts nothing.
                        sendOtpByAccountDataWrapper.setData(sendOtpResponse);
                        sendOtpByAccountLiveData.postValue(sendOtpByAccountDataWrapper);
                    }
                    else if (sendOtpResponse.getResult() != null) {
                        sendOtpByAccountDataWrapper.setData(sendOtpResponse.getResult());
                        sendOtpByAccountLiveData.postValue(sendOtpByAccountDataWrapper);
                    }
                }
            }

            @Override
            public void onCALSendOtpByAccountRequestFailed(CALErrorData calError) {
                // As with the WhatsApp requests, a failure that carries no error data is not
                // posted.
                if(calError != null) {
                    sendOtpByAccountDataWrapper.setError(calError);
                    sendOtpByAccountLiveData.postValue(sendOtpByAccountDataWrapper);
                }
            }
        });

        // Sent through the shared network manager; the listener above runs when the reply arrives,
        // after this method has returned.
        CALApplication.networkManager.sendAsync(calSendOtpByAccountRequest);
    }

    public boolean isIdSingleTab() {
        return isIdSingleTab;
    }

    public void setIdSingleTab(boolean idSingleTab) {
        isIdSingleTab = idSingleTab;
    }

    public String getBankAccountNum() {
        return bankAccountNum;
    }

    public void setBankAccountNum(String bankAccountNum) {
        this.bankAccountNum = bankAccountNum;
    }

    public boolean isSendOtpByVoice() {
        return sendOtpByVoice;
    }

    public void setSendOtpByVoice(boolean sendOtpByVoice) {
        this.sendOtpByVoice = sendOtpByVoice;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Stored only for sendLoginRequest, which reads it when the login type is BIO_LOGIN.
     */
    public void setHash(String hash) {
        this.hash = hash;
    }

    public OTPType getOtpType() {
        return otpType;
    }

    /**
     * Kept only for the screens that read it through getOtpType; none of this class's requests use
     * it.
     */
    public void setOTPType(OTPType otpType) {
        this.otpType = otpType;
    }

    /**
     * Defaults to false and is only changed through the setter below; nothing in this class reads
     * it.
     */
    public boolean isCameFromVirtualCardDetails() {
        return isCameFromVirtualCardDetails;
    }

    public void setCameFromVirtualCardDetails(boolean cameFromVirtualCardDetails) {
        isCameFromVirtualCardDetails = cameFromVirtualCardDetails;
    }
}
