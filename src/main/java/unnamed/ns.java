package unnamed;

/** Shared checks and release helpers under the short name the callers use. */
public abstract class ns {
    /** Releases the value. */
    public static void t(ws value) {
        value.a();
    }

    /** Checks that offset and byteCount lie within size. */
    public static void h(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
