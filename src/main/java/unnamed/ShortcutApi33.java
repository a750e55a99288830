package unnamed;

import android.content.pm.ShortcutInfo;

/** Shortcut settings that exist from API 33 on, kept apart so older platforms never load them. */
public final class ShortcutApi33 {
    private ShortcutApi33() {
    }

    /** The shortcut is shown on every surface (none excluded). */
    public static void apply(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
