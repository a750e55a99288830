package unnamed;

import kotlin.Unit;

public final class EventDispatchTask implements oc1 {
    public final byte kind;
    public final EventStore store;
    public final qc1 callback;
    public final Object event;

    public EventDispatchTask(EventStore eventStore, qc1 eventSink, Object obj, byte b) {
        this.kind = b;
        this.store = eventStore;
        this.callback = eventSink;
        this.event = obj;
    }

    @Override
    public final Object b() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.event;
        qc1 eventSink = this.callback;
        EventStore eventStore = this.store;
        switch (b) {
            case 0:
                EventStore.clear(eventStore);
                eventSink.a(new OpenGameAction(((Entry) obj).id));
                return unit;
            default:
                EventStore.clear(eventStore);
                eventSink.a(new OpenItemAction(((ItemEntry) obj).id));
                return unit;
        }
    }
}
