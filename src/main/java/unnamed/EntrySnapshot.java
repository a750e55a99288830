package unnamed;

/**
 * One entry as it stood: its type, content and the range and flags it covered.
 */
public final class EntrySnapshot {
    public final int type;
    public final Object content;
    public final int start;
    public final int end;
    public final int flags;

    public EntrySnapshot(int type, Object content, int start, int end, int flags) {
        this.type = type;
        this.content = content;
        this.start = start;
        this.end = end;
        this.flags = flags;
    }
}
