/*
 * Sends the app's own requests through CALApplication.networkManager to a BankServer started for
 * each test, and checks how each request's handlers turn what comes back into a result or a
 * CALErrorData. Before every test a new server starts and the app's selected base URLs are set to
 * its API, open API and CMS addresses; after every test it stops. The asynchronous tests block on
 * a latch until a listener callback stores the answer, with a 20-second limit. The other tests
 * call a request's error handler or response handler directly on an in-memory stream, or read its
 * headers, with no network involved.
 */
package com.zenbezo.cal4u.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zenbezo.cal4u.AppHostRunner;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.login.SendOtpOpenAPIResponse;
import com.zenbezo.cal4u.data.login.SendOtpResponse;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.helpers.BaseUrlsObject;
import com.zenbezo.cal4u.network.requests.agreements.CALUpdateBankingInfoConsentRequest;
import com.zenbezo.cal4u.network.requests.digital_detail_pages.CALGetExpensReportPDFRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpByWhatsappWithCardRequest;
import com.zenbezo.cal4u.network.requests.login.CALSendOtpRequest;
import com.zenbezo.cal4u.network.requests.quick_view.CALGetQuickInfoRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.BankServer;

/** Requests go through CALApplication.networkManager to the stand-in server, as the app sends them. */
@RunWith(AppHostRunner.class)
public class NetworkRequestTest {

    private BankServer server;

