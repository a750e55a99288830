package unnamed;

/** Static composable helpers under the names the screens call. */
public final class ScopeLauncher {
    private ScopeLauncher() {
    }

    public static ComposableLambda composableLambda(int key, Object block, ComposerHandle composer) {
        return ComposableLambda.remember(key, block, (Composer) composer);
    }

    public static ComposableLambda lambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
