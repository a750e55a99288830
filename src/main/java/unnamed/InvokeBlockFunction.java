/*
 * Function2 that captures a list, an index, a state function, a Session and a flag word, and on
 * each call forwards them with the incoming Event to ItemListRenderer.render.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;

public final class InvokeBlockFunction implements Function2 {
    public final ArrayList items;
    public final int index;
    public final Function1 state;
    public final Session scope;
    public final int flags;

    public InvokeBlockFunction(ArrayList items, int index, Function1 state, Session scope, int flags) {
        this.items = items;
        this.index = index;
        this.state = state;
        this.scope = scope;
        this.flags = flags;
    }

    /**
     * Sets bit 0 of the captured flags before BooleanBase.updateFlags. The listener argument is
     * not used, and Unit.INSTANCE is always returned.
     */
    @Override
    public final Object invoke(Object item, Object listener) {
        // The first argument must be an Event; any other type fails the cast with
        // ClassCastException.
        Event event = (Event) item;
        // The stored flags field is not changed; the set bit applies only to this call's value.
        int updated = BooleanBase.updateFlags(this.flags | 1);
        ItemListRenderer.render(this.items, this.index, this.state, this.scope, event, updated);
        return Unit.INSTANCE;
    }
}
