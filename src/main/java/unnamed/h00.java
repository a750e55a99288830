package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable byte string (the bytes of a path, see x33), compared as unsigned bytes. */
public final class h00 {
    public final byte[] data;

    public h00(byte[] data) {
        this.data = data;
    }

    /** Compares byte by byte as unsigned values; a prefix sorts first. */
    public final int a(h00 other) {
        int n = Math.min(data.length, other.data.length);
        for (int i = 0; i < n; i++) {
            int c = Integer.compare(data[i] & 0xff, other.data[i] & 0xff);
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(data.length, other.data.length);
    }

    /** The bytes as UTF-8 text. */
    public final String g() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof h00 && Arrays.equals(((h00) obj).data, data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }
}
