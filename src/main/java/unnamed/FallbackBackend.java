package unnamed;

import android.app.Activity;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function1;

/**
 * The layout backend used when the device has no window extensions: through the legacy library when
 * valid, else a plain window without display features, told to each listener as it is added.
 */
public final class FallbackBackend implements LayoutBackend {
    public static volatile FallbackBackend instance;
    public static final ReentrantLock LOCK = new ReentrantLock();
    public final LegacyCompat compat;
    public final ArrayList listeners = new ArrayList();

    public FallbackBackend(LegacyCompat compat) {
        this.compat = compat;
    }

    @Override
    public void addListener(Activity activity, Function1 listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        listener.invoke(new LayoutInfo(java.util.Collections.emptyList()));
    }

    @Override
    public void removeListener(Function1 listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}
