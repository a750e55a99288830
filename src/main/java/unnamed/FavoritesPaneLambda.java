/*
 * Composes one favorites pane by passing the shared state and event sink to
 * FavoritesSections.summaryList when pane is 0, and to detailList otherwise, so any nonzero pane
 * shows the tracks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One pane of the wide favorites screen: the games (0) or the tracks (1). */
public final class FavoritesPaneLambda implements ed1 {
    public final FavoritesState state;
    public final Function1 eventSink;
    public final byte pane;

    public FavoritesPaneLambda(FavoritesState state, Function1 eventSink, byte pane) {
        this.state = state;
        this.eventSink = eventSink;
        this.pane = pane;
    }

    @Override
    public Object f(Object composer, Object changed) {
        if (pane == 0) {
            // The composer arrives as a plain Object and is cast to Composer before it reaches
            // either list.
            FavoritesSections.summaryList(state, eventSink, (Composer) composer, 0);
        } else {
            FavoritesSections.detailList(state, eventSink, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
