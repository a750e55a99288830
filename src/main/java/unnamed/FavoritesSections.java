package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The favorites screen (ComposableSectionLambda): the whole screen, one column or two panes by the screen's
 * width, and its two lists, the favorite games (variant 1) and the favorite tracks (variant 2), each a column.
 * The event sink takes a GameItem (open the game), a TrackItem (play the favorites from it) or null (play them all).
 */
public final class FavoritesSections {
    private FavoritesSections() {
    }

    public static void screen(FavoritesState state, Function1 eventSink, Composer composer) {
        android.content.res.Resources resources = ResourceReader.context != null ? ResourceReader.context.getResources()
                : android.content.res.Resources.getSystem();
        Constraints constraints = new Constraints(Constraints.create(0, resources.getConfiguration().screenWidthDp, 0, Constraints.INFINITY));
        new ComposableSectionLambda(state, eventSink, (byte) 0).invoke(constraints, composer, 0);
    }

    public static void summaryList(FavoritesState state, Function1 eventSink, Composer composer, int changed) {
        list(1, state, eventSink, composer);
    }

    public static void detailList(FavoritesState state, Function1 eventSink, Composer composer, int changed) {
        list(2, state, eventSink, composer);
    }

    static void list(int variant, FavoritesState state, Function1 eventSink, Composer composer) {
        ComposableLambda content = ComposableLambda.remember(-1461620530 + variant, new ComposableSectionLambda(state, eventSink, (byte) variant), composer);
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 4f, 0), (c, flags) -> content.invoke(ColumnScope.INSTANCE, c, 0), composer);
    }
}
