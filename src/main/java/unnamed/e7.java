/*
 * Draws one row of four buttons for search, apps, credits and settings. Each button is titled from
 * its own string provider and runs the callback stored for it when tapped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The home screen's action row: buttons to search, the apps, the credits and the settings. */
public final class e7 implements ed1 {
    final Function0 search;
    final Function0 apps;
    final Function0 credits;
    final Function0 settings;

    public e7(Function0 search, Function0 apps, Function0 credits, Function0 settings) {
        this.search = search;
        this.apps = apps;
        this.credits = credits;
        this.settings = settings;
    }

    @Override
    public Object f(Object composer, Object flags) {
        // The row lambda passes on the last button's result, while f itself returns Unit and
        // ignores flags.
        NavUi.row((Composer) composer, c -> {
            NavUi.button(NavUi.string(new ValueProvider((byte) 28)), search, c);
            NavUi.button(NavUi.string(new StringResourceProvider3((byte) 4)), apps, c);
            NavUi.button(NavUi.string(new StringResourceProvider7((byte) 2)), credits, c);
            return NavUi.button(NavUi.string(new StringResourceSource((byte) 10)), settings, c);
        });
        return kotlin.Unit.INSTANCE;
    }
}
