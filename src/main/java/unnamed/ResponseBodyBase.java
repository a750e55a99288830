package unnamed;

/** A body a call sends or hands on: its length (null when unknown) and its media type. */
public abstract class ResponseBodyBase {
    public abstract Long contentLength();

    public abstract TextType contentType();
}
