package unnamed;

/**
 * The scope in which a modifier node observes state reads (Compose's ObserverNodeOwnerScope): while its node is
 * attached, a change to what it read is sent to it.
 */
public final class AttachedElement implements Predicate2 {
    /** A node told when the state it read changed. */
    public interface Target {
        boolean isAttached();

        void refresh();
    }

    public final Target target;

    public AttachedElement(Target target) {
        this.target = target;
    }

    public boolean isAttached() {
        return target.isAttached();
    }

    @Override
    public boolean isEnabled() {
        return isAttached();
    }
}
