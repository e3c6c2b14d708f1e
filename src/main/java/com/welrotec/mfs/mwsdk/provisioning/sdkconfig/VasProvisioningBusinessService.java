package com.welrotec.mfs.mwsdk.provisioning.sdkconfig;

import com.welrotec.mfs.mwsdk.provisioning.listener.DataPreparationListener;
import com.welrotec.mfs.mwsdk.sdkconfig.BusinessService;

import org.json.JSONObject;

/**
 * Business service for data preparation of VAS passes. The outcome goes to the listener.
 */
public interface VasProvisioningBusinessService extends BusinessService {

    /**
     * Requests data preparation of a VAS pass.
     *
     * @param serviceProviderId The ID of the service provider
     * @param passData Data about the VAS pass
     * @param displayNames Localized display names for the pass
     * @param dataPreparationListener The listener notified upon completion of data preparation
     */
    void requestDataPreparation(
            String serviceProviderId,
            String passData,
            JSONObject displayNames,
            DataPreparationListener dataPreparationListener
    );
}
