package unnamed;

/** A view that brings its state up to date while it is attached to a window (ActionDispatcher3 22). */
public interface AttachedView {
    boolean isAttachedToWindow();

    void refreshState();
}
