package unnamed;

/** A Cast device connection; F is its state (1 = connected). */
public final class yl5 {
    public int F;
}
