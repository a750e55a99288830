/*
 * Keeps the arguments of one labelBox call so the composer can run that call again; f repeats it
 * with the same description, modifier and defaults, and ignores its second argument.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of SettingsComponents.labelBox. */
public final class IconScope implements ed1 {
    public final String contentDescription;
    public final Session modifier;
    public final int changed;
    public final int defaults;

    public IconScope(String contentDescription, Session modifier, int changed, int defaults) {
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object f(Object composer, Object force) {
        // Bit 0 of the changed flags is set on every repeated call.
        SettingsComponents.labelBox(contentDescription, modifier, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
