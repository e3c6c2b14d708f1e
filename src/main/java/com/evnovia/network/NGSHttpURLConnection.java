/*
 * Stands in for a real HTTP connection when the manager runs offline: connecting and disconnecting
 * do nothing, anything written to the output stream is discarded, and the response body is read
 * through the OfflineFileReader. The URL passed to the superclass is never contacted.
 */
package com.evnovia.network;

import com.evnovia.network.requests.NGSHttpBaseRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NGSHttpURLConnection extends HttpURLConnection{
	public NGSHttpBaseRequest request;
	public NGSNetworkManager.OfflineFileReader offlineFileReader;

	public NGSHttpURLConnection(NGSHttpBaseRequest request, NGSNetworkManager.OfflineFileReader offlineFileReader) throws MalformedURLException {
		super(new URL("http://www.placeholder.com"));
		this.request = request;
		this.offlineFileReader = offlineFileReader;
	}

	@Override
	public boolean usingProxy() {
		return false;
	}
	
	@Override
	public void disconnect() {

	
	}
	
	@Override
	public void connect() {

	}
	
	
	@Override
	public OutputStream getOutputStream() {
		return new OutputStream(){
			@Override
			public void write(int oneByte)  {
			  //do nothing this stream isn't doing anything 
			}
		};
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// The file name is the request's simple class name plus ".txt", so a request class named
		// LoginRequest reads "LoginRequest.txt".
		String offlineAssetFileName = request.getClass().getSimpleName() + ".txt";
		return offlineFileReader.getFileInputStream(offlineAssetFileName);
	}

	@Override
	public boolean getDoOutput() {
		return true;
	}
}
