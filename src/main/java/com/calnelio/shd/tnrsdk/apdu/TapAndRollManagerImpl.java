/*
 * Drives contactless card reading and online card checks through one shared instance. readCard
 * validates an NFC intent, then on a new thread selects the payment directory over IsoDep. It
 * builds a session from the first directory AID that matches one of two known prefixes, stores the
 * card session and reports it through the tap listener. checkCardOnline validates its inputs and
 * connectivity, then builds a JSON request whose card data is encrypted with the given public key.
 * It posts that request on a new thread to the configured URL, retrying on socket timeouts. The
 * listener, reader and session fields are shared state that these worker threads write and the
 * callback helpers read.
 */
package com.calnelio.shd.tnrsdk.apdu;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.nfc.NfcAdapter;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.calnelio.shd.tnrsdk.CardSession;
import com.calnelio.shd.tnrsdk.CertificateStore;
import com.calnelio.shd.tnrsdk.PublicKeyInfo;
import com.calnelio.shd.tnrsdk.TNRErrorCodes;
import com.calnelio.shd.tnrsdk.TNRException;
import com.calnelio.shd.tnrsdk.TapAndRollConfig;
import com.calnelio.shd.tnrsdk.TapAndRollInterface;
import com.calnelio.shd.tnrsdk.internal.emv.BerTlvReader;
import com.calnelio.shd.tnrsdk.internal.emv.EmvConstants;
import com.calnelio.shd.tnrsdk.internal.crypto.Pkcs7Encrypter;
import com.calnelio.shd.tnrsdk.listener.CardOnlineVerifierListener;
import com.calnelio.shd.tnrsdk.listener.CardTapEventListener;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Core mechanism for doing EMV operations. Upon communicating to EMV card, manager supports:<br>
 * 1. Reading card details over NFC (IsoDep)<br>
 * 2. Sending a transaction request to the Monext server and retrieving its response<br>
 */
public final class TapAndRollManagerImpl implements TapAndRollInterface{
	
	/**
	 * Guards lazy creation of the singleton in getInstance; being private, it is used by nothing
	 * outside this class.
	 */
	private static final Object lock = new Object();

	/**
	 * Application context used to look up the connectivity service and the default NFC adapter;
	 * set once in the constructor.
	 */
	private Context context 						= null;
	/**
	 * Supplies the server URL, HTTP timeout, retry count and interval, and the IsoDep timeout.
	 */
	private TapAndRollConfig config 				= null;
	/**
	 * Replaced on each readCard call and invoked by triggerCallback from the reader thread.
	 */
	private CardTapEventListener cardTapListener 	= null;
	/**
	 * Set by checkCardOnline just before the request thread starts; triggerCheckCardOnlineCallback
	 * reports online results to it, so a second call replaces the listener that a pending request
	 * will report to.
	 */
	private CardOnlineVerifierListener onlineVerifierListener	= null;
	/**
	 * Filled by readCardData after a successful read and handed to onRetrieved; it keeps the last
	 * stored value until the next successful read.
	 */
	private CardSessionData cardSession 			= null;
	/**
	 * IsoDep channel for one read; assigned at the start of the reader thread and set back to null
	 * by triggerCallback.
	 */
	private IsoDepServiceManager nfcReader 			= null;
	
	/**
	 *  TapAndRollManagerImpl Lifecycle
	 */
	private TapAndRollManagerImpl(final Context oContext, final TapAndRollConfig oConfig) 
			throws TNRException {		
		// Both arguments are required; either null fails with ERROR_NULL_PARAMETER before any
		// field is set.
		if(null == oContext){
			throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
		}
		
		if(null == oConfig){
			throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
		}		
		
		context = oContext;
		config 	= oConfig;
	}
	
	/**
	 * Stays null until a getInstance call constructs the manager without throwing.
	 */
	private static TapAndRollManagerImpl instance = null;
	/**
	 * Only the first successful call's context and config are used; later calls return the same
	 * instance and ignore their arguments, so null arguments are rejected only while no instance
	 * exists.
	 */
	public static TapAndRollManagerImpl getInstance(final Context oContext, final TapAndRollConfig oConfig) 
			throws TNRException {
		synchronized (lock) {
			if(null == instance){
				instance = new TapAndRollManagerImpl(oContext, oConfig);
			}
		}
        return instance;
    }	
	
