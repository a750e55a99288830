/*
 * Passes its owner and int to ScrollBase unchanged and adds no behaviour.
 */
package unnamed;

public final class ScrollHolder extends ScrollBase {
    public ScrollHolder(ScrollOwner slot, int i) {
        super(slot, i);
    }
}
