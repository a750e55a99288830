package unnamed;

/** The platform view attached to a node's ViewState; ViewController pushes background, layout and size changes to it. */
public final class ViewHandle {
    public final Object view;

    public ViewHandle(Object view) {
        this.view = view;
    }
}
