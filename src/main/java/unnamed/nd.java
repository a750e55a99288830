package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** State actions chosen by tag; 14 closes a dialog: its shown state becomes false. */
public final class nd implements Function0 {
    public final ParcelableMutableState state;
    public final byte tag;

    public nd(ParcelableMutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
