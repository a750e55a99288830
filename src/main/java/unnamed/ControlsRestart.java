package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Restart block of the player screen (tag 2: SettingsComponents.playerScreen). */
public final class ControlsRestart implements ed1 {
    public final PageState text;
    public final Function1 config;
    public final Session modifier;
    public final int changed;
    public final byte tag;

    public ControlsRestart(PageState text, Function1 config, Session modifier, int changed, byte tag) {
        this.text = text;
        this.config = config;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object force) {
        SettingsComponents.playerScreen(text, config, modifier, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
