// Stand-in for the hash set Media3's multimap copies removed values into (Media3 is not served here).
package unnamed;

import java.util.HashSet;

/** A hash set sized for the values it is made for. */
public final class CompactSet extends HashSet<Object> {
    private CompactSet(int capacity) {
        super(capacity);
    }

    public static CompactSet create(int expectedSize) {
        return new CompactSet(Math.max(4, expectedSize * 4 / 3 + 1));
    }
}
