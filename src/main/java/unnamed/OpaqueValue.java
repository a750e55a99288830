package unnamed;

/** A value with no content hash of its own (an enum value of a message), which LockableMap refuses to hash. */
public interface OpaqueValue {
}
