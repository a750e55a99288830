package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Saved instance state by key: each provider's bundle is written when the owner saves, and the
 * restored bundle of a key is handed out once.
 */
public final class SavedStateRegistry {
    private final LinkedHashMap<String, Function0> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerSavedStateProvider(String key, Function0 provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public Function0 getSavedStateProvider(String key) {
        return providers.get(key);
    }

    /** The bundle saved under key before the owner was recreated, or null; a second call gives null. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    public void performRestore(Bundle savedState) {
        restored = savedState != null ? savedState.getBundle(KEY) : null;
    }

    public void performSave(Bundle outState) {
        Bundle state = new Bundle();
        if (restored != null) {
            state.putAll(restored);
        }
        for (Map.Entry<String, Function0> entry : providers.entrySet()) {
            state.putBundle(entry.getKey(), (Bundle) entry.getValue().invoke());
        }
        if (!state.isEmpty()) {
            outState.putBundle(KEY, state);
        }
    }

    static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
}
