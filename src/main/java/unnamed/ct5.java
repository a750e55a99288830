package unnamed;

import java.util.AbstractList;

/**
 * Base of the immutable lists: i() the backing array, j() its first index, k() its end,
 * l(target) copies the elements into target and returns their count; kind tells subclasses apart.
 */
public abstract class ct5 extends AbstractList<Object> {
    public final byte kind;

    public ct5(byte kind) {
        this.kind = kind;
    }

    public abstract Object[] i();

    public abstract int j();

    public abstract int k();

    public abstract int l(Object[] target);
}
