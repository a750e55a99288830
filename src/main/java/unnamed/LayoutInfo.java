package unnamed;

import java.util.List;

/** The window's layout as the screens take it: its display features (folds, hinges); none on a plain window. */
public final class LayoutInfo {
    public final List displayFeatures;

    public LayoutInfo(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutInfo && displayFeatures.equals(((LayoutInfo) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }
}
