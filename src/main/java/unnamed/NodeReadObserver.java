package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Watches the snapshot states that layout nodes read while they are measured (Compose's OwnerSnapshotObserver):
 * the reads are kept per node in an ObservableRegistry, and once the global snapshot sends a change of one, that
 * node is measured again (ActionDispatcher3 9). Nodes no longer attached are dropped first (ActionDispatcher3 16).
 */
public final class NodeReadObserver {
    public final ObservableRegistry measureReads = new ObservableRegistry(null);
    final ActionDispatcher3 onMeasureChanged = new ActionDispatcher3((byte) 9);
    final ActionDispatcher3 invalidScope = new ActionDispatcher3((byte) 16);
    Runnable unregister;

    public void start() {
        if (unregister == null) {
            unregister = Snapshots.registerApplyObserver(this::applied);
        }
    }

    public void stop() {
        if (unregister != null) {
            unregister.run();
            unregister = null;
        }
    }

    /** Runs measure with every state read meanwhile recorded as read by node. */
    public void observeMeasure(LayoutNode node, Runnable measure) {
        ObservableRegistry map = measureReads;
        Object previousScope = map.payload;
        IdentityEntries previousEntries = map.entry;
        int previousId = map.lastId;
        map.payload = node;
        map.entry = (IdentityEntries) map.subscribers.get(node);
        if (map.lastId == -1) {
            map.lastId = Long.hashCode(Snapshots.current().getId());
        }
        try {
            Snapshots.observeReads(value -> {
                if (map.entry == null) {
                    map.entry = new IdentityEntries();
                    map.subscribers.set(map.payload, map.entry);
                }
                map.addBinding(value, map.lastId, map.payload, map.entry);
            }, measure);
        } finally {
            map.payload = previousScope;
            map.entry = previousEntries;
            map.lastId = previousId;
        }
    }

    void applied(Set<Object> changed, Snapshot snapshot) {
        ObservableRegistry map = measureReads;
        map.removeWhere(invalidScope);
        if (!map.refreshAll(changed)) {
            return;
        }
        List<Object> scopes = new ArrayList<>();
        for (int i = 0; i < map.queue.capacity; i++) {
            if (map.queue.isFull(i)) {
                scopes.add(map.queue.elements[i]);
            }
        }
        map.queue.clear();
        for (Object scope : scopes) {
            onMeasureChanged.invoke(scope);
        }
    }
}
