package unnamed;

/** Static object helpers under the names the code calls; equality is Kotlin's ==. */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /** Channel(capacity, overflow, onUndelivered) with Kotlin's default mask; see ChannelBuffer. */
    public static ChannelBuffer createChannel(int capacity, int mask, kotlin.jvm.functions.Function1 onUndelivered) {
        return ChannelBuffer.create(capacity, mask, onUndelivered);
    }

    /** Another name of createChannel. */
    public static ChannelBuffer channel(int capacity, int mask, kotlin.jvm.functions.Function1 onUndelivered) {
        return ChannelBuffer.create(capacity, mask, onUndelivered);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
