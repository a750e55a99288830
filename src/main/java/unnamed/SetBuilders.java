package unnamed;

import java.util.Set;

/** Kotlin set builders under the name one resource table uses. */
public final class SetBuilders {
    private SetBuilders() {
    }

    /** Kotlin's setOf(element). */
    public static Set single(Object element) {
        return java.util.Collections.singleton(element);
    }
}
