package unnamed;

import android.os.IBinder;

/** The binder through which Play services answers a service request. */
public interface ServiceCallbacks extends IBinder {
}
