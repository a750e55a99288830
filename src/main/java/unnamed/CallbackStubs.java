package unnamed;

import android.util.Log;

/** Reports a controller callback this app's stub does not handle. */
public final class CallbackStubs {
    private CallbackStubs() {
    }

    public static void unsupported() {
        Log.w("MediaControllerStub", "Callback not handled");
    }
}
