package com.evnovia.network.body;

import java.io.OutputStream;

/**
 * Class: NGSHttpBodyHandler<br/>
 * Module: com.evnovia.network.body<br/>
 * An abstract implementation for the body handler
 */
public abstract class NGSHttpBodyHandler {

    /**
	 * Get the size of the body as bytes
	 * @return
	 */
	public long getContentLength() {
		// The length is taken from the full byte array, so each call builds the whole body once.
		// It counts bytes, which can exceed the character count for non-ASCII text.
		return getContentAsBytes().length;
	}

    /**
	 * An implementation of this method should return the body of the request as string to display
	 * @return The body as string
	 */
	public abstract String getContentToDisplayAsString();

    /**
	 * An implementation of this method should return the body of the request as byte array
	 * @return The body as byte array
	 */
	public abstract byte[] getContentAsBytes();

    /**
     * An implementation of this method should write the body of the request to the outputStream
     * @param outputStream The output stream to write the body of the request
     */
    public abstract void writeToStream(OutputStream outputStream);

    /**
	 * An implementation for this method should return the content type of the body<br/>
     * For example <br/>
     * HTTP Post - application/x-www-form-urlencoded<br/>
     * Json - application/json
	 * @return
	 */
	public abstract String getCustomContentType();
    
    /**
     * An implementation for this method should return true if the body is empty
     * @return
     */
    public abstract boolean isEmpty();
}
