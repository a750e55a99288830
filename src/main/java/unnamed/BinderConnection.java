package unnamed;

import android.os.IBinder;

/**
 * Forwards its arguments to BinderClient unchanged.
 */
public final class BinderConnection extends BinderClient {
    public BinderConnection(IBinder binder, String group, byte type) {
        super(binder, group, type);
    }
}
