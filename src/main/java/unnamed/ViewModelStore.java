package unnamed;

import java.util.LinkedHashMap;

/** The view models of one owner by key; they live until the owner is finally destroyed. */
public final class ViewModelStore {
    private final LinkedHashMap<String, Object> models = new LinkedHashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        models.put(key, model);
    }

    public void clear() {
        // Each view model is cleared too, which cancels its coroutines.
        for (Object model : models.values()) {
            if (model instanceof ViewModelBase) {
                ((ViewModelBase) model).clear();
            }
        }
        models.clear();
    }
}
