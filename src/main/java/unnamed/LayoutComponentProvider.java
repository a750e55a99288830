/*
 * Reaches the window layout component by reflection, so a device or runtime without it yields null
 * rather than an error.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

/** Finds the vendor's window layout component through its extensions provider, or null when the device has none. */
public final class LayoutComponentProvider {
    public final ClassLoader loader;
    public final ConsumerBridge consumers;

    public LayoutComponentProvider(ClassLoader loader, ConsumerBridge consumers) {
        this.loader = loader;
        this.consumers = consumers;
    }

    public WindowLayoutComponent getLayoutComponent() {
        try {
            Object extensions = ExtensionsVersion.extensions(loader);
            Object component = extensions.getClass().getMethod("getWindowLayoutComponent").invoke(extensions);
            return component instanceof WindowLayoutComponent ? (WindowLayoutComponent) component : null;
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
