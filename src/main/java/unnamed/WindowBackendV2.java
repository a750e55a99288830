package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** The window backend for vendor window extensions of API level 2 and up. */
public final class WindowBackendV2 extends WindowLayoutBase {
    public WindowBackendV2(WindowLayoutComponent component, ConsumerBridge consumers) {
        super(component, consumers);
    }
}
