package unnamed;

/** A span a node reported: from start to end (packed positions), its keys, the registry's version and values. */
public final class SpanInfo {
    public final long start;
    public final long end;
    public final long lastKey;
    public final long id;
    public final long version;
    public final float[] values;
    public final LayerNode layer;

    public SpanInfo(long start, long end, long lastKey, long id, long version, float[] values, LayerNode layer) {
        this.start = start;
        this.end = end;
        this.lastKey = lastKey;
        this.id = id;
        this.version = version;
        this.values = values;
        this.layer = layer;
    }
}
