package unnamed;

/** A view owner that lays out and draws its content again on refresh (ComposeView). */
public interface OwnerHandle {
    void refresh();
}
