package unnamed;

/**
 * What window insets keep beside the platform's values: which inset types a builder set itself
 * (overridden), which are visible or caption insets, and the root view's insets they came from.
 */
public final class InsetsImpl {
    public int overriddenTypes;
    public int visibleTypes;
    public int captionTypes;
    public InsetsWrapper rootInsets;

    public void setOverriddenInsets(int types) {
        overriddenTypes = types;
    }

    public void setRootInsets(InsetsWrapper root) {
        rootInsets = root;
    }

    public void applyVisibleInsets(int types) {
        visibleTypes = types;
    }

    public void applyCaptionInsets(int types) {
        captionTypes = types;
    }
}
