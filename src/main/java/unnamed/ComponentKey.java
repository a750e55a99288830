package unnamed;

import android.content.ComponentName;

/** Which service a BoundServiceConnection binds: a component, or an action within a package. */
public final class ComponentKey {
    public final String action;
    public final String packageName;
    public final ComponentName component;

    public ComponentKey(String action, String packageName, ComponentName component) {
        this.action = action;
        this.packageName = packageName;
        this.component = component;
    }
}
