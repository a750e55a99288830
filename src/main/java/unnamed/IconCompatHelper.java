package unnamed;

import android.content.Context;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

/** Turns a compat icon into the platform Icon that ShortcutInfo takes. */
public final class IconCompatHelper {
    private IconCompatHelper() {
    }

    public static Icon toIcon(IconCompat icon, Context context) {
        return icon.toIcon(context);
    }
}
