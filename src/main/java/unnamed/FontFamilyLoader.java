/*
 * Holds one FontFamily per bundled font file, each wrapped in a Kotlin Lazy, so a font is built
 * only when first asked for. The class is never instantiated.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The retro font families, one per font asset. */
public final class FontFamilyLoader {
    /**
     * The FontFamily is created on the first getValue call, and that same instance is returned on
     * every later call.
     */
    public static final Lazy chronoTrigger = LazyKt.lazy(() -> new FontFamily("font/chrono_trigger.ttf"));
    public static final Lazy sixtekBlack = LazyKt.lazy(() -> new FontFamily("font/sixtek_black.ttf"));
    public static final Lazy returnOfGanon = LazyKt.lazy(() -> new FontFamily("font/return_of_ganon.ttf"));
    public static final Lazy megaman2 = LazyKt.lazy(() -> new FontFamily("font/megaman_2.ttf"));
    public static final Lazy manaspace = LazyKt.lazy(() -> new FontFamily("font/manaspace.ttf"));
    public static final Lazy superMarioBrosNes = LazyKt.lazy(() -> new FontFamily("font/super_mario_bros_nes.ttf"));

    private FontFamilyLoader() {
    }
}