    @Before
    public void startServer() throws Exception {
        server = new BankServer().start();
        // Each test has a new server, so the selected base URLs are set again to its addresses
        // before any request goes out.
        CALSharedPreferences.getInstance(CALApplication.appContext).setSelectedBaseUrlsObject(
                new BaseUrlsObject("local", server.apiUrl(), server.openApiUrl(), server.cmsUrl(), "local"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Sends a CALSendOtpRequest with this id and these card digits, the third argument false. The
     * answer is the SendOtpResponse from the success callback or the CALErrorData from the failure
     * callback, whichever runs.
     */
    private Object send(String id, String lastDigits) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the anonymous listener store the answer, possibly from another
        // thread. The latch's countDown before await returns makes that write visible to the
        // caller.
        Object[] result = new Object[1];
        CALSendOtpRequest request = new CALSendOtpRequest(id, lastDigits, false);
        request.setListener(new CALSendOtpRequest.SendOtpListener() {
            @Override
            public void onCALSendOtpRequestSuccess(SendOtpResponse data) {
                result[0] = data;
                done.countDown();
            }

            @Override
            public void onCALSendOtpRequestFailed(CALErrorData errorData) {
                result[0] = errorData;
                done.countDown();
            }
        });
        CALApplication.networkManager.sendAsync(request);
        // If neither callback runs within 20 seconds, the test fails here instead of returning a
        // null answer.
        assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
        return result[0];
    }

    /**
     * Builds the assertion message. For an error it shows the app's status code, the HTTP response
     * code and the description, e.g. status 2 with "Wrong digits" reads "error 2 http <code>:
     * Wrong digits". Anything else uses its toString, and a null answer gives "null".
     */
    private static String describe(Object answer) {
        if (answer instanceof CALErrorData) {
            CALErrorData error = (CALErrorData) answer;
            return "error " + error.getStatusCode() + " http " + error.getRequestResponseCode() + ": " + error.getStatusDescription();
        }
        return String.valueOf(answer);
    }

    @Test
    public void successfulRequestIsParsed() throws Exception {
        Object answer = send("123456782", "4580");
        assertTrue(describe(answer), answer instanceof SendOtpResponse);
        SendOtpResponse response = (SendOtpResponse) answer;
        assertNotNull(response.getResult().getToken());
        assertNotNull(response.getResult().getPhoneNumber());
    }

    @Test
    public void failureStatusTakesTheErrorPath() throws Exception {
        // With card digits 0000 the test expects the failure path, holding status code 2.
        Object answer = send("123456782", "0000");
        assertTrue(describe(answer), answer instanceof CALErrorData);
        assertEquals(2, ((CALErrorData) answer).getStatusCode());
    }

    /** The WhatsApp code by card sends the id and the card's digits as its callers give them (the login view model). */
    @Test
    public void whatsappCodeByCardSendsIdAndDigits() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        Object[] result = new Object[1];
        CALSendOtpByWhatsappWithCardRequest request = new CALSendOtpByWhatsappWithCardRequest("123456782", "4580");
        request.setListener(new CALSendOtpByWhatsappWithCardRequest.SendOtpWhatsappCardListener() {
            @Override
            public void onCALSendOtpByWhatsappWithCardRequestSuccess(SendOtpOpenAPIResponse openAPIResponse) {
                result[0] = openAPIResponse;
                done.countDown();
            }

            @Override
            public void onCALSendOtpByWhatsappWithCardRequestFailed(CALErrorData errorData) {
                result[0] = errorData;
                done.countDown();
            }
        });
        CALApplication.networkManager.sendAsync(request);
        assertTrue("no answer", done.await(20, TimeUnit.SECONDS));
        assertTrue(describe(result[0]), result[0] instanceof SendOtpOpenAPIResponse);
    }

    /** A failed request's error body is read into the error type its base declares (main API and open API). */
    @Test
    public void errorBodyIsParsedIntoErrorData() throws Exception {
        // The same JSON body is parsed by the main API request's handler and by the open API
        // request's handler. Each call gets its own stream because a stream can be read only once.
        String body = "{\"statusCode\":2,\"statusTitle\":\"Refused\",\"statusDescription\":\"Wrong digits\"}";
        CALErrorData main = new CALSendOtpRequest("123456782", "4580", false).getErrorHandler()
                .parseStream(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        CALErrorData open = new CALSendOtpByWhatsappWithCardRequest("123456782", "4580").getErrorHandler()
                .parseStream(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        assertNotNull(main);
        assertEquals("Wrong digits", main.getStatusDescription());
        assertNotNull(open);
        assertEquals(2, open.getStatusCode());
    }

    /** A plain-text error body keeps its lines as the server sent them. */
    @Test
    public void errorTextKeepsItsLines() throws Exception {
        String body = "Report not found\nTry again later";
        // The handler must return the text with its newline intact, so the string equals the body
        // exactly.
        String text = new CALGetExpensReportPDFRequest("card", "envelope", "01/01/2024", null).getErrorHandler()
                .parseStream(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        assertEquals(body, text);
    }

    /** A body whose connection drops mid-read is an error, not an empty answer. */
    @Test
    public void bodyCutOffMidReadIsAnError() throws Exception {
        // The stream yields a partial JSON object, then the second stream throws on its first
        // read, as a reset connection does. The test passes only if parseStream passes that same
        // IOException on, rather than returning a partial or empty result.
        InputStream cut = new SequenceInputStream(new ByteArrayInputStream("{\"statusCode\":1,".getBytes(StandardCharsets.UTF_8)),
                new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw new IOException("Connection reset");
                    }
                });
        try {
            new CALSendOtpRequest("123456782", "4580", false).getResponseHandler().parseStream(cut);
            fail("the cut body was taken as an answer");
        } catch (IOException expected) {
            assertEquals("Connection reset", expected.getMessage());
        }
    }

    /** Quick View's requests, which turn authorization off, go out without the session token even while logged in. */
    @Test
    public void quickInfoRequestSendsNoSessionToken() {
        // A token is set first, so the missing header on the quick info request can't be explained
        // by there being no session. The consent request serves as the check that the header
        // appears when a token exists.
        CALApplication.sessionManager.setSessionAuthenticationToken("session-token");
        assertTrue(new CALUpdateBankingInfoConsentRequest().getRequestHeaders().containsKey("Authorization"));
        assertFalse(new CALGetQuickInfoRequest("device-uuid", "quick-hash").getRequestHeaders().containsKey("Authorization"));
    }
}
