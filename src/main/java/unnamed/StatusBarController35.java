package unnamed;

import android.view.Window;

/** Makes the status bar's icons dark over a light background, API 35 on: the same insets-controller call as API 30. */
public final class StatusBarController35 extends StatusBarController30 {
    public StatusBarController35(Window window) {
        super(window);
    }
}
