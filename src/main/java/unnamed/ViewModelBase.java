package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Base of the app's view models (androidx's ViewModel): a coroutine scope on the main thread that
 * lives until clear().
 */
public abstract class ViewModelBase {
    private kotlinx.coroutines.CoroutineScope scope;

    public final synchronized kotlinx.coroutines.CoroutineScope getScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        }
        return scope;
    }

    protected void onCleared() {
    }

    public final void clear() {
        synchronized (this) {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
        onCleared();
    }
}
