package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** A window backend over the vendor's window layout component. */
public class WindowLayoutBase {
    public final WindowLayoutComponent component;
    public final ConsumerBridge consumers;

    public WindowLayoutBase(WindowLayoutComponent component, ConsumerBridge consumers) {
        this.component = component;
        this.consumers = consumers;
    }
}
