package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** The window backend for vendor window extensions of API level 1 and up. */
public final class WindowBackendV1 extends WindowLayoutBase {
    public WindowBackendV1(WindowLayoutComponent component, ConsumerBridge consumers) {
        super(component, consumers);
    }
}
