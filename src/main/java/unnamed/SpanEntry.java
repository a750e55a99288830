package unnamed;

/** A span being built by StyledTextBuilder; an end of Integer.MIN_VALUE is still open and closes at the text's end. */
public final class SpanEntry {
    public final Object kind;
    public int end;
    public final int start;
    public final Object value;

    public SpanEntry(Object kind, int end, int start, Object value) {
        this.kind = kind;
        this.end = end;
        this.start = start;
        this.value = value;
    }

    public SpanRange toSpanRange(int textLength) {
        return new SpanRange(kind, start, end == Integer.MIN_VALUE ? textLength : end, value);
    }
}
