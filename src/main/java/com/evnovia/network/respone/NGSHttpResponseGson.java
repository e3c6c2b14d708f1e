package com.evnovia.network.respone;

import com.zenbezo.cal4u.utils.DevLogHelper;
import com.zenbezo.cal4u.utils.GsonManager;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements parsing from inputStream to the given Class defined in the constructor, using GSON library
 */
public class NGSHttpResponseGson<ResponseClass> extends NGSHttpResponse<ResponseClass> {

    /**
     * A raw Class is passed to Gson, and the result is cast back to ResponseClass.
     */
    public Class responseClass = null;
    // Path to the json object to parse, each step is another String in the array
    public String[] jsonPath;

    /**
     * @param responseClass Class to parse the response to
     */
    public NGSHttpResponseGson(Class<ResponseClass> responseClass) {
        this.responseClass = responseClass;
    }

    /**
     * Converts the inputStream into String. Then if jsonPath is set, extracts the needed json-object from the string,
     * then use GSON to parse the string into the relevant Class specified in the constructor
     * @param inputStream from server
     */
    @Override
    public ResponseClass parseStream(InputStream inputStream) throws IOException {
        // First convert the inputStream to String
        responseString = parseStreamToString(inputStream);

        // This parses the string a second time only to pretty-print it with an indent of 2. If it
        // is not a JSON object, the exception is printed and parsing goes on.
        if (logcatEnabled) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                DevLogHelper.d("NGSNetwork", "[" + this.getClass().getSimpleName() + "] GSON Response:\n " + jsonObject.toString(2));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Need only relevant part of the response. This parser expects only one json object as a response
        if(jsonPath != null && jsonPath.length > 0) {
            try {
                // Each entry descends one key. For example, {"data","result"} applied to
                // {"data":{"result":{...}}} leaves only the inner object. A missing key throws
                // JSONException, and then the full response string is kept.
                JSONObject response = new JSONObject(responseString);
                for(String node : jsonPath) {
                    JSONObject nextNode = response.getJSONObject(node);
                    if(nextNode != null) {
                        response = nextNode;
                    }
                }
                responseString = response.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Using GSON to convert String into the given Class defined in the constructor
        try {
            // Any Gson failure is printed and the method returns null instead of throwing.
            return (ResponseClass) GsonManager.getInstance().getGson().fromJson(responseString, responseClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @return Json string of the response object
     */
    @Override
    public String getResponseAsString() {
        return responseString;
    }

}
