package unnamed;

import java.util.AbstractSet;

/** A mutable set whose size comes from getSize. */
public abstract class AbstractSet2 extends AbstractSet {
    public AbstractSet2(int unused) {
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
