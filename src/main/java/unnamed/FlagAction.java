package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A player command with a flag: 0 turns shuffle on or off. */
public final class FlagAction implements Function1 {
    public final byte tag;
    public final boolean enabled;

    public FlagAction(byte tag, boolean enabled) {
        this.tag = tag;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object target) {
        ((ControllerPlayer) target).setShuffle(enabled);
        return Unit.INSTANCE;
    }
}
