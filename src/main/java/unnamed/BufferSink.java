package unnamed;

/** Destination a BodyWriter writes a request body into. */
public interface BufferSink {
}
