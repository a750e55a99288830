package unnamed;

/** A node told when its layout node's layout direction changed. */
public interface LayoutObserver {
    void onDirectionChanged();
}
