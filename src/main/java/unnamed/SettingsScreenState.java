package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The welcome screen's state (ContentLambda kind 1): which of its pages shows (0: the look of the app,
 * 1: the add-ons), over the settings it lets the user change, and where their events go.
 */
public final class SettingsScreenState {
    public final int page;
    public final SettingsState settings;
    public final Function1 onEvent;

    public SettingsScreenState(int page, SettingsState settings, Function1 onEvent) {
        this.page = page;
        this.settings = settings;
        this.onEvent = onEvent;
    }
}
