package unnamed;

import kotlin.jvm.functions.Function0;

/** The one object that {@link ObjectSupplier} hands out; as its lazy value's factory it builds itself. */
public final class ObjectImpl implements Function0 {
    @Override
    public Object invoke() {
        return this;
    }
}
