package unnamed;

import android.os.Bundle;

/** Reads a value kept in a Bundle under key; the Bundle-only serializers take their value from it directly. */
public class BundleDecoder extends Decoder {
    public final Bundle bundle;
    public String key;

    public BundleDecoder(Bundle bundle, String key) {
        this.bundle = bundle;
        this.key = key;
    }
}
