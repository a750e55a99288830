/*
 * Toggles one system UI visibility bit on a window's decor view.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class StatusBarController extends SqlExecutor {
    public final Window window;

    public StatusBarController(Window window) {
        super((byte) 27);
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(boolean z) {
        Window window = this.window;
        if (z) {
            // Turning the bit on also clears one window flag and adds another before bit 8192 is
            // set.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        // -8193 is the complement of 8192, so only that bit is cleared, and the window flags are
        // left as they are.
        decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
    }
}
