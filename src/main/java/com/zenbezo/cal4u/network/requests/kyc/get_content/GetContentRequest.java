/*
 * Builds a GET for generic CMS content under the KYC metadata module, with the query parameter
 * contentName=KYC and a fixed content path ending in /1. Success arrives through notifySuccess
 * rather than onStatusSucceed, and failure through onStatusFailed. Both forward to the listener
 * only if setGetContentRequestListener has stored one; otherwise the result is dropped.
 */
package com.zenbezo.cal4u.network.requests.kyc.get_content;

import com.zenbezo.cal4u.data.meta_data.CALMetaDataModules;
import com.zenbezo.cal4u.data.meta_data.CALMetadataGetContentData;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.CALGsonMetaDataBaseRequest;

public class GetContentRequest extends CALGsonMetaDataBaseRequest<CALMetadataGetContentData> {

    public interface GetContentListener {
        void onGetContentRequestReceived(CALMetadataGetContentData successData);

        void onGetContentRequestFailed(CALErrorData errorData);
    }

    public GetContentListener listener;

    public GetContentRequest() {
        // The module value goes to the base constructor, and the query string and metaDataUrl are
        // then set on inherited state, so nothing else needs configuring before the request is
        // sent.
        super(CALMetaDataModules.KYC);
        addQueryStringParam("contentName", "KYC");
        metaDataUrl = "DigitalCMS/umbraco/api/GenericContent/GetContent/1";
    }

    @Override
    public void notifySuccess(CALMetadataGetContentData responseData) {
        if (listener != null) {
            listener.onGetContentRequestReceived(responseData);
        }
    }

    @Override
    public void onStatusFailed(CALErrorData error) {
        if (listener != null) {
            listener.onGetContentRequestFailed(error);
        }
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public void setGetContentRequestListener(GetContentListener listener) {
        this.listener = listener;
    }
}
