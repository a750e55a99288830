package unnamed;

import android.os.Bundle;

/** Mutable settings that ViewOptions copies when it is built. */
public final class ViewOptionsBuilder {
    public boolean enabled;
    public boolean visible;
    public boolean focusable;
    public boolean clickable;
    public Bundle extras;
}
