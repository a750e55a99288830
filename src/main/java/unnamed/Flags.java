/*
 * Holds a nested Bundle and three boolean flags, and converts them to and from a Bundle under the
 * short keys "0" to "3". toBundle writes each field under its key, and fromBundle reads them back,
 * using false for any absent flag.
 */
package unnamed;

import android.os.Bundle;

public final class Flags {

    public static final String KEY_BUNDLE;
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;

    public final Bundle bundle;
    public final boolean enabledFirst;
    public final boolean enabledSecond;
    public final boolean enabledThird;

    static {
        String unused = BundleUtil.NAME;
        KEY_BUNDLE = "0";
        KEY_FIRST = "1";
        KEY_SECOND = "2";
        KEY_THIRD = "3";
    }

    public Flags(Bundle bundle, boolean enabledFirst, boolean enabledSecond, boolean enabledThird) {
        // Copies the incoming bundle, so later changes by the caller do not reach this object. The
        // copy is shallow, so values inside it are still shared.
        this.bundle = new Bundle(bundle);
        this.enabledFirst = enabledFirst;
        this.enabledSecond = enabledSecond;
        this.enabledThird = enabledThird;
    }

    public static Flags fromBundle(Bundle bundle) {
        Bundle bundleFromBundle = BundleUtil.copy(bundle.getBundle(KEY_BUNDLE));
        boolean enabledFirst = bundle.getBoolean(KEY_FIRST, false);
        boolean enabledSecond = bundle.getBoolean(KEY_SECOND, false);
        boolean enabledThird = bundle.getBoolean(KEY_THIRD, false);
        // A missing or null nested bundle becomes Bundle.EMPTY, which the constructor then copies,
        // so the bundle field is never null.
        return new Flags(bundleFromBundle != null ? bundleFromBundle : Bundle.EMPTY,
                enabledFirst, enabledSecond, enabledThird);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Stores the field itself, not a copy.
        bundle.putBundle(KEY_BUNDLE, this.bundle);
        bundle.putBoolean(KEY_FIRST, enabledFirst);
        bundle.putBoolean(KEY_SECOND, enabledSecond);
        bundle.putBoolean(KEY_THIRD, enabledThird);
        return bundle;
    }

}
