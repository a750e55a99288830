package unnamed;

import android.view.View;
import android.view.Window;

/** Makes the status bar's icons dark over a light background, API 26 to 29: through the decor view's system UI flags. */
public final class StatusBarController26 extends SqlExecutor {
    public final Window window;

    public StatusBarController26(Window window) {
        super((byte) 27);
        this.window = window;
    }

    @Override
    public void setLightStatusBar(boolean light) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
