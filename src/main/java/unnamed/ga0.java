package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hex helpers of the crash reporter's ids (see UniqueIdGenerator). */
public final class ga0 {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private ga0() {
    }

    /** The bytes as lowercase hex, two digits a byte. */
    public static String f(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }

    /** The SHA-1 of the text's UTF-8 bytes, as hex. */
    public static String j(String text) {
        try {
            return f(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
