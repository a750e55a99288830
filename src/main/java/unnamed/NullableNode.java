package unnamed;

/** An element of a coroutine context as TaggedFunction case 23 reads it: its key. */
public interface NullableNode {
    Key getKey();
}
