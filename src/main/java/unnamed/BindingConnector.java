package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

/** Binds and unbinds services for a ServiceBinder; the name is the caller's tag for the bind. */
public class BindingConnector {
    public boolean bindService(Context context, String name, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return executor != null && android.os.Build.VERSION.SDK_INT >= 29
                ? context.bindService(intent, flags, executor, connection)
                : context.bindService(intent, connection, flags);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
