package unnamed;

/** A piece of composable content: emits its UI into the composer. */
public interface Emitter {
    void emit(Composer composer, int changed);
}
