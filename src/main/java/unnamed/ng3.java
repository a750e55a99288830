package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged initializers chosen by kind; 20 yields the owner a scoped holder was created for. */
public final class ng3 implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ng3(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return second;
    }
}
