package unnamed;

/** Kotlin's reflection entry (kotlin.jvm.internal.Reflection): a is its factory. */
public final class pl3 {
    public static final kotlin.jvm.internal.ReflectionFactory a = new kotlin.jvm.internal.ReflectionFactory();

    private pl3() {
    }
}
