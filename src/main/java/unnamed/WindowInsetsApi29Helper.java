/*
 * Static wrappers for the API 29 WindowInsets.Builder constructors and setters, so callers reach
 * that class only through here. builderFrom starts from existing insets and newBuilder from empty
 * ones.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The API 29 window insets builder calls, kept apart so older platforms never load them. */
public final class WindowInsetsApi29Helper {
    private WindowInsetsApi29Helper() {
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder builderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    /**
     * The suppression is for the platform deprecation of these two setters.
     */
    @SuppressWarnings("deprecation")
    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    @SuppressWarnings("deprecation")
    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
