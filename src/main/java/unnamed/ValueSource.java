package unnamed;

/** A supplier of one value. */
public interface ValueSource {
    Object get();
}
