package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Static helpers; filter is an observed query (TableFlows.observe) under the name its callers use. */
public final class TagFilter {
    private TagFilter() {
    }

    /** Runs the query now and again after each write to one of the tables. */
    public static Flow filter(TagSchema database, String[] tables, Object query) {
        return TableFlows.observe(database, tables, query);
    }

    /** A parcelable written with a presence flag: 0 is null, else the creator reads it. */
    public static Object readTyped(android.os.Parcel parcel, android.os.Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /** Draws the activity edge to edge: its window behind the status and navigation bars, in their styles. */
    public static void apply(android.app.Activity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        android.view.View view = activity.getWindow().getDecorView();
        android.content.res.Resources resources = view.getResources();
        new EdgeToEdgeStyle().applySystemBarStyle(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }

    /**
     * Shows one lazy-list item in a group keyed by its key, so what it remembers moves with the item
     * (stateHolder would keep its saved state: nothing is saved here).
     */
    public static void keyedItem(Object key, int index, Object stateHolder, ComposableLambda content, ComposerHandle composer, int changed) {
        Composer current = (Composer) composer;
        current.startMovableGroup(-1061239366, key);
        content.invoke(current, 0);
        current.endMovableGroup();
    }
}
