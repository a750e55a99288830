package unnamed;

import android.os.Bundle;

/** Writes a value into a Bundle under key; the Bundle-only serializers put their value there directly. */
public class BundleEncoder extends SerialEncoder {
    public final Bundle bundle;
    public String key;

    public BundleEncoder(Bundle bundle, String key) {
        this.bundle = bundle;
        this.key = key;
    }
}
