package unnamed;

/**
 * Kotlin range helpers under the name the callers use.
 */
public abstract class IntRangeBuilder {
    /** Kotlin's start until end: end excluded, so empty when end is at most start. */
    public static IndexRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IndexRange(1, 0) : new IndexRange(start, end - 1);
    }

    /** The indices from start up to end, end excluded (as until): its callers pass an end one past the last index. */
    public static IndexRange range(int start, int end) {
        return until(start, end);
    }

    /** Throws MissingFieldException naming each required element (a bit of golden) missing from seen. */
    public static void missingField(int seen, int golden, TypeDescriptor descriptor) {
        MissingFieldException.check(seen, golden, descriptor);
    }

    /** Kotlin's coerceIn for ints. */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's coerceIn for longs. */
    public static long coerceIn(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's coerceIn for floats. */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's coerceIn over comparable values. */
    public static Comparable clamp(Comparable value, Comparable min, Comparable max) {
        if (value.compareTo(min) < 0) {
            return min;
        }
        return value.compareTo(max) > 0 ? max : value;
    }

    /** Moves writer out of its groups until index lies in the group it is in, telling applier of each node it leaves. */
    public static void seekTo(PlaceableList writer, Listener applier, int index) {
        while (!writer.indexInParent(index)) {
            writer.skipToGroupEnd();
            if (writer.parent >= 0 && writer.isNode(writer.parent)) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    /** Whether a rounded rectangle needs no path of its own: all its corners are alike (LinkHandler builds none then). */
    public static boolean isEmpty(LinkTarget target) {
        return target.isSimple();
    }
}
