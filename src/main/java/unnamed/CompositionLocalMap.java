/*
 * Maps each composition local to its provided value. plus copies the map and overwrites entries,
 * so a map never changes once built and later values in one call win over earlier ones.
 */
package unnamed;

import java.util.HashMap;

/** The composition-local values visible at one position; an immutable map. */
public class CompositionLocalMap implements LocalMap, ScopeValues, Registry, c53 {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());
    final HashMap<CompositionLocal, Object> values;

    CompositionLocalMap(HashMap<CompositionLocal, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal local) {
        // A key provided as null still gives null. Only an absent key reaches the default, which
        // is created anew on every read.
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    public CompositionLocalMap plus(ProvidedValue... provided) {
        HashMap<CompositionLocal, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new CompositionLocalMap(copy);
    }
}
