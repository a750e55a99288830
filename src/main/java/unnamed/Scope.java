package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A scope of the object graph: resolves an instance by type and qualifier from the graph's definitions. */
public final class Scope {
    public final og4 scopeQualifier;
    public final ObjectGraph graph;

    public Scope(og4 scopeQualifier, ObjectGraph graph) {
        this.scopeQualifier = scopeQualifier;
        this.graph = graph;
    }

    /** The instance bound to type and qualifier; parameters, when given, supply the definition's ParametersHolder. */
    public final Object get(KClass type, og4 qualifier, Function0 parameters) {
        oa4 factory = graph.instances.get(go2.key(type, qualifier, scopeQualifier));
        if (factory == null) {
            throw new IllegalStateException("No definition found for type '" + dy1.a(type) + "'"
                    + (qualifier != null ? " and qualifier '" + qualifier + "'" : "") + ". Check the app's module declarations.");
        }
        return factory.get(this, parameters != null ? (ParametersHolder) parameters.invoke() : null);
    }
}
