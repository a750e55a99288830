package unnamed;

/** A value held per thread (kind 16: the snapshot system's thread-local holders). */
public class ConnectionHolder {
    public final byte kind;
    final ThreadLocal<Object> value = new ThreadLocal<>();

    public ConnectionHolder(byte kind) {
        this.kind = kind;
    }

    public Object get() {
        return value.get();
    }

    public void store(Object value) {
        this.value.set(value);
    }
}
