package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.Handler;
import android.os.Looper;

/**
 * Variant 0 sets the popup content size and refreshes it. Variant 1 attaches the unwrapped layout
 * node. Any other variant disposes a Function0.
 */
public final class ComposeActionHandler implements Function1 {
    public final byte variant;
    public final PopupHost popup;

    public ComposeActionHandler(PopupHost popup, byte b) {
        this.variant = b;
        this.popup = popup;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                this.popup.setPopupContentSize_fhxjrPA((PopupSize) obj);
                this.popup.refresh();
                return Unit.INSTANCE;
            case 1:
                LayoutNode layoutChild = ((LayoutNode) obj).unwrap();
                this.popup.attachLayout(layoutChild);
                return Unit.INSTANCE;
            default:
                Function0 callback = (Function0) obj;
                PopupHost popupHost = this.popup;
                Handler handler = popupHost.getHandler();
                // Run directly when already on the view's thread, else post to it
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    callback.invoke();
                } else {
                    Handler handler2 = popupHost.getHandler();
                    if (handler2 != null) {
                        handler2.post(new CallbackRunner(callback, (byte) 2));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
