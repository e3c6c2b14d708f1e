/*
 * Runs the onboarding screens' server calls and gives each result to the UI as a LiveData holding
 * a CALDataWrapper, which carries either data or an error. Each public entry point creates or
 * reuses a LiveData, starts the matching request through the application's shared network manager,
 * and returns that LiveData at once; the request's listener later posts the outcome into it. Only
 * the banking-channel and digital-services fetches are started once and then cached; the others
 * start a fresh request on every call. Some successes also leave state behind: the banking-channel
 * fetch records the customer external id, and quick-info and biometric registration store server
 * hashes through CALHashManager.
 */
package com.zenbezo.cal4u.data.view_models.onboarding;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.biometric.CALBiometricSessionManager;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.banking_channels.CALGetBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.banking_channels.CALUpdateBankingChannelsAndSPAMSelectionsData;
import com.zenbezo.cal4u.data.init_user.CALInitUserData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.data.rooted_device.CALNonGenuineOSApprovalData;
import com.zenbezo.cal4u.data.setting.CALCreateBioLoginData;
import com.zenbezo.cal4u.data.setting.CALRegisterQuickInfoData;
import com.zenbezo.cal4u.data.update_user_email.CALDigitalServicesDataParams;
import com.zenbezo.cal4u.data.update_user_email.CALGetDigitalServicesData;
import com.zenbezo.cal4u.data.update_user_email.CALUpdateDigitalServicesData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.banking_channels.CALGetBankingChannelsAndSPAMSelectionsRequest;
import com.zenbezo.cal4u.network.requests.banking_channels.CALUpdateBankingChannelsAndSPAMSelectionsRequest;
import com.zenbezo.cal4u.network.requests.open_api.CALOpenApiRegisterForPushRequest;
import com.zenbezo.cal4u.network.requests.rooted_device.CALNonGenuineOSApprovalRequest;
import com.zenbezo.cal4u.network.requests.setting.CALCreateBioLoginRequest;
import com.zenbezo.cal4u.network.requests.setting.CALRegisterQuickInfoRequest;
import com.zenbezo.cal4u.network.requests.update_user_email.CALGetDigitalServicesRequest;
import com.zenbezo.cal4u.network.requests.update_user_email.CALUpdateDigitalServicesRequest;
import com.zenbezo.cal4u.utils.EncryptionUtils;
import com.wallet.logic.NotificationUtil;

import java.util.List;

public class CALOnboardingViewModel extends AndroidViewModel {
    public boolean isBankHaPoalim() {
        return isBankHaPoalim;
    }

    public void setBankHaPoalim(boolean bankHaPoalim) {
        isBankHaPoalim = bankHaPoalim;
    }

    /**
     * Plain flag kept for the screens; nothing in this class reads it except its getter.
     */
    private boolean isBankHaPoalim;

    private MutableLiveData<CALDataWrapper<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult>> bankChannelsData;
    private MutableLiveData<CALDataWrapper<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult>> updateChannelsData;
    private MutableLiveData<CALDataWrapper<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult>> nonApprovalOsMutableLiveData;
    private MutableLiveData<CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>> registerForPushLiveData;

    /**
     * Starts as an empty string and is replaced only when a banking-channel fetch succeeds with a
     * non-null result, so callers reading it earlier get "" rather than null.
     */
    private String userCustExtId = "";
    /**
     * One wrapper per request type is created here and reused for every response of that type, so
     * each post hands observers the same wrapper instance with its data or error updated in place.
     */
    private CALDataWrapper<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult> bankChannelsWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult> updateChannelsWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult> getDigitalServicesDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult> updateDigitalServicesDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult> nonApprovalOsDataWrapper = new CALDataWrapper<>();
    private CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult> registerForPushDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALCreateBioLoginData.CALCreateBioLoginDataResult>> createBioLoginLiveData;
    private CALDataWrapper<CALCreateBioLoginData.CALCreateBioLoginDataResult> createBioLoginDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALRegisterQuickInfoData.CALCreateRememberMeDataResult>> registerQuickInfoLiveData;
    private CALDataWrapper<CALRegisterQuickInfoData.CALCreateRememberMeDataResult> registerQuickInfoDataWrapper = new CALDataWrapper<>();

