package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * What loading the Cast context keeps (CastContextLoader): the context it loads for, the route-selector
 * listeners and session callbacks waiting for it, whether it is loading, the context once loaded or the error it failed with.
 */
public final class LoaderState {
    public final Context context;
    public final HashSet listeners = new HashSet();
    public final ArrayList callbacks = new ArrayList();
    public boolean loading;
    public CastRuntime castContext;
    /** Settings changed while loading, applied once the context is there. */
    public Object pendingUpdate;
    public Throwable error;

    public LoaderState(Context context) {
        this.context = context;
    }
}
