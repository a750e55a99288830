package unnamed;

import java.util.Collections;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The retro font families, each loaded once from its font asset on first use. */
public final class FontFamilyLoader {
    public static final Lazy chronoTrigger = LazyKt.lazy(() -> family("font/chrono_trigger.ttf"));
    public static final Lazy sixtekBlack = LazyKt.lazy(() -> family("font/sixtek_black.ttf"));
    public static final Lazy returnOfGanon = LazyKt.lazy(() -> family("font/return_of_ganon.ttf"));
    public static final Lazy megaman2 = LazyKt.lazy(() -> family("font/megaman_2.ttf"));
    public static final Lazy manaspace = LazyKt.lazy(() -> family("font/manaspace.ttf"));
    public static final Lazy superMarioBrosNes = LazyKt.lazy(() -> family("font/super_mario_bros_nes.ttf"));

    private FontFamilyLoader() {
    }

    private static FontFamily family(String path) {
        return new FontFamily(Collections.singletonList(new AssetFont(ResourceReader.context.getAssets(), path,
                FontWeight.Normal, new SettingsList())));
    }
}
