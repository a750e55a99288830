package unnamed;

/** Owns the focus of a composition: the focused target, if any (cleared when none or inactive). */
public final class FocusOwner {
    public FocusTargetNode target;

    public FocusTargetNode getFocusTarget() {
        return target;
    }

    public void clear() {
        target = null;
    }
}
