/*
 * Hands out one Backend per name, creating it on first request and caching it in a map. A factory
 * is found by name through backendFactories. A new backend gets a BackendContext built from the
 * components holder's Context, its two Clocks and the requested name.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendProvider {
    public final TypedHolder backendFactories;
    public final HashMap backendCache;
    public final HttpRequest backendComponents;

    public BackendProvider(Context context, HttpRequest components) {
        this.backendFactories = new TypedHolder(context, (byte) 23);
        this.backendCache = new HashMap();
        this.backendComponents = components;
    }

    /**
     * The whole lookup-or-create runs under this instance's lock, so two threads asking for the
     * same name get one shared backend.
     */
    public final Backend getBackend(String name) {
        Backend backend;
        synchronized (this) {
            if (this.backendCache.containsKey(name)) {
                backend = (Backend) this.backendCache.get(name);
            } else {
                CctBackendFactory factory = this.backendFactories.getBackendFactory(name);
                // No factory means null is returned and nothing is cached, so a later call for
                // that name looks the factory up again.
                if (factory == null) {
                    return null;
                }

                HttpRequest components = this.backendComponents;
                Clock primaryClock = (Clock) components.second;
                Clock secondaryClock = (Clock) components.third;
                BackendContext backendContext =
                        new BackendContext((Context) components.first, primaryClock, secondaryClock, name);
                Backend created = factory.create(backendContext);
                backend = created;
                // Caches the created backend under its name, so the factory runs at most once per
                // name.
                this.backendCache.put(name, created);
            }

            return backend;
        }
    }
}
