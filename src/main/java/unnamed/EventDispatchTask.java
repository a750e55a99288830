/*
 * A deferred click action that first clears the given EventStore and then sends an open action
 * with the entry's id to eventSink. Kind 0 treats event as an Entry and sends OpenGameAction.
 * Every other kind treats it as an ItemEntry and sends OpenItemAction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EventDispatchTask implements Function0 {
    public final byte kind;
    public final EventStore store;
    public final Function1 callback;
    public final Object event;

    public EventDispatchTask(EventStore eventStore, Function1 eventSink, Object obj, byte b) {
        this.kind = b;
        this.store = eventStore;
        this.callback = eventSink;
        this.event = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.event;
        Function1 eventSink = this.callback;
        EventStore eventStore = this.store;
        switch (b) {
            case 0:
                // Clearing runs before dispatch, so the handler sees the store already cleared.
                EventStore.clear(eventStore);
                eventSink.invoke(new OpenGameAction(((Entry) obj).id));
                return unit;
            default:
                EventStore.clear(eventStore);
                eventSink.invoke(new OpenItemAction(((ItemEntry) obj).id));
                return unit;
        }
    }
}
