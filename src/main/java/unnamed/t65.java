package unnamed;

import java.util.List;

/** Window layout info: the display features of a window; equal when their features are. */
public final class t65 {
    public final List a;

    public t65(List displayFeatures) {
        this.a = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t65 && a.equals(((t65) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
