package unnamed;

import java.util.AbstractList;

/**
 * A repeated field that refuses changes once it is no longer mutable.
 */
public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    public boolean mutable = true;

    protected final void ensureMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
