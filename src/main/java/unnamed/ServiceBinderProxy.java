package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to RemoteProxyBase. All arguments go straight to its constructor.
 */
public final class ServiceBinderProxy extends RemoteProxyBase {
    public ServiceBinderProxy(IBinder child, String name, byte b) {
        super(child, name, b);
    }
}
