package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Replaces the player's queue (tag 1), starting at an index, playing at once or not. */
public final class QueueAction implements Function1 {
    public final List queue;
    public final int startIndex;
    public final boolean playWhenReady;
    public final byte tag;

    public QueueAction(List queue, int startIndex, boolean playWhenReady, byte tag) {
        this.queue = queue;
        this.startIndex = startIndex;
        this.playWhenReady = playWhenReady;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object target) {
        ((ControllerPlayer) target).setQueue(queue, startIndex, playWhenReady);
        return Unit.INSTANCE;
    }
}
