package unnamed;

/**
 * Base of the state objects: remembers in which kinds of reader it has been read (bit flags), so a
 * registry can tell whether a change of it concerns anyone.
 */
public abstract class Observer implements Key {
    public int readerKinds;
    /** Counts the writes of this state, so derived values can tell whether they are stale. */
    public int version;

    public final boolean isReadIn(int kind) {
        return (this.readerKinds & kind) != 0;
    }

    public final boolean hasFlag(int kind) {
        return isReadIn(kind);
    }

    public final void recordReadIn(int kind) {
        this.readerKinds |= kind;
    }
}
