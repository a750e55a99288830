package unnamed;

/** A source of bytes that a SourceHolder keeps. */
public interface SourceStream {
}
