package unnamed;

import android.util.Log;

/** Reports a controller call code this app's stub does not handle. */
public final class StubErrors {
    private StubErrors() {
    }

    public static void unsupported() {
        Log.w("MediaControllerStub", "Call not handled");
    }
}
