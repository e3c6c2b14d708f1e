package com.evnovia.network.respone;

import java.io.IOException;
import java.io.InputStream;

public class NGSHttpResponseString extends NGSHttpResponse<String> {

    @Override
    public String parseStream(InputStream inputStream) throws IOException {
        // The result is left in responseString. A read failure goes to the caller.
        parseStreamToString(inputStream);
        return responseString;
    }

    @Override
    public String getResponseAsString() {
        return responseString;
    }
}
