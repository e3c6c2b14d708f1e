/*
 * Contract for one HTTP exchange using OkHttp types: write the request headers, stream the body
 * through a Sink, flush and finish, then read the response headers and open the body, plus cancel.
 */
package test.hcesdk.mpay.codec;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Sink;

/**
 * Encodes HTTP requests and decodes HTTP responses.
 */
public interface ExchangeCodec {

    void writeRequestHeaders(Request request);

    Sink createRequestBody(Request request, long contentLength);

    void flushRequest();

    void finishRequest();

    Response.Builder readResponseHeaders(boolean expectContinue);

    ResponseBody openResponseBody(Response response);

    void cancel();
}
