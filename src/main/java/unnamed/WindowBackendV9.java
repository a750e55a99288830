package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** The window backend for vendor window extensions of API level 9 and up. */
public final class WindowBackendV9 extends WindowLayoutBase {
    public WindowBackendV9(WindowLayoutComponent component, ConsumerBridge consumers) {
        super(component, consumers);
    }
}
