/*
 * Immutable holder of a record key plus its kind, width, height, depth and stamp; kind arrives as
 * int and is narrowed to a short.
 */
package unnamed;

public final class RecordHeader {
    public final RecordKey header;
    public final short kind;
    public final int width;
    public final int height;
    public final int depth;
    public final long stamp;

    public RecordHeader(RecordKey header, int kind, int width, int height, int depth, long stamp) {
        this.header = header;
        this.kind = (short) kind;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.stamp = stamp;
    }
}
