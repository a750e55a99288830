package unnamed;

/**
 * A spaced arrangement (Arrangement.spacedBy) as the settings screen builds it: children space dp apart,
 * aligned by alignment (a Logger2 alignment tag, 4: the start). START is no space at all.
 */
public final class RoundedCorners {
    public static final RoundedCorners START = new RoundedCorners(0f, true, null);

    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public RoundedCorners(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
