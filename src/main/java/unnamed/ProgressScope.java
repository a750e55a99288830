/*
 * Re-runs SettingsComponents.contentRow with the same modifier, trailing and content whenever
 * composition restarts this scope.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of SettingsComponents.contentRow. */
public final class ProgressScope implements ed1 {
    public final Session modifier;
    public final Brush trailing;
    public final Brush content;
    public final int changed;

    public ProgressScope(Session modifier, Brush trailing, Brush content, int changed) {
        this.modifier = modifier;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object f(Object composer, Object force) {
        // OR-ing 1 sets bit 0 of the change flags, as Compose restart blocks do for the call they
        // repeat.
        SettingsComponents.contentRow(modifier, trailing, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
