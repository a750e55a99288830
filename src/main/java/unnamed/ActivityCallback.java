package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MainActivity's theme callback (tag 13), which its navigation host calls with whether the app's theme is
 * dark: the system bars are drawn edge to edge again in styles that follow that theme instead of the system's.
 */
public final class ActivityCallback implements Function1 {
    public final ComponentActivity activity;
    public final byte tag;

    public ActivityCallback(ComponentActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object dark) {
        Function1 detectDarkMode = resources -> dark;
        TagFilter.apply(activity, new SystemBarStyle(0, 0, 0, detectDarkMode),
            new SystemBarStyle(0xE6FFFFFF, 0x801B1B1B, 0, detectDarkMode));
        return Unit.INSTANCE;
    }
}
