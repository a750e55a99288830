package unnamed;

import android.view.ViewGroup;

/** Layout parameters of an activity's content view: as large as its content. */
public final class LayoutDefaults {
    private LayoutDefaults() {
    }

    public static final ViewGroup.LayoutParams CONTENT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
