package unnamed;

import android.content.Context;
import java.util.ArrayList;

/** The shortcut-change listeners the app registers; it registers none. */
public final class ShortcutCompat {
    private ShortcutCompat() {
    }

    public static ArrayList getListeners(Context context) {
        return new ArrayList();
    }
}
