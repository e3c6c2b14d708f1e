/*
 * Fetches general metadata and keeps a cached copy. The constructor loads any stored response,
 * unless the app has just been updated, and hands that response's last CMS update date to the
 * request. On success, notifySuccess merges the reply into the cached copy if there is one;
 * otherwise it caches the reply as it is.
 */
package com.zenbezo.cal4u.network.requests.meta_data;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class CALGetGeneralMetaDataRequest extends CALGsonMetaDataBaseRequest<CALMetaDataGeneralData> {

    /**
     * This stays null when nothing was cached, or right after a version update.
     */
    public CALMetaDataGeneralData cachedData;


    public CALGetGeneralMetaDataRequest() {
        super(CALMetaDataModules.GENERAL);

        initCache();
    }

    // The cached response is ignored right after an app version update.
    public final void loadCachedData() {
        if (!CALSharedPreferences.getInstance(CALApplication.getAppContext()).checkIfAfterVersionUpdate()) {
            cachedData = (CALMetaDataGeneralData) readCachedResponse();

            if (null != cachedData) {
                setLastCMSDateForRequest(cachedData.getLastCMSUpdate());
            }
        }
    }

    public final void handleFreshData(CALMetaDataGeneralData data) {
        cacheResponse(data);
        if (null != requestListener) {
            requestListener.onRequestSuccess(data);
        }
    }

    public final void mergeAndNotify(CALMetaDataGeneralData newData) {
        // cachedData is changed in place, and the listener receives that merged object rather than
        // newData.
        cachedData.override(newData);
        if (null != requestListener) {
            requestListener.onRequestSuccess(cachedData);
        }
    }

    public final void initCache() {
        loadCachedData();
    }
    @Override
    public void notifySuccess(CALMetaDataGeneralData response) {
        // A null cache sends the reply to handleFreshData, which stores it. A loaded cache sends
        // it to mergeAndNotify instead.
        if (null != cachedData) {
            mergeAndNotify(response);
        } else {
            handleFreshData(response);
        }
    }
}
