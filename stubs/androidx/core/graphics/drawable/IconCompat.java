package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.drawable.Icon;

/**
 * Stand-in for AndroidX core's IconCompat (not served here): an icon held as the platform Icon it
 * becomes on API 23 and later.
 */
public class IconCompat {
    private final Icon icon;

    public IconCompat(Icon icon) {
        this.icon = icon;
    }

    public Icon toIcon(Context context) {
        return icon;
    }
}
