/*
 * Restart block: it reruns SettingsComponents.headerRow with the stored onClose, passing changed
 * with its lowest bit set. It does not read tag or the force argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Restart block of SettingsComponents.headerRow (tag 1). */
public final class ThemeLambda implements ed1 {
    public final Function0 onClose;
    public final int changed;
    public final byte tag;

    public ThemeLambda(Function0 onClose, int changed, byte tag) {
        this.onClose = onClose;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object force) {
        SettingsComponents.headerRow(onClose, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
