package unnamed;

import android.os.IBinder;

/** A Play services service's proxy. */
public final class cy5 extends h95 {
    public cy5(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
