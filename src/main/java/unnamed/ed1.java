package unnamed;

/** A two-argument function; composable content takes (composer, changed flags). */
public interface ed1 {
    Object f(Object first, Object second);
}
