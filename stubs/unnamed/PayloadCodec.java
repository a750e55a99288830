// Stand-in for Media3's message bundling (Media3 is not served here): a session message as the
// bundle that crosses the binder.
package unnamed;

import android.os.Bundle;

/** Puts a session message into a bundle. */
public final class PayloadCodec {
    private PayloadCodec() {
    }

    public static Bundle encode(TaggedPayload payload) {
        Bundle bundle = new Bundle();
        bundle.putByte("tag", payload.tag);
        return bundle;
    }
}
