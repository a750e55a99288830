/*
 * Wraps an h00 value and delegates ordering, equality, hashing and text form to it. compareTo
 * calls a, equals compares the wrapped values, and toString returns g. The constructor and
 * compareTo reject null through getClass. q holds the platform File.separator.
 */
package unnamed;

import java.io.File;

public final class x33 implements Comparable {
    public static final String q;
    public final h00 p;

    static {
        String separator = File.separator;
        separator.getClass();
        q = separator;
    }

    public x33(h00 bytes) {
        bytes.getClass();
        this.p = bytes;
    }

    @Override
    public final int compareTo(Object obj) {
        x33 other = (x33) obj;
        other.getClass();
        return this.p.a(other.p);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof x33) && ((x33) obj).p.equals(this.p);
    }

    @Override
    public final int hashCode() {
        return this.p.hashCode();
    }

    @Override
    public final String toString() {
        return this.p.g();
    }
}
