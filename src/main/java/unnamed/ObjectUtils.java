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

    /** Emits an empty node that only takes up the size its modifier gives it (Compose's Spacer). */
    public static void spacer(Composer composer, Session modifier) {
        LayoutNode.layout(modifier, SPACER, null, composer);
    }

    /** Measures a spacer: the least size its constraints allow. */
    static final MeasurePolicy SPACER = (context, children, constraints) ->
            context.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), null, null);

    /** The modifier a node gets, its composed parts resolved: the plain modifiers need no resolving. */
    public static Session materializeModifier(Composer composer, Session modifier) {
        return modifier == null ? Session.EMPTY : modifier;
    }

    public static Session withComposer(Composer composer, Session modifier) {
        return materializeModifier(composer, modifier);
    }
}
