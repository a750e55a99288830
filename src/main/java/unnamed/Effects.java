package unnamed;

import kotlin.jvm.functions.Function2;

/** Effects of composables: launched runs block while the call stays at its position, again when key changes. */
public final class Effects {
    static final int LAUNCHED_KEY = 1036442245;

    private Effects() {
    }

    public static void launched(Function2 block, Composer composer, Object key) {
        composer.startReplaceGroup(LAUNCHED_KEY);
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
        composer.endReplaceGroup();
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        launched(block, composer, key);
    }
}
