package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A player command with a value: 14 sets the repeat mode (OFF 0, ONE 1, ALL 2). */
public final class ValueAction implements Function1 {
    public final Object value;
    public final byte tag;

    public ValueAction(Object value, byte tag) {
        this.value = value;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object target) {
        RepeatSetting mode = (RepeatSetting) value;
        ((ControllerPlayer) target).setRepeatMode(mode == RepeatSetting.ONE ? 1 : mode == RepeatSetting.ALL ? 2 : 0);
        return Unit.INSTANCE;
    }
}
