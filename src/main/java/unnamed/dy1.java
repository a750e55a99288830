package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The full name of a type, as the object graph keys its bindings. */
public final class dy1 {
    private dy1() {
    }

    public static String a(KClass type) {
        return JvmClassMappingKt.getJavaClass(type).getName();
    }
}
