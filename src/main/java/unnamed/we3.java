package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged initializers chosen by kind; 22 yields the name a scoped holder was created with. */
public final class we3 implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public we3(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return second;
    }

    /** Adds this initializer's extra accessibility data to the bundle; it holds none. */
    public void e(android.os.Bundle bundle) {
    }
}
