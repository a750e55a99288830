package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Saved state handles for the view models of an owner: their values are kept in a holder stored
 * in the owner's view model store and written into its saved state registry.
 */
public final class SavedStateHandleSupport {
    private SavedStateHandleSupport() {
    }

    public static final String PROVIDER_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public static final ExtrasKey BUNDLE_KEY = new ExtrasKey("DEFAULT_ARGS_KEY");
    public static final ExtrasKey VIEW_MODEL_STORE_OWNER_KEY = new ExtrasKey("VIEW_MODEL_STORE_OWNER_KEY");
    public static final ExtrasKey SAVED_STATE_REGISTRY_OWNER_KEY = new ExtrasKey("SAVED_STATE_REGISTRY_OWNER_KEY");

    /** Stores the handles' holder in owner's store and saves the handles' values with its registry. */
    public static <T extends ViewModelStoreOwner & SavedStateRegistryOwner> void attach(T owner) {
        LinkedHashMap<String, Bundle> handles = new LinkedHashMap<>();
        Bundle restored = owner.getSavedStateRegistry().consumeRestoredStateForKey(PROVIDER_KEY);
        if (restored != null) {
            for (String key : restored.keySet()) {
                handles.put(key, restored.getBundle(key));
            }
        }
        owner.getViewModelStore().put(PROVIDER_KEY, handles);
        owner.getSavedStateRegistry().registerSavedStateProvider(PROVIDER_KEY, (Function0) () -> {
            Bundle out = new Bundle();
            for (java.util.Map.Entry<String, Bundle> entry : handles.entrySet()) {
                out.putBundle(entry.getKey(), entry.getValue());
            }
            return out;
        });
    }
}
