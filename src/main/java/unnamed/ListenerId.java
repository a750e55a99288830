/*
 * Identifies a listener registration by object identity plus tag, so it can serve as a hash key.
 */
package unnamed;

/** Names one registered listener: the listener itself (by identity) and its tag. */
public final class ListenerId {
    public final Object listener;
    public final String tag;

    public ListenerId(Object listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        // Two distinct listener objects that are equals() to each other still give different ids.
        // hashCode also uses the identity hash, so it agrees with this.
        return other instanceof ListenerId && ((ListenerId) other).listener == listener && ((ListenerId) other).tag.equals(tag);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener) * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        return tag + "@" + Integer.toHexString(System.identityHashCode(listener));
    }
}
