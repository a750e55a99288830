/*
 * One shared zero-length long array, reachable under two names.
 */
package unnamed;

/**
 * Shared empty arrays.
 */
public abstract class EmptyArrays {
    public static final long[] LONGS = new long[0];
    public static final long[] EMPTY_LONGS = LONGS;
}
