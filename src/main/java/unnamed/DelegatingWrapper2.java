/*
 * Request wrapper that keeps an existing HttpRequest's method, URL, headers, content, attributes
 * and coroutine context but reports a different call as its owner. Only getCall reads metadata.
 * Every other getter reads source on each call, so anything visible through source shows through
 * here.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;
import kotlin.coroutines.CoroutineContext;

/**
 * A saved call's request (BufferedByteSource): forwards every HttpRequest call to source, except
 * getCall, which returns the saved call.
 */
public final class DelegatingWrapper2 implements HttpRequest {
    public final HttpRequest source;
    public final BufferedByteSource metadata;

    /**
     * Argument order is the call first, then the wrapped source.
     */
    public DelegatingWrapper2(BufferedByteSource q, HttpRequest p) {
        this.source = p;
        this.metadata = q;
    }

    @Override
    public final HttpMethod getMethod() {
        return this.source.getMethod();
    }

    @Override
    public final Url getUrl() {
        return this.source.getUrl();
    }

    @Override
    public final OutgoingContent getContent() {
        return this.source.getContent();
    }

    @Override
    public final Attributes getAttributes() {
        return this.source.getAttributes();
    }

    @Override
    public final HttpClientCall getCall() {
        // This compiles only because BufferedByteSource is an HttpClientCall. The source's own
        // getCall is never consulted.
        return this.metadata;
    }

    @Override
    public final Headers getHeaders() {
        return this.source.getHeaders();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.source.getCoroutineContext();
    }
}
