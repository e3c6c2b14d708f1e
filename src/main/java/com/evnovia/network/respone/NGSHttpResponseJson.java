/*
 * Reads the response body as text, parses it into a JSONObject and keeps a readable copy in
 * responseString for getResponseAsString.
 */
package com.evnovia.network.respone;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * The type Ngs http response json.
 * </p>
 * 
 */
public class NGSHttpResponseJson extends NGSHttpResponse<JSONObject> {

	@Override
	public JSONObject parseStream(InputStream stream) throws IOException {
		responseString = parseStreamToString(stream);
		try {
			JSONObject jsonObject = new JSONObject(responseString);
			// Replaces the raw text with a copy indented by two spaces; on a JSONException the raw
			// text stays in responseString and null is returned.
			responseString = jsonObject.toString(2);
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getResponseAsString() {
		return responseString;
	}
}
