package unnamed;

import android.app.Dialog;
import android.content.Context;

/** The window a dialog composable shows its content in, with the composition that fills it. */
public class PopupDialog extends Dialog {
    /** The content's composition, released when the dialog leaves. */
    public interface Controller {
        void release();
    }

    public final Controller controller;

    public PopupDialog(Context context, Controller controller) {
        super(context);
        this.controller = controller;
    }
}
