package unnamed;

import java.util.List;

/** A SparseArray as it is serialized: its keys and values as two lists paired by index. */
public final class SparseArraySurrogate {
    public static final SerializerFactory Companion = new SerializerFactory();
    public final List keys;
    public final List values;

    public SparseArraySurrogate(List keys, List values) {
        this.keys = keys;
        this.values = values;
    }
}
