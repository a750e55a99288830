package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** isSystemInDarkTheme under the short name NavigationHost uses: the night mode of the composition's context. */
public final class ce1 {
    private ce1() {
    }

    public static boolean C(Composer composer) {
        Context context = (Context) composer.consume(Contexts.CONTEXT);
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
