/*
 * Thin static wrappers over platform insets and shortcut builder calls. Each one forwards its
 * arguments unchanged and adds no logic of its own.
 */
package unnamed;

import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.view.WindowInsets;

/** Platform calls for insets and shortcuts, kept apart so older platforms never load them. */
public final class InsetsHelper {
    private InsetsHelper() {
    }

    /**
     * This returns android.graphics.Insets, not the package's own Insets class, because the import
     * shadows that name here.
     */
    public static Insets create(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    /**
     * The setters change the given builder in place and return nothing, so the caller keeps using
     * its own builder.
     */
    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * This always passes true; nothing here clears the long-lived flag.
     */
    public static void setLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(true);
    }
}
