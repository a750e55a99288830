package unnamed;

import java.util.List;

/**
 * A repeated field of a message: shared immutable until a message replaces it with a mutable copy.
 */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
