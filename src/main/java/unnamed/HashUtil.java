package unnamed;

/** Content hashes for byte arrays. */
public final class HashUtil {
    /** Folds bytes[offset, offset + length) into h, 31 per step. */
    public static int hashBytes(int h, int offset, int length, byte[] bytes) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
