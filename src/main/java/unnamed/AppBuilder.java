package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Reflection;

/** Builds the object graph at the app's start: the modules it loads and the Android context it offers. */
public final class AppBuilder {
    public final ObjectGraph graph = new ObjectGraph();

    public final AppBuilder modules(go2... modules) {
        graph.loadModules(Arrays.asList(modules));
        return this;
    }

    /** Offers the context to every definition, as Context and, for an application, as Application. */
    public final AppBuilder androidContext(Context context) {
        go2 module = new go2();
        oa4 factory = new oa4(new jv(ScopeRegistry.rootScopeQualifier, Reflection.getOrCreateKotlinClass(Context.class), null,
                (scope, parameters) -> context, xy1.Singleton));
        module.a(factory);
        if (context instanceof Application) {
            factory.definition.f.add(Reflection.getOrCreateKotlinClass(Application.class));
            module.c.put(go2.key(Reflection.getOrCreateKotlinClass(Application.class), null, ScopeRegistry.rootScopeQualifier), factory);
        }
        return modules(module);
    }
}
