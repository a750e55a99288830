package unnamed;

import kotlin.jvm.functions.Function0;

/** A supplier picked by tag; tag 14 gives the layout tracker's decorator. */
public final class TaggedSupplier implements Function0 {
    public final byte tag;

    public TaggedSupplier(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return LayoutBackends.decorator;
    }
}
