package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;

/** A module of the object graph: its factories by key (c) and those to create at start (b). */
public final class go2 {
    public final Set<oa4> b = new LinkedHashSet<>();
    public final Map<String, oa4> c = new LinkedHashMap<>();

    /** The key a binding is found under: type name, qualifier (or "") and scope qualifier, joined by colons. */
    public static String key(KClass type, og4 qualifier, og4 scopeQualifier) {
        return dy1.a(type) + ':' + (qualifier != null ? qualifier.a : "") + ':' + scopeQualifier;
    }

    /** Binds the factory under its definition's primary type. */
    public final void a(oa4 factory) {
        jv definition = factory.definition;
        c.put(key(definition.b, definition.c, definition.a), factory);
    }
}
