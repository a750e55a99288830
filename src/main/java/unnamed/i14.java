package unnamed;

/** A playback target that copies its channel's position into u. */
public class i14 {
    public nu4 t;
    public long u;
}
