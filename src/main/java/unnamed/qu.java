package unnamed;

/** A check asked for a Boolean (ActionDispatcher2's last kind: whether to close). */
public interface qu {
    Object b();
}
