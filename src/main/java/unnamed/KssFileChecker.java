package unnamed;

/**
 * Recognizes KSS music files (MSX and Sega 8-bit sound drivers) by their "KSCC" or "KSSX" mark.
 */
public final class KssFileChecker {
    private KssFileChecker() {
    }

    /** True when the bytes hold at least the 16-byte KSS header and start with its mark. */
    public static boolean isKssFile(byte[] data) {
        return data.length >= 16 && data[0] == 'K' && data[1] == 'S'
                && ((data[2] == 'C' && data[3] == 'C') || (data[2] == 'S' && data[3] == 'X'));
    }
}
