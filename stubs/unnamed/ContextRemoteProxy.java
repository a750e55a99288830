package unnamed;

import android.os.IBinder;

/** Stand-in for the proxy of the Cast framework's remote context. */
public final class ContextRemoteProxy extends RemoteProxy implements ContextRemote {
    public ContextRemoteProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.framework.ICastContext");
    }
}
