/*
 * Compares a byte range with bytes held in a chain of linked buffer segments.
 */
package unnamed;

import kotlin.text.Charsets;

public abstract class BufferMatcher {
    public static final int ZERO = 0;

    /**
     * Reads from index in the first segment and, on reaching a segment's limit, continues at the
     * next segment's pos; e.g. limit 8, index 6 and four bytes compare slots 6 and 7, then the
     * next segment's pos and pos+1. An empty range returns true.
     */
    public static final boolean matches(BufferNode segment, int index, byte[] bytes, int start, int end) {
        segment.getClass();
        int limit = segment.limit;
        byte[] segmentBytes = segment.data;
        int _segmentIdx = index;
        for (int i = start; i < end; i++) {
            if (_segmentIdx == limit) {
                segment = segment.next;
                segment.getClass();
                segmentBytes = segment.data;
                _segmentIdx = segment.pos;
                limit = segment.limit;
            }
            if (segmentBytes[_segmentIdx] != bytes[i]) {
                return false;
            }
            _segmentIdx++;
        }
        return true;
    }

    static {
        "0123456789abcdef".getBytes(Charsets.UTF_8).getClass();
    }
}
