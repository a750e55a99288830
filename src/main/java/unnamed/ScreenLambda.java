/*
 * Replays one of three player-screen composables when its scope recomposes, holding the arguments
 * of the first call and picking the composable by tag, so the same state, handler and modifier
 * reach it again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Restart blocks of the player screen: 0 runs SettingsComponents.pager again, 1 controlButtons, 2 playerScreen. */
public final class ScreenLambda implements ed1 {
    public final PageState text;
    public final Function1 config;
    public final Session modifier;
    public final int changed;
    public final byte tag;

    public ScreenLambda(PageState text, Function1 config, Session modifier, int changed, byte tag) {
        this.text = text;
        this.config = config;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object f(Object composer, Object force) {
        // Each branch passes changed with bit 0 set; any tag other than 0 or 1, not just 2, runs
        // playerScreen.
        if (tag == 0) {
            SettingsComponents.pager(text, config, modifier, (Composer) composer, changed | 1);
        } else if (tag == 1) {
            SettingsComponents.controlButtons(text, config, modifier, (Composer) composer, changed | 1);
        } else {
            SettingsComponents.playerScreen(text, config, modifier, (Composer) composer, changed | 1);
        }
        // The force argument is never read.
        return Unit.INSTANCE;
    }
}
