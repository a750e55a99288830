package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/** The platform's window insets as a view received them; equal when the insets are equal. */
public final class InsetsWrapper {
    public final WindowInsets insets;
    public final View view;
    /** What the compat layer keeps beside the platform insets. */
    public final InsetsImpl mImpl = new InsetsImpl();

    public InsetsWrapper(WindowInsets insets, View view) {
        this.insets = insets;
        this.view = view;
    }

    public static InsetsWrapper wrap(WindowInsets insets, View view) {
        return new InsetsWrapper(insets, view);
    }

    public WindowInsets unwrap() {
        return insets;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsWrapper && Objects.equals(insets, ((InsetsWrapper) other).insets);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
