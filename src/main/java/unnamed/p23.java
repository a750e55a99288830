package unnamed;

/** A key and value put into a Bundle by d94.q. */
public final class p23 {
    public final String key;
    public final Object value;

    public p23(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
