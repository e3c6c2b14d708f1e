/*
 * Holds quick-view state across configuration changes and starts the network calls behind it,
 * exposing each result through LiveData. Each getter for quick info, frame status or set-data
 * builds a fresh MutableLiveData and sends a new request, so callers must observe the instance
 * returned by that same call. Results are posted from callbacks through one reused wrapper per
 * request kind. Frame status needs a chain of steps: resolve the selected account, read the stored
 * encrypted hash, decrypt it, then send the request with the device id.
 */
package com.zenbezo.cal4u.ui.quick_view;

import android.provider.Settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.biometric.CALHashManager;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoData;
import com.zenbezo.cal4u.data.quick_view.CALGetQuickInfoTotalFrameStatusData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataParams;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.settings.GetHashRequest;
import com.zenbezo.cal4u.localdb.HashType;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.quick_view.CALGetQuickInfoTotalFrameStatusRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;
import com.zenbezo.cal4u.ui.widget.QuickInfoRepository;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.EncryptionUtils;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.LifecycleOwner;

public class CALQuickViewViewModel extends ViewModel {
    /**
     * Key under which the screen name is saved in SavedStateHandle.
     */
    public static String SCREEN_NAME_KEY = "screen_name_key";
    /**
     * Each wrapper is created once and reused, so every post of that kind delivers the same object
     * with its data or error replaced.
     */
    public final CALDataWrapper<CALGetQuickInfoData.CALGetQuickInfoDataResult> quickInfoWrapper = new CALDataWrapper<>();
    public final CALDataWrapper<CALGetQuickInfoTotalFrameStatusData> framesWrapper = new CALDataWrapper<>();
    public final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataWrapper = new CALDataWrapper<>();
    public SavedStateHandle savedState;
    public MutableLiveData<CALDataWrapper<CALGetQuickInfoData.CALGetQuickInfoDataResult>> quickInfoLiveData;
    public MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;
    public MutableLiveData<CALDataWrapper<CALGetQuickInfoTotalFrameStatusData>> quickFramesLiveData;
    public String selectedAccountId;
    /**
     * Set by the screen after a successful fetch, not by fetchQuickInfo itself;
     * resolveSelectedAccountId reads its accounts.
     */
    public CALGetQuickInfoData.CALGetQuickInfoDataResult quickInfoResult;
    public ArrayList<CALQuickLookDebitItemData> debits;
    public MutableLiveData<String> hashLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasSwipeLiveData = new MutableLiveData<>();
    public String screenName;
    /**
     * Per-account boolean flags keyed by account id; an absent id yields null, not false.
     */
    public HashMap<String, Boolean> accountCacheValues = new HashMap<>();

    public CALQuickViewViewModel(SavedStateHandle savedStateHandle) {
        this.savedState = savedStateHandle;
    }

    /**
     * Builds a single key-value parameter that carries the current session authentication token
     * under the key CALAuthScheme.
     */
    private ArrayList buildSetDataParams() {
        final ArrayList<CALSetDataParams> setDataParams = new ArrayList<>();
        final CALSetDataParams setDataParamsData = new CALSetDataParams();
        String accessToken = CALApplication.sessionManager.getSessionAuthenticationToken();
        setDataParamsData.setKey("CALAuthScheme");
        setDataParamsData.setValue(accessToken);

        setDataParams.add(setDataParamsData);
        return setDataParams;
    }

