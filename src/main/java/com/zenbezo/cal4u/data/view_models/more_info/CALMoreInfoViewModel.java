/*
 * Starts a terms metadata request for the given modules through the application's network manager
 * and returns LiveData that later receives either the result or the error.
 */
package com.zenbezo.cal4u.data.view_models.more_info;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataTermsData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;
import com.zenbezo.cal4u.network.requests.meta_data.CALTermsMetaDataRequest;

import test.hcesdk.mpay.listeners.RequestListener;

/**
 * Each call sends a new terms request; its response is written into a wrapper of its own and
 * posted to the LiveData returned by that call.
 */
public class CALMoreInfoViewModel extends ViewModel {

    /**
     * Refers only to the LiveData from the latest getTermMetaData call; an earlier call's LiveData
     * is dropped from this field but still gets its own response.
     */
    private MutableLiveData<CALDataWrapper<CALMetaDataTermsData>> metaDataLiveData;

    public MutableLiveData<CALDataWrapper<CALMetaDataTermsData>> getTermMetaData(CALMetaDataModules calMetaDataModules) {
        final MutableLiveData<CALDataWrapper<CALMetaDataTermsData>> liveData = new MutableLiveData<>();
        final CALDataWrapper<CALMetaDataTermsData> metaDataWrapper = new CALDataWrapper<>();
        metaDataLiveData = liveData;

        CALGsonMetaDataBaseRequest<CALMetaDataTermsData> request = new CALTermsMetaDataRequest(calMetaDataModules);

        request.setListener(new RequestListener<CALMetaDataTermsData>() {
            @Override
            public void onRequestSuccess(CALMetaDataTermsData result) {
                // postValue can be called from a background thread and hands the value to
                // observers on the main thread.
                metaDataWrapper.setData(result);
                liveData.postValue(metaDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData error) {
                metaDataWrapper.setError(error);
                liveData.postValue(metaDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);

        // This is the same object as liveData, since the field was set to it above on this thread.
        return metaDataLiveData;
    }

}
