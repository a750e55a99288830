package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/** The JVM's Unsafe instance, looked up once from its static field. */
public final class c76 {
    public static final Unsafe k;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            k = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private c76() {
    }
}
