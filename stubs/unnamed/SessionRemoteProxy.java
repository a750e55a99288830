package unnamed;

import android.os.IBinder;

/** Stand-in for the proxy of the Cast framework's remote session. */
public final class SessionRemoteProxy extends RemoteProxy implements SessionRemote {
    public SessionRemoteProxy(IBinder remote) {
        super(remote, "com.google.android.gms.cast.framework.ISession");
    }
}
