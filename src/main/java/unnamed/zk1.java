package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Merged actions chosen by kind; 0 runs a previous configure action (when any) and then the next one. */
public final class zk1 implements Function1 {
    public final Function1 previous;
    public final Function1 next;
    public final byte kind;

    public zk1(Function1 previous, Function1 next, byte kind) {
        this.previous = previous;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        if (previous != null) {
            previous.invoke(config);
        }
        next.invoke(config);
        return Unit.INSTANCE;
    }
}
