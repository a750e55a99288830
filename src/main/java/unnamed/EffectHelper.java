package unnamed;

import kotlin.jvm.functions.Function2;

/** The launched effect under the name the settings pager calls. */
public final class EffectHelper {
    private EffectHelper() {
    }

    public static void launch(Function2 block, Composer composer, Object key) {
        Effects.launched(block, composer, key);
    }
}
