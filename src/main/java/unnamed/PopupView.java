package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** The view a popup composable adds to the window manager, holding the popup's content. */
public class PopupView extends FrameLayout {
    public final WindowManager windowManager;
    public boolean disposed;

    public PopupView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /** Drops the popup's content. */
    public void dispose() {
        removeAllViews();
        disposed = true;
    }
}
