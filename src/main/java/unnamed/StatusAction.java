/*
 * Draws the backup card's two buttons, each turning a click into a BackupEvent sent through
 * onEvent: true from the primary back-up button, false from the secondary restore button. invoke
 * casts composer to Composer, draws both buttons with it without reading scope or changed, and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The favorites backup card's row (SettingsPanelLambda variant 9, tag 3): back up and restore buttons,
 * usable while no backup runs (idle).
 */
public final class StatusAction implements ComposeLambda3 {
    public final Function1 onEvent;
    public final boolean idle;
    public final SettingsState state;
    public final byte tag;

    public StatusAction(Function1 onEvent, boolean idle, SettingsState state, byte tag) {
        this.onEvent = onEvent;
        this.idle = idle;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Both buttons take idle in the same argument position, so neither sends an event while a
        // backup runs.
        Buttons.button(ButtonStyles.PRIMARY, UiParcelHelpers.resolveString((StringResource) StringKeys.BACK_UP.getValue(), c),
                () -> onEvent.invoke(new BackupEvent(true)), null, idle, false, null, 0f, false, c, 0, 488);
        Buttons.button(ButtonStyles.SECONDARY, UiParcelHelpers.resolveString((StringResource) StringKeys.RESTORE.getValue(), c),
                () -> onEvent.invoke(new BackupEvent(false)), null, idle, false, null, 0f, false, c, 0, 488);
        return Unit.INSTANCE;
    }
}
