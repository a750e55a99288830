package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Keeps the service connections of a process: its context, the connector that binds, and a bind timeout posted on the main looper. */
public final class ServiceBinder {
    public final Context context;
    public final BindingConnector connector = new BindingConnector();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final long timeoutMillis = 5000L;

    public ServiceBinder(Context context) {
        this.context = context.getApplicationContext();
    }
}
