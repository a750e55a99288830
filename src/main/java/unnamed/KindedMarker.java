package unnamed;

/**
 * A shared marker told apart by its kind.
 */
public final class KindedMarker implements Marker {
    public final byte kind;

    public KindedMarker(byte kind) {
        this.kind = kind;
    }
}
