package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks on a ScrollState, chosen by tag. 0: a popup's content was measured; its size (packed) is kept on the state. */
public final class ScrollStateLambda implements Function1 {
    public final ScrollState state;
    public final byte tag;

    public ScrollStateLambda(ScrollState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object size) {
        state.setContentSize((Long) size);
        return Unit.INSTANCE;
    }
}
