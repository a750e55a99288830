package unnamed;

/**
 * A builder of window insets: the platform builder of each version extends it. The masks say which
 * inset types were set, and which of those are visible or caption insets.
 */
public abstract class WindowInsetsCompatImpl {
    public final InsetsWrapper mInsets;
    public int mInsetsTypeMask;
    public int mVisibleInsetsTypeMask;
    public int mCaptionInsetsTypeMask;

    protected WindowInsetsCompatImpl() {
        this(null);
    }

    protected WindowInsetsCompatImpl(InsetsWrapper insets) {
        this.mInsets = insets;
    }

    /** Hands the per-type insets set so far to the platform builder; this builder sets none by type. */
    protected void applyInsetTypes() {
    }

    public abstract InsetsWrapper build();

    public abstract void setSystemWindowInsets(EdgeInsets insets);

    public abstract void setStableInsets(EdgeInsets insets);

    public abstract void setSystemGestureInsets(EdgeInsets insets);

    public abstract void setMandatorySystemGestureInsets(EdgeInsets insets);

    public abstract void setTappableElementInsets(EdgeInsets insets);
}
