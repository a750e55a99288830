package unnamed;

/** Slot count of a semaphore segment and the marker of a released slot. */
public final class SemaphoreConstants {
    public static final int SEGMENT_SIZE = 16;
    public static final Object RELEASED = new Object() {
        @Override
        public String toString() {
            return "RELEASED";
        }
    };

    private SemaphoreConstants() {
    }
}
