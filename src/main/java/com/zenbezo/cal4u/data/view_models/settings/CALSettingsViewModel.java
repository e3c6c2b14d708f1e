/*
 * Backs a settings screen: it sends network requests to register or delete quick-view info, create
 * or delete biometric login, register for push and load quick-view metadata, and posts each
 * outcome wrapped in a CALDataWrapper to a LiveData. Most getters create a new LiveData and then
 * fire the request, so a result reaches only the LiveData returned by the latest call. Each such
 * operation reuses one wrapper instance, updated and reposted on every call. Deleting quick info
 * is a chain: read the stored hash, decrypt it, send it with the ANDROID_ID, and clear the local
 * hash on success. The push-permission waiting flag is mirrored into SavedStateHandle.
 */
package com.zenbezo.cal4u.data.view_models.settings;

import android.content.Context;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.biometric.CALBiometricSessionManager;
import com.zenbezo.cal4u.biometric.CALHashEncryptionHandler;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataQuickViewInfoData;
import com.zenbezo.cal4u.data.open_api.CALOpenApiRegisterForPushRequestData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.setting.CALCreateBioLoginData;
import com.zenbezo.cal4u.data.setting.CALRegisterQuickInfoData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.helpers.BaseUrlsType;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALGetQuickViewInfoMetaDataRequest;
import com.zenbezo.cal4u.network.requests.open_api.CALOpenApiRegisterForPushRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;
import com.zenbezo.cal4u.network.requests.setting.CALCreateBioLoginRequest;
import com.zenbezo.cal4u.network.requests.setting.CALDeleteBioLoginRequest;
import com.zenbezo.cal4u.network.requests.setting.CALDeleteQuickInfoRequest;
import com.zenbezo.cal4u.network.requests.setting.CALRegisterQuickInfoRequest;
import com.zenbezo.cal4u.utils.EncryptionUtils;

import test.hcesdk.mpay.listeners.RequestListener;

public class CALSettingsViewModel extends ViewModel {

    /**
     * Last successful set-data result, written only by SetDataRequestListener on success; a
     * failure leaves the previous value.
     */
    public CALSetDataData.CALSetDataResult setDataData;

    /**
     * Key for the push-permission waiting flag in SavedStateHandle, so the flag survives
     * recreation of the view model.
     */
    private static final String IS_WAITING_FOR_PUSH_NOTIFICATIONS_PERMISSION_KEY = "isWaitingForPushNotificationsPermission_key";
    private CALHashManager calHashManager;
    /**
     * Filled asynchronously by the constructor's hash checks; observers see no value until the
     * hash manager calls back.
     */
    private MutableLiveData<Boolean> isHashBioExist = new MutableLiveData<>();
    private MutableLiveData<Boolean> isHashQuickInfoExist = new MutableLiveData<>();
    private BaseUrlsType checkedItemBaseUrls;
    private boolean isChosenBaseUrlChanged , isWaitingForPushNotificationsPermission;
    private CALBiometricSessionManager calBiometricSessionManager;
    private CALHashEncryptionHandler calHashEncryptionHandler;
    private SavedStateHandle savedStateHandle;
    private String userName;
    /**
     * Kept only in memory, unlike the waiting flag, so it resets to 0 when the view model is
     * recreated.
     */
    private long settingsPushTimeInMillis;

    /**
     * Created once, lazily, by getQuickViewInfoMetaData and then reused.
     */
    private MutableLiveData<CALDataWrapper<CALMetaDataQuickViewInfoData>> quickViewInfoMetaDataLiveData;

    /**
     * Replaced on every getRegisterQuickInfoData call, while the wrapper below is shared by all
     * calls.
     */
    private MutableLiveData<CALDataWrapper<CALRegisterQuickInfoData.CALCreateRememberMeDataResult>> registerQuickInfoLiveData;
    private CALDataWrapper<CALRegisterQuickInfoData.CALCreateRememberMeDataResult> registerQuickInfoDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALBaseResponseData>> deleteQuickInfoLiveData;
    private CALDataWrapper<CALBaseResponseData> deleteQuickInfoDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALCreateBioLoginData.CALCreateBioLoginDataResult>> createBioLoginLiveData;
    private CALDataWrapper<CALCreateBioLoginData.CALCreateBioLoginDataResult> createBioLoginDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALBaseResponseData>> deleteBioLoginLiveData;
    private CALDataWrapper<CALBaseResponseData> deleteBioLoginDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>> registerForPushLiveData;
    private CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult> registerForPushDataWrapper = new CALDataWrapper<>();

