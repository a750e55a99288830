package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A screen built over one ScreenState: its value shown as text, a tap handing that value to onEvent. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** Bit 1 of defaults leaves the modifier out (Session.EMPTY). */
    public static void build(Session modifier, ScreenState state, Function1 onEvent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1204419043);
        Session outer = (defaults & 1) != 0 ? Session.EMPTY : modifier;
        LayoutNode.layout(outer.then(new ClickableElement(true, () -> onEvent.invoke(state.value))), LayoutNode.BOX, (c, flags) -> {
            ShareFlowBuilder.text(String.valueOf(state.value), null, null, 0L, 0, 0, (Composer) c, 0, 2 | 8 | 16 | 32);
            return Unit.INSTANCE;
        }, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeferredAction(modifier, state, onEvent, changed, defaults, (byte) 0)::invoke;
        }
    }
}
