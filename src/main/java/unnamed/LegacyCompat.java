package unnamed;

import android.app.Activity;

/** The legacy window-layout library for an activity; valid only where the device carries it (none here). */
public final class LegacyCompat {
    public final Activity activity;

    public LegacyCompat(Activity activity) {
        this.activity = activity;
    }

    public boolean isValid() {
        return CompatVersions.current() != null;
    }
}
