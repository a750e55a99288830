/*
 * Describes an HTTP response body: both constructors read the Content-Length header into a
 * nullable Long and fall back to a default text type when none is given. Length and type are
 * served the same way for every kind, while the stored kind decides how source turns the object it
 * was given into a readable channel.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.io.InputStream;

/**
 * kind 0 wraps an existing body channel, and kind 1 wraps a raw InputStream.
 */
public final class ContentLengthBody extends ResponseBodyBase {
    public final byte kind;
    public final Long contentLength;
    public final TextType contentType;
    public final Object source;

    public ContentLengthBody(HttpClientCall wrapper, TextType type, Object innerSource) {
        this.kind = 0;
        this.source = innerSource;
        // An absent header leaves the length null, while a non-numeric value makes Long.parseLong
        // throw NumberFormatException out of the constructor.
        String lengthHeader = wrapper.getResponse().getHeaders().get("Content-Length");
        this.contentLength = lengthHeader != null ? Long.valueOf(Long.parseLong(lengthHeader)) : null;
        this.contentType = type == null ? DefaultTextType.INSTANCE : type;
    }

    /**
     * Works like the first constructor but reads the headers straight from a response rather than
     * through a call.
     */
    public ContentLengthBody(HttpResponse responseInfo, TextType textType, Object rawSource) {
        this.kind = 1;
        this.source = rawSource;
        String header = responseInfo.getHeaders().get("Content-Length");
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        this.contentType = textType == null ? DefaultTextType.INSTANCE : textType;
    }

    @Override // unnamed.ResponseBodyBase
    public final Long contentLength() {
        // Both branches return the same field, so kind makes no difference here.
        switch (this.kind) {
            case 0:
                return this.contentLength;
            default:
                return this.contentLength;
        }
    }

    @Override // unnamed.ResponseBodyBase
    public final TextType contentType() {
        switch (this.kind) {
            case 0:
                return this.contentType;
            default:
                return this.contentType;
        }
    }

    public final ReadChannel source() {
        switch (this.kind) {
            case 0:
                return (ReadChannel) this.source;
            default:
                // Each call builds a new channel over the same stream. The getClass calls throw
                // NullPointerException when the stream, a context or the buffer is null.
                InputStream inputStream = (InputStream) this.source;
                CoroutineScope handler = GlobalScope.INSTANCE;
                CoroutineContext context = Dispatchers.getIO();
                // The stream is read in a context made from the global scope's context plus the IO
                // dispatcher, and 8192 is passed as the channel's size.
                CoroutineContext charsetHolder = handler.getCoroutineContext().plus(context);
                ReadBuffer pool = new ReadBuffer();
                inputStream.getClass();
                charsetHolder.getClass();
                pool.getClass();
                int size = 8192;
                return new InputStreamChannel(inputStream, charsetHolder, pool, size);
        }
    }
}
