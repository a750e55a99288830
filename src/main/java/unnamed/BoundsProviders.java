package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/** The window bounds an activity has now, from its window manager's current metrics. */
public final class BoundsProviders {
    private static final BoundsProviders CURRENT = new BoundsProviders();

    private BoundsProviders() {
    }

    public static BoundsProviders current() {
        return CURRENT;
    }

    public Rect currentBounds(Activity activity) {
        return new Rect(activity.getWindowManager().getCurrentWindowMetrics().getBounds());
    }
}
