package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A player command with an index: 3 plays the queue item at it. */
public final class IndexAction implements Function1 {
    public final int index;
    public final byte tag;

    public IndexAction(int index, byte tag) {
        this.index = index;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object target) {
        ((ControllerPlayer) target).seekToItem(index);
        return Unit.INSTANCE;
    }
}
