package unnamed;

/** The platform view attached to a node's ViewState; ViewController pushes background, layout and size changes to it. */
public final class ViewHandle {
    public final Object view;
    /** The view's layout parameters, changed in place and set back on the view. */
    public final Object layoutParams;

    public ViewHandle(Object view) {
        this.view = view;
        this.layoutParams = view instanceof android.view.View ? ((android.view.View) view).getLayoutParams() : null;
    }
}
