package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * The activity's back handling: registered with the platform's back dispatcher (API 33+), a back
 * gesture runs onBackPressed, which falls back to the activity's own back behaviour.
 */
public final class BackRegistrar {
    public final Runnable fallback;
    public final BackCallback callback = new BackCallback((Runnable) this::onBackPressed, (byte) 1);
    /** The composition's back handlers (NavBackHandler), the last one added answering first. */
    public final java.util.ArrayList<kotlin.jvm.functions.Function0> handlers = new java.util.ArrayList<>();

    public BackRegistrar(Runnable fallback) {
        this.fallback = fallback;
    }

    public void register(OnBackInvokedDispatcher dispatcher) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public void onBackPressed() {
        if (!handlers.isEmpty()) {
            handlers.get(handlers.size() - 1).invoke();
            return;
        }
        fallback.run();
    }
}
