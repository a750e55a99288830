package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A serializers module: the subclasses registered for each open polymorphic base class (here the
 * navigation keys under yt2). k copies its registrations into a collector (another module, or an
 * hm5 that adds to one); d builds the module. Kind 12 is a module being collected.
 */
public final class es {
    public final byte kind;
    public final Map<Class, List<Object>> subclasses = new LinkedHashMap<>();

    public es(byte kind) {
        this.kind = kind;
    }

    /** Registers subclass (a KClass or Class) under baseClass; a second registration of one subclass is refused. */
    public void register(Class baseClass, Object subclass) {
        List<Object> list = subclasses.computeIfAbsent(baseClass, k -> new ArrayList<>());
        if (list.contains(subclass)) {
            throw new IllegalArgumentException("Serializer for " + subclass + " is already registered in the scope of " + baseClass);
        }
        list.add(subclass);
    }

    /** dumpTo: hands every registration to collector. */
    public void k(Object collector) {
        es target = collector instanceof hm5 ? ((hm5) collector).target : (es) collector;
        for (Map.Entry<Class, List<Object>> entry : subclasses.entrySet()) {
            for (Object subclass : entry.getValue()) {
                target.register(entry.getKey(), subclass);
            }
        }
    }

    /** The built module. */
    public es d() {
        return this;
    }

    /** The subclasses registered under baseClass. */
    public List<Object> subclassesOf(Class baseClass) {
        List<Object> list = subclasses.get(baseClass);
        return list == null ? new ArrayList<>() : list;
    }
}
