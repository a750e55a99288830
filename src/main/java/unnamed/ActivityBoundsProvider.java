package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Reports the part of the display an activity may draw in. Implementers override one of the two
 * names; each reaches the other.
 */
public interface ActivityBoundsProvider {
    String TAG = ActivityBoundsProviderCompanion.TAG;
    ActivityBoundsProviderCompanion companion = ActivityBoundsProviderCompanion.INSTANCE;

    default Rect getSafeBounds(Activity activity) {
        return getWindowBounds(activity);
    }

    default Rect getWindowBounds(Activity activity) {
        return getSafeBounds(activity);
    }
}
