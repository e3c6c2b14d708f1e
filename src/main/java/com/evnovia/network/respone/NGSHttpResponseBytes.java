/*
 * Collects an HTTP response body into a byte array by copying the stream in chunks; it offers no
 * string form of the body.
 */
package com.evnovia.network.respone;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * The type Ngs http response bytes.
 * </p>
 * 
 */
public class NGSHttpResponseBytes extends NGSHttpResponse<byte[]> {

	@Override
	public byte[] parseStream(InputStream stream) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
	    byte[] byteArray = new byte[0xFFFF];
	    int byteRead = 0;
	    // Reads up to 65535 bytes per pass until read returns -1; a pass that reads zero bytes
	    // writes nothing and the loop runs again.
	    while (byteRead != -1) {
	    	byteRead = stream.read(byteArray);
	    	if (byteRead > 0) {
	    		bos.write(byteArray, 0, byteRead);
	    	}
	    }
	    bos.flush();
		return bos.toByteArray();
	}

	@Override
	public String getResponseAsString() {
		return "No String Representation";
	}
}
