package unnamed;

import android.os.IBinder;

/** The Cast device controller's proxy. */
public final class hg5 extends h95 {
    public hg5(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
