/*
 * Keeps the deep-link model and its extra-data map for an SSO web view, and fetches SSO data over
 * the network. Each setter writes both a cached field and the SavedStateHandle. Each getter reads
 * the field first and falls back to the handle when the field is null, so the values can be read
 * back after the ViewModel is recreated. Each call to getSetDataLiveData sends a new request and
 * replaces the LiveData it returns.
 */
package com.zenbezo.cal4u.data.view_models.web_view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData.CALSetDataResult;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.sso.CALGetSsoRequest;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;

import java.util.HashMap;

public class CALWebViewSSOViewModel extends ViewModel {

    private static final String CURRENT_MAIN_LINK_MODEL_KEY = "current_main_link_model_key";
    private static final String CURRENT_DEEPLINK_EXTRA_DATA_MAP_KEY = "current_deeplink_extra_data_map_key";

    private SavedStateHandle savedStateHandle;
    private DeepLinkManager.CALMainLinkModel currentMainLinkModel;
    private HashMap<String, String> deeplinkExtraDataMap;
    /**
     * One wrapper instance is reused for every request and posted again on each result, so
     * observers of different requests receive the same object.
     */
    final CALDataWrapper<CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALSetDataResult>> setDataLiveData;

    public CALWebViewSSOViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * The request starts before the new LiveData is returned. Observers of a LiveData from an
     * earlier call get no further results, so callers should observe only the latest instance.
     */
    public MutableLiveData<CALDataWrapper<CALSetDataResult>> getSetDataLiveData() {
        requestSetData();
        return setDataLiveData;
    }

    public void setCurrentMainLinkModel(DeepLinkManager.CALMainLinkModel currentMainLinkModel) {
        this.currentMainLinkModel = currentMainLinkModel;
        savedStateHandle.set(CURRENT_MAIN_LINK_MODEL_KEY, currentMainLinkModel);
    }

    /**
     * Returns null if nothing was ever set in this ViewModel or saved in the handle.
     */
    public DeepLinkManager.CALMainLinkModel getCurrentMainLinkModel() {
        if (currentMainLinkModel == null) {
            currentMainLinkModel = savedStateHandle.get(CURRENT_MAIN_LINK_MODEL_KEY);
        }
        return currentMainLinkModel;
    }

    public void setDeeplinkExtraDataMap(HashMap<String, String> deeplinkExtraDataMap) {
        this.deeplinkExtraDataMap = deeplinkExtraDataMap;
        savedStateHandle.set(CURRENT_DEEPLINK_EXTRA_DATA_MAP_KEY, deeplinkExtraDataMap);
    }

    public HashMap<String, String> getDeeplinkExtraDataMap() {
        if (deeplinkExtraDataMap == null) {
            deeplinkExtraDataMap = savedStateHandle.get(CURRENT_DEEPLINK_EXTRA_DATA_MAP_KEY);
        }
        return deeplinkExtraDataMap;
    }

    private void requestSetData() {
        // The LiveData is created before the request is sent, so the listener always has a target
        // to post to.
        setDataLiveData = new MutableLiveData<>();
        CALGetSsoRequest setDataRequest = new CALGetSsoRequest();
        setDataRequest.setListener(new CALGetSsoRequest.CALGetSsoListener() {
            @Override
            public void onGetSsoFailure(CALErrorData errorData) {
                setDataDataWrapper.setError(errorData);
                // postValue is used because it can be called from any thread, unlike setValue.
                setDataLiveData.postValue(setDataDataWrapper);
            }

            @Override
            public void onGetSsoSuccess(CALSetDataResult data) {
                setDataDataWrapper.setData(data);
                setDataLiveData.postValue(setDataDataWrapper);
            }
        });
        CALApplication.networkManager.sendAsync(setDataRequest);
    }
}
