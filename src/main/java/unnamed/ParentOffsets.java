package unnamed;

/** Field offsets of ScopedWork for volatile reads through UnsafeAccess. */
public final class ParentOffsets {
    public static final long PARENT;

    static {
        try {
            PARENT = UnsafeAccess.UNSAFE.objectFieldOffset(ScopedWork.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ParentOffsets() {
    }
}
