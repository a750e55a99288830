/*
 * Sends the event stored at construction to the stored callback, casting it by kind: 0 as a
 * ClickEvent, any other kind as a DragEvent; the argument given to dispatch is not passed on.
 */
package unnamed;

public final class EventRouter extends FlowUtils {
    public final byte kind;
    public final EventData event;
    public final EventCallback callback;

    public EventRouter(EventData event, EventCallback callback, byte kind) {
        super(0);
        this.kind = kind;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void dispatch(EventData event) {
        byte kind = this.kind;
        EventData source = this.event;
        FlowUtils handler = this.callback;
        // If the stored event is not of the type the kind selects, the cast throws
        // ClassCastException.
        switch(kind) {
            case 0:
                handler.dispatch((ClickEvent)source);
                return;
            default:
                handler.dispatch((DragEvent)source);
                return;
        }
    }
}
