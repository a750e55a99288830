package unnamed;

/** A range of chars from first to last, both included. */
public final class CharRange {
    public final char first;
    public final char last;

    public CharRange(char first, char last) {
        this.first = first;
        this.last = last;
    }
}
