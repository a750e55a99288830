package unnamed;

import java.util.Objects;

/** Equality helpers of the Kotlin runtime (null-safe equals) and descriptor hashing. */
public final class ValueComparer {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Two ints in their natural order (Kotlin's Intrinsics.compare). */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** A class descriptor's hash: its name, its element names and its type parameters' descriptors. */
    public static int combine(TypeDescriptor descriptor, TypeDescriptor[] typeParameters) {
        int hash = descriptor.serialName.hashCode() * 31;
        int names = 1;
        for (NameIterator it = new NameIterator(descriptor); it.hasNext(); ) {
            names = names * 31 + Objects.hashCode(it.next());
        }
        int params = 1;
        for (TypeDescriptor parameter : typeParameters) {
            params = params * 31 + parameter.serialName.hashCode();
        }
        return (hash + names) * 31 + params;
    }

    /** Materializes a modifier for the composer: composed modifiers are plain here, so it is returned as it is. */
    public static Session wrap(Composer composer, Session session) {
        return session;
    }

    /** A box (Compose's Box): content stacked at alignment (top start when null) inside modifier. */
    public static void box(Session modifier, Alignment alignment, ComposableLambda content, Composer composer, int changed) {
        MeasurePolicy policy = alignment == null ? LayoutNode.BOX : Layouts.measurePolicy(alignment, false);
        LayoutNode.layout(modifier, policy, (c, flags) -> content.invoke(null, c, 0), composer);
    }

    /** Kotlin's lateinit check: property was read before it was set. */
    public static void throwUninitialized(String property) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
