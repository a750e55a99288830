package unnamed;

/**
 * A value picked by a tag, and a remote call made with a client and a completion.
 */
public interface TaggedValue {
    Object getValue();

    void accept(Object client, Object completion);
}
