/*
 * Growable char buffer: a holds the storage and b the number of chars in use. Method a() returns a
 * copy trimmed to b.
 */
package unnamed;

import java.util.Arrays;

public final class x50 extends ArrayBuilder {
    public char[] a;
    public int b;

    @Override
    public final Object a() {
        return Arrays.copyOf(this.a, this.b);
    }

    // Grows the buffer to at least double its size
    @Override
    public final void b(int i) {
        char[] cArr = this.a;
        if (cArr.length < i) {
            // A 16-char buffer needing 20 grows to 32, and needing 40 grows to 40. An empty buffer
            // grows to exactly i.
            int length = cArr.length << 1;
            if (i < length) {
                i = length;
            }
            this.a = Arrays.copyOf(cArr, i);
        }
    }

    @Override
    public final int d() {
        return this.b;
    }
}
