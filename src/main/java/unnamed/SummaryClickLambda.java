package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a favorite game's row: hands the game to the favorites screen's event sink. */
public final class SummaryClickLambda implements Function0 {
    public final Function1 eventSink;
    public final GameItem item;
    public final byte kind;

    public SummaryClickLambda(Function1 eventSink, GameItem item, byte kind) {
        this.eventSink = eventSink;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return eventSink.invoke(item);
    }
}
