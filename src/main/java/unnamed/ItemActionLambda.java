package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A favorites row's trailing content (12: a track, 13: a game): a mark while it is a favorite. */
public final class ItemActionLambda implements ed1 {
    public final Object item;
    public final Function1 eventSink;
    public final byte kind;

    public ItemActionLambda(Object item, Function1 eventSink, byte kind) {
        this.item = item;
        this.eventSink = eventSink;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        boolean pinned = kind == 12 ? ((TrackItem) item).pinned : ((GameItem) item).pinned;
        if (pinned) {
            ShareFlowBuilder.text("\u2605", null, null, 0L, 1, 0, (Composer) composer, 0, 62);
        }
        return Unit.INSTANCE;
    }
}
