package unnamed;

/** The layout node's property setters under the names the player screen's rows use. */
public final class BundleCodec {
    public static final SetterKey MEASURE_POLICY = LayoutNode.SET_MEASURE_POLICY;
    public static final SetterKey LOCAL_MAP = LayoutNode.SET_LOCALS;
    public static final SetterKey COMPOSITE_HASH = LayoutNode.SET_KEY_HASH;
    public static final SetterKey MODIFIER = LayoutNode.SET_MODIFIER;

    private BundleCodec() {
    }
}