	/**
	 * Five-byte AID prefixes compared, as hex strings, against the start of each AID found in the
	 * card's payment directory.
	 */
	private static final byte[] visaAidBytes 		= {(byte)0xA0, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x03};
	private static final byte[] mastercardAidBytes 	= {(byte)0xA0, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x04};
	/**
	 * Hex forms built with an empty separator so they can be matched with startsWith against AIDs
	 * converted the same way in getCardDetails.
	 */
	private static final String visaAidHex 			= ApduUtils.bytesToHex(visaAidBytes, "");
	private static final String mastercardAidHex 	= ApduUtils.bytesToHex(mastercardAidBytes, "");
	/**
	 * Complete SELECT command for the payment directory, sent first by getCardDetails; the card
	 * must answer with EmvConstants.SW_OK.
	 */
	private static final byte[] selectPpseApdu = {
		(byte)0x00, (byte)0xA4, (byte)0x04, (byte)0x00, // SELECT command
		(byte)0x0E, // Length
		(byte)0x32, (byte)0x50, (byte)0x41, (byte)0x59, (byte)0x2E, (byte)0x53, (byte)0x59, (byte)0x53, // 2PAY.SYS
		(byte)0x2E, (byte)0x44, (byte)0x44, (byte)0x46, (byte)0x30, (byte)0x31,						 // .DDF01
		(byte)0x00 // Le
	};
	
	/**
	 * Builds the request body in two layers: the card number, expiry and CVV are serialized as
	 * UTF-8 JSON and encrypted with the key from pki. The cryptogram inputs and counter are placed
	 * in plain JSON beside the contract number and ARQC. JSONException and
	 * UnsupportedEncodingException both become ERROR_LIB_INTERNAL.
	 */
	private static JSONObject buildJsonRequest(final CardSessionData oCardSession, final String cvv, final PublicKeyInfo pki) 
			throws TNRException{
		final SecureRandom oSecRand = new SecureRandom();
        // The request id is the contract number, an underscore and a random value reduced modulo
        // 10^11; for contract ABC and a draw of 123456789012345 it becomes ABC_56789012345.
        final String requestId = oCardSession.getS2PContractNumber() + "_" + Math.abs(oSecRand.nextLong()) % 100000000000L;
        JSONObject requestJson = null;

    	ApduUtils.logDebug("TapAndRollManagerImpl", "buildJsonRequest", "requestId:"+requestId);

    	try {
    		JSONObject contactlessObj = new JSONObject();
    		contactlessObj.put("contactlessPan", oCardSession.getContactlessPan());
    		contactlessObj.put("exp", oCardSession.getExpiryDate());
    		contactlessObj.put("cvv", cvv);
    		// Only this byte array is encrypted; every other field below is sent as plain JSON.
    		byte[] paymReq = contactlessObj.toString().getBytes("UTF-8");
    		
    		// The key id and public key both come from pki; checkCardOnline has already rejected a
    		// null public key.
    		String encryptedContactlessData = Pkcs7Encrypter.encrypt(pki.getID(), pki.getPublicKey(), paymReq);
    		
    		JSONObject cryptogramData = new JSONObject();
    		JSONObject acData = new JSONObject();
    		acData.put("amountAuthorized", oCardSession.getAmountAuthorized());
    		acData.put("amountOther", oCardSession.getAmountOther());
    		acData.put("terminalCountryCode", oCardSession.getTerminalCountryCode());
    		acData.put("tvr", oCardSession.getTvr());
    		acData.put("txCurrencyCode", oCardSession.getTxCurrencyCode());
    		acData.put("txDate", oCardSession.getTxDate());
    		acData.put("txType", oCardSession.getTxType());
    		acData.put("un", oCardSession.getUn());
    		acData.put("aip", oCardSession.getAip());
    		acData.put("atc", oCardSession.getAtc());
    		acData.put("cvr", oCardSession.getCvr());
    		
    		JSONObject counterData = new JSONObject();
    		counterData.put("offlineCounter", oCardSession.getOfflineCounter());
    		
    		// The dki key carries the value of getKdi; these key names form the request format the
    		// server reads.
    		cryptogramData.put("dki", oCardSession.getKdi());
    		cryptogramData.put("cvn", oCardSession.getCvn());
    		cryptogramData.put("psn", oCardSession.getPsn());
    		cryptogramData.put("acData", acData);
    		cryptogramData.put("counterData", counterData);
    		
    		requestJson = new JSONObject();
    		requestJson.put("requestId", requestId);
    		requestJson.put("encryptedCardData", encryptedContactlessData);
    		requestJson.put("contractNumber", oCardSession.getS2PContractNumber());
    		requestJson.put("arqc", oCardSession.getArqc());
    		requestJson.put("cryptogramData", cryptogramData);
    		
    		ApduUtils.logDebug("TapAndRollManagerImpl", "buildJsonRequest", "JSON request:"+requestJson.toString());
    		
    	} catch (final JSONException joe) {
    		ApduUtils.logDebug("TapAndRollManagerImpl", "buildJsonRequest", joe.getMessage());
    		throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
    	}catch (final UnsupportedEncodingException uee){
    		ApduUtils.logDebug("TapAndRollManagerImpl", "buildJsonRequest", uee.getMessage());
            throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value);
        }

