package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to Handler. All arguments go straight to its constructor.
 */
public final class ServiceBinderProxy extends Handler {
    public ServiceBinderProxy(IBinder child, String name, byte b) {
        super(child, name, b);
    }
}
