package unnamed;

import android.content.Context;
import android.view.View;

/** The view that hosts a popup's content: its content size and its layout node, refreshed on change. */
public class PopupHost extends View {
    public PopupSize popupContentSize;
    public LayoutNode content;

    public PopupHost(Context context) {
        super(context);
    }

    public void setPopupContentSize_fhxjrPA(PopupSize size) {
        this.popupContentSize = size;
    }

    /** Lays the popup out again for its new size. */
    public void refresh() {
        requestLayout();
    }

    public void attachLayout(LayoutNode node) {
        this.content = node;
        requestLayout();
    }
}
