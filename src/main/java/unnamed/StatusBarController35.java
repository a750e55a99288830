package unnamed;

import android.view.WindowInsetsController;
import android.view.Window;

/** Makes the status bar's icons dark over a light background, API 35 on: through the window's insets controller. */
public final class StatusBarController35 extends SqlExecutor {
    public final Window window;

    public StatusBarController35(Window window) {
        super((byte) 27);
        this.window = window;
    }

    @Override
    public void setLightStatusBar(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            controller.setSystemBarsAppearance(light ? mask : 0, mask);
        }
    }
}