    /**
     * Set and read only through its accessors; no request in this class changes it.
     */
    private boolean userApprovedBankingChannels;
    private boolean bankerChannels;

    private MutableLiveData<CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>> getDigitalServices;
    private MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> updateDigitalServicesData;

    /**
     * Base context of the Application, kept for the biometric and notification checks at the end
     * of the class; the request methods use CALApplication.getAppContext() instead.
     */
    private Context context;

    public CALOnboardingViewModel(Application app) {

        super(app);
        this.context = app.getBaseContext();
    }

    public MutableLiveData<CALDataWrapper<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult>> getBankingChannels() {
        // Lazy start: only the first call creates the LiveData and sends the fetch, and later
        // calls return the same instance without asking the server again. An observer that
        // subscribes after the result was posted still gets the last value.
        if (bankChannelsData == null) {
            bankChannelsData = new MutableLiveData<>();
            requestBankingChannels();
        }
        return bankChannelsData;
    }

    public MutableLiveData<CALDataWrapper<CALRegisterQuickInfoData.CALCreateRememberMeDataResult>> getRegisterQuickInfoData() {
        // A new LiveData is created before the request is sent, so each call yields its own
        // stream, and the listener below posts into whichever instance the field holds when the
        // response arrives.
        registerQuickInfoLiveData = new MutableLiveData<>();
        requestRegisterQuickInfo();
        return registerQuickInfoLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALCreateBioLoginData.CALCreateBioLoginDataResult>> getCreateBioLoginData() {
        createBioLoginLiveData = new MutableLiveData<>();
        requestCreateBioLogin();
        return createBioLoginLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALGetDigitalServicesData.CALGetDigitalServicesDataResult>> getDigitalServicesData() {
        if (getDigitalServices == null) {
            getDigitalServices = new MutableLiveData<>();
            requestGetDigitalServices();
        }
        return getDigitalServices;
    }

    public MutableLiveData<CALDataWrapper<CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult>> getUpdateDigitalServicesData(CALDigitalServicesDataParams CALDigitalServicesDataParams) {
        updateDigitalServicesData = new MutableLiveData<>();
        requestUpdateDigitalServices(CALDigitalServicesDataParams);
        return updateDigitalServicesData;
    }

    public MutableLiveData<CALDataWrapper<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult>> setApprovalNonGenuineOS() {
        nonApprovalOsMutableLiveData = new MutableLiveData<>();
        requestNonGenuineOSApproval();
        return nonApprovalOsMutableLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>> getRegisterForPushData(String deviceToken) {
        registerForPushLiveData = new MutableLiveData<>();
        sendRegisterForPush(deviceToken);
        return registerForPushLiveData;
    }

    /**
     * Public, but its listener posts to registerQuickInfoLiveData, so that field must already
     * exist; getRegisterQuickInfoData sets it up before calling this.
     */
    public final void requestRegisterQuickInfo() {
        // The device's ANDROID_ID from Settings.Secure is the identifier sent with the
        // registration; the biometric and non-genuine-OS requests send the same value.
        String deviceId = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        CALRegisterQuickInfoRequest request = new CALRegisterQuickInfoRequest(deviceId);
        request.setListener(new CALRegisterQuickInfoRequest.CALRegisterQuickInfoListener() {
            @Override
            public void onRegisterQuickInfoFailed(CALErrorData errorData) {
                registerQuickInfoDataWrapper.setError(errorData);
                registerQuickInfoLiveData.postValue(registerQuickInfoDataWrapper);
            }

            @Override
            public void onRegisterQuickInfoSuccess(CALRegisterQuickInfoData.CALCreateRememberMeDataResult dataResult) {
                String serverHash = dataResult.getHash();
                CALHashManager hashManager = new CALHashManager(CALApplication.getAppContext());
                // Log messages record only that a hash arrived, never its value.
                CALLogger.LogDebug(getClass().getName(), "onRegisterQuickInfoSuccess server hash received");
                // Success is posted only inside the encryption callback, after the encrypted hash
                // is stored under the quick-info key. Observers therefore learn of success only
                // once the hash is saved, and if the callback never fires, nothing is posted.
                EncryptionUtils.Companion.encryptQuickViewHash(serverHash, encryptedHash -> {
                    CALLogger.LogDebug(getClass().getName(), "onRegisterQuickInfoSuccess encrypted hash received");
                    hashManager.setHash(encryptedHash, "HASH_QUICK_INFO_ENCRYPT_KEY");
                    registerQuickInfoDataWrapper.setData(dataResult);
                    registerQuickInfoLiveData.postValue(registerQuickInfoDataWrapper);
                });
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Like the quick-info request, this relies on createBioLoginLiveData having been created by
     * getCreateBioLoginData before a response comes back.
     */
    public final void requestCreateBioLogin() {
        String deviceId = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        CALCreateBioLoginRequest request = new CALCreateBioLoginRequest(deviceId);
        request.setListener(new CALCreateBioLoginRequest.CALCreateBioLoginListener() {
            @Override
            public void onCALCreateBioLoginRequestFailed(CALErrorData errorData) {
                createBioLoginDataWrapper.setError(errorData);
                createBioLoginLiveData.postValue(createBioLoginDataWrapper);
            }

            @Override
            public void onCALCreateBioLoginRequestSuccess(CALCreateBioLoginData dataResult) {
                CALCreateBioLoginData.CALCreateBioLoginDataResult result = dataResult.getResult();
                // The hash is stored only when present and non-empty; a null or "" hash skips
                // storage but still falls through to post the result as success.
                if (result.getHash() != null && !result.getHash().isEmpty()) {
                    String hash = result.getHash();
                    CALHashManager hashManager = new CALHashManager(CALApplication.getAppContext());
                    // setHashWithEncrypt receives separate keys for the IV and the encrypted
                    // value, unlike the quick-info path, which encrypts first and stores under one
                    // key.
                    hashManager.setHashWithEncrypt(hash, "HASH_BIOMETRIC_IV_KEY", "HASH_BIOMETRIC_ENCRYPT_KEY");
                    // Records whether the current session used the ID login type when biometrics
                    // were registered, read from the session manager at the moment the response
                    // arrives.
                    CALSharedPreferences.getInstance(CALApplication.getAppContext()).setIsIdLoginTypeInBioRegister(CALApplication.sessionManager.isIDLoginType());
                }
                createBioLoginDataWrapper.setData(dataResult.getResult());
                createBioLoginLiveData.postValue(createBioLoginDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Reached only from getDigitalServicesData, which creates getDigitalServices first, so both
     * listener paths can post without a null check.
     */
    private void requestGetDigitalServices() {
        CALGetDigitalServicesRequest request = new CALGetDigitalServicesRequest();
        request.setGetDigitalServicesRequestListener(new CALGetDigitalServicesRequest.GetDigitalServicesListener() {
            @Override
            public void onCALGetDigitalServicesRequestFailed(CALErrorData errorData) {
                getDigitalServicesDataWrapper.setError(errorData);
                getDigitalServices.postValue(getDigitalServicesDataWrapper);
            }

            @Override
            public void onCALGetDigitalServicesRequestReceived(CALGetDigitalServicesData.CALGetDigitalServicesDataResult getDigitalServicesDataResult) {
                getDigitalServicesDataWrapper.setData(getDigitalServicesDataResult);
                getDigitalServices.postValue(getDigitalServicesDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Public, but both callbacks post to updateDigitalServicesData, so
     * getUpdateDigitalServicesData must have created it before this runs.
     */
    public final void requestUpdateDigitalServices(CALDigitalServicesDataParams CALDigitalServicesDataParams) {
        CALUpdateDigitalServicesRequest request = new CALUpdateDigitalServicesRequest(CALDigitalServicesDataParams);
        request.setUpdateDigitalServicesRequestListener(new CALUpdateDigitalServicesRequest.UpdateDigitalServicesListener() {
            @Override
            public void onCALUpdateDigitalServicesRequestFailed(CALErrorData errorData) {
                updateDigitalServicesDataWrapper.setError(errorData);
                updateDigitalServicesData.postValue(updateDigitalServicesDataWrapper);
                // The field is cleared after posting; the caller already holds the returned
                // LiveData, so the error still reaches its observers.
                updateDigitalServicesData = null;

            }

            @Override
            public void onCALUpdateDigitalServicesRequestReceived(CALUpdateDigitalServicesData.CALUpdateDigitalServicesDataResult getDigitalServicesDataResult) {
                updateDigitalServicesDataWrapper.setData(getDigitalServicesDataResult);
                updateDigitalServicesData.postValue(updateDigitalServicesDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    private void requestBankingChannels() {
        // The session's temporary GUID is sent as the card's unique id; updateBankingChannels
        // sends the same value, so fetch and update address the same record.
        String cardUniqueId = CALApplication.sessionManager.getTemporaryGuid();
        CALGetBankingChannelsAndSPAMSelectionsRequest request = new CALGetBankingChannelsAndSPAMSelectionsRequest(cardUniqueId);
        request.setListener(new CALGetBankingChannelsAndSPAMSelectionsRequest.Listener() {
            @Override
            public void onCALGetBankingChannelsAndSPAMSelectionsRequestFailed(CALErrorData errorData) {
                bankChannelsWrapper.setError(errorData);
                bankChannelsData.postValue(bankChannelsWrapper);
            }

            @Override
            public void onCALGetBankingChannelsAndSPAMSelectionsRequestReceived(CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult getBankingChannelsAndSPAMSelectionsDataResult) {

                // The customer external id is taken from the result only when it is non-null; a
                // null result is still posted as data, and userCustExtId keeps its previous value.
                if (getBankingChannelsAndSPAMSelectionsDataResult != null) {
                    setUserCustExtId(getBankingChannelsAndSPAMSelectionsDataResult.getCustExtId());
                }
                bankChannelsWrapper.setData(getBankingChannelsAndSPAMSelectionsDataResult);
                bankChannelsData.postValue(bankChannelsWrapper);

            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Unlike the other entry points, the request is built and sent inline here, and a fresh
     * LiveData is returned for every call. The id, SPAM flag string and category list are passed
     * to the request unchanged.
     */
    public MutableLiveData<CALDataWrapper<CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult>> updateBankingChannels(String id, String spamActivate, List<CALGetBankingChannelsAndSPAMSelectionsData.CALGetBankingChannelsAndSPAMSelectionsDataResult.SelectedCategories> listOfCustomSpamChoices) {

        updateChannelsData = new MutableLiveData<>();
        //request update
        String cardUniqueId = CALApplication.sessionManager.getTemporaryGuid();
        CALUpdateBankingChannelsAndSPAMSelectionsRequest request = new CALUpdateBankingChannelsAndSPAMSelectionsRequest(cardUniqueId, id, spamActivate, listOfCustomSpamChoices);
        request.setListener(new CALUpdateBankingChannelsAndSPAMSelectionsRequest.Listener() {
            @Override
            public void onUpdateBankingChannelsAndSPAMSelectionsRequestFailed(CALErrorData errorData) {
                updateChannelsWrapper.setError(errorData);
                updateChannelsData.postValue(updateChannelsWrapper);
            }

            @Override
            public void onUpdateBankingChannelsAndSPAMSelectionsRequestReceived(CALUpdateBankingChannelsAndSPAMSelectionsData.CALUpdateBankingChannelsAndSPAMSelectionsResult des) {
                updateChannelsWrapper.setData(des);
                updateChannelsData.postValue(updateChannelsWrapper);


            }
        });
        CALApplication.networkManager.sendAsync(request);
        return updateChannelsData;
    }

    /**
     * Returns null when the session has no init-user data yet, so callers must check before using
     * the user.
     */
    public CALInitUserData.CALInitUserDataResult.User getUserObject() {
        if (CALApplication.sessionManager.getInitUserData() != null) {
            return CALApplication.sessionManager.getInitUserData().getUser();
        }
        return null;
    }
    /**
     * Reached only through setApprovalNonGenuineOS, which creates the LiveData first.
     */
    private void requestNonGenuineOSApproval() {
        String deviceId = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        CALNonGenuineOSApprovalRequest request = new CALNonGenuineOSApprovalRequest(deviceId);
        request.setListener(new CALNonGenuineOSApprovalRequest.CALNonGenuineOSApprovalListener() {
            @Override
            public void onCALNonGenuineOSApprovalRequestFailed(CALErrorData errorData) {
                nonApprovalOsDataWrapper.setError(errorData);
                nonApprovalOsMutableLiveData.postValue(nonApprovalOsDataWrapper);
                // Clearing the field on failure is why the success path below checks for null
                // before posting.
                nonApprovalOsMutableLiveData = null;
            }

            @Override
            public void onCALNonGenuineOSApprovalRequestReceived(CALNonGenuineOSApprovalData nonGenuineOSApprovalData) {
                // The wrapper takes the inner result, not the whole response object, matching what
                // the LiveData type carries.
                nonApprovalOsDataWrapper.setData(nonGenuineOSApprovalData.getResult());
                if (nonApprovalOsMutableLiveData != null) {
                    nonApprovalOsMutableLiveData.postValue(nonApprovalOsDataWrapper);
                }
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    public boolean getUserApprovedBankingChannels() {
        return userApprovedBankingChannels;
    }

    public void setUserApprovedBankingChannels(boolean userApprovedBankingChannels) {
        this.userApprovedBankingChannels = userApprovedBankingChannels;
    }

    public String getUserCustExtId() {
        return userCustExtId;
    }

    public void setUserCustExtId(String userCustExtId) {
        this.userCustExtId = userCustExtId;
    }

    /**
     * Like the approval flag above, this is plain screen state that no request here sets.
     */
    public boolean isBankerChannels() {
        return bankerChannels;
    }

    public void setBankerChannels(boolean banker) {
        bankerChannels = banker;
    }

    /**
     * Posts into registerForPushLiveData, so it depends on getRegisterForPushData having created
     * that LiveData; calling it on its own before that leaves the callbacks without a target.
     */
    public void sendRegisterForPush(String fcmToken) {
        // the second argument may be null
        CALOpenApiRegisterForPushRequestData data = new CALOpenApiRegisterForPushRequestData(fcmToken, null);
        // The listener is passed to the constructor here instead of through a setter as the other
        // requests do; both outcomes post to the same LiveData, one with data and one with an
        // error.
        CALOpenApiRegisterForPushRequest request = new CALOpenApiRegisterForPushRequest(data, new CALOpenApiRegisterForPushRequest.RegisterForPushListener() {
            @Override
            public void onSuccess(CALOpenApiRegisterForPushRequestData response) {
                registerForPushDataWrapper.setData(response.getResult());
                registerForPushLiveData.postValue(registerForPushDataWrapper);
            }

            @Override
            public void onFailure(CALErrorData calErrorData) {
                registerForPushDataWrapper.setError(calErrorData);
                registerForPushLiveData.postValue(registerForPushDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Builds a new CALBiometricSessionManager on every call, so the answer reflects the device's
     * biometric state at call time rather than a cached value.
     */
    public boolean isHasBio (){
        return new CALBiometricSessionManager(context).isFingerPrintAllowed();
    }

    public boolean isNeedToShowNativePostPermissionPopup() {
        // API 33 is the Android release where posting notifications became a runtime permission.
        // For example, on API 32 this always returns false, and on API 33 or later it returns true
        // exactly when notifications are currently disabled for the app.
        if (Build.VERSION.SDK_INT >= 33) {
            return !NotificationUtil.areNotificationsEnabled(context);
        } else {
            return false;
        }
    }
}
