package unnamed;

/** A supplier of one value; implementers override get or getValue, each reaches the other. */
public interface ValueSource {
    default Object get() {
        return getValue();
    }

    default Object getValue() {
        return get();
    }
}
