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
        models.clear();
    }
}
