package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The now-playing widget's buttons, in the order the widget art lays them out. A button's
 * broadcast action is "com.prirelin.retrotunes.widget." followed by its actionName.
 */
public enum WidgetAction {
    SHFL, PREV, PLAY_PAUSE, NEXT, RPT;

    public static final List<WidgetAction> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String actionName = name();
}
