/*
 * Clamping and rounding helpers that forward to the Kotlin standard library.
 */
package unnamed;

/**
 * Number helpers, bound to kotlin-stdlib's own.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Throws when min is greater than max.
     */
    public static long clamp(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * Ties round up, and NaN throws IllegalArgumentException.
     */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
