package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A composition: content composed by its Event composer under a root node. It subscribes every
 * restart scope to the states read in it; when the global snapshot sends a change of such a state,
 * the scope is invalidated and run again on the main looper. After each pass remembered values are
 * told they were remembered or forgotten, and nodeChildren (set by the host) gets each node's
 * children anew when nodes came or went.
 */
public class Composition implements InvalidationTarget {
    public final Event composer = new Event(this);
    public Object rootNode;
    public CompositionLocalMap parentLocals = CompositionLocalMap.EMPTY;
    public BiConsumer<Object, List<Object>> nodeChildren;
    /** Run after each pass's changes are applied (the host measures and draws again). */
    public Runnable changesApplied;
    ed1 content;
    final IdentityHashMap<Object, Set<RecomposeScope>> readers = new IdentityHashMap<>();
    final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    /** The invalidated scopes with what invalidated each (a state, or an ObjectSet of them). */
    public final ObjectMap scopes = new ObjectMap();
    final Runnable unregister;
    static final int RECOMPOSE = 1;
    Handler handler;
    boolean disposed;
    final Consumer<Object> readObserver = state -> {
        RecomposeScope scope = composer.getRecomposeScope();
        if (scope != null && scope.reads.add(state)) {
            readers.computeIfAbsent(state, key -> Collections.newSetFromMap(new IdentityHashMap<>())).add(scope);
        }
    };

    public Composition(Object rootNode) {
        this.rootNode = rootNode;
        this.unregister = Snapshots.registerApplyObserver(this::applied);
    }

    /** Calls factory when it is a function, else takes it as the value itself. */
    static Object create(Object factory) {
        if (factory instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<?>) factory).invoke();
        }
        if (factory instanceof Supplier) {
            return ((Supplier<?>) factory).get();
        }
        return factory;
    }

    /** Composes content from the start, keeping what earlier passes remembered at the same positions. */
    public void setContent(ed1 content) {
        this.content = content;
        run(() -> composer.composeRoot(content));
    }

    public boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Runs every invalidated scope again, outermost first. */
    public void recompose() {
        if (disposed || invalid.isEmpty()) {
            return;
        }
        run(() -> {
            while (!invalid.isEmpty()) {
                RecomposeScope next = null;
                for (RecomposeScope scope : invalid) {
                    if (next == null || scope.group != null && (next.group == null || scope.group.depth < next.group.depth)) {
                        next = scope;
                    }
                }
                invalid.remove(next);
                scopes.remove(next);
                if (next.isValid()) {
                    composer.recompose(next);
                }
            }
        });
    }

    void run(Runnable pass) {
        Event outer = Event.composing.get();
        Event.composing.set(composer);
        try {
            Snapshots.observeReads(readObserver, pass);
        } finally {
            Event.composing.set(outer);
        }
        applyChanges();
    }

    void applyChanges() {
        Event c = composer;
        for (Event.Group group : c.freshGroups) {
            group.fresh = false;
        }
        c.freshGroups.clear();
        List<Object> forgotten = new ArrayList<>(c.forgotten);
        List<Object> remembered = new ArrayList<>(c.remembered);
        c.forgotten.clear();
        c.remembered.clear();
        for (int i = forgotten.size() - 1; i >= 0; i--) {
            ((RememberObserver) forgotten.get(i)).onForgotten();
        }
        for (Object value : remembered) {
            ((RememberObserver) value).onRemembered();
        }
        if (c.nodesChanged && nodeChildren != null) {
            c.nodesChanged = false;
            nodeChildren.accept(rootNode, collectNodes(c.root, new ArrayList<>()));
        }
        if (changesApplied != null) {
            changesApplied.run();
        }
    }

    List<Object> collectNodes(Event.Group group, List<Object> out) {
        for (Event.Group child : group.children) {
            if (child.node != null) {
                out.add(child.node);
                nodeChildren.accept(child.node, collectNodes(child, new ArrayList<>()));
            } else {
                collectNodes(child, out);
            }
        }
        return out;
    }

    void applied(Set<Object> changed, Snapshot snapshot) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> applied(changed, snapshot));
            return;
        }
        boolean any = false;
        for (Object state : changed) {
            Set<RecomposeScope> scopes = readers.get(state);
            if (scopes != null) {
                for (RecomposeScope scope : scopes) {
                    addInvalidation(scope, state);
                }
                any = true;
            }
        }
        if (any) {
            scheduleRecompose();
        }
    }

    void invalidate(RecomposeScope scope) {
        invalid.add(scope);
        scheduleRecompose();
    }

    /** A scope no longer in this composition is ignored; any other runs again. */
    @Override
    public InvalidationOutcome invalidate(ScopeHandle handle, Object instance) {
        RecomposeScope scope = (RecomposeScope) handle;
        if (disposed || scope.composition != this || !scope.isValid()) {
            return InvalidationOutcome.IGNORED;
        }
        addInvalidation(scope, instance);
        scheduleRecompose();
        return InvalidationOutcome.SCHEDULED;
    }

    void addInvalidation(RecomposeScope scope, Object instance) {
        invalid.add(scope);
        if (instance == null) {
            return;
        }
        Object known = scopes.get(scope);
        if (known == null) {
            scopes.set(scope, instance);
        } else if (known instanceof ObjectSet) {
            ((ObjectSet) known).add(instance);
        } else if (known != instance) {
            ObjectSet set = new ObjectSet();
            set.add(known);
            set.add(instance);
            scopes.set(scope, set);
        }
    }

    /** Posts one recomposition to the main looper unless one is already waiting there. */
    void scheduleRecompose() {
        if (disposed) {
            return;
        }
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper(), message -> {
                recompose();
                return true;
            });
        }
        if (!handler.hasMessages(RECOMPOSE)) {
            handler.sendEmptyMessage(RECOMPOSE);
        }
    }

    void clearReads(RecomposeScope scope) {
        for (Object state : scope.reads) {
            Set<RecomposeScope> scopes = readers.get(state);
            if (scopes != null) {
                scopes.remove(scope);
                if (scopes.isEmpty()) {
                    readers.remove(state);
                }
            }
        }
        scope.reads.clear();
    }

    void dropScope(RecomposeScope scope) {
        invalid.remove(scope);
        scopes.remove(scope);
        clearReads(scope);
    }

    /** Leaves the composition: every remembered value is forgotten and no scope runs again. */
    public void dispose() {
        if (!disposed) {
            disposed = true;
            unregister.run();
            composer.discard(composer.root);
            composer.root.children.clear();
            composer.root.slots.clear();
            applyChanges();
        }
    }
}
