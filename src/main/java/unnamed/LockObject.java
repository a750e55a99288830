package unnamed;

/** A plain object to lock on; INSTANCE also marks a reference bound to no receiver. */
public final class LockObject implements java.io.Serializable {
    public static final LockObject INSTANCE = new LockObject();
}
