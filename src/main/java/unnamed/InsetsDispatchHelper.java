package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.prirelin.retrotunes.R;

/** Before API 30, hands new insets to the inset-animation callback a view keeps in its tag, if any. */
public final class InsetsDispatchHelper {
    private InsetsDispatchHelper() {
    }

    public static void dispatch(WindowInsets insets, View view) {
        Object callback = view.getTag(R.id.tag_window_insets_animation_callback);
        if (callback instanceof View.OnApplyWindowInsetsListener) {
            ((View.OnApplyWindowInsetsListener) callback).onApplyWindowInsets(view, insets);
        }
    }
}
