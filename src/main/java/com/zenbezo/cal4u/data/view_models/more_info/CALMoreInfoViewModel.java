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
 * Each call sends a new terms request, while every response is written into the single shared
 * wrapper below.
 */
public class CALMoreInfoViewModel extends ViewModel {

    /**
     * One wrapper instance is reused for every request, so each post hands observers the same
     * object with its data or error replaced.
     */
    private final CALDataWrapper<CALMetaDataTermsData> metaDataWrapper = new CALDataWrapper<>();
    private MutableLiveData<CALDataWrapper<CALMetaDataTermsData>> metaDataLiveData;

    public MutableLiveData<CALDataWrapper<CALMetaDataTermsData>> getTermMetaData(CALMetaDataModules calMetaDataModules) {
        metaDataLiveData = new MutableLiveData<>();

        CALGsonMetaDataBaseRequest<CALMetaDataTermsData> request = new CALTermsMetaDataRequest(calMetaDataModules);

        request.setListener(new RequestListener<CALMetaDataTermsData>() {
            @Override
            public void onRequestSuccess(CALMetaDataTermsData result) {
                metaDataWrapper.setData(result);
                // postValue can be called from any thread, whereas setValue is only allowed on the
                // main thread.
                metaDataLiveData.postValue(metaDataWrapper);
            }

            @Override
            public void onRequestFailure(CALErrorData error) {
                metaDataWrapper.setError(error);
                metaDataLiveData.postValue(metaDataWrapper);
            }
        });

        CALApplication.networkManager.sendAsync(request);

        return metaDataLiveData;
    }

}
