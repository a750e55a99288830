package unnamed;

import android.view.WindowInsetsController;
import android.view.Window;

/** Makes the status bar's icons dark over a light background, API 30 on: through the window's insets controller. */
public class StatusBarController30 extends SqlExecutor {
    public final Window window;

    public StatusBarController30(Window window) {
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
