package unnamed;

/** The unbuffered source ByteSource builds on: okio's Source under the name the code uses. */
public interface RawSource extends okio.Source {
}
