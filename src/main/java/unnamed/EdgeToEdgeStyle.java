/*
 * Calls setDecorFits with false, colors the status bar by the dark flag, gives the navigation bar
 * the navigation style's dark color, and passes !isDark to setLightStatusBar on a controller
 * chosen by SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void applySystemBarStyle(SystemBarStyle statusBarColors, SystemBarStyle navigationBarColors, Window window, View view, boolean isDark, boolean navigationDark) {
        // These getClass calls throw NullPointerException on a null argument before the window is
        // touched.
        statusBarColors.getClass();
        navigationBarColors.getClass();
        window.getClass();
        view.getClass();
        ResultFactory.setDecorFits(window, false);
        window.setStatusBarColor(isDark ? statusBarColors.darkColor : statusBarColors.lightColor);
        window.setNavigationBarColor(navigationBarColors.darkColor);
        int sdk = Build.VERSION.SDK_INT;
        // Picks the controller variant matching the running platform version.
        (sdk >= 35 ? new StatusBarController35(window)
                : sdk >= 30 ? new StatusBarController30(window)
                : sdk >= 26 ? new StatusBarController26(window)
                : new StatusBarController(window)).setLightStatusBar(!isDark);
    }
}
