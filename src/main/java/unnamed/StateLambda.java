package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class for the lambdas that write what they are handed into a state, by kind. Kind 7: the two-pane
 * layout's positioned callback (RangeIndicatorComposables), keeping the laid-out bounds; equal bounds are
 * not written again, so a layout pass does not start another composition.
 */
public final class StateLambda implements Function1 {
    public final ParcelableMutableState state;
    public final byte kind;

    public StateLambda(ParcelableMutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        FloatRect bounds = (FloatRect) value;
        FloatRect old = (FloatRect) state.getValue();
        if (old == null || old.left != bounds.left || old.top != bounds.top || old.right != bounds.right || old.bottom != bounds.bottom) {
            state.setValue(bounds);
        }
        return Unit.INSTANCE;
    }
}
