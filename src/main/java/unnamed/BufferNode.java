package unnamed;

/** One segment of a chained byte buffer: data[pos, limit) is readable; next links the chain. */
public final class BufferNode {
    public final byte[] data;
    public int pos;
    public int limit;
    public BufferNode next;

    public BufferNode(byte[] data, int pos, int limit) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
    }
}
