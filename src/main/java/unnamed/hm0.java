package unnamed;

/** composableLambda under the short name some screens use: the ComposableLambda remembered at the call position. */
public final class hm0 {
    private hm0() {
    }

    public static ComposableLambda U(int key, Object block, ComposerHandle composer) {
        return ComposableLambda.remember(key, block, (Composer) composer);
    }
}
