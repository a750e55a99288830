/*
 * Immutable set of view flags copied from a builder. Extras are copied into a new Bundle, so later
 * changes to the builder's bundle do not show here; without extras the shared Bundle.EMPTY is
 * used.
 */
package unnamed;

import android.os.Bundle;

public final class ViewOptions {
    public final boolean enabled;
    public final boolean visible;
    public final boolean focusable;
    public final boolean clickable;
    public final Bundle extras;

    public ViewOptions(ViewOptionsBuilder builder) {
        this.enabled = builder.enabled;
        this.visible = builder.visible;
        this.focusable = builder.focusable;
        this.clickable = builder.clickable;
        Bundle bundle = builder.extras;
        this.extras = bundle == null ? Bundle.EMPTY : new Bundle(bundle);
    }
}
