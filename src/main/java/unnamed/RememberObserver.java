package unnamed;

/** A remembered value told when it enters and leaves the composition (effects build on it). */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
