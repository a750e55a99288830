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
        // The UI's queue entries (QueueItem: an id and what it shows) reach the player as media items by id.
        java.util.ArrayList items = new java.util.ArrayList(queue.size());
        for (Object item : queue) {
            items.add(item instanceof QueueItem ? new MediaItemParser(((QueueItem) item).id) : item);
        }
        ((ControllerPlayer) target).setQueue(items, startIndex, playWhenReady);
        return Unit.INSTANCE;
    }
}
