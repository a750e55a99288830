/*
 * Re-runs SettingsComponents.adaptiveControls with the five arguments captured at construction
 * whenever the composer asks this block to restart; the force argument of f is not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Restart block of SettingsComponents.adaptiveControls. */
public final class ControlsScope implements ed1 {
    public final PageState text;
    public final Function1 config;
    public final Session modifier;
    public final int changed;
    public final int defaults;

    public ControlsScope(PageState text, Function1 config, Session modifier, int changed, int defaults) {
        this.text = text;
        this.config = config;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object force) {
        // The low bit is set on the saved changed flags for each re-run, while defaults passes
        // through unchanged.
        SettingsComponents.adaptiveControls(text, config, modifier, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
