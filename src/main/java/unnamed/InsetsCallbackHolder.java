package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Kept in a view's tag to carry its inset animation callback; the insets themselves pass through to the view. */
public final class InsetsCallbackHolder implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback callback;

    public InsetsCallbackHolder(InsetsCallback callback) {
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
