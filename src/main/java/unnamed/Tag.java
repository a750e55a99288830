package unnamed;

/** Base of the small key objects (ByteKey) that tell entries apart by identity. */
public abstract class Tag {
}