    private MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;
    private final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();

    /**
     * calHashManager must be assigned before the two existence checks, because both call into it.
     */
    public CALSettingsViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        calBiometricSessionManager = new CALBiometricSessionManager(CALApplication.instance.getBaseContext());
        calHashEncryptionHandler = new CALHashEncryptionHandler(CALApplication.instance.getBaseContext());
        calHashManager = new CALHashManager(CALApplication.instance.getBaseContext());
        isHashBioExist();
        isHashQuickInfoExist();
    }


    /**
     * Posts to registerQuickInfoLiveData, so getRegisterQuickInfoData must create it first. On
     * success the posted value waits for the encryption callback, so observers see success only
     * after the encrypted hash is saved.
     */
    private void requestRegisterQuickInfo() {

        String androidId = Settings.Secure.getString(CALApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        CALRegisterQuickInfoRequest request = new CALRegisterQuickInfoRequest(androidId);

        request.setListener(new CALRegisterQuickInfoRequest.CALRegisterQuickInfoListener() {

            @Override
            public void onRegisterQuickInfoSuccess(CALRegisterQuickInfoData.CALCreateRememberMeDataResult data) {

                /*
                 * encrypt
                 */
                EncryptionUtils.Companion.encryptQuickViewHash(
                        data.getHash(),
                        result -> {
                            // Inside the lambda, this is still the anonymous listener, so the log
                            // tag is that listener's class name.
                            CALLogger.LogDebug(this.getClass().getName(),"onRegisterQuickInfoSuccess encrypted hash saved");
                            // Stores the encrypted form, not the raw server hash;
                            // onQuickInfoHashDecrypted decrypts it again before it is sent for
                            // deletion.
                            calHashManager.setHash(result, "HASH_QUICK_INFO_ENCRYPT_KEY");
                            registerQuickInfoDataWrapper.setData(data);
                            registerQuickInfoLiveData.postValue(registerQuickInfoDataWrapper);
                        }
                );
            }

            @Override
            public void onRegisterQuickInfoFailed(CALErrorData error) {
                // A failure posts the error and leaves any stored hash untouched.
                registerQuickInfoDataWrapper.setError(error);
                registerQuickInfoLiveData.postValue(registerQuickInfoDataWrapper);
            }
        });

        // sendAsync returns at once; the outcome arrives only through the listener above.
        CALApplication.networkManager.sendAsync(request);
    }


    /**
     * Replaces the shared calHashManager field with a new instance before clearing, so later hash
     * checks use the new manager.
     */
    public void clearQuickInfoHash(){
        calHashManager = new CALHashManager(CALApplication.instance.getBaseContext());
        calHashManager.clearHashQuickInfo();
    }

    /**
     * Each call creates a new LiveData and sends a new request, so callers must observe the
     * instance returned here.
     */
    public MutableLiveData<CALDataWrapper<CALCreateBioLoginData.CALCreateBioLoginDataResult>> getCreateBioLoginData() {

        createBioLoginLiveData = new MutableLiveData<>();
        requestCreateBioLogin();

        return createBioLoginLiveData;
    }

    public MutableLiveData<CALDataWrapper<CALBaseResponseData>> getDeleteBioLoginData(String userId) {

        deleteBioLoginLiveData = new MutableLiveData<>();
        // userId is passed on as the device token that the delete request sends.
        requestDeleteBioLogin(CALApplication.instance.getBaseContext(), userId);

        return deleteBioLoginLiveData;
    }

    /**
     * Nothing is posted until the whole chain finishes: fetch the stored hash, decrypt it, then
     * get the server's reply to the delete.
     */
    public MutableLiveData<CALDataWrapper<CALBaseResponseData>> getDeleteQuickInfoLiveData() {

        deleteQuickInfoLiveData = new MutableLiveData<>();
        fetchQuickInfoHash();

        return deleteQuickInfoLiveData;
    }

    /**
     * Repeated calls return the cached LiveData without a new request; to refresh, call
     * requestQuickViewInfoMetaData directly.
     */
    public MutableLiveData<CALDataWrapper<CALMetaDataQuickViewInfoData>> getQuickViewInfoMetaData() {

        if(quickViewInfoMetaDataLiveData == null){
            quickViewInfoMetaDataLiveData = new MutableLiveData<>();
            requestQuickViewInfoMetaData();
        }
        return quickViewInfoMetaDataLiveData;
    }

    /**
     * Posts to quickViewInfoMetaDataLiveData, so getQuickViewInfoMetaData must have created it
     * first. Unlike the other operations, each response gets a fresh wrapper.
     */
    public final void requestQuickViewInfoMetaData(){

        CALGsonMetaDataBaseRequest<CALMetaDataQuickViewInfoData> request = new CALGetQuickViewInfoMetaDataRequest();

        request.setListener(new RequestListener<CALMetaDataQuickViewInfoData>() {
            @Override
            public void onRequestSuccess(CALMetaDataQuickViewInfoData response) {
                CALDataWrapper<CALMetaDataQuickViewInfoData> wrapper = new CALDataWrapper<>();
                wrapper.setData(response);
                quickViewInfoMetaDataLiveData.postValue(wrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData error) {
                CALDataWrapper<CALMetaDataQuickViewInfoData> wrapper = new CALDataWrapper<>();
                wrapper.setError(error);
                quickViewInfoMetaDataLiveData.postValue(wrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public boolean isFingerPrintAvailable() {
        return calBiometricSessionManager.isFingerPrintAllowed();
    }

    public boolean isFingerPrintHardwareDetected() {
        return calBiometricSessionManager.isFingerPrintHardwareDetected();
    }

    /**
     * Posts to createBioLoginLiveData, so getCreateBioLoginData must create it first.
     */
    private void requestCreateBioLogin() {

        String androidId = Settings.Secure.getString(CALApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        CALCreateBioLoginRequest request = new CALCreateBioLoginRequest(androidId);

        request.setListener(new CALCreateBioLoginRequest.CALCreateBioLoginListener() {
            @Override
            public void onCALCreateBioLoginRequestSuccess(CALCreateBioLoginData data) {

                // The hash is stored only when present. For example, a reply with hash "" saves
                // nothing and leaves the login-type flag unchanged, yet observers still get a
                // success below.
                if (data.getResult().getHash() != null && !data.getResult().getHash().isEmpty()) {
                    final String hash = data.getResult().getHash();
                    // A local manager that shadows the field, so the field's instance is not used
                    // for this write.
                    CALHashManager calHashManager = new CALHashManager(CALApplication.instance.getBaseContext());
                    calHashManager.setHashWithEncrypt(hash,
                            "HASH_BIOMETRIC_IV_KEY",
                            "HASH_BIOMETRIC_ENCRYPT_KEY");
                    // Records whether the current session used ID login when biometrics were
                    // registered; this is written only together with a saved hash.
                    CALSharedPreferences.getInstance(CALApplication.getAppContext()).setIsIdLoginTypeInBioRegister(
                            CALApplication.sessionManager.isIDLoginType()
                    );
                }
                createBioLoginDataWrapper.setData(data.getResult());
                createBioLoginLiveData.postValue(createBioLoginDataWrapper);
            }

            @Override
            public void onCALCreateBioLoginRequestFailed(CALErrorData error) {
                createBioLoginDataWrapper.setError(error);
                createBioLoginLiveData.postValue(createBioLoginDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * Builds its own hash manager from the given context. The local biometric hash is cleared only
     * when the server confirms deletion, so after a failure the local hash stays.
     */
    public final void requestDeleteBioLogin(Context context, String deviceToken) {

        CALHashManager calHashManager = new CALHashManager(context);

        CALDeleteBioLoginRequest request = new CALDeleteBioLoginRequest(deviceToken);

        request.setListener(new CALDeleteBioLoginRequest.CALDeleteBioLoginListener() {
            @Override
            public void onCALDeleteBioLoginRequestSuccess(CALBaseResponseData data) {

                // Clears the local hash before the success is posted, but the isHashBioExist
                // LiveData is not updated here; calling isHashBioExist() refreshes it.
                calHashManager.clearHashBio();

                deleteBioLoginDataWrapper.setData(data);
                deleteBioLoginLiveData.postValue(deleteBioLoginDataWrapper);
            }

            @Override
            public void onCALDeleteBioLoginRequestFailed(CALErrorData error) {
                deleteBioLoginDataWrapper.setError(error);
                deleteBioLoginLiveData.postValue(deleteBioLoginDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public void sendRegisterForPush(String deviceToken){

        // The request carries the device token and null as its second value.
        CALOpenApiRegisterForPushRequestData calOpenApiRegisterForPushRequestData = new CALOpenApiRegisterForPushRequestData(deviceToken, null);
        CALOpenApiRegisterForPushRequest request = new CALOpenApiRegisterForPushRequest(calOpenApiRegisterForPushRequestData, new CALOpenApiRegisterForPushRequest.RegisterForPushListener() {

            @Override
            public void onSuccess(CALOpenApiRegisterForPushRequestData responseData) {

                // Only the result part of the response is posted; this requires
                // registerForPushLiveData to have been created by getRegisterForPushData.
                registerForPushDataWrapper.setData(responseData.getResult());
                registerForPushLiveData.postValue(registerForPushDataWrapper);
            }

            @Override
            public void onFailure(CALErrorData error) {

                registerForPushDataWrapper.setError(error);
                registerForPushLiveData.postValue(registerForPushDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public MutableLiveData<CALDataWrapper<CALOpenApiRegisterForPushRequestData.CALOpenApiRegisterForPushRequestDataResult>> getRegisterForPushData(String deviceToken) {

        registerForPushLiveData = new MutableLiveData<>();
        sendRegisterForPush(deviceToken);

        return registerForPushLiveData;
    }


    public MutableLiveData<CALDataWrapper<CALRegisterQuickInfoData.CALCreateRememberMeDataResult>> getRegisterQuickInfoData() {

        registerQuickInfoLiveData = new MutableLiveData<>();
        requestRegisterQuickInfo();

        return registerQuickInfoLiveData;
    }

    /**
     * Asynchronous check; the answer arrives via updateHashBioExist, which posts only the boolean.
     */
    public void isHashBioExist() {
        calHashManager.isHashExist(HashType.HASH_BIOMETRIC_ENCRYPT, this::updateHashBioExist);
    }

    public void isHashQuickInfoExist() {
        calHashManager.isHashExist(HashType.HASH_QUICK_INFO_ENCRYPT, this::updateHashQuickInfoExist);
    }

    /**
     * The hash string from the check is ignored; only the existence flag is posted, from any
     * thread, through postValue.
     */
    public final void updateHashBioExist(boolean isHashBioExists, String hashCode) {
        isHashBioExist.postValue(isHashBioExists);
    }

    public final void updateHashQuickInfoExist(boolean isHashQuickInfoExists, String hashCode) {
        isHashQuickInfoExist.postValue(isHashQuickInfoExists);
    }
    public MutableLiveData<Boolean> getHashQuickInfoExist() {
        return isHashQuickInfoExist;
    }

    /**
     * When called through fetchQuickInfoHash, deviceToken is the ANDROID_ID and hash is already
     * decrypted. Posts to deleteQuickInfoLiveData, so getDeleteQuickInfoLiveData must create it
     * first.
     */
    public final void sendDeleteQuickInfo(String deviceToken, String hash) {

        CALDeleteQuickInfoRequest request = new CALDeleteQuickInfoRequest(deviceToken, hash);

        request.setListener(new CALDeleteQuickInfoRequest.CALDeleteQuickInfoListener() {
            @Override
            public void onCALDeleteQuickInfoRequestSuccess(CALBaseResponseData data) {

              // Runs only on success; it also swaps the shared calHashManager instance.
              clearQuickInfoHash();

                deleteQuickInfoDataWrapper.setData(data);
                deleteQuickInfoLiveData.postValue(deleteQuickInfoDataWrapper);
            }

            @Override
            public void onCALDeleteQuickInfoRequestFailed(CALErrorData error) {
                deleteQuickInfoDataWrapper.setError(error);
                deleteQuickInfoLiveData.postValue(deleteQuickInfoDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    public MutableLiveData<Boolean> getIsHashBioExist() {
        return isHashBioExist;
    }

    public final void fetchQuickInfoHash(){

        // The ANDROID_ID is read now and captured by the callback, so the delete uses the id from
        // the moment the chain started.
        String androidId = Settings.Secure.getString(CALApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
        calHashManager.getHash(
                HashType.HASH_QUICK_INFO_ENCRYPT,
                hash -> onQuickInfoHashDecrypted(androidId, hash));
    }

    /**
     * hash is the stored encrypted value despite the method name; it is decrypted here, and only
     * the decrypted form goes to sendDeleteQuickInfo.
     */
    public final void onQuickInfoHashDecrypted(String deviceId, String hash) {

        EncryptionUtils.Companion.decryptQuickViewEncryptedHash(
                hash,  decryptedHash -> sendDeleteQuickInfo(deviceId, decryptedHash));
    }

    public void setWaitingForPushNotificationsPermission(boolean isWaitingForPushNotificationsPermission) {
        this.isWaitingForPushNotificationsPermission = isWaitingForPushNotificationsPermission;
        // Written to both the field and the saved state so that either source gives the same
        // answer.
        savedStateHandle.set(IS_WAITING_FOR_PUSH_NOTIFICATIONS_PERMISSION_KEY, isWaitingForPushNotificationsPermission);
    }

    public boolean isWaitingForPushNotificationsPermission() {
        // The saved state wins when present. For example, after recreation the field defaults to
        // false, but a saved true makes this return true.
        if (savedStateHandle.contains(IS_WAITING_FOR_PUSH_NOTIFICATIONS_PERMISSION_KEY)) {
            isWaitingForPushNotificationsPermission = savedStateHandle.get(IS_WAITING_FOR_PUSH_NOTIFICATIONS_PERMISSION_KEY);
        }

        return isWaitingForPushNotificationsPermission;
    }

    /**
     * In-memory timestamp in milliseconds with no other logic; it starts at 0.
     */
    public long getSettingsPushTimeInMillis() {
        return settingsPushTimeInMillis;
    }

    public void setSettingsPushTimeInMillis(long settingsPushTimeInMillis) {
        this.settingsPushTimeInMillis = settingsPushTimeInMillis;
    }

    /**
     * Listener for deleting quick info. It reaches the view model's wrapper and LiveData through the
     * given view model. It behaves like the inline listener in sendDeleteQuickInfo: the local hash is
     * cleared only on success.
     */
    static class DeleteQuickInfoRequestListener implements CALDeleteQuickInfoRequest.CALDeleteQuickInfoListener {

        final CALSettingsViewModel viewModel;

        public DeleteQuickInfoRequestListener(CALSettingsViewModel viewModel) {

            this.viewModel = viewModel;
        }

        @Override
        public void onCALDeleteQuickInfoRequestSuccess(CALBaseResponseData data) {

            viewModel.clearQuickInfoHash();

            // Writes to the view model's shared wrapper, which requires deleteQuickInfoLiveData to
            // have been created by getDeleteQuickInfoLiveData.
            viewModel.deleteQuickInfoDataWrapper.setData(data);
            viewModel.deleteQuickInfoLiveData.postValue(viewModel.deleteQuickInfoDataWrapper);
        }

        @Override
        public void onCALDeleteQuickInfoRequestFailed(CALErrorData error) {
            viewModel.deleteQuickInfoDataWrapper.setError(error);
            viewModel.deleteQuickInfoLiveData.postValue(viewModel.deleteQuickInfoDataWrapper);
        }
    }

    /**
     * Routes set-data outcomes into the view model's wrapper and setDataLiveData; viewModel must
     * be assigned before the request completes, because both callbacks dereference it.
     */
    static class SetDataRequestListener implements CALSetDataRequest.SetDataListener {

        CALSettingsViewModel viewModel;

        @Override
        public void onCALSetDataRequestFailure(CALErrorData errorData) {

            viewModel.setDataDataWrapper.setError(errorData);
            viewModel.setDataLiveData.postValue(viewModel.setDataDataWrapper);
        }

        @Override
        public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult result) {

            // Only success updates the public setDataData field; a failure leaves its earlier
            // value.
            viewModel.setDataData = result;
            viewModel.setDataDataWrapper.setData(result);
            viewModel.setDataLiveData.postValue(viewModel.setDataDataWrapper);
        }
    }
}
