package com.evnovia.network.respone;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Base class for handling custom responses from the server.
 * Use <code>setResponse()</code> and <code>getResponse()</code> to store user custom parsed object.
 * Override <code>parseStream()</code> method to parse the InputStream from the server.
 * You can call the <code>parseStreamToString()</code> method to read the response as a String, using the set encoding.
 */
public abstract class NGSHttpResponse<ResponseObject> {
    /**
     * Subclasses check this before logging the parsed response. It is on by default.
     */
    public boolean logcatEnabled = true;
    /**
     * Held as Object, so getResponse casts it back to the type parameter without a check.
     */
    public Object response = null;
    public String encoding = "utf-8";
    public String responseString = null;

    /**
     * Parses the stream received from the server
     * @param inputStream from server
     */
    public abstract ResponseObject parseStream(InputStream inputStream) throws IOException;

    /**
     * Override this to implement how to get the response from server as String
     * @return Response as String
     */
    public abstract String getResponseAsString();

    /**
     * Sets the encoding for parsing the response stream to string
     * @param encoding default encoding is "utf-8"
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    /**
     * From inputStraem to String
     * @param inputStream from server
     */
    public String parseStreamToString(InputStream inputStream) throws IOException {
        try {
            String encoding = getEncoding();
            // The stream is decoded with whatever getEncoding returns, so setEncoding must be
            // called before parsing.
            BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream, encoding));
            char[] buffer = new char[4096];
            int count;
            StringBuilder total = new StringBuilder();
            // The text is kept as sent, line terminators included.
            while ((count = rd.read(buffer)) != -1) {
                total.append(buffer, 0, count);
            }
            // Assigned only after the whole stream is read. If decoding or reading fails, the
            // error goes to the caller and responseString is left as it was.
            responseString = total.toString();
        } catch (Throwable th) {
            throw th;
        } finally {
            // The stream is closed even when reading fails, so it cannot be read again after this
            // call.
            inputStream.close();
        }
        return responseString;
    }

    /**
     * Get the encoding used to parse the response
     * Default encoding is "utf-8"
     * @return encoding used to parse the request
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * Sets a parsed response based on the inputStream from the server
     * Use one of the methods <code>setResponse</code> and <code>getResponse</code> to manage your parsed object after parsing
     * @param response parsed object
     */
    public void setResponse(ResponseObject response) {
        this.response = response;
    }

    /**
     * Gets the parsed response after processing
     * @return Parsed response as one of the given class types
     */
    public ResponseObject getResponse() {
        return (ResponseObject)this.response;
    }

    /**
     * Enables or disables logging of the response
     * @param logcatEnabled
     */
    public void setLogcatEnabled(boolean logcatEnabled) {
        this.logcatEnabled = logcatEnabled;
    }
}
