/*
 * A value key for a transport destination: equality and hash cover the backend name, the extras'
 * bytes and the priority, and toString shows the extras in Base64.
 */
package unnamed;

import java.util.Arrays;

/** Where the transport sends an event: the backend's name, its extras and the priority. */
public final class rr {
    public final String a;
    public final byte[] b;
    public final dh3 c;

    public rr(String backendName, byte[] extras, dh3 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof rr)) {
            return false;
        }
        rr other = (rr) obj;
        // Arrays.equals compares the extras by content and counts two null arrays as equal, while
        // the priority is compared by reference.
        return a.equals(other.a) && Arrays.equals(b, other.b) && c == other.c;
    }

    @Override
    public final int hashCode() {
        return ((a.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(b)) * 1000003 ^ c.hashCode();
    }

    @Override
    public final String toString() {
        return "TransportContext(" + a + ", " + c + ", " + (b == null ? "" : android.util.Base64.encodeToString(b, android.util.Base64.NO_WRAP)) + ")";
    }
}
