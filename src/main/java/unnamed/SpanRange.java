package unnamed;

/** A style (kind) over the characters start to end (end excluded) of a StyledText, with an optional tag (value). */
public final class SpanRange {
    public final Object kind;
    public final int start;
    public final int end;
    public final Object value;

    public SpanRange(Object kind, int start, int end, Object value) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.kind = kind;
        this.start = start;
        this.end = end;
        this.value = value;
    }
}
