package unnamed;

/** Base of the scroll holders: the owner they belong to and their slot index. */
public abstract class ScrollBase {
    public final ScrollOwner owner;
    public final int index;

    public ScrollBase(ScrollOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
