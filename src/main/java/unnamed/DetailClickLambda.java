package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a favorite track's row: hands the track to the favorites screen's event sink. */
public final class DetailClickLambda implements Function0 {
    public final Function1 eventSink;
    public final TrackItem item;
    public final byte kind;

    public DetailClickLambda(Function1 eventSink, TrackItem item, byte kind) {
        this.eventSink = eventSink;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return eventSink.invoke(item);
    }
}
