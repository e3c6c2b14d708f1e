/*
 * Turns a response body into the requested class with the app-wide Gson instance, reading the
 * whole stream into a string first.
 */
package com.zenbezo.cal4u.network;

import com.evnovia.network.respone.NGSHttpResponseGson;
import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.GsonManager;

import java.io.IOException;
import java.io.InputStream;

public class CALHttpResponseGson<ResponseClass> extends NGSHttpResponseGson<ResponseClass> {

    public CALHttpResponseGson(Class<ResponseClass> responseClass) {
        super(responseClass);
    }

    @Override
    public ResponseClass parseStream(InputStream inputStream) throws IOException {
        ResponseClass responseFromJson = null;

        String responseString = parseStreamToString(inputStream);
        try {
            responseFromJson = (ResponseClass) GsonManager.getInstance().getGson().fromJson(responseString, responseClass);

        } catch (Exception e) {
            e.printStackTrace();
            DevLogHelper.e("CALHttpResponseGson Parse error", e.getLocalizedMessage());
        }

        return responseFromJson;
    }
}
