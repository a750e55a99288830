package unnamed;

/** The region qualifier under the name one resource table uses for it; see {@link RegionQualifier}. */
public final class RegionTag extends RegionQualifier {
    public RegionTag(String region) {
        super(region);
    }
}
