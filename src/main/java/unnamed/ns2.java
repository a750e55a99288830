package unnamed;

/** An entry kept in a registry while an effect is active (ActionDispatcher2 1). */
public final class ns2 {
}
