package unnamed;

import kotlin.jvm.functions.Function3;

/** The default content of a slot: composes its target when that is composable content. */
public final class ContentRegistry {
    public static final Function3 DEFAULT = (target, composer, changed) -> {
        if (target instanceof Emitter) {
            ((Emitter) target).emit((Composer) composer, (Integer) changed);
        }
        return kotlin.Unit.INSTANCE;
    };

    private ContentRegistry() {
    }
}
