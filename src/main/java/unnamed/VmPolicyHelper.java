package unnamed;

import android.os.StrictMode;

/** Loosens the VM policy for the length of a service bind (API 31+: unsafe intent launches are allowed). */
public final class VmPolicyHelper {
    private VmPolicyHelper() {
    }

    public static StrictMode.VmPolicy.Builder relax(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }
}