    private void requestSetData() {
        // A new LiveData per call means an observer of an earlier call's instance never sees this
        // result.
        setDataLiveData = new MutableLiveData<>();

        final CALSetDataRequest request = new CALSetDataRequest(buildSetDataParams());
        request.setListener(new CALSetDataRequest.SetDataListener() {
            @Override
            public void onCALSetDataRequestFailure(CALErrorData errorData) {
                setDataWrapper.setError(errorData);
                // postValue delivers on the main thread, so these network callbacks may run on any
                // thread.
                setDataLiveData.postValue(setDataWrapper);
            }

            @Override
            public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult result) {
                setDataWrapper.setData(result);
                setDataLiveData.postValue(setDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    public Boolean getAccountCacheValue(final String accountId) {
        return this.accountCacheValues.get(accountId);
    }

    public LiveData<CALDataWrapper<CALGetQuickInfoData.CALGetQuickInfoDataResult>> getGetQuickInfoLiveData() {
        // Starts a request on every call; calling twice sends two requests, and the view model
        // drops its reference to the first LiveData.
        fetchQuickInfo();
        return quickInfoLiveData;
    }

    public LiveData<CALDataWrapper<CALGetQuickInfoTotalFrameStatusData>> getQuickFramesInfoLiveData() {
        fetchQuickFrames();
        return quickFramesLiveData;
    }

    public String getScreenName() {

        // Lazily restored from saved state, so the name survives process recreation; it is still
        // null if never set.
        if (this.screenName == null) {
            this.screenName = savedState.get(SCREEN_NAME_KEY);
        }

        return this.screenName;
    }


    public MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> getSetDataLiveData() {
        requestSetData();
        return setDataLiveData;
    }

    public final String resolveSelectedAccountId() {
        // Picks the first account's bank account unique id once and keeps it, so later calls
        // return the cached id even if the quick-info result changes. Returns null when there is
        // no result or no accounts.
        if (selectedAccountId == null) {
            if (getGetQuickInfoDataResult() != null && getGetQuickInfoDataResult().getAccounts() != null) {
                for (CALGetQuickInfoData.CALGetQuickInfoDataResult.Account account : getGetQuickInfoDataResult().getAccounts()) {
                    selectedAccountId = account.getBankAccountUniqueId();
                    break;
                }
            }
        }
        return selectedAccountId;
    }

    public final void requestFrameStatus(String deviceId, String selectedAccountId, String decryptedHash) {
        CALGetQuickInfoTotalFrameStatusRequest request = new CALGetQuickInfoTotalFrameStatusRequest(deviceId, decryptedHash, selectedAccountId);
        request.setListener(new CALGetQuickInfoTotalFrameStatusRequest.GetQuickInfoTotalFrameStatusListener() {
            @Override
            public void onGetQuickInfoTotalFrameStatusRequestFailure(CALErrorData errorData) {
                framesWrapper.setError(errorData);
                quickFramesLiveData.postValue(framesWrapper);
            }

            @Override
            public void onGetQuickInfoTotalFrameStatusRequestFailureSuccess(CALGetQuickInfoTotalFrameStatusData result) {
                framesWrapper.setData(result);
                quickFramesLiveData.postValue(framesWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(request);
    }

    public final void fetchQuickFrames() {
        quickFramesLiveData = new MutableLiveData<>();
        // Device id and account id are captured now, before the asynchronous hash lookup, so the
        // request uses the values current at fetch time.
        final String androidId = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        final String selectedAccountId = resolveSelectedAccountId();

        new CALHashManager(CALApplication.getAppContext()).getHash(HashType.HASH_QUICK_INFO_ENCRYPT, new GetHashRequest.GetHashListener() {
            @Override
            public void getHash(String hash) {
                // If no encrypted hash is stored, nothing is posted and observers receive no
                // value.
                if (hash != null && !hash.isEmpty()) {
                    decryptAndFetch(hash, androidId, selectedAccountId);
                }
            }
        });
    }

    public final void decryptAndFetch(String encryptedHash, final String deviceId, final String selectedAccountId) {
        // The decrypted hash arrives through a callback, after which the frame-status request is
        // sent with it.
        EncryptionUtils.Companion.decryptQuickViewEncryptedHash(encryptedHash, decryptedHash -> {

            requestFrameStatus(deviceId, selectedAccountId, decryptedHash);
        });
    }

    public final void fetchQuickInfo(){
        quickInfoLiveData = new MutableLiveData<>();

        QuickInfoRepository.Companion.getInstance().getQuickInfoDataResult(
                true,
                false,
                new QuickInfoRepository.QuickInfoCallback() {
                    @Override
                    public void onCALSetQuickInfoRequestSuccess(CALGetQuickInfoData.CALGetQuickInfoDataResult result) {
                        DevLogHelper.d(QuickInfoRepository.Companion.getTAG(),"sendGetQuickInfoRequest ----> onCALSetQuickInfoRequestSuccess");
                        // A success without a hash posts nothing, so in that case observers
                        // receive neither data nor error.
                        if (result != null && result.getHash() != null && !result.getHash().isEmpty()) {
                            quickInfoWrapper.setData(result);
                            quickInfoLiveData.postValue(quickInfoWrapper);
                        }
                    }

                    @Override
                    public void onCALSetQuickInfoRequestFailure(CALErrorData errorData) {
                        quickInfoWrapper.setError(errorData);
                        quickInfoLiveData.postValue(quickInfoWrapper);
                    }
                }
        );
    }

    public LiveData<String> isHashExist(HashType hashType) {
        // hashLiveData is one shared field, so every call posts into the same LiveData; the
        // existence flag is dropped and only the hash value is posted.
        new CALHashManager(CALApplication.getAppContext()).isHashExist(hashType, (isExist, hashValue) -> onHashLoaded(isExist, hashValue));

        return hashLiveData;
    }

    public final void onHashLoaded(boolean isHashExist, String hash) {
        hashLiveData.postValue(hash);
    }

    public void removeGetQuickInfoObserver(LifecycleOwner lifecycleOwner) {
        // Acts on the instance created by the latest fetchQuickInfo call.
        quickInfoLiveData.removeObservers(lifecycleOwner);
    }

    public void setAccountCacheValue(final String accountId, boolean cacheValue) {
        this.accountCacheValues.put(accountId, cacheValue);
    }

    public void setHasSwipe(boolean hasSwipe){
        // postValue lets this be called from any thread; rapid calls made before the main thread
        // runs may deliver only the last value.
        this.hasSwipeLiveData.postValue(hasSwipe);
    }

    public void setScreenName(String screenName) {
        // Written to both saved state and the field, so getScreenName skips the lookup.
        savedState.set(SCREEN_NAME_KEY, screenName);
        this.screenName = screenName;
    }

    public ArrayList<CALQuickLookDebitItemData> getDebits() {
        return debits;
    }

    public CALGetQuickInfoData.CALGetQuickInfoDataResult getGetQuickInfoDataResult() {
        return quickInfoResult;
    }

    public String getSelectedAccountID() {
        return selectedAccountId;
    }

    public MutableLiveData<Boolean> isHasSwipe() {
        return hasSwipeLiveData;
    }

    public void setDebits(ArrayList<CALQuickLookDebitItemData> debits) {
        this.debits = debits;
    }

    public void setGetQuickInfoDataResult(CALGetQuickInfoData.CALGetQuickInfoDataResult quickInfoResult) {
        this.quickInfoResult = quickInfoResult;
    }

    public void setSelectedAccountID(String selectedAccountId) {
        // Overrides the lazy choice made by resolveSelectedAccountId.
        this.selectedAccountId = selectedAccountId;
    }


}
