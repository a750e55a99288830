package unnamed;

import android.os.IBinder;

/**
 * Forwards its arguments to RemoteProxyBase unchanged.
 */
public final class BinderConnection extends RemoteProxyBase {
    public BinderConnection(IBinder binder, String group, byte type) {
        super(binder, group, type);
    }
}
