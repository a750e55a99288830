/*
 * Connects an activity's back-invoked dispatcher to a BackRegistrar once the activity's lifecycle
 * reaches creation. onStateChanged ignores every other event; on ON_CREATE it asks the stored
 * activity for its dispatcher and passes that dispatcher to the stored registrar.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class LifecycleBackObserver implements LifecycleObserver {
    public final BackRegistrar registrar;
    public final ComponentActivity activity;

    public LifecycleBackObserver(BackRegistrar registrar, ComponentActivity activity) {
        this.registrar = registrar;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(StateOwner owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
            registrar.register(dispatcher);
        }
    }
}
