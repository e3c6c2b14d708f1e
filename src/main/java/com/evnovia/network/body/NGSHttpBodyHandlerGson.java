/*
 * Serializes any object to JSON as a request body, using a Gson with HTML escaping disabled. Each
 * method serializes content again, so later changes to the public field are reflected.
 */
package com.evnovia.network.body;

import com.zenbezo.cal4u.utils.GsonManager;

import java.io.IOException;
import java.io.OutputStream;

public class NGSHttpBodyHandlerGson extends NGSHttpBodyHandler {

	public Object content;

	public NGSHttpBodyHandlerGson(Object content) {
		this.content = content;
	}

	@Override
	public byte[] getContentAsBytes() {

		String strContent = GsonManager.getInstance().getDisableHtmlEscapingGson().toJson(content);
		// Encodes with the platform default charset.
		return strContent.getBytes();
	}

    @Override
    public String getContentToDisplayAsString() {
        return GsonManager.getInstance().getDisableHtmlEscapingGson().toJson(content);
    }

    @Override
	public void writeToStream(OutputStream outputStream) {

		String strContent = GsonManager.getInstance().getDisableHtmlEscapingGson().toJson(content);

		try {
			outputStream.write(strContent.getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public String getCustomContentType() {

		return "application/json";
	}
    @Override
    public boolean isEmpty() {
        // Only null counts as empty, so an empty object still produces a body.
        return (content == null);
    }

}
