package unnamed;

/** A scroll offset in pixels. */
public interface OffsetValue {
    int get();
}
