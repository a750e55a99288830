package unnamed;

/** The region qualifier under the name one resource table uses for it; see {@link RegionQualifier}. */
public final class wl3 extends RegionQualifier {
    public wl3(String region) {
        super(region);
    }
}
