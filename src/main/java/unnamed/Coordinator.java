package unnamed;

/** A layer a layout node's content is placed in (Compose's NodeCoordinator): its size and where it sits in parent, packed. */
public final class Coordinator {
    public long size;
    /** The offset in the parent layer (OffsetMath's packing); the root has no parent. */
    public long position;
    public Coordinator parent;

    long offsetInRoot() {
        long offset = 0L;
        for (Coordinator layer = this; layer != null; layer = layer.parent) {
            offset = OffsetMath.plus(offset, layer.position);
        }
        return offset;
    }

    /** A position in source's layer, seen from this layer. */
    public long localPositionOf(Coordinator source, long position) {
        return OffsetMath.minus(OffsetMath.plus(position, source.offsetInRoot()), offsetInRoot());
    }
}
