package unnamed;

/** Time unit conversions of the player; Long.MIN_VALUE + 1 stands for an unset time and stays so. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
