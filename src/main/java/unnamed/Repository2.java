package unnamed;

/** Something whose lifecycle state can be read (EnabledChecker's owner). */
public interface Repository2 {
    LifecycleState currentState();
}
