package unnamed;

/** Composition-local reads under the short name the callers use. */
public final class zu2 {
    private zu2() {
    }

    /** The value of the local at the position whose locals are given. */
    public static Object X(c53 locals, CompositionLocal local) {
        return ((CompositionLocalMap) locals).get(local);
    }
}
