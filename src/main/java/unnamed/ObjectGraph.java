package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The dependency graph: every loaded definition by its key, the singletons made at start, and the scopes. */
public final class ObjectGraph {
    public final ScopeRegistry scopeRegistry = new ScopeRegistry(this);

    /** Factories by key (type name, qualifier, scope qualifier); a later module replaces an earlier binding. */
    public final Map<String, oa4> instances = new ConcurrentHashMap<>();

    public final List<oa4> eagerInstances = new ArrayList<>();

    public final void loadModules(List<go2> modules) {
        for (go2 module : modules) {
            instances.putAll(module.c);
            eagerInstances.addAll(module.b);
        }
    }

    /** Creates the singletons that their modules marked to be made at start. */
    public final void initialize() {
        List<oa4> eager = new ArrayList<>(eagerInstances);
        eagerInstances.clear();
        for (oa4 factory : eager) {
            factory.get(scopeRegistry.rootScope, null);
        }
    }

    public final Object get(KClass type, og4 qualifier, Function0 parameters) {
        return scopeRegistry.rootScope.get(type, qualifier, parameters);
    }
}
