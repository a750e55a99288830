/*
 * Runs content inside a restart group while a value is provided to it, and registers a block that
 * reruns this same call when the group must recompose.
 */
package unnamed;

/** CompositionLocalProvider: runs content with value provided to it. */
public final class LocalProviders {
    static final int KEY = -1350970552;

    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, ed1 content, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        composer.startProviders(value);
        content.f(composer, (changed >> 3) & 14);
        composer.endProviders();
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (next, ignored) -> {
                // The rerun passes the same arguments, with bit 0 of changed set.
                provide(value, content, (Composer) next, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
