package unnamed;

import java.util.Objects;

/** Kotlin runtime intrinsics. */
public final class vu1 {
    private vu1() {
    }

    /** Null-safe equality. */
    public static boolean f(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Channel(capacity) with Kotlin's default mask: bit 0 capacity (rendezvous when set). */
    public static xx b(int capacity, int mask, Object unused) {
        return new xx((mask & 1) != 0 ? 0 : capacity);
    }

    /** The content a scroll rectangle draws. */
    public static Object s(v34 rect, Object content) {
        return content;
    }

    /** Box: a node stacking what content emits (content takes the BoxScope). */
    public static void a(Session modifier, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        MeasurePolicy policy = alignment == null ? LayoutNode.BOX : Layouts.measurePolicy(alignment, false);
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, policy, (c, flags) -> content.invoke(BoxScope.instance, c, 0), composer);
    }

    /** materializeModifier: the modifier as the node takes it (no composed elements are used here). */
    public static Session v(Composer composer, Session modifier) {
        return modifier;
    }

    /** Fails a JSON read that nests maxDepth levels deep. */
    public static void t(int maxDepth) {
        throw new SerializationException("The JSON input nests deeper than " + maxDepth + " levels");
    }
}