    	return requestJson;
	}
	/**
	 * Opens a fresh connection for one attempt, wrapped by the Firebase Performance
	 * instrumentation, and configures it for a JSON POST. The single configured timeout is used
	 * for both connecting and reading.
	 */
	private HttpURLConnection setupConnection(final String url, final JSONObject p_jsonObj) 
			throws IOException, TNRException{
    	HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
    	
    	// Only HTTPS connections get the custom socket factory; its trust decisions come from
    	// PKPinningTrustManager, built over a key store holding the first entry of
    	// CertificateStore.certificates.
    	if(connection instanceof HttpsURLConnection){
    		ApduUtils.logDebug("TapAndRollManagerImpl", "setupHttpUrlConnection", "Secure connection.  Setting up pinning...");
    		final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(CertificateStore.certificates[0]);
    		SSLContext sslContext = null;
    		
    		try {
    			final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
    			final X509Certificate cert = (X509Certificate) certificateFactory.generateCertificate(byteArrayInputStream);

    	        final KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
    	        // Loading with a null stream and password creates an empty key store, so the
    	        // parsed certificate under alias ca is its only entry.
    	        trustStore.load(null, null);
    	        trustStore.setCertificateEntry("ca", cert);

    	        // Create a TrustManager that trusts the CAs in our KeyStore
    	        final TrustManager pkPinningTrustManager = new PKPinningTrustManager(trustStore);
    	        final TrustManager[] trustManagers = new TrustManager[]{pkPinningTrustManager};

    	        // Create an SSLContext that uses our TrustManager
    			sslContext = SSLContext.getInstance("TLS");
    			sslContext.init(null, trustManagers, new SecureRandom());
    			
    		} catch (Exception oEx) {
    			// Any failure while parsing the certificate or building the TLS context becomes
    			// ERROR_LIB_INTERNAL, which sendToMonext reports without retrying.
    			throw new TNRException(TNRErrorCodes.ERROR_LIB_INTERNAL.value, oEx);
    		}
    		
    		((HttpsURLConnection)connection).setSSLSocketFactory(sslContext.getSocketFactory());
    	}
        
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);    
    	connection.setConnectTimeout(config.getMonextConnectionTimeout());
    	connection.setReadTimeout(config.getMonextConnectionTimeout());
    	// Fixed-length streaming needs the exact body size up front. The count uses the platform
    	// default charset, the same one the OutputStreamWriter in sendToMonext encodes with, so
    	// the declared length matches the bytes written.
    	connection.setFixedLengthStreamingMode(p_jsonObj.toString().getBytes().length);
        
        return connection;
    }
	
	/**
	 * Checks run in order and throw on the caller's thread: null session, a CVV that isn't exactly
	 * three digits (12a or 1234 give ERROR_INVALID_PARAMETER), missing key, null callback, blank
	 * contract number (ERROR_SERVER_FUNCTION_NOT_SUPPORTED), then no network. Only after all of
	 * them pass is the outcome delivered asynchronously through callback.
	 */
	@Override
	public final void checkCardOnline(final CardSession cardSession,
			final String cvv, final PublicKeyInfo publicKeyInfo,
			final CardOnlineVerifierListener callback)
			throws TNRException {
		if(null == cardSession){
			throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
		}
		
		if(null == cvv || !cvv.matches("\\d{3}")){
			throw new TNRException(TNRErrorCodes.ERROR_INVALID_PARAMETER.value);
		}
		
		if(null == publicKeyInfo || null == publicKeyInfo.getPublicKey()){
			throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
		}
		
		if(null == callback){
			throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
		}
		
		if(null == cardSession.getS2PContractNumber() || cardSession.getS2PContractNumber().trim().length() == 0){
			throw new TNRException(TNRErrorCodes.ERROR_SERVER_FUNCTION_NOT_SUPPORTED.value);
		}
		
		// A network that is still connecting counts as connected; no active network gives
		// ERROR_SERVER_NO_INTERNET.
		final ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		final boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
		
		if(!isConnected){
			throw new TNRException(TNRErrorCodes.ERROR_SERVER_NO_INTERNET.value);
		}
		
		//Proceed to Server request		
		this.onlineVerifierListener = callback;	
		
		ApduUtils.logDebug("TapAndRollManagerImpl", "checkCardOnline", "start build up JSON request");
		// The request is built on the caller's thread, so encryption or JSON failures are thrown
		// from this method rather than sent to callback; the cast needs a CardSessionData
		// instance, otherwise it throws ClassCastException.
		final JSONObject requestJson = buildJsonRequest((CardSessionData)cardSession, cvv, publicKeyInfo);			
		
		ApduUtils.logDebug("TapAndRollManagerImpl", "checkCardOnline", "start processing JSON request to Monext");
		
		// The HTTP exchange, including retries and sleeps, runs on a new thread, so the callback
		// methods are invoked on that thread, not the caller's.
		new Thread(new Runnable() {
		    @Override
            public void run() {
		    	sendToMonext(TapAndRollManagerImpl.this, getConfig(TapAndRollManagerImpl.this).getMonextUrl(), requestJson);
		    }
		}).start();		
	}
	
	/**
	 * A success with a null body, which sendToMonext passes when the response field is blank,
	 * becomes onError(ERROR_NULL_PARAMETER); any other failure code is forwarded unchanged.
	 */
	private void triggerCheckCardOnlineCallback(final boolean isSuccess,
			final String p_sResponseData, final int p_iErrorCode){
		
		ApduUtils.logDebug("TapAndRollManagerImpl", "triggerCheckCardOnlineCallback", "||isSuccess : "+isSuccess+ "||responseData: "+p_sResponseData+ "||errorCode: "+p_iErrorCode);
		
		if(isSuccess){
			final String sResponse = p_sResponseData;
			if(null != sResponse){
				this.onlineVerifierListener.onSuccess(sResponse);
        		
			} else{
				this.onlineVerifierListener.onError(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
			}		
			ApduUtils.logDebug("TapAndRollManagerImpl", "triggerCheckCardOnlineCallback", "Server response is: "+sResponse);
		}else{
			this.onlineVerifierListener.onError(p_iErrorCode);
			ApduUtils.logDebug("TapAndRollManagerImpl", "triggerCheckCardOnlineCallback", "Server error is: "+p_iErrorCode);
		}
	}
	
	/**
	 * Posts the JSON body using a new connection for each attempt; only socket timeouts are
	 * retried. An HTTP answer of any status ends the loop, and library, JSON and other I/O errors
	 * report and return at once. Attempts equal the configured retry count, with at least one.
	 * With a count of 3, attempts run at counters 2, 1 and 0, the interval is slept before the
	 * second and third, and a third timeout is reported as ERROR_SERVER_COMMUNICATION_TIMEOUT.
	 */
	public static void sendToMonext(final TapAndRollManagerImpl oTapAndRollManager, final String p_sUrl, final JSONObject p_jsonObj){
		HttpURLConnection httpURLConnection = null;
    	OutputStreamWriter outputStreamWriter = null;
    	BufferedReader reader = null;
    	
    	// set once the server answer has been handled, whatever its status; stops further retries
    	boolean bIsCompleted = false;
    	
		try{
	    	int retryCnt = oTapAndRollManager.config.getMonextRetryCount();
	    	do {
	    		
				try{
					// Skips the sleep on the first attempt only, when the counter still equals the
					// configured count.
					if(retryCnt <= oTapAndRollManager.config.getMonextRetryCount() - 1){
						Thread.sleep(oTapAndRollManager.config.getMonextRetryInterval());
					}
					
					// Decremented before the attempt, so the timeout handler sees how many
					// attempts remain.
					retryCnt--;
					ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "Url CONNECTION retry count : " + retryCnt);
					
					httpURLConnection = oTapAndRollManager.setupConnection(p_sUrl, p_jsonObj);
		        	
					ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "HttpURLConnection set up done. "+httpURLConnection);
					ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "Setting up OutputStreamWriter");
					
					// getOutputStream opens the connection, so a connect timeout surfaces here as
					// SocketTimeoutException and takes the retry path.
					outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
		    		outputStreamWriter.write(p_jsonObj.toString());
		    		outputStreamWriter.flush();
		    		outputStreamWriter.close();
		    		
		    		// get the response!
		    		StringBuilder sb = new StringBuilder();
		    		int HttpResult = httpURLConnection.getResponseCode();
		    		
		    		ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "getResponseCode: "+HttpResult);
		    		
		    		
		    		// Only status 200 is parsed; every other status is reported as
		    		// ERROR_SERVER_INTERNAL_ERROR and still marks the exchange complete, so it is
		    		// not retried.
		    		if(HttpResult == HttpURLConnection.HTTP_OK){
		    			ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "[HTTP 200] Will proceed to parse received response data");
		    			// The body is read as UTF-8 and rejoined with a newline after each line,
		    			// which JSON parsing skips as whitespace.
		    			reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "utf-8"));
		    			
		    			try{
			    			String line;
			    			while ((line = reader.readLine()) != null){
			    				sb.append(line).append("\n");
			    			}
		    			}finally {
		    				reader.close();
		    			}
		    			
		    			ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "Start parsing incoming server response: "+sb.toString());
		    			
		    			final JSONObject responseJson = new JSONObject(sb.toString());
						// getString throws JSONException when the field is missing, which is
						// reported as ERROR_SERVER_INTERNAL_ERROR; a blank value is passed on as
						// null and ends as onError(ERROR_NULL_PARAMETER).
						final String encFundingPan = responseJson.getString("encryptedFCardData");
						
						ApduUtils.logDebug("TapAndRollManagerImpl", "retrieveEncFundingPan", "fPanStr value: "+encFundingPan);
						
						String retEncryotedFundingPan = null;
						
						if(null != encFundingPan && encFundingPan.trim().length() != 0){
							retEncryotedFundingPan = encFundingPan;
						}		    			
		    			ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "[HTTP 200] Received enc fPan data:"+sb.toString());
		    			oTapAndRollManager.triggerCheckCardOnlineCallback(true, retEncryotedFundingPan, HttpResult);
		    			
		    		} else{
		    			ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "[HTTP 500] Server internal error occurs");
		        		oTapAndRollManager.triggerCheckCardOnlineCallback(false, null, TNRErrorCodes.ERROR_SERVER_INTERNAL_ERROR.value);;
		        	}
		    		// Set after either status branch, so the loop condition stops further
		    		// attempts.
		    		bIsCompleted = true;
		    		
				} catch (SocketTimeoutException oEx){
					// SocketTimeoutException is caught ahead of its superclass IOException. While
					// attempts remain it only logs and lets the loop go round again; once the
					// counter reaches zero it reports ERROR_SERVER_COMMUNICATION_TIMEOUT and
					// returns.
					if(retryCnt > 0 && !bIsCompleted){
						ApduUtils.logException("TapAndRollManagerImpl", "sendToMonext", "[SocketTimeout!!]Will retried URL Connection", null);
					} else {
						ApduUtils.logException("TapAndRollManagerImpl", "sendToMonext", "[SocketTimeout!!]Will NOT retried URL Connection!", oEx);
						oTapAndRollManager.triggerCheckCardOnlineCallback(false, null, TNRErrorCodes.ERROR_SERVER_COMMUNICATION_TIMEOUT.value);
						return;
					}
					
				}catch (final InterruptedException oEx){
					ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "Url connection retry interrupted");
					oTapAndRollManager.triggerCheckCardOnlineCallback(false, null, TNRErrorCodes.ERROR_LIB_INTERNAL.value);
					
		    	} catch (final TNRException oEx){
		    		// Raised by setupConnection when the TLS setup fails; that exception's own
		    		// error code is reported without retrying.
		    		ApduUtils.logException("TapAndRollManagerImpl", "sendToMonext", "Library error!", oEx);
	        		oTapAndRollManager.triggerCheckCardOnlineCallback(false, null, oEx.getErrorCode());
	        		return;
	        		
	        	}catch (final JSONException joe) {
	    			ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "[JSONException] Received invalid response data");
	        		oTapAndRollManager.triggerCheckCardOnlineCallback(false, null, TNRErrorCodes.ERROR_SERVER_INTERNAL_ERROR.value);
	        		return;
	        		
	    		}catch (final IOException oEx) {
	    			// Any other I/O failure while connecting, writing or reading ends the attempts
	    			// with ERROR_SERVER_INTERNAL_ERROR.
	    			ApduUtils.logException("TapAndRollManagerImpl", "sendToMonext", "[IOException] Received invalid response data", oEx);
	        		oTapAndRollManager.triggerCheckCardOnlineCallback(false, null, TNRErrorCodes.ERROR_SERVER_INTERNAL_ERROR.value);
	        		return;
				}
			} while (retryCnt > 0 && !bIsCompleted);

	    } finally {
	    	// Runs on every exit from the loop, including the early returns inside the catch
	    	// blocks.
	    	if(null != outputStreamWriter) {
				try{
					outputStreamWriter.close();
					ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "outputStreamWriter Closed");
				}catch (final IOException oEx){
					ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "outputStreamWriter NOT to close: "+oEx.getMessage());
					oTapAndRollManager.triggerCheckCardOnlineCallback(false, null, TNRErrorCodes.ERROR_LIB_INTERNAL.value);
				}
			}
    		
			if(null != httpURLConnection){
				httpURLConnection.disconnect();
				ApduUtils.logDebug("TapAndRollManagerImpl", "sendToMonext", "httpURLConnection Disconnected");
			}
	    }
	}
    
	/**
	 * Validates on the caller's thread, then reads the card on a new thread and finishes through
	 * triggerCallback, which reports to oCardTapListener from that thread.
	 */
	@Override
	public final void readCard(final Intent oNfcIntent, final CardTapEventListener oCardTapListener) 
			throws TNRException{
		
		if(null == oCardTapListener){
			throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
		}
		
		// The listener is stored before the intent checks, so it is replaced even when the call
		// then throws.
		this.cardTapListener = oCardTapListener;
		if(null == oNfcIntent){
			throw new TNRException(TNRErrorCodes.ERROR_NULL_PARAMETER.value);
		}
		
		ApduUtils.logDebug("TapAndRollManagerImpl", "readCard", "oNfcIntent.getAction(): "+oNfcIntent.getAction());
		// Only tech-discovered intents are accepted; tag- or NDEF-discovered intents fail with
		// ERROR_INVALID_NFC_INTENT.
		if (!NfcAdapter.ACTION_TECH_DISCOVERED.equals(oNfcIntent.getAction())){			
			throw new TNRException(TNRErrorCodes.ERROR_INVALID_NFC_INTENT.value);
		}		
		
		final NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(context);
		// A device without NFC and one with NFC switched off both give ERROR_NFC_NOT_SUPPORTED.
		if(null == nfcAdapter || !nfcAdapter.isEnabled()){
			throw new TNRException(TNRErrorCodes.ERROR_NFC_NOT_SUPPORTED.value);
		}			
		
		new Thread(new Runnable() {
		    public void run() {
		    	// -1: no error code
		    	int iErrCode = -1;
		    	// Stays false unless readCardData returns normally, so an unchecked exception
		    	// still reaches triggerCallback as onError(-1) before it ends the thread.
		    	boolean bIsNoError = false;
		    	
		    	try{
		    		// The reader is placed in the shared field before reading, since
		    		// getCardDetails sends commands through it and triggerCallback disconnects it.
		    		nfcReader = IsoDepServiceManager.getInstance(oNfcIntent, config.getIsoDepConnectionTimeout());
		    		readCardData(TapAndRollManagerImpl.this);
		    		bIsNoError = true;
		    		
				} catch (final TNRException oEx) {
					iErrCode = oEx.getErrorCode();
					ApduUtils.logDebug("TapAndRollManagerImpl", "readCard", "TNRException encountered! [readCard()]. error code: "+iErrCode);
					
				}finally{					
					triggerCallback(TapAndRollManagerImpl.this, iErrCode, bIsNoError);
				}

		    }
		}).start();
	}
	
	/**
	 * Tag paths handed to ApduUtils.readRecords: the first locates the directory data in the
	 * SELECT response, the second a directory entry, the third the AID inside that entry.
	 */
	private static final String[] iddDataTags = {"/6F/A5/BF0C"};
	private static final String[] dirDataTags = {"/61"};
	private static final String[] aidDataTags = {"/61/4F"};
	
	/**
	 * Selects the payment directory, then walks its entries in order and returns a session for the
	 * first entry whose AID starts with one of the two prefixes; later entries are not examined.
	 * The first prefix constant is checked before the second and yields MppCardDetails; the second
	 * yields TnrSession.
	 */
	private SessionHandle getCardDetails() 
			throws TNRException{
		String aid = null;
		SessionHandle cardDetails = null;

		try{
			// Any TNRException raised inside this try, not only from this transceive, is rethrown
			// as ERROR_EXECAPDU_SELECT_PPSE.
			final byte[] fciData = this.nfcReader.transceive(selectPpseApdu, EmvConstants.SW_OK);
			
			final BerTlvReader reader = new BerTlvReader(fciData);
			
			ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "iddDataTags[0]: "+iddDataTags[0]);
			final byte[][] iddDataTagValues = ApduUtils.readRecords(reader, 0, iddDataTags);
			
			// Missing directory data leaves cardDetails null, so the method ends with
			// ERROR_UNSUPPORTED_CARD_SCHEME rather than a SELECT error.
			if ((iddDataTagValues != null) && (iddDataTagValues[0] != null)){
			
			    final byte[] fci = iddDataTagValues[0];		    
			    ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "FCI Data: "+ApduUtils.bytesToHex(fci, ""));
			    
			    // read Directory AIDs one by one and get the AID that is supported
			    // by the reader
			    int startOffset = 0;
			    int totalOffset = fci.length;
			    ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "dirDataTags[0]: "+dirDataTags[0]);
			    ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "aidDataTags[0]: "+aidDataTags[0]);
			    
			    do {
			    	// Each pass parses the directory bytes from startOffset onward, so the first
			    	// entry in the slice is the next unread one.
			    	final byte[] temp = Arrays.copyOfRange(fci, startOffset, totalOffset);
			        final BerTlvReader dirReader = new BerTlvReader(temp);
			        final byte[][] dirDataTagValues = ApduUtils.readRecords(dirReader, 0, dirDataTags);

			        if (dirDataTagValues == null){
			          	break;
			        }
			        
			        ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "dirDataTagValues[0]: "+ApduUtils.bytesToHex(dirDataTagValues[0], ""));
			        
			        if (dirDataTagValues[0] == null){
			        	break;
			        }
			         
			        final byte[][] aidDataTagValues = ApduUtils.readRecords(dirReader, 0, aidDataTags);
			         
			        final String tempAid = ApduUtils.bytesToHex(aidDataTagValues[0], "");
			        ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "tempAid: "+tempAid);
			        
			        if (tempAid.startsWith(mastercardAidHex)){
			        	aid = tempAid;
			        	cardDetails = new MppCardDetails(this.nfcReader, tempAid);
			        	break;
			        	
			        } else if (tempAid.startsWith(visaAidHex)){
			        	aid = tempAid;
			        	cardDetails = new TnrSession(this.nfcReader, tempAid);
			        	break;
			        } else {
			        	ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "startOffset="+startOffset);
			        	// Steps past the rejected entry by its value length plus two bytes, one
			        	// for the tag and one for the length; a 20-byte entry moves the offset on
			        	// by 22.
			        	startOffset += (2 + dirDataTagValues[0].length); 		        	
			        	ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "startOffset="+startOffset);
			        }
			         
			    } while (startOffset < totalOffset);
			     
			    ApduUtils.logDebug("TapAndRollManagerImpl", "getCardDetails", "aid: "+aid);
			}
		     
		} catch (final TNRException oEx){
			ApduUtils.logException("TapAndRollManagerImpl", "getCardDetails", "TNRException occurred! [IsoDep.transceive()]", oEx);
			throw new TNRException(TNRErrorCodes.ERROR_EXECAPDU_SELECT_PPSE.value, oEx);
		} 
		
		// Null here means the directory was missing or empty, or no entry matched either prefix.
		if(null == cardDetails){
			throw new TNRException(TNRErrorCodes.ERROR_UNSUPPORTED_CARD_SCHEME.value);
		}
		
		return cardDetails;
	}
	/**
	 * Runs on the reader thread; errors from getCardDetails propagate to readCard's worker, which
	 * passes their code to onError. The handle is closed first, and its session is then stored in
	 * the shared field that triggerCallback hands to onRetrieved.
	 */
	public static void readCardData(final TapAndRollManagerImpl oTapAndRollInstance)
			throws TNRException {
		String logTag = "readCardData";
		final SessionHandle cardDetails = oTapAndRollInstance.getCardDetails();		
		
		ApduUtils.logDebug("TapAndRollManagerImpl", logTag, "cardDetails: "+cardDetails);
		ApduUtils.logDebug("TapAndRollManagerImpl", logTag, "Generating trx data...");		
		cardDetails.close();
        
		oTapAndRollInstance.cardSession = cardDetails.getSession();
		ApduUtils.logDebug("TapAndRollManagerImpl", logTag, "cardSession: "+oTapAndRollInstance.cardSession);
		ApduUtils.logDebug("TapAndRollManagerImpl", logTag, "scheme: "+oTapAndRollInstance.cardSession.getScheme());
	}
	
	/**
	 * Static accessor used by the request thread in checkCardOnline to read the server URL.
	 */
	public static TapAndRollConfig getConfig(final TapAndRollManagerImpl oTapAndRollInstance){
		return oTapAndRollInstance.config;
	}
	
	/**
	 * Replaces the shared reader and returns the same object; triggerCallback disconnects whatever
	 * reader is set here.
	 */
	public static IsoDepServiceManager setNfcReader(final TapAndRollManagerImpl oTapAndRollInstance, final IsoDepServiceManager p_nfcReader){
		oTapAndRollInstance.nfcReader = p_nfcReader;
		return p_nfcReader;
	}
	
	/**
	 * Disconnects and clears the reader, then calls one listener method. A disconnect failure
	 * changes the outcome only when the read had succeeded: a good read followed by a failed
	 * disconnect gives onError with the disconnect code, while an earlier read error keeps its own
	 * code.
	 */
	public static void triggerCallback(final TapAndRollManagerImpl oTapAndRollInstance, final int iErrCode, final boolean isNoError){
		boolean bIsNoErr = isNoError;
		int iErrorCode = iErrCode;
		
		try {
			 if(null != oTapAndRollInstance.nfcReader){
				 oTapAndRollInstance.nfcReader.disconnect();
				 ApduUtils.logDebug("TapAndRollManagerImpl", "triggerCallback", "IsoDep communication successfully disconnected!");
			}			
		} catch (final TNRException oEx){
			ApduUtils.logDebug("TapAndRollManagerImpl", "triggerCallback", "TNRException encountered! [disconnect reader mode] error code: "+oEx.getErrorCode());			
			if(bIsNoErr){
				bIsNoErr = false;
				iErrorCode = oEx.getErrorCode();
			}		
		}finally{
			// Cleared even when disconnect fails, so the next readCard starts without a reader.
			oTapAndRollInstance.nfcReader = null;
			if(bIsNoErr){
				oTapAndRollInstance.cardTapListener.onRetrieved(oTapAndRollInstance.cardSession);							
			} else{				
				oTapAndRollInstance.cardTapListener.onError(iErrorCode);
			}
		}
	}
}
