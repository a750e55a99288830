/*
 * Wraps an HTTP response body that has already been read into a byte array as a client call. The
 * original request data is wrapped as the request, and the byte array is wrapped as the response.
 * Ktor then allows that body to be received more than once.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.HttpMessagePropertiesKt;

public final class BufferedByteSource extends HttpClientCall {

    public final boolean verified;

    public BufferedByteSource(HttpClient parent, HttpRequest callData, HttpResponse responseData, byte[] body) {
        super(parent);
        setRequest(new DelegatingWrapper2(this, callData));
        setResponse(new BufferedResponse(this, body, responseData));
        // Runs only after both wrappers are set. It passes the response's declared content length,
        // the real byte count and the request method to a check.
        BufferedResponse.checkContentLength(HttpMessagePropertiesKt.contentLength(responseData), body.length, callData.getMethod());
        // Set only after the check returns, so double receive is allowed only on a fully built
        // call.
        this.verified = true;
    }

    @Override
    public final boolean getAllowDoubleReceive() {
        return this.verified;
    }
}
