package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/**
 * The look of one system bar when drawing edge to edge: the scrim colour over a light and over a dark
 * background, the night mode it is fixed to (0 follows the system) and how dark mode is detected.
 */
public final class SystemBarStyle {
    public final int lightColor;
    public final int darkColor;
    public final int nightMode;
    public final Function1 detectDarkMode;

    public SystemBarStyle(int lightColor, int darkColor, int nightMode, Function1 detectDarkMode) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    /** Whether the bar sits on a dark background under resources' configuration. */
    public boolean isDark(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources);
    }
}
