package unnamed;

/** Receives semantics properties: b sets a key to a value. */
public interface b34 {
    void b(Object key, Object value);
}
