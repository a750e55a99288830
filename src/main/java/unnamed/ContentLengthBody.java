package unnamed;

import java.io.InputStream;

/**
 * kind 0 wraps an existing oz source, and kind 1 wraps a raw InputStream.
 */
public final class ContentLengthBody extends ResponseBodyBase {
    public final byte kind;
    public final Long contentLength;
    public final TextType contentType;
    public final Object source;

    public ContentLengthBody(ResponseWrapper wrapper, TextType type, Object innerSource) {
        this.kind = 0;
        this.source = innerSource;
        String lengthHeader = ((ResponseInfo) wrapper.wrapped).headers.get("Content-Length");
        // A missing header gives a null length. A non-numeric header throws NumberFormatException
        // from the constructor.
        this.contentLength = lengthHeader != null ? Long.valueOf(Long.parseLong(lengthHeader)) : null;
        // A null type falls back to DefaultTextType.INSTANCE.
        this.contentType = type == null ? DefaultTextType.INSTANCE : type;
    }

    public ContentLengthBody(ResponseInfo responseInfo, TextType textType, Object rawSource) {
        this.kind = 1;
        this.source = rawSource;
        String header = responseInfo.headers.get("Content-Length");
        this.contentLength = header != null ? Long.valueOf(Long.parseLong(header)) : null;
        this.contentType = textType == null ? DefaultTextType.INSTANCE : textType;
    }

    @Override // unnamed.ResponseBodyBase
    public final Long contentLength() {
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

    public final oz source() {
        switch (this.kind) {
            case 0:
                return (oz) this.source;
            default:
                // Each call builds a new ResponseSource over the same stream. The getClass calls
                // throw NullPointerException when the stream, charset or pool is null.
                InputStream inputStream = (InputStream) this.source;
                SourceHandler handler = SourceDefaults.HANDLER;
                SourceContext context = ContextDefaults.CONTEXT;
                CharsetHolder charsetHolder = CharsetHolder.DEFAULT;
                BufferPool pool = PoolDefaults.POOL;
                inputStream.getClass();
                charsetHolder.getClass();
                pool.getClass();
                int size = BufferDefaults.SIZE;
                return new ResponseSource(new StreamSource(inputStream), charsetHolder);
        }
    }
}
