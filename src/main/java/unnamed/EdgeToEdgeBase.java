package unnamed;

import android.view.View;
import android.view.Window;

/** Sets a window up to draw behind its system bars, in the bars' styles (EdgeToEdgeStyle does it per platform). */
public abstract class EdgeToEdgeBase {
    public abstract void applySystemBarStyle(SystemBarStyle statusBarColors, SystemBarStyle navigationBarColors, Window window,
            View view, boolean isDark, boolean navigationDark);
}
