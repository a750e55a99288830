package unnamed;

import android.os.Bundle;

/** Bundle helpers of the media session layer. */
public final class BundleUtil {
    public static final String NAME = "BundleUtil";

    private BundleUtil() {
    }

    /** A copy of the bundle, so later changes to either side stay apart; null stays null. */
    public static Bundle copy(Bundle bundle) {
        return bundle == null ? null : new Bundle(bundle);
    }
}
