package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A click that sends its event to a screen's event sink; 13: the favorite tracks' header (play them all: null). */
public final class SinkLambda implements Function0 {
    public final Function1 eventSink;
    public final byte kind;

    public SinkLambda(Function1 eventSink, byte kind) {
        this.eventSink = eventSink;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return eventSink.invoke(null);
    }
}
